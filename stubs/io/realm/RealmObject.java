/*
 * Stand-in for Realm Java's RealmObject (Realm needs its Gradle bytecode transformer and native
 * libraries, which a plain JVM run can't have; see Realm). The base class of the app's stored
 * models; the app calls none of its members. It has no fields, so models still serialise (Gson,
 * Parcel) as plain objects.
 */
package io.realm;

public abstract class RealmObject {
}

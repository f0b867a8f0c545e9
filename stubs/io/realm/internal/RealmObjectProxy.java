/*
 * Stand-in for Realm Java's io.realm.internal.RealmObjectProxy (see io.realm.Realm: the real
 * library can't run on a plain JVM). The interface Realm's generated model proxies implement; the
 * app's models call realm$injectObjectContext() in their constructors when they are such a proxy.
 * This in-memory store makes no proxies, so no class here implements it.
 */
package io.realm.internal;

public interface RealmObjectProxy {
    void realm$injectObjectContext();
}

/*
 * Stand-in for Realm Java's RealmChangeListener (see Realm: the real library can't run on a plain
 * JVM). Told, on its thread's Looper after a write transaction, that the results it watches changed.
 */
package io.realm;

public interface RealmChangeListener<T> {
    void onChange(T t);
}

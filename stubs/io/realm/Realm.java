/*
 * Stand-in for Realm Java's Realm (Realm needs its Gradle bytecode transformer and native
 * libraries, which a plain JVM run can't have). Only the members the app calls, over an in-memory
 * store:
 *  - a store belongs to a configuration's file path (the app's files dir + name), so every
 *    getDefaultInstance() of one app shares it, and a new app data dir (a fresh install, or the
 *    next Robolectric test) starts empty; nothing is written to disk;
 *  - copyToRealm stores a new object of the model's class with the given object's field values
 *    and answers it (the managed object); queries read model fields by reflection;
 *  - writes are allowed only inside executeTransaction, which undoes them if the transaction
 *    throws; after a transaction that changed the store, each RealmResults with change listeners
 *    whose content changed tells them, through the Looper of the committing thread (at once when
 *    the thread has none), as Realm does.
 */
package io.realm;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class Realm {

    static Context applicationContext;
    private static RealmConfiguration defaultConfiguration;
    private static final Map<String, Store> stores = new HashMap<>();

    private final Store store;

    public interface Transaction {
        void execute(Realm realm);
    }

    private Realm(Store store) {
        this.store = store;
    }

    public static synchronized void init(Context context) {
        if (context == null) {
            throw new IllegalArgumentException("Non-null context required.");
        }
        Context application = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        if (application != applicationContext) {
            applicationContext = application;
            defaultConfiguration = new RealmConfiguration.Builder().build();
        }
    }

    public static synchronized void setDefaultConfiguration(RealmConfiguration configuration) {
        if (configuration == null) {
            throw new IllegalArgumentException("A non-null RealmConfiguration must be provided");
        }
        defaultConfiguration = configuration;
    }

    public static synchronized Realm getDefaultInstance() {
        if (defaultConfiguration == null) {
            throw new IllegalStateException("Call `Realm.init(Context)` before calling this method.");
        }
        Store store = stores.get(defaultConfiguration.path);
        if (store == null) {
            store = new Store();
            stores.put(defaultConfiguration.path, store);
        }
        return new Realm(store);
    }

    /** Nothing is held per instance: the store stays, as the real file stays on disk. */
    public void close() {
    }

    public void executeTransaction(Transaction transaction) {
        if (transaction == null) {
            throw new IllegalArgumentException("Transaction should not be null");
        }
        if (store.inTransaction) {
            throw new IllegalStateException("The Realm is already in a write transaction.");
        }
        Map<Class<?>, List<RealmObject>> before = new HashMap<>();
        for (Map.Entry<Class<?>, List<RealmObject>> table : store.tables.entrySet()) {
            before.put(table.getKey(), new ArrayList<>(table.getValue()));
        }
        long versionBefore = store.version;
        store.inTransaction = true;
        try {
            transaction.execute(this);
        } catch (RuntimeException | Error e) {
            store.tables.clear();
            store.tables.putAll(before);
            store.version++;
            store.inTransaction = false;
            throw e;
        }
        store.inTransaction = false;
        if (store.version != versionBefore) {
            store.tellObservers();
        }
    }

    public <E extends RealmObject> E copyToRealm(E object) {
        store.checkInTransaction();
        if (object == null) {
            throw new IllegalArgumentException("Null objects cannot be copied into Realm.");
        }
        if (store.contains(object)) {
            return object;
        }
        E copy = copyOf(object);
        store.table(object.getClass()).add(copy);
        store.version++;
        return copy;
    }

    public <E extends RealmObject> RealmQuery<E> where(Class<E> clazz) {
        return new RealmQuery<>(store, clazz);
    }

    @SuppressWarnings("unchecked")
    private static <E> E copyOf(E source) {
        try {
            Constructor<?> constructor = source.getClass().getDeclaredConstructor();
            constructor.setAccessible(true);
            E copy = (E) constructor.newInstance();
            for (Class<?> type = source.getClass(); type != RealmObject.class && type != Object.class; type = type.getSuperclass()) {
                for (Field field : type.getDeclaredFields()) {
                    if (Modifier.isStatic(field.getModifiers()) || Modifier.isTransient(field.getModifiers())) {
                        continue;
                    }
                    field.setAccessible(true);
                    field.set(copy, field.get(source));
                }
            }
            return copy;
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("Can't copy " + source.getClass().getName()
                    + " into Realm: it needs a no-argument constructor", e);
        }
    }

    /** The objects of one configuration, by model class, in insertion order. */
    static final class Store {
        final Map<Class<?>, List<RealmObject>> tables = new HashMap<>();
        final List<RealmResults<?>> observed = new ArrayList<>();
        long version;
        boolean inTransaction;

        List<RealmObject> table(Class<?> clazz) {
            List<RealmObject> table = tables.get(clazz);
            if (table == null) {
                table = new ArrayList<>();
                tables.put(clazz, table);
            }
            return table;
        }

        boolean contains(RealmObject object) {
            for (RealmObject stored : table(object.getClass())) {
                if (stored == object) {
                    return true;
                }
            }
            return false;
        }

        void remove(Class<?> clazz, List<? extends RealmObject> objects) {
            Set<Object> doomed = Collections.newSetFromMap(new IdentityHashMap<>());
            doomed.addAll(objects);
            table(clazz).removeIf(doomed::contains);
            version++;
        }

        void checkInTransaction() {
            if (!inTransaction) {
                throw new IllegalStateException("Cannot modify managed objects outside of a write transaction.");
            }
        }

        void tellObservers() {
            Looper looper = Looper.myLooper();
            for (RealmResults<?> results : new ArrayList<>(observed)) {
                if (results.takeChange()) {
                    if (looper != null) {
                        new Handler(looper).post(results::tellListeners);
                    } else {
                        results.tellListeners();
                    }
                }
            }
        }
    }
}

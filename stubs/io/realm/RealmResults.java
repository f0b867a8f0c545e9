/*
 * Stand-in for Realm Java's RealmResults (see Realm: the real library can't run on a plain JVM).
 * Only the members the app calls. A live, read-only List: it answers its query against the store
 * as the store is now, so it follows every write at once; its change listeners are told after a
 * write transaction that changed its content (see Realm).
 */
package io.realm;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

public class RealmResults<E extends RealmObject> extends AbstractList<E> {

    private final Realm.Store store;
    private final RealmQuery<E> query;
    private final List<RealmChangeListener<RealmResults<E>>> listeners = new ArrayList<>();
    private List<E> content;
    private long contentVersion = -1;
    private List<E> toldContent;

    RealmResults(Realm.Store store, RealmQuery<E> query) {
        this.store = store;
        this.query = query;
    }

    @Override
    public E get(int location) {
        return current().get(location);
    }

    @Override
    public int size() {
        return current().size();
    }

    public boolean deleteAllFromRealm() {
        store.checkInTransaction();
        List<E> doomed = current();
        if (doomed.isEmpty()) {
            return false;
        }
        store.remove(query.modelClass(), doomed);
        return true;
    }

    public void addChangeListener(RealmChangeListener<RealmResults<E>> listener) {
        if (listener == null) {
            throw new IllegalArgumentException("Listener should not be null");
        }
        if (listeners.isEmpty()) {
            toldContent = new ArrayList<>(current());
            store.observed.add(this);
        }
        listeners.add(listener);
    }

    public void removeAllChangeListeners() {
        listeners.clear();
        store.observed.remove(this);
    }

    private List<E> current() {
        if (contentVersion != store.version) {
            content = query.evaluate();
            contentVersion = store.version;
        }
        return content;
    }

    /** True (once) when the content differs, by object, from what the listeners were last told. */
    boolean takeChange() {
        List<E> now = current();
        boolean changed = now.size() != toldContent.size();
        for (int i = 0; !changed && i < now.size(); i++) {
            changed = now.get(i) != toldContent.get(i);
        }
        if (changed) {
            toldContent = new ArrayList<>(now);
        }
        return changed;
    }

    void tellListeners() {
        for (RealmChangeListener<RealmResults<E>> listener : new ArrayList<>(listeners)) {
            listener.onChange(this);
        }
    }
}

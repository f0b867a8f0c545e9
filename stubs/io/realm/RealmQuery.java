/*
 * Stand-in for Realm Java's RealmQuery (see Realm: the real library can't run on a plain JVM).
 * Only the members the app calls. Like Realm's, it is a builder: each condition is added to this
 * query. Fields are read from the model by reflection; an unknown field name fails at once.
 * sort() is ascending, nulls first, and keeps insertion order among equal values.
 */
package io.realm;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Objects;

public class RealmQuery<E extends RealmObject> {

    private final Realm.Store store;
    private final Class<E> clazz;
    private final List<Field> equalFields = new ArrayList<>();
    private final List<Object> equalValues = new ArrayList<>();
    private Field sortField;

    RealmQuery(Realm.Store store, Class<E> clazz) {
        this.store = store;
        this.clazz = clazz;
    }

    private RealmQuery(RealmQuery<E> base) {
        this(base.store, base.clazz);
        equalFields.addAll(base.equalFields);
        equalValues.addAll(base.equalValues);
        sortField = base.sortField;
    }

    public RealmQuery<E> equalTo(String fieldName, Long value) {
        equalFields.add(field(fieldName));
        equalValues.add(value);
        return this;
    }

    public RealmQuery<E> sort(String fieldName) {
        sortField = field(fieldName);
        return this;
    }

    /** Live results of this query as it is now. */
    public RealmResults<E> findAll() {
        return new RealmResults<>(store, new RealmQuery<>(this));
    }

    public E findFirst() {
        List<E> found = evaluate();
        return found.isEmpty() ? null : found.get(0);
    }

    Class<E> modelClass() {
        return clazz;
    }

    List<E> evaluate() {
        List<E> found = new ArrayList<>();
        for (RealmObject object : store.table(clazz)) {
            if (matches(object)) {
                found.add(clazz.cast(object));
            }
        }
        if (sortField != null) {
            found.sort(Comparator.comparing(this::sortValue, Comparator.nullsFirst(Comparator.naturalOrder())));
        }
        return found;
    }

    private boolean matches(RealmObject object) {
        for (int i = 0; i < equalFields.size(); i++) {
            Object value = read(equalFields.get(i), object);
            Object wanted = equalValues.get(i);
            boolean same = value instanceof Number && wanted instanceof Number
                    ? ((Number) value).longValue() == ((Number) wanted).longValue()
                    : Objects.equals(value, wanted);
            if (!same) {
                return false;
            }
        }
        return true;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private Comparable sortValue(E object) {
        return (Comparable) read(sortField, object);
    }

    private static Object read(Field field, Object object) {
        try {
            return field.get(object);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private Field field(String fieldName) {
        for (Class<?> type = clazz; type != RealmObject.class && type != Object.class; type = type.getSuperclass()) {
            try {
                Field field = type.getDeclaredField(fieldName);
                field.setAccessible(true);
                return field;
            } catch (NoSuchFieldException notHere) {
                // look in the superclass
            }
        }
        throw new IllegalArgumentException("Invalid query: field '" + fieldName + "' not found in class '"
                + clazz.getSimpleName() + "'.");
    }
}

/*
 * Stand-in for Cloud Firestore's DocumentSnapshot (the real client is not served here; see
 * FirebaseFirestore). Only the members the app calls: the id, a field's value, and toObject, which
 * builds the class with its no-argument constructor and sets each stored field onto the public
 * field of the same name; fields the class lacks are skipped. A value of the wrong type fails as in Firestore (a RuntimeException naming the field).
 */
package com.google.firebase.firestore;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DocumentSnapshot {

    private final String id;
    final Map<String, Object> fields;

    DocumentSnapshot(String id, Map<String, Object> fields) {
        this.id = id;
        this.fields = fields;
    }

    public String getId() {
        return id;
    }

    public Object get(String field) {
        return copy(fields.get(field));
    }

    public String getString(String field) {
        Object value = fields.get(field);
        if (value != null && !(value instanceof String)) {
            throw new RuntimeException("Field '" + field + "' is not a java.lang.String");
        }
        return (String) value;
    }

    public <T> T toObject(Class<T> valueType) {
        T object;
        try {
            Constructor<T> constructor = valueType.getDeclaredConstructor();
            constructor.setAccessible(true);
            object = constructor.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Could not deserialize object. Class " + valueType.getName()
                    + " does not define a no-argument constructor", e);
        }
        for (Map.Entry<String, Object> entry : fields.entrySet()) {
            setProperty(object, entry.getKey(), entry.getValue());
        }
        return object;
    }

    private static void setProperty(Object object, String name, Object value) {
        try {
            Field field = object.getClass().getField(name);
            if (!Modifier.isStatic(field.getModifiers()) && !Modifier.isFinal(field.getModifiers())) {
                Object converted = convert(value, field.getType(), name);
                if (converted != null || !field.getType().isPrimitive()) {
                    field.set(object, converted);
                }
            }
        } catch (NoSuchFieldException noField) {
            // the model has no public field of that name: the value is left out
        } catch (IllegalAccessException e) {
            throw new RuntimeException("Could not set field '" + name + "'", e);
        }
    }

    private static Object convert(Object value, Class<?> type, String name) {
        if (value == null) {
            return null;
        }
        if (type == Object.class) {
            return copy(value);
        }
        if (type == String.class && value instanceof String) {
            return value;
        }
        if (value instanceof Number) {
            Number number = (Number) value;
            if (type == long.class || type == Long.class) return number.longValue();
            if (type == int.class || type == Integer.class) return number.intValue();
            if (type == double.class || type == Double.class) return number.doubleValue();
            if (type == float.class || type == Float.class) return number.floatValue();
        }
        if (value instanceof Boolean && (type == boolean.class || type == Boolean.class)) {
            return value;
        }
        if (value instanceof List && type.isAssignableFrom(ArrayList.class)) {
            return copy(value);
        }
        if (value instanceof Map && type.isAssignableFrom(HashMap.class)) {
            return copy(value);
        }
        throw new RuntimeException("Failed to convert value of type " + value.getClass().getName()
                + " to " + type.getSimpleName() + " (found in field '" + name + "')");
    }

    /** A fresh, changeable copy: lists become ArrayLists and maps HashMaps, as Firestore hands them out. */
    private static Object copy(Object value) {
        if (value instanceof List) {
            ArrayList<Object> list = new ArrayList<>();
            for (Object item : (List<?>) value) {
                list.add(copy(item));
            }
            return list;
        }
        if (value instanceof Map) {
            HashMap<String, Object> map = new HashMap<>();
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                map.put((String) entry.getKey(), copy(entry.getValue()));
            }
            return map;
        }
        return value;
    }
}

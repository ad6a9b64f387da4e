// Stand-in for Firebase Realtime Database's DataSnapshot (com.google.firebase:firebase-database is
// not served): a copy of the value at one path of the in-memory tree.
package com.google.firebase.database;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class DataSnapshot {

    private final String key;
    private final Object value;

    DataSnapshot(String key, Object value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    public Object getValue() {
        return value;
    }

    /**
     * Numbers convert between Long and Double; a stored number asked for by the primitive long class answers the boxed
     * value, as Firebase does; any other type mismatch fails as Firebase does.
     */
    @SuppressWarnings("unchecked")
    public <T> T getValue(Class<T> valueType) {
        if (value == null) {
            return null;
        }
        Object converted = value;
        if ((valueType == Long.class || valueType == long.class) && value instanceof Number) {
            converted = ((Number) value).longValue();
        } else if (valueType == Double.class && value instanceof Number) {
            converted = ((Number) value).doubleValue();
        } else if (!valueType.isInstance(converted)) {
            throw new DatabaseException("Failed to convert value of type " + value.getClass().getName()
                + " to " + valueType.getName());
        }
        return (T) converted;
    }

    public Iterable<DataSnapshot> getChildren() {
        List<DataSnapshot> children = new ArrayList<>();
        if (value instanceof Map) {
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                children.add(new DataSnapshot(String.valueOf(entry.getKey()), entry.getValue()));
            }
        }
        return children;
    }
}

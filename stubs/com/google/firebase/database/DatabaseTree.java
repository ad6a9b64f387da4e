// Part of the Firebase Realtime Database stand-in (not a Firebase class): the in-memory tree of
// values behind every DatabaseReference, and the value listeners attached to its paths.
package com.google.firebase.database;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class DatabaseTree {

    private final Map<String, Object> root = new LinkedHashMap<>();
    private final Map<String, List<ValueEventListener>> listeners = new LinkedHashMap<>();

    synchronized Object get(String path) {
        Object node = root;
        for (String key : keys(path)) {
            if (!(node instanceof Map)) {
                return null;
            }
            node = ((Map<?, ?>) node).get(key);
        }
        return node == root && root.isEmpty() ? null : copy(node);
    }

    void set(String path, Object value) {
        synchronized (this) {
            String[] keys = keys(path);
            if (keys.length == 0) {
                root.clear();
                // A value that is not a map leaves the root empty, though Firebase can hold one
                // leaf value at its root.
                if (value instanceof Map) {
                    root.putAll(toTree((Map<?, ?>) value));
                }
            } else {
                Map<String, Object> parent = root;
                for (int i = 0; i < keys.length - 1; i++) {
                    Object child = parent.get(keys[i]);
                    if (!(child instanceof Map)) {
                        child = new LinkedHashMap<String, Object>();
                        parent.put(keys[i], child);
                    }
                    parent = castMap(child);
                }
                Object stored = toValue(value);
                if (stored == null) {
                    parent.remove(keys[keys.length - 1]);
                } else {
                    parent.put(keys[keys.length - 1], stored);
                }
                prune(keys);
            }
        }
        notifyChanged(path);
    }

    synchronized void addListener(String path, ValueEventListener listener) {
        listeners.computeIfAbsent(normalize(path), key -> new ArrayList<>()).add(listener);
    }

    synchronized void removeListener(String path, ValueEventListener listener) {
        List<ValueEventListener> list = listeners.get(normalize(path));
        if (list != null) {
            list.remove(listener);
        }
    }

    /** Tells each listener on the path, on its ancestors and below it, the value now stored. */
    private void notifyChanged(String path) {
        String changed = normalize(path);
        List<Map.Entry<String, ValueEventListener>> targets = new ArrayList<>();
        synchronized (this) {
            for (Map.Entry<String, List<ValueEventListener>> entry : listeners.entrySet()) {
                String listened = entry.getKey();
                if (related(listened, changed)) {
                    for (ValueEventListener listener : entry.getValue()) {
                        targets.add(new java.util.AbstractMap.SimpleEntry<>(listened, listener));
                    }
                }
            }
        }
        // Listeners run on the writing thread before setValue returns; Firebase delivers value
        // events later on the Android main thread.
        for (Map.Entry<String, ValueEventListener> target : targets) {
            target.getValue().onDataChange(new DataSnapshot(lastKey(target.getKey()), get(target.getKey())));
        }
    }

    private void prune(String[] keys) {
        for (int depth = keys.length - 1; depth > 0; depth--) {
            Map<String, Object> parent = root;
            for (int i = 0; i < depth - 1; i++) {
                parent = castMap(parent.get(keys[i]));
            }
            Object child = parent.get(keys[depth - 1]);
            if (child instanceof Map && ((Map<?, ?>) child).isEmpty()) {
                parent.remove(keys[depth - 1]);
            }
        }
    }

    private static boolean related(String a, String b) {
        return a.isEmpty() || b.isEmpty() || a.equals(b) || a.startsWith(b + "/") || b.startsWith(a + "/");
    }

    static String normalize(String path) {
        return String.join("/", keys(path));
    }

    static String lastKey(String path) {
        String[] keys = keys(path);
        return keys.length == 0 ? null : keys[keys.length - 1];
    }

    private static String[] keys(String path) {
        List<String> keys = new ArrayList<>();
        for (String key : path.split("/")) {
            if (!key.isEmpty()) {
                keys.add(key);
            }
        }
        return keys.toArray(new String[0]);
    }

    /** Numbers are kept as Long or Double, maps as trees of their entries; empty maps are no value. */
    private static Object toValue(Object value) {
        if (value instanceof Map) {
            Map<String, Object> tree = toTree((Map<?, ?>) value);
            return tree.isEmpty() ? null : tree;
        }
        if (value instanceof Integer || value instanceof Short || value instanceof Byte) {
            return ((Number) value).longValue();
        }
        if (value instanceof Float) {
            return ((Number) value).doubleValue();
        }
        // Any other object is stored as it is; Firebase turns a plain object into a map of its
        // bean properties.
        return value;
    }

    private static Map<String, Object> toTree(Map<?, ?> map) {
        Map<String, Object> tree = new LinkedHashMap<>();
        for (Map.Entry<?, ?> entry : map.entrySet()) {
            Object value = toValue(entry.getValue());
            if (value != null) {
                // Any key is kept as text; Firebase throws a DatabaseException for keys holding
                // '.', '#', '$', '[' or ']'.
                tree.put(String.valueOf(entry.getKey()), value);
            }
        }
        return tree;
    }

    private static Object copy(Object node) {
        return node instanceof Map ? toTree((Map<?, ?>) node) : node;
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> castMap(Object node) {
        return (Map<String, Object>) node;
    }
}

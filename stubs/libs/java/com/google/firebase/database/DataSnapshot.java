// Stand-in for Firebase Realtime Database (com.google.firebase:firebase-database), which is not
// served here and talks to a Firebase server.
package com.google.firebase.database;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * The value at one location as the Firebase SDK gives it: null, String, Boolean, Long, Double,
 * Map<String, Object> or List<Object>.
 */
public class DataSnapshot {
    private final Object value;

    DataSnapshot(Object value) {
        this.value = value;
    }

    public Object getValue() {
        return value;
    }

    /** The children in key order (list items by index). */
    public Iterable<DataSnapshot> getChildren() {
        List<DataSnapshot> children = new ArrayList<>();
        if (value instanceof Map) {
            for (Object child : new TreeMap<>((Map<?, ?>) value).values()) {
                children.add(new DataSnapshot(child));
            }
        } else if (value instanceof List) {
            for (Object child : (List<?>) value) {
                if (child != null) {
                    children.add(new DataSnapshot(child));
                }
            }
        }
        return children;
    }
}

package com.google.firebase.database;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for Firebase Realtime Database's Query (firebase-database is not served by the
 * registry): the children of one location of the in-memory database, ordered by one child key
 * and starting at a value. A child's key is read from a map value or from a field of that name.
 */
public class Query {
    final FirebaseDatabase database;
    final List<String> path;
    final String orderByChild;
    final String startAt;
    final List<ChildEventListener> listeners = new ArrayList<>();

    Query(FirebaseDatabase database, List<String> path, String orderByChild, String startAt) {
        this.database = database;
        this.path = path;
        this.orderByChild = orderByChild;
        this.startAt = startAt;
    }

    public Query orderByChild(String path) {
        return new Query(database, this.path, path, startAt);
    }

    public Query startAt(String value) {
        return new Query(database, path, orderByChild, value);
    }

    /** Hears every stored child at or after the start, then each new one. */
    public ChildEventListener addChildEventListener(ChildEventListener listener) {
        synchronized (database) {
            listeners.add(listener);
            database.listening.add(this);
        }
        for (Map.Entry<String, Object> child : database.childrenAt(path).entrySet()) {
            if (matches(child.getValue())) {
                listener.onChildAdded(new DataSnapshot(child.getKey(), child.getValue()), null);
            }
        }
        return listener;
    }

    public void removeEventListener(ChildEventListener listener) {
        synchronized (database) {
            listeners.remove(listener);
            if (listeners.isEmpty()) {
                database.listening.remove(this);
            }
        }
    }

    void deliver(String key, Object value) {
        List<ChildEventListener> heard;
        synchronized (database) {
            heard = new ArrayList<>(listeners);
        }
        if (matches(value)) {
            for (ChildEventListener listener : heard) {
                listener.onChildAdded(new DataSnapshot(key, value), null);
            }
        }
    }

    private boolean matches(Object value) {
        if (startAt == null || orderByChild == null) {
            return true;
        }
        Object key = childValue(value);
        return key != null && key.toString().compareTo(startAt) >= 0;
    }

    private Object childValue(Object value) {
        if (value instanceof Map) {
            return ((Map<?, ?>) value).get(orderByChild);
        }
        try {
            Field field = value.getClass().getField(orderByChild);
            return field.get(value);
        } catch (ReflectiveOperationException | RuntimeException e) {
            return null;
        }
    }
}

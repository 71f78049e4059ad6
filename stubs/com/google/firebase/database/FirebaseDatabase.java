package com.google.firebase.database;

import com.google.firebase.FirebaseApp;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for Firebase Realtime Database's FirebaseDatabase (firebase-database is not served by
 * the registry), with the members the tree calls. Each app gets one database held in memory in
 * this process: values written through a reference are stored by path, and child listeners of
 * the parent location hear each new child.
 */
public class FirebaseDatabase {
    private static final Map<String, FirebaseDatabase> INSTANCES = new HashMap<>();

    final Map<String, Object> root = new LinkedHashMap<>();
    final List<Query> listening = new ArrayList<>();

    public static synchronized FirebaseDatabase getInstance(FirebaseApp app) {
        FirebaseDatabase database = INSTANCES.get(app.getName());
        if (database == null) {
            database = new FirebaseDatabase();
            INSTANCES.put(app.getName(), database);
        }
        return database;
    }

    public DatabaseReference getReference() {
        return new DatabaseReference(this, new ArrayList<>());
    }

    /** The children stored under path, in insertion order; empty when nothing is there. */
    @SuppressWarnings("unchecked")
    synchronized Map<String, Object> childrenAt(List<String> path) {
        Object node = root;
        for (String key : path) {
            node = node instanceof Map ? ((Map<String, Object>) node).get(key) : null;
        }
        return node instanceof Map ? new LinkedHashMap<>((Map<String, Object>) node) : new LinkedHashMap<>();
    }

    @SuppressWarnings("unchecked")
    void write(List<String> path, Object value) {
        List<Query> heard;
        synchronized (this) {
            Map<String, Object> node = root;
            for (int i = 0; i < path.size() - 1; i++) {
                Object next = node.get(path.get(i));
                if (!(next instanceof Map)) {
                    next = new LinkedHashMap<String, Object>();
                    node.put(path.get(i), next);
                }
                node = (Map<String, Object>) next;
            }
            node.put(path.get(path.size() - 1), value);
            heard = new ArrayList<>(listening);
        }
        List<String> parent = path.subList(0, path.size() - 1);
        for (Query query : heard) {
            if (query.path.equals(parent)) {
                query.deliver(path.get(path.size() - 1), value);
            }
        }
    }
}

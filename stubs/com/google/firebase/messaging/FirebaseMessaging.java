package com.google.firebase.messaging;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/**
 * Stand-in for Firebase Cloud Messaging (DECISIONS 49): the real SDK needs the default FirebaseApp, that is a
 * Firebase project's settings, which are not in the tree, so it can't run here. This plain stand-in holds just the
 * members that built files call: no token can be had without a project, so getToken answers a failed Task.
 */
public class FirebaseMessaging {
    private static final FirebaseMessaging INSTANCE = new FirebaseMessaging();

    public static FirebaseMessaging getInstance() {
        return INSTANCE;
    }

    public Task<String> getToken() {
        return Tasks.forException(new IllegalStateException("No Firebase project: no messaging token can be had"));
    }
}

package com.google.firebase.messaging;

import android.util.Base64;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.security.SecureRandom;

/**
 * Stand-in for Firebase Cloud Messaging (DECISIONS 49): the real SDK needs the default FirebaseApp, that is a
 * Firebase project's settings, which are not in the tree, so it can't run here. This plain stand-in holds just the
 * members that built files call. getToken issues this installation's push token as the service would: one token,
 * made on this machine (random bytes, URL-safe Base64) the first time it is asked for, then the same one each time.
 * No message reaches the app through it; a test hands a message to the app's messaging service itself.
 */
public class FirebaseMessaging {
    private static final FirebaseMessaging INSTANCE = new FirebaseMessaging();

    private String token;

    public static FirebaseMessaging getInstance() {
        return INSTANCE;
    }

    public synchronized Task<String> getToken() {
        if (token == null) {
            byte[] bytes = new byte[32];
            new SecureRandom().nextBytes(bytes);
            token = Base64.encodeToString(bytes, Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
        }
        return Tasks.forResult(token);
    }
}

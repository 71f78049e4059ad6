package com.google.firebase.crashlytics;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for Firebase Crashlytics (DECISIONS 45): the real SDK needs a Firebase project's settings and the
 * Crashlytics Gradle plugin's build id, neither of which is in the tree, so it can't run here. This plain stand-in
 * holds just the members that built files call and keeps what it is given (the user id, custom keys and log lines)
 * in memory; nothing is sent anywhere. sendUnsentReports marks the log lines kept so far as sent.
 */
public class FirebaseCrashlytics {
    private static final FirebaseCrashlytics INSTANCE = new FirebaseCrashlytics();

    private String userId;
    private final Map<String, String> customKeys = new LinkedHashMap<>();
    private final List<String> logLines = new ArrayList<>();
    private int sentLines;

    public static FirebaseCrashlytics getInstance() {
        return INSTANCE;
    }

    public synchronized void setUserId(String identifier) {
        userId = identifier;
    }

    public synchronized void setCustomKey(String key, String value) {
        customKeys.put(key, value);
    }

    public synchronized void log(String message) {
        logLines.add(message);
    }

    public synchronized void sendUnsentReports() {
        sentLines = logLines.size();
    }
}

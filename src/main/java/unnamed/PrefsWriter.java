/*
 * Lazily opens SharedPreferences on a single-thread executor and writes long, double, string and
 * boolean values with apply. Each put first looks at sharedPrefs. If it is null, the put gets the
 * application context from Sender, queues initialization with initPrefs, and returns without
 * writing if sharedPrefs is still null. initPrefs only queues a TaskRunnable, so a put that finds
 * sharedPrefs null right after queuing drops its value.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class PrefsWriter {

    public static PrefsWriter singleInstance;
    public static final PerfLogger logger = PerfLogger.getInstance();
    public final ExecutorService executor;
    /**
     * volatile, so puts on any thread see the latest assignment without taking a lock.
     */
    public volatile SharedPreferences sharedPrefs;

    public PrefsWriter(ExecutorService executorService) {
        this.executor = executorService;
    }

    public static Context getAppContext() {
        try {
            // A Sender.getInstance that throws IllegalStateException yields a null context, so the
            // put is dropped instead of failing.
            Sender.getInstance();
        } catch (IllegalStateException e) {
            return null;
        }
        Sender firebaseApp = Sender.getInstance();
        firebaseApp.ensureActive();
        return firebaseApp.applicationContext;
    }

    public static synchronized PrefsWriter getInstance() {
        PrefsWriter writer;
        synchronized (PrefsWriter.class) {
            PrefsWriter current = singleInstance;
            if (current == null) {
                // The single-thread executor runs queued initialization tasks one at a time, in
                // order.
                current = new PrefsWriter(Executors.newSingleThreadExecutor());
                singleInstance = current;
            }
            writer = current;
        }
        return writer;
    }

    public final synchronized void initPrefs(Context context) {
        // Nothing is queued when prefs already exist or the context is null. A call made while an
        // earlier task is still pending queues another task.
        if (this.sharedPrefs == null && context != null) {
            this.executor.execute(new TaskRunnable(this, context, (byte) 10));
        }
    }

    /**
     * The key comes second here, unlike in the other put methods.
     */
    public final void putLong2(long value, String key) {
        if (this.sharedPrefs == null) {
            Context appContext = getAppContext();
            initPrefs(appContext);
            if (this.sharedPrefs == null) {
                return;
            }
        }
        this.sharedPrefs.edit().putLong(key, value).apply();
    }

    public final void putDouble(String key, double value) {
        if (this.sharedPrefs == null) {
            Context appContext = getAppContext();
            initPrefs(appContext);
            if (this.sharedPrefs == null) {
                return;
            }
        }
        // Doubles are stored as their raw IEEE 754 bits in a long; for example, 1.0 becomes
        // 0x3FF0000000000000. Readers need getLong followed by Double.longBitsToDouble.
        this.sharedPrefs.edit().putLong(key, Double.doubleToRawLongBits(value)).apply();
    }

    public final void putString2(String key, String value) {
        if (this.sharedPrefs == null) {
            Context appContext = getAppContext();
            initPrefs(appContext);
            if (this.sharedPrefs == null) {
                return;
            }
        }

        SharedPreferences.Editor editorEdit = this.sharedPrefs.edit();
        // A null value removes the key instead of storing a null string.
        if (value == null) {
            editorEdit.remove(key).apply();
            return;
        }

        editorEdit.putString(key, value).apply();
    }

    public final void putBoolean2(String key, boolean value) {
        if (this.sharedPrefs == null) {
            Context appContext = getAppContext();
            initPrefs(appContext);
            if (this.sharedPrefs == null) {
                return;
            }
        }
        this.sharedPrefs.edit().putBoolean(key, value).apply();
    }
}

/*
 * Installs a process-wide uncaught-exception handler. Before the thread dies, it records a
 * "$ae_crashed" event with the exception's toString on every enabled AnalyticsInstance held in the
 * nested maps of AnalyticsInstance.instances. It then passes the exception to the default handler
 * that was set before install. If there was none, it waits briefly and kills the process.
 */
package unnamed;

import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class CrashReporter implements Thread.UncaughtExceptionHandler {
    public final Thread.UncaughtExceptionHandler defaultHandler;

    public static CrashReporter instance = null;

    /**
     * The previous default handler is captured before it is replaced so it can be chained.
     * Constructing a second reporter would chain it to the first.
     */
    public CrashReporter() {
        this.defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(this);
    }

    public static void install() {
        // Double-checked under the class lock so that install constructs only one reporter.
        if (instance == null) {
            synchronized (CrashReporter.class) {
                if (instance == null) {
                    instance = new CrashReporter();
                }
            }
        }
    }

    @Override
    public final void uncaughtException(Thread thread, Throwable th) {
        HashMap instances = AnalyticsInstance.instances;
        // The map's own lock is held while the nested maps are walked, which blocks any other code
        // that synchronizes on it.
        synchronized (instances) {
            Iterator groupIterator = instances.values().iterator();
            while (groupIterator.hasNext()) {
                for (AnalyticsInstance analytics : (Collection<AnalyticsInstance>) ((Map) groupIterator.next()).values()) {
                    if (analytics.enabled) {
                        try {
                            JSONObject properties = new JSONObject();
                            properties.put("$ae_crashed_reason", th.toString());
                            analytics.track("$ae_crashed", properties, true);
                        } catch (JSONException ignored) {
                        }
                    }
                }
            }
        }
        if (this.defaultHandler != null) {
            this.defaultHandler.uncaughtException(thread, th);
            return;
        }
        // No previous handler: give pending work a moment, then terminate the process
        try {
            Thread.sleep(400);
        } catch (InterruptedException e) {
            e.printStackTrace();
            Thread.currentThread().interrupt();
        }
        android.os.Process.killProcess(android.os.Process.myPid());
    }
}

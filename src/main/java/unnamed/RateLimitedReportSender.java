/*
 * Schedules crash reports on a transport and tracks a level from 0 to 100. The level rises while
 * the bounded queue stays full and falls while it does not. The queue size comes from the
 * configured capacity, and the queue backs a single-thread executor.
 */
package unnamed;

import android.os.SystemClock;
import android.util.Log;

import com.google.android.datatransport.Event;
import com.google.android.datatransport.Transport;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class RateLimitedReportSender {
    public final double capacity;
    public final double refillRate;
    public final long intervalMillis;
    public final CounterPair listener;
    public final Transport transport;
    public final ArrayBlockingQueue queue;
    public int level;
    public long lastUpdateMillis;
    public final ThreadPoolExecutor executor;
    public final int queueCapacity;
    public final long startTimeMillis;


    public RateLimitedReportSender(Transport transport, ReportConfig config, CounterPair listener) {
        double d = config.capacity;
        double d2 = config.refillRate;
        long j = config.intervalSeconds * 1000L;
        this.capacity = d;
        this.refillRate = d2;
        this.intervalMillis = j;
        this.transport = transport;
        this.listener = listener;
        this.startTimeMillis = SystemClock.elapsedRealtime();
        // The capacity is truncated to an int, e.g. 10.7 gives a queue of 10 slots.
        int i = (int) d;
        this.queueCapacity = i;
        ArrayBlockingQueue arrayBlockingQueue = new ArrayBlockingQueue(i);
        this.queue = arrayBlockingQueue;
        this.executor = new ThreadPoolExecutor(1, 1, 0L, TimeUnit.MILLISECONDS, arrayBlockingQueue);
        this.level = 0;
        this.lastUpdateMillis = 0L;
    }

    public final int refreshLevel() {
        // The first call only stamps the time, so it counts zero elapsed intervals.
        if (this.lastUpdateMillis == 0) {
            this.lastUpdateMillis = System.currentTimeMillis();
        }
        long currentTimeMillis = System.currentTimeMillis();
        // Counts whole intervals since the last level change, e.g. 150000 ms over 60000 gives 2.
        // intervalMillis must be non-zero, or this division throws.
        int i = (int) ((currentTimeMillis - this.lastUpdateMillis) / this.intervalMillis);
        int size = this.queue.size();
        int i2 = this.level;
        // With 2 intervals and level 5, a full queue raises the level to 7 (capped at 100);
        // otherwise it drops to 3 (floored at 0).
        int min = size == this.queueCapacity ? Math.min(100, i2 + i) : Math.max(0, i2 - i);
        if (this.level != min) {
            this.level = min;
            // The timestamp moves only when the level changes, so partial intervals keep
            // accumulating.
            this.lastUpdateMillis = System.currentTimeMillis();
        }
        return min;
    }

    public final void sendReport(CrashReport crashlyticsReport, TaskCompletionSource taskCompletionSource) {
        String stringBuilder = "Sending report through Google DataTransport: " +
                crashlyticsReport.getId();
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", stringBuilder, null);
        }
        // True when sent within 2000 ms of construction; it is passed to the callback with the
        // completion source.
        boolean z = SystemClock.elapsedRealtime() - this.startTimeMillis < 2000;
        Event event = Event.i(crashlyticsReport.getReport());
        TransportCallback transportCallback = new TransportCallback(this, taskCompletionSource, z,
                crashlyticsReport);
        this.transport.schedule(event, transportCallback);
    }
}

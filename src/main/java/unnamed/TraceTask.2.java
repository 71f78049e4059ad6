/*
 * Runnable that asks a TraceOwner to collect a reading for the given timer and adds the reading to
 * the owner's readings when one comes back.
 */
package unnamed;

import com.google.firebase.perf.util.Timer;

public final class TraceTask implements Runnable
{
    /**
     * Picks a switch branch, but both branches run the same steps, so every kind value behaves the
     * same.
     */
    public final byte kind;
    public final TraceOwner owner;
    public final Timer timer;
    
    public TraceTask(final TraceOwner owner, final Timer timer, final byte b) {
        this.kind = b;
        this.owner = owner;
        this.timer = timer;
    }
    
    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                final PerfLogger logger = TraceOwner.logger;
                final com.google.firebase.perf.v1.d reading = this.owner.collect(this.timer);
                // A null reading is dropped, so the readings list never gains a null entry.
                if (reading != null) {
                    this.owner.readings.add(reading);
                }
                return;
            }
            default: {
                final PerfLogger logger = TraceOwner.logger;
                final com.google.firebase.perf.v1.d reading = this.owner.collect(this.timer);
                if (reading != null) {
                    this.owner.readings.add(reading);
                }
                return;
            }
        }
    }
}

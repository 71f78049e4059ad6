/*
 * Runnable that asks its trace owner to build a trace from the stored timer and, when one is
 * built, adds it to the owner's completed traces. Both kind branches take the same steps.
 */
package unnamed;

import com.google.firebase.perf.util.Timer;

public final class TraceTask implements Runnable {
    public final byte kind;
    public final TraceOwner owner;
    public final Timer timer;

    public TraceTask(TraceOwner traceOwner, Timer timer, byte kind) {
        this.kind = kind;
        this.owner = traceOwner;
        this.timer = timer;
    }

    @Override
    public final void run() {
        com.google.firebase.perf.v1.b buildTrace;
        byte kind = this.kind;
        Timer timer = this.timer;
        TraceOwner traceOwner = this.owner;
        switch (kind) {
            case 0:
                buildTrace = traceOwner.buildTrace(timer);
                // A null build result is dropped, so completedTraces gains at most one entry per
                // run.
                if (buildTrace != null) {
                    traceOwner.completedTraces.add(buildTrace);
                    return;
                }
                return;
            default:
                buildTrace = traceOwner.buildTrace(timer);
                if (buildTrace != null) {
                    traceOwner.completedTraces.add(buildTrace);
                    return;
                }
                return;
        }
    }
}

package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * KeyboardInputTracker's scheduled flush (kind 1, the only kind built): when it runs, the keys
 * buffered since it was scheduled are committed unless another key came in meanwhile (the tracker's
 * lastCommitTime is then no longer the one the task was scheduled with) or the buffer was committed.
 */
public final class FlushTask implements Function0 {
    public final KeyboardInputTracker tracker;
    public final long commitTime;
    public final byte kind;

    public FlushTask(KeyboardInputTracker tracker, long commitTime, byte kind) {
        this.tracker = tracker;
        this.commitTime = commitTime;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (tracker.lastCommitTime == commitTime) {
            tracker.commitWord("scheduled");
        }
        return Unit.INSTANCE;
    }
}

package unnamed;

import com.google.common.collect.MapMaker;

import java.util.Objects;

import java.util.ArrayList;

public abstract class LockTracker {

    public static final LazyLogger logger;
    public static final AcquiredLocksLocal lockStack;

    static {
        MapMaker mapMaker = new MapMaker();
        mapMaker.e();
        mapMaker.c();
        logger = new LazyLogger(LockTracker.class);
        lockStack = new AcquiredLocksLocal();
    }

    public static void releaseLock(LockHolder lock) {
        // A lock still held by the current thread is left on the stack.
        if (lock.isAcquiredByCurrentThread()) {
            return;
        }
        ArrayList list = (ArrayList) lockStack.get();
        Objects.requireNonNull(list);
        Object node = lock.getLockGraphNode();
        // Scans from the newest entry down and removes only the first entry for this lock's node.
        // If there is none, nothing changes.
        for (int i = list.size() - 1; i >= 0; i--) {
            if (list.get(i) == node) {
                list.remove(i);
                return;
            }
        }
    }
}

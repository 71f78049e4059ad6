package unnamed;

import java.util.concurrent.atomic.AtomicLong;

public abstract class IdSequence {
    /**
     * Shared across threads. Ids count up from 42, not from zero.
     */
    public static final AtomicLong counter = new AtomicLong(42);
}

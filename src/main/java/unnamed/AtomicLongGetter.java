package unnamed;

import java.util.concurrent.atomic.AtomicLong;

/**
 * Returns the current value of an AtomicLong.
 */
public final class AtomicLongGetter implements o74 {
        @Override
        public final Object apply(Object object) {
            // Throws ClassCastException if the argument is not an AtomicLong.
            return Long.valueOf(((AtomicLong)object).get());
        }

     }

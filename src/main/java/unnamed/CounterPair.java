/*
 * Two independent atomic counters, both starting at zero.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

public final class CounterPair {
   public final AtomicInteger first = new AtomicInteger();
   public final AtomicInteger second = new AtomicInteger();
}

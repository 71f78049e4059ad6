/*
 * Supplies random values by delegating each method here to the calling thread's ThreadLocalRandom,
 * so each thread draws from its own generator with no state shared between threads.
 */
package unnamed;

import java.util.concurrent.ThreadLocalRandom;

import java.util.Random;

public final class ThreadLocalRandomSource extends PlatformRandomBase {

    @Override
    public Random getImpl() {
        ThreadLocalRandom threadLocalRandom = ThreadLocalRandom.current();
        return threadLocalRandom;
    }

    /**
     * Results fall in [origin, bound); ThreadLocalRandom throws IllegalArgumentException when
     * origin is not below bound.
     */
    @Override
    public int nextInt(int origin, int bound) {
        int nextInt = ThreadLocalRandom.current().nextInt(origin, bound);
        return nextInt;
    }

    @Override
    public long nextLong(long origin, long bound) {
        long nextBits = ThreadLocalRandom.current().nextLong(origin, bound);
        return nextBits;
    }

    @Override
    public long nextLong(long bound) {
        long nextBits = ThreadLocalRandom.current().nextLong(bound);
        return nextBits;
    }

    @Override
    public double nextDouble(double bound) {
        double nextBits = ThreadLocalRandom.current().nextDouble(bound);
        return nextBits;
    }
}

/*
 * Pairs a MessageDigest with an accumulator created once per instance; getAccumulator returns that
 * same accumulator on every call, and the digest is kept as passed in.
 */
package unnamed;

import java.security.MessageDigest;

public final class DigestHasher implements AccumulatorProvider {
    public final MessageDigest digest;
    public final HashState.Accumulator accumulator;

    public DigestHasher(MessageDigest messageDigest) {
        this.digest = messageDigest;
        this.accumulator = new HashState.Accumulator();
    }

    @Override
    public final HashState.Accumulator getAccumulator() {
        return this.accumulator;
    }
}

package unnamed;

/**
 * Bridge: the shrunk name under which CovaSalesSaleMapper calls the standard library's comparison helper
 * (the Alpine IQ dollar reward's applied amount is bounded by the reward's amount: the smaller of the two).
 */
public final class ComparableOps {
    private ComparableOps() {
    }

    /** The smaller of the two values (kotlin.comparisons.minOf). */
    public static <T extends Comparable<? super T>> T bound(T a, T b) {
        return kotlin.comparisons.ComparisonsKt.minOf(a, b);
    }
}

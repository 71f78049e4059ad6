package unnamed;

/**
 * The Kotlin standard library's null-safe comparison (kotlin.comparisons.compareValues) under the name the
 * comparators here call it by (PairSecondComparator, PairFirstComparator/2/3, ValueComparator3): null sorts
 * before any value, two values compare by their natural order.
 */
public final class DateComparator {
    private DateComparator() {
    }

    public static int compareValues(Comparable first, Comparable second) {
        return kotlin.comparisons.ComparisonsKt.compareValues(first, second);
    }

    public static int compare(Comparable first, Comparable second) {
        return kotlin.comparisons.ComparisonsKt.compareValues(first, second);
    }
}

/*
 * Checks whether a set of fully specified dynamic ranges satisfies a requested range. A fully
 * specified request needs an exact set member. Otherwise a bit depth of 0 or a format of 0 acts as
 * a wildcard, and format 2 also accepts any candidate format except 1.
 */
package unnamed;

import java.util.Iterator;
import java.util.Set;

public final class RangeMatcher
{
    public static final RangeMatcher INSTANCE;
    
    static {
        INSTANCE = new RangeMatcher();
    }
    
    private RangeMatcher() {
    }
    
    public static final boolean containsMatchingRange(final DynamicRange dynamicRange, final Set set) {
        dynamicRange.getClass();
        set.getClass();
        if (dynamicRange.isFullySpecified()) {
            return set.contains(dynamicRange);
        }
        final Iterator iterator = set.iterator();
        Object next;
        while (true) {
            if (!iterator.hasNext()) {
                next = null;
                break;
            }
            next = iterator.next();
            final DynamicRange candidate = (DynamicRange)next;
            RangeMatcher.INSTANCE.getClass();
            // Every candidate must itself be fully specified, or Checks.require fails.
            Checks.require("Fully specified range is not actually fully specified.", candidate.isFullySpecified());
            final int bitDepth = dynamicRange.bitDepth;
            if (bitDepth != 0 && bitDepth != candidate.bitDepth) {
                continue;
            }
            Checks.require("Fully specified range is not actually fully specified.", candidate.isFullySpecified());
            final int format = dynamicRange.format;
            if (format == 0) {
                break;
            }
            final int candidateFormat = candidate.format;
            // Example: a request of format 2 matches a candidate of format 3 but not one of format
            // 1, while a request of format 3 matches only format 3.
            if (format == 2 && candidateFormat != 1 || format == candidateFormat) {
                break;
            }
        }
        return next != null;
    }
}

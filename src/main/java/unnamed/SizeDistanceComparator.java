/*
 * Orders Sizes by how far SizeMetrics.area lies from targetArea, nearest first.
 */
package unnamed;

import android.util.Size;

import java.util.Comparator;

public final class SizeDistanceComparator implements Comparator {
    public final int targetArea;

    public SizeDistanceComparator(int targetArea) {
        this.targetArea = targetArea;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        Size size = (Size) obj;
        Size size2 = (Size) obj2;
        // Example: with target 100, areas 90 and 120 give 10 minus 20, so the first size sorts
        // earlier.
        return Math.abs(SizeMetrics.area(size) - this.targetArea) - Math.abs(SizeMetrics.area(size2) - this.targetArea);
    }
}

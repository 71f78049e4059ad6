/*
 * Orders android.util.Size values by area (width times height): ascending by default, descending
 * when built with true.
 */
package unnamed;

import android.util.Size;

import java.util.Comparator;

public final class AreaComparator implements Comparator {
    public final boolean descending;

    public AreaComparator() {
        this(false);
    }

    public AreaComparator(boolean descending) {
        this.descending = descending;
    }

    @Override
    public final int compare(Object first, Object second) {
        Size s1 = (Size) first;
        Size s2 = (Size) second;
        // Areas are computed as long, so large sizes cannot overflow int; e.g. 1920x1080 minus
        // 1280x720 gives 1152000, signum 1.
        long result = (long) s1.getWidth() * s1.getHeight() - (long) s2.getWidth() * s2.getHeight();
        int sign = Long.signum(result);
        return descending ? sign * -1 : sign;
    }
}

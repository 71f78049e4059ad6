/*
 * A sort option singleton that carries the CBD high-to-low label resource. Any two objects of this
 * class are equal, which matches the constant hash code.
 */
package unnamed;

import com.dorlelia.pos.R;


public final class CbdHighToLowSortOption extends FlagHolder {
    public static final CbdHighToLowSortOption INSTANCE = new CbdHighToLowSortOption();

    private CbdHighToLowSortOption() {
        super(R.string.sales_sort_option_cbd_high_to_low);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CbdHighToLowSortOption)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Fixed constant, consistent with equals treating every object of this class as equal.
        return 1800185169;
    }

    @Override
    public final String toString() {
        return "CBDHighToLow";
    }
}

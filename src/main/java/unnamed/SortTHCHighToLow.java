package unnamed;

import com.dorlelia.pos.R;


public final class SortTHCHighToLow extends FlagHolder {
    public static final SortTHCHighToLow INSTANCE = new SortTHCHighToLow();

    private SortTHCHighToLow() {
        super(R.string.sales_sort_option_thc_high_to_low);
    }

    @Override
    public final boolean equals(Object obj) {
        // Any instance of this type is equal to INSTANCE, consistent with the fixed hash below.
        return this == obj || (obj instanceof SortTHCHighToLow);
    }

    @Override
    public final int hashCode() {
        return 1999331335;
    }

    @Override
    public final String toString() {
        return "THCHighToLow";
    }
}

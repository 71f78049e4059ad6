package unnamed;

import java.util.Comparator;
import java.util.Locale;

public final class CaseInsensitiveNameComparator implements Comparator {
    @Override
    public final int compare(Object t1, Object t2) {
        // Locale.ROOT keeps the ordering the same in every device locale. A null name throws.
        String lowerCase = ((CovaLineAppliedLoyaltyTotal) t1).name.toLowerCase(Locale.ROOT);
        String lowerCase2 = ((CovaLineAppliedLoyaltyTotal) t2).name.toLowerCase(Locale.ROOT);
        return lowerCase.compareTo(lowerCase2);
    }
}

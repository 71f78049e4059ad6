package unnamed;

import java.util.Arrays;
import kotlin.jvm.functions.Function0;

/**
 * The compiled initializer of a lazily built value, chosen by kind. Kind 19 is the sort options'
 * list (FlagHolder.lazyValue): the FlagHolder sort options the tree holds, in the order the sort
 * popup lists its choices (SortOptionKey). The popup itself lists SortOptionKey; the other choices
 * stand in the tree only there.
 */
public final class LazyInitializer implements Function0 {
    public final byte kind;

    public LazyInitializer(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        if (this.kind == 19) {
            return Arrays.asList(
                    PriceHighToLowSort.INSTANCE,
                    SortTHCHighToLow.INSTANCE,
                    TotalTHCLowToHigh.INSTANCE,
                    CbdHighToLowSortOption.INSTANCE);
        }
        throw new IllegalStateException("LazyInitializer kind " + this.kind);
    }
}

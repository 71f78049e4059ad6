package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The purchase-limits screen's list observers (PurchaseLimitsFragment.onViewCreated, through a
 * LiveDataObserver of kind 6): kind 0 shows the calculation's gauges (ProfileViewModel.userFlow)
 * in both gauge lists (the panel shows one of them), kind 1 the calculation's limit errors
 * (ProfileViewModel.sessionFlow) in the first error list.
 */
public final class PurchaseLimitsCallback implements Function1 {
    public final PurchaseLimitsFragment fragment;
    public final byte kind;

    public PurchaseLimitsCallback(PurchaseLimitsFragment fragment, byte kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        if (kind == 0) {
            fragment.getViewModel().repository.submitList((List) value);
            fragment.getViewModel().settingsStore.submitList((List) value);
        } else {
            fragment.getViewModel().cacheStore.submitList((List) value);
        }
        return Unit.INSTANCE;
    }
}

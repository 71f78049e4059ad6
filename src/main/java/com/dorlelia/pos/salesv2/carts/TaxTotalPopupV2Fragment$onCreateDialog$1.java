package com.dorlelia.pos.salesv2.carts;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import unnamed.TaxTotalAdapter;
import unnamed.TaxTotalPopupBinding;

/**
 * The compiled suspend lambda that TaxTotalPopupV2Fragment.onCreateDialog launches on the fragment's scope: once the
 * user's permissions are known it fills the tax list (TaxTotalPopupActions.kt, showTaxTotals). a() is the body of the
 * list's observer (TaxTotalsCollector): each new list of totals replaces the adapter's and refreshes the rows.
 */
public final class TaxTotalPopupV2Fragment$onCreateDialog$1 implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    private final TaxTotalPopupV2Fragment fragment;
    private final TaxTotalPopupBinding binding;

    public TaxTotalPopupV2Fragment$onCreateDialog$1(TaxTotalPopupV2Fragment fragment, TaxTotalPopupV2Fragment owner, TaxTotalPopupBinding binding, Continuation<?> completion) {
        this.fragment = fragment;
        this.binding = binding;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        return TaxTotalPopupActionsKt.showTaxTotals(fragment, binding, continuation);
    }

    public static Unit a(TaxTotalAdapter adapter, List taxTotals) {
        adapter.taxTotals = taxTotals;
        adapter.refresh();
        return Unit.INSTANCE;
    }
}

/*
 * Wraps one launch step as a coroutine block that keeps only the fragment and, when invoked,
 * forwards it with the scope and continuation to a single top-level function.
 */
package com.dorlelia.pos.fragments.salesV2;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * The compiled suspend lambda that ViewSaleInvoiceFragmentV2.onCreate launches: it runs the fragment's loadInvoice (LoadInvoiceOnCreateAction.kt).
 */
public final class ViewSaleInvoiceFragmentV2$onCreate$1 implements Function2<CoroutineScope, Continuation<? super kotlin.Unit>, Object> {
    private final ViewSaleInvoiceFragmentV2 fragment;

    /**
     * The completion argument is not stored; only the continuation given to invoke is passed on.
     */
    public ViewSaleInvoiceFragmentV2$onCreate$1(ViewSaleInvoiceFragmentV2 fragment, Continuation<?> completion) {
        this.fragment = fragment;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super kotlin.Unit> continuation) {
        // The callee's return value goes back unchanged, so whether the block suspends or finishes
        // is decided there.
        return LoadInvoiceOnCreateActionKt.loadInvoiceOnCreateAction(scope, fragment, continuation);
    }
}

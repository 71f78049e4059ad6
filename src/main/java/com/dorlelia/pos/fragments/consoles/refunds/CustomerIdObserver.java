/*
 * Reacts to a chosen customer id by starting a coroutine in the fragment's view lifecycle scope
 * that receives the fragment and the id string. It returns Unit, so it can serve as a one-argument
 * callback.
 */
package com.dorlelia.pos.fragments.consoles.refunds;

import androidx.lifecycle.LifecycleOwnerKt;

import unnamed.CustomerId;
import kotlin.jvm.functions.Function1;
import unnamed.CoroutineBuilders;
import androidx.lifecycle.LifecycleOwner;
import kotlin.Unit;

public final class CustomerIdObserver implements Function1 {

    public final RefundCheckoutConsoleFragment fragment;

    public CustomerIdObserver(RefundCheckoutConsoleFragment refundCheckoutConsoleFragment) {
        this.fragment = refundCheckoutConsoleFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // The cast throws ClassCastException for any argument that is not a CustomerId.
        String customerId = ((CustomerId) obj).value;
        customerId.getClass();
        RefundCheckoutConsoleFragment fragment = this.fragment;
        LifecycleOwner viewLifecycleOwner = fragment.getViewLifecycleOwner();
        // A fragment without a view makes getViewLifecycleOwner throw, so the id is dropped with
        // an exception in that case.
        viewLifecycleOwner.getClass();
        CoroutineBuilders.launch(LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner), null, null,
                new RefundCheckoutConsoleFragment$onCreateView$1$2$11$1$1(fragment, customerId, null), 3);
        return Unit.INSTANCE;
    }
}

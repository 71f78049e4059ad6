/*
 * Reacts to a fragment result for the cart content fragment. The bundle must carry a true "result"
 * flag and the fragment must hold a non-null paymentState. Only then does it launch a coroutine on
 * ExecutorHolder2.primaryExecutor in the fragment's view lifecycle scope, passing the fragment and
 * that payment state. Otherwise the result is ignored.
 */
package com.dorlelia.pos.checkout.rhs;

import android.os.Bundle;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.LifecycleCoroutineScope;

import unnamed.CheckoutSupportUtils;
import unnamed.ExecutorHolder2;
import androidx.lifecycle.LifecycleOwner;
import unnamed.PaymentResult;
import unnamed.ResultCallback;

public final class ResultListener implements ResultCallback {
    public final CheckoutCartContentV2 fragment;

    public ResultListener(final CheckoutCartContentV2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onResult(final String s, final Bundle bundle) {
        final CheckoutCartContentV2.Companion companion = CheckoutCartContentV2.Companion;
        // A null request key throws here. getBoolean returns false when "result" is absent, so a
        // missing flag counts as a negative result.
        s.getClass();
        if (bundle.getBoolean("result")) {
            final CheckoutCartContentV2 fragment = this.fragment;
            // paymentState is read once, so the coroutine receives this snapshot even if the field
            // changes later.
            final PaymentResult paymentState = fragment.paymentState;
            if (paymentState != null) {
                // getViewLifecycleOwner throws when the fragment has no view, so a result must
                // arrive while the view exists. The launched work is cancelled when that view is
                // destroyed.
                final LifecycleOwner viewLifecycleOwner = fragment.getViewLifecycleOwner();
                viewLifecycleOwner.getClass();
                final LifecycleCoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner);
                ExecutorHolder2.INSTANCE.getClass();
                CheckoutSupportUtils.launchInScopeWithDefaults(scope, ExecutorHolder2.primaryExecutor, null, new CheckoutCartContentV2$onCreate$2$1$1$1(fragment, paymentState, null), 2);
            }
        }
    }
}

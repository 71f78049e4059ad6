/*
 * Routes fragment results to coroutines on a CalculatorContentV2, with kind choosing which one is
 * launched. Kinds 0 to 2 launch in the view lifecycle scope, and only kind 0 passes the result
 * bundle on. Any other kind launches in the fragment's own lifecycle scope on a background
 * dispatcher. That launch happens only when the fragment has an invoice id.
 */
package com.dorlelia.pos.checkout.calculator;

import android.os.Bundle;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.LifecycleCoroutineScope;

import kotlin.uuid.Uuid;

import unnamed.CheckoutSupportUtils;
import unnamed.ExecutorHolder2;
import androidx.fragment.app.FragmentResultListener;

public final class CalculatorResultListener implements FragmentResultListener {
    /**
     * 0, 1 and 2 pick a specific handler, and every other value falls to the invoice reload.
     */
    public final byte kind;
    public final CalculatorContentV2 content;

    public CalculatorResultListener(CalculatorContentV2 content, byte kind) {
        this.kind = kind;
        this.content = content;
    }

    // kind selects which fragment result this listener handles
    @Override
    public final void onFragmentResult(String str, Bundle bundle) {
        CalculatorContentV2 fragment = this.content;
        switch (kind) {
            case 0:
                LifecycleCoroutineScope c = LifecycleOwnerKt.getLifecycleScope(fragment.getViewLifecycleOwner());
                CheckoutSupportUtils.launchInScopeWithDefaults(c, null, null, new CalculatorContentV2$onViewCreated$2$1(bundle, fragment, null), 3);
                break;
            case 1:
                LifecycleCoroutineScope c2 = LifecycleOwnerKt.getLifecycleScope(fragment.getViewLifecycleOwner());
                CheckoutSupportUtils.launchInScopeWithDefaults(c2, null, null, new CalculatorContentV2$onViewCreated$3$1(fragment, null), 3);
                break;
            case 2:
                LifecycleCoroutineScope c3 = LifecycleOwnerKt.getLifecycleScope(fragment.getViewLifecycleOwner());
                CheckoutSupportUtils.launchInScopeWithDefaults(c3, null, null, new CalculatorContentV2$onViewCreated$4$1(fragment, null), 3);
                break;
            default:
                Uuid uuid = fragment.invoiceId;
                // Without an invoice id nothing is launched.
                if (uuid != null) {
                    // Uses the fragment's lifecycle rather than the view's, unlike the other
                    // cases.
                    LifecycleCoroutineScope c4 = LifecycleOwnerKt.getLifecycleScope(fragment);
                    CheckoutSupportUtils.launchInScopeWithDefaults(c4, ExecutorHolder2.dispatcher, null, new CalculatorContentV2$onCreate$2$1$1(fragment, uuid, null), 2);
                }
                break;
        }
    }

}

/*
 * Receives the fragment result of a customer ID verification. When the "result" boolean is true,
 * it launches CustomerIDVerificationFragment$onCreate$3$1$1 on ExecutorHolder2.dispatcher, in the
 * fragment's view lifecycle scope. A false result does nothing, and so does a missing one, because
 * getBoolean then returns false.
 */
package com.dorlelia.pos.fragments;

import android.os.Bundle;

import unnamed.CheckoutSupportUtils;
import unnamed.ExecutorHolder2;
import androidx.fragment.app.FragmentResultListener;

public final class VerificationResultListener implements FragmentResultListener {
    public final CustomerIDVerificationFragment fragment;

    public VerificationResultListener(CustomerIDVerificationFragment verificationFragment) {
        fragment = verificationFragment;
    }

    @Override // unnamed.FragmentResultCallback
    public final void onFragmentResult(String str, Bundle bundle) {
        // The request key is only checked for null, so any key delivered here is handled the same
        // way.
        str.getClass();
        boolean verified = bundle.getBoolean("result");
        CustomerIDVerificationFragment verificationFragment = fragment;
        if (verified) {
            androidx.lifecycle.LifecycleCoroutineScope scope = androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(verificationFragment.getViewLifecycleOwner());
            CheckoutSupportUtils.launchInScopeWithDefaults$default(scope, ExecutorHolder2.dispatcher, null,
                    new CustomerIDVerificationFragment$onCreate$3$1$1(verificationFragment, null), 2);
        }
    }
}

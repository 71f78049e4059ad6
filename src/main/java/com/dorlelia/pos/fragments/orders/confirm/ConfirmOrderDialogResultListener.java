/*
 * Handles a fragment result delivered to the order-confirmation dialog. When the bundle's "result"
 * flag is false, it launches follow-up work in the dialog's view lifecycle scope on the primary
 * executor. A true result does nothing.
 */
package com.dorlelia.pos.fragments.orders.confirm;

import unnamed.ExecutorHolder2;
import android.os.Bundle;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.LifecycleCoroutineScope;

import unnamed.CheckoutSupportUtils;
import androidx.lifecycle.LifecycleOwner;
import unnamed.ResultListener;

public final class ConfirmOrderDialogResultListener implements ResultListener {
    public final ConfirmOrderDialog dialog;

    public ConfirmOrderDialogResultListener(ConfirmOrderDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onFragmentResult(String requestKey, Bundle bundle) {
        ConfirmOrderDialog.Companion companion = ConfirmOrderDialog.Companion;

        // Dereferences the key so that a null request key fails immediately.
        requestKey.getClass();
        // Bundle.getBoolean returns false when the key is absent, so a bundle without "result" is
        // treated like an explicit false and starts the coroutine.
        boolean result = bundle.getBoolean("result");
        if (!result) {
            ConfirmOrderDialog confirmOrderDialog = this.dialog;
            LifecycleOwner viewLifecycleOwner = confirmOrderDialog.getViewLifecycleOwner();
            viewLifecycleOwner.getClass();
            // The scope is tied to the view lifecycle, so the launched work is cancelled when the
            // dialog's view is destroyed.
            LifecycleCoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner);
            ExecutorHolder2.INSTANCE.getClass();
            CheckoutSupportUtils.launchInScopeWithDefaults(scope, ExecutorHolder2.primaryExecutor, null, new ConfirmOrderDialog$onCreate$1$1$1(confirmOrderDialog, null), 2);
        }
    }
}

/*
 * Click handler that starts a gift card balance check for its dialog by launching a background
 * coroutine in the dialog's view lifecycle scope. Each click launches a new coroutine, and that
 * coroutine is cancelled along with the view.
 */
package com.dorlelia.pos.fragments.dialogs;

import android.view.View;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;

import unnamed.CheckoutSupportUtils;
import unnamed.ExecutorHolder2;

public final class CheckBalanceClickListener implements View.OnClickListener {
    public final GiftCardCheckBalanceDialog dialog;

    public CheckBalanceClickListener(GiftCardCheckBalanceDialog giftCardCheckBalanceDialog) {
        this.dialog = giftCardCheckBalanceDialog;
    }

    @Override
    public final void onClick(View view) {
        GiftCardCheckBalanceDialog.Companion companion = GiftCardCheckBalanceDialog.Companion;
        GiftCardCheckBalanceDialog checkBalanceDialog = this.dialog;
        // getViewLifecycleOwner requires the dialog's view to exist, which holds for clicks on the
        // dialog's own views.
        LifecycleOwner viewLifecycleOwner = checkBalanceDialog.getViewLifecycleOwner();
        LifecycleCoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner);
        CheckoutSupportUtils.launch(scope, ExecutorHolder2.backgroundDispatcher, null, new GiftCardCheckBalanceDialog$onViewCreated$1$1(checkBalanceDialog, null), 2);
    }
}

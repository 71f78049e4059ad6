/*
 * Key handler for the gift card balance dialog that starts a balance check when Enter goes down,
 * using a background coroutine in the view lifecycle scope.
 */
package com.dorlelia.pos.fragments.dialogs;

import android.view.KeyEvent;
import android.view.View;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;

import unnamed.CheckoutSupportUtils;
import unnamed.ExecutorHolder2;

public final class CheckBalanceKeyListener implements View.OnKeyListener {
    public final GiftCardCheckBalanceDialog dialog;

    public CheckBalanceKeyListener(GiftCardCheckBalanceDialog giftCardCheckBalanceDialog) {
        this.dialog = giftCardCheckBalanceDialog;
    }

    @Override
    public final boolean onKey(View view, int i, KeyEvent keyEvent) {
        GiftCardCheckBalanceDialog.Companion companion = GiftCardCheckBalanceDialog.Companion;
        // Pressing Enter checks the balance; the event is not consumed.
        if (keyEvent.getKeyCode() == KeyEvent.KEYCODE_ENTER && keyEvent.getAction() == KeyEvent.ACTION_DOWN) {
            GiftCardCheckBalanceDialog checkBalanceDialog = this.dialog;
            LifecycleOwner viewLifecycleOwner = checkBalanceDialog.getViewLifecycleOwner();
            LifecycleCoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner);
            CheckoutSupportUtils.launch(scope, ExecutorHolder2.backgroundDispatcher, null, new GiftCardCheckBalanceDialog$onViewCreated$2$1(checkBalanceDialog, null), 2);
        }
        return false;
    }
}

/*
 * Handles a child's "SingleMessageDialog" result for ACHPaymentDialog: a false "result" flag
 * launches ShowFormOnCreateCoroutine's block on the IO dispatcher in the dialog's view lifecycle
 * scope, and a true flag does nothing.
 */
package com.dorlelia.pos.checkout.payment;

import android.os.Bundle;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.LifecycleCoroutineScope;

import unnamed.CoroutineBuilders;
import androidx.lifecycle.LifecycleOwner;
import androidx.fragment.app.FragmentResultListener;
import kotlinx.coroutines.Dispatchers;

public final class ACHPaymentResultListener implements FragmentResultListener {
    public final ACHPaymentDialog dialog;

    public ACHPaymentResultListener(ACHPaymentDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onFragmentResult(String str, Bundle result) {
        ACHPaymentDialog.Companion companion = ACHPaymentDialog.companion;
        // getBoolean returns false for a missing key, so a bundle without "result" also launches.
        if (!result.getBoolean("result")) {
            ACHPaymentDialog achDialog = dialog;

            LifecycleOwner viewLifecycleOwner = achDialog.getViewLifecycleOwner();
            // This scope cancels the coroutine when the dialog's view is destroyed, and
            // getViewLifecycleOwner throws if there is no view at delivery time.
            LifecycleCoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner);
            CoroutineBuilders.launch(scope, Dispatchers.getIO(), null, new ShowFormOnCreateCoroutine(achDialog).getBlock(), 2);
        }
    }
}

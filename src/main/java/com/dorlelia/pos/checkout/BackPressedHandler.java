/*
 * Runs the checkout console's back press while holding the fragment's lock. It first disables the
 * callback and sets the nav fragment's back-button visibility from the view model. It then
 * forwards the press to the activity. If an invoice exists, it launches a coroutine on GlobalScope
 * with ExecutorHolder2's dispatcher, and finally re-enables the callback.
 */
package com.dorlelia.pos.checkout;

import com.dorlelia.pos.fragments.nav.DefaultNavFragment;

import androidx.activity.OnBackPressedCallback;
import unnamed.CheckoutSupportUtils;
import kotlinx.coroutines.GlobalScope;
import unnamed.ExecutorHolder2;
import unnamed.Invoice2;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class BackPressedHandler implements Function0 {
    public final CheckoutConsoleFragment fragment;
    public final CheckoutConsoleBackCallback callback;

    public BackPressedHandler(CheckoutConsoleFragment consoleFragment, CheckoutConsoleBackCallback checkoutConsoleBackCallback) {
        this.fragment = consoleFragment;
        this.callback = checkoutConsoleBackCallback;
    }

    @Override
    public final Object invoke() {
        CheckoutConsoleFragment consoleFragment = this.fragment;
        OnBackPressedCallback busyStateFlag = this.callback;
        // Locking on the fragment's self object serializes overlapping back presses.
        synchronized (consoleFragment.self) {
            // Keep the callback disabled while the activity handles the back press
            busyStateFlag.setEnabled(false);
            DefaultNavFragment defaultNavFragment = consoleFragment.checkoutNav;
            if (defaultNavFragment != null) {
                Boolean d = consoleFragment.getViewModel().getShowBackButton().getValue();
                // A back-button value that is not yet set counts as false.
                defaultNavFragment.setShowBackButton(d != null ? d.booleanValue() : false);
            }
            // Left enabled, this callback would receive this same press again from the activity.
            consoleFragment.requireActivity().onBackPressed();
            Invoice2 invoice = consoleFragment.getViewModel().getInvoice().getValue();
            if (invoice != null) {
                GlobalScope coroutineScopes = GlobalScope.INSTANCE;
                ExecutorHolder2.INSTANCE.getClass();
                // The coroutine runs on its own; neither the lock nor the re-enable below waits
                // for it.
                CheckoutSupportUtils.launchInScopeWithDefaults(coroutineScopes, ExecutorHolder2.dispatcher, null,
                        new CheckoutConsoleFragment$onBackPressedCallback$1$handleOnBackPressed$doBackPressed$1$1$1$1(invoice,
                        consoleFragment, null), 2);
            }
            busyStateFlag.setEnabled(true);
        }
        return Unit.INSTANCE;
    }
}

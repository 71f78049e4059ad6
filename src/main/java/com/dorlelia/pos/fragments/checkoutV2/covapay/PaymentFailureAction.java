/*
 * Reacts to the payment failure given to its constructor. For a declined, failed or cancelled
 * payment it shows a SingleErrorDialog in the fragment's child fragment manager, with a localized
 * title and the failure's own message. For a confirmed manual completion it branches on the
 * CovaPay integration type and, for Datacap only, launches a coroutine with the handler, the UUID
 * and the flag. invoke returns Unit, the launched job, or null after Unreachable.fail().
 */
package com.dorlelia.pos.fragments.checkoutV2.covapay;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;

import com.dorlelia.pos.R;
import com.dorlelia.pos.salesv2.payments.CovaPayIntegrationType;

import java.util.UUID;

import unnamed.CancelledWithErrorString;
import unnamed.DeclinedWithErrorString;
import unnamed.ErrorMessageResult;
import unnamed.MiscUtils;
import unnamed.SalesInvoiceKt;
import unnamed.SingleErrorDialog;
import unnamed.Unreachable;
import unnamed.d74;
import kotlin.jvm.internal.Intrinsics;
import unnamed.CoroutineBuilders;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import kotlin.Unit;

public final class PaymentFailureAction implements d74 {
    /**
     * The failure to act on; its runtime type decides which branch invoke takes.
     */
    public final PaymentFailure invoice;
    public final Fragment fragment;
    public final CovaPayPaymentGetter handler;
    /**
     * This UUID and the boolean below are used only by the Datacap coroutine, which receives them
     * unchanged.
     */
    public final UUID itemDetails;
    public final boolean position;

    public PaymentFailureAction(PaymentFailure invoice,
                         Fragment fragment,
                         CovaPayPaymentGetter handler,
                         UUID itemDetails,
                         boolean position) {
        this.invoice = invoice;
        this.fragment = fragment;
        this.handler = handler;
        this.itemDetails = itemDetails;
        this.position = position;
    }

    @Override
    public final Object invoke() {
        // Branches are tested in this order: DeclinedWithErrorString, ErrorMessageResult,
        // CancelledWithErrorString, then the ManualCompletionConfirmed singleton. The three error
        // branches differ only in their title string resource and in which subtype the message is
        // read from.
        if (invoice instanceof DeclinedWithErrorString) {
            String paymentDeclinedMessage = fragment.getString(R.string.cova_pay_integrated_payment_payment_declined);
            SingleErrorDialog.SingleErrorDialogFactory factory = SingleErrorDialog.Companion;
            // Only the title and the message vary between the error branches; the remaining
            // factory arguments are the same in all three.
            SingleErrorDialog dialog = SingleErrorDialog.SingleErrorDialogFactory.createDefault(
                    factory,
                    paymentDeclinedMessage,
                    ((DeclinedWithErrorString) invoice).errorMessage,
                    null,
                    null,
                    12
            );
            FragmentManager fragmentManager = fragment.getChildFragmentManager();
            // Because the error dialog goes into the child fragment manager, it belongs to this
            // fragment and is removed along with it.
            MiscUtils.showDialogFragment(fragmentManager, SingleErrorDialog.class, dialog, fragmentManager);
            return Unit.INSTANCE;
        } else if (invoice instanceof ErrorMessageResult) {
            String paymentFailedMessage = fragment.getString(R.string.cova_pay_integrated_payment_payment_failed);
            SingleErrorDialog.SingleErrorDialogFactory factory = SingleErrorDialog.Companion;
            SingleErrorDialog dialog = SingleErrorDialog.SingleErrorDialogFactory.createDefault(
                    factory,
                    paymentFailedMessage,
                    ((ErrorMessageResult) invoice).errorMessage,
                    null,
                    null,
                    12
            );
            FragmentManager fragmentManager = fragment.getChildFragmentManager();
            MiscUtils.showDialogFragment(fragmentManager, SingleErrorDialog.class, dialog, fragmentManager);
            return Unit.INSTANCE;
        } else if (invoice instanceof CancelledWithErrorString) {
            String paymentCancelledMessage = fragment.getString(R.string.cova_pay_integrated_payment_payment_cancelled);
            SingleErrorDialog.SingleErrorDialogFactory factory = SingleErrorDialog.Companion;
            SingleErrorDialog dialog = SingleErrorDialog.SingleErrorDialogFactory.createDefault(
                    factory,
                    paymentCancelledMessage,
                    ((CancelledWithErrorString) invoice).errorMessage,
                    null,
                    null,
                    12
            );
            FragmentManager fragmentManager = fragment.getChildFragmentManager();
            MiscUtils.showDialogFragment(fragmentManager, SingleErrorDialog.class, dialog, fragmentManager);
            return Unit.INSTANCE;
        } else if (Intrinsics.areEqual(invoice, PaymentFailure.ManualCompletionConfirmed.instance)) {
            // Only Datacap does further work; Unknown, Adyen, Breeo and TFI return Unit and show
            // nothing.
            CovaPayIntegrationType integrationType = SalesInvoiceKt.getCovaPayIntegrationType();
            switch (integrationType) {
                case Unknown:
                    return Unit.INSTANCE;
                case Adyen:
                    return Unit.INSTANCE;
                case Breeo:
                    return Unit.INSTANCE;
                case TFI:
                    return Unit.INSTANCE;
                case Datacap: {
                    // Runs on the IO dispatcher inside the fragment's lifecycle scope, so the
                    // coroutine is cancelled if that lifecycle ends before it finishes.
                    LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(fragment);
                    CoroutineDispatcher dispatcher = Dispatchers.getIO();
                    Object job = CoroutineBuilders.launch(
                            lifecycleScope,
                            dispatcher,
                            null,
                            new CovaPayPaymentGetter$hookupClosedListeners$1$2$1$1$1(
                                    handler,
                                    itemDetails,
                                    position,
                                    null
                            ),
                            2
                    );
                    // Returns the launched job, or Unit.INSTANCE if the launch call returned null.
                    return job == null ? Unit.INSTANCE : job;
                }
                // A CovaPayIntegrationType constant with no case here reaches Unreachable.fail()
                // and returns null.
                default:
                    // unreachable
                    Unreachable.fail();
                    return null;
            }
        } else {
            // Unreachable
            Unreachable.fail();
            return null;
        }
    }
}

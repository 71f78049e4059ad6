/*
 * Connects the callbacks of a gift-card payment-details step to a coroutine suspended in the
 * refund flow. On the first onFinish it reads the details from the fragment's view model and
 * resumes the held continuation with either a PaymentSummary or a failure. It then sets fetched.
 * On the first onSkip it launches a skip coroutine and hands the continuation to a
 * SkipGiftCardResultListener. Once fetched is true, onFinish and onSkip launch other fragment
 * coroutines on the main dispatcher and leave the continuation untouched.
 */
package com.dorlelia.pos.fragments.consoles.refunds;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.LifecycleCoroutineScope;

import kotlin.Result;

import net.elrozo.domain.covaresult.CovaResult.Failure;
import unnamed.GiftCardRefundDetails;
import unnamed.PaymentSummary;
import net.elrozo.domain.covaresult.CovaResult.Success;
import unnamed.CoroutineBuilders;
import androidx.lifecycle.LifecycleOwner;
import kotlinx.coroutines.Dispatchers;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class PaymentDetailsFetcher {

    public final RefundCheckoutConsoleFragment fragment;

    public final Continuation continuation;

    /**
     * Set only by onFinish's first pass, so the continuation is resumed at most once from
     * onFinish. Later calls switch to the launch paths.
     */
    public boolean fetched;

    public PaymentDetailsFetcher(RefundCheckoutConsoleFragment refundCheckoutConsoleFragment, Continuation safeContinuation) {
        this.fragment = refundCheckoutConsoleFragment;
        this.continuation = safeContinuation;
    }

    public final void onFinish() {
        boolean alreadyFetched = fetched;
        RefundCheckoutConsoleFragment fragment = this.fragment;
        if (!alreadyFetched) {
            // With null details the continuation resumes with Failure(Unit.INSTANCE). Otherwise the
            // selected payment and the error are cleared first, then it resumes with the payment
            // and amount.
            GiftCardRefundDetails details = fragment.getViewModel().paymentDetailsLiveData.getValue();
            Continuation continuation = this.continuation;
            if (details != null) {
                // The selected payment and the error are cleared before resuming, so the flow that
                // continues does not see stale view model state.
                fragment.getViewModel().selectedPaymentLiveData.setValue(null);
                fragment.getViewModel().errorLiveData.setValue(null);
                Result.Companion companion = Result.Companion;
                // The summary's amount is taken straight from details.getAmount().
                PaymentSummary summary = new PaymentSummary(details, details.getAmount());
                continuation.resumeWith(new Success(summary));
            } else {
                Result.Companion companion = Result.Companion;
                Unit unit = Unit.INSTANCE;
                continuation.resumeWith(new Failure(unit));
            }
            // Set after both the success and the failure branch, so a null-details failure also
            // switches later onFinish calls to the launch path.
            fetched = true;
            return;
        }
        // On a second or later onFinish, this path reads the view lifecycle owner, which throws if
        // the fragment has no view at that point.
        LifecycleOwner viewLifecycleOwner = fragment.getViewLifecycleOwner();
        viewLifecycleOwner.getClass();
        LifecycleCoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner);
        Dispatchers.INSTANCE.getClass();
        // Passing Dispatchers.getMain() runs the coroutine on the main thread, where the fragment
        // and its LiveData are touched.
        CoroutineBuilders.launch(scope, Dispatchers.getMain(), null,
                new RefundCheckoutConsoleFragment$onCreateView$1$2$12$1$1$1$1$1$1$getPaymentDetails$8$1$onFinish$3(fragment,
                        null), 2);
    }

    public final void onSkip() {
        boolean alreadyFetched = fetched;
        RefundCheckoutConsoleFragment fragment = this.fragment;
        if (!alreadyFetched) {
            // On the first skip, both the launched coroutine and the listener are tied to fragment
            // lifecycles: the coroutine to the view's, and the listener to fragment.current.
            LifecycleOwner viewLifecycleOwner = fragment.getViewLifecycleOwner();
            viewLifecycleOwner.getClass();
            LifecycleCoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner);
            Dispatchers.INSTANCE.getClass();
            CoroutineBuilders.launch(scope, Dispatchers.getMain(), null,
                    new RefundCheckoutConsoleFragment$onCreateView$1$2$12$1$1$1$1$1$1$getPaymentDetails$8$1$onSkip$1(fragment,
                            null), 2);
            // The continuation is handed to a SkipGiftCardResultListener registered under
            // SKIP_GIFT_CARD_REQUEST_KEY, and the skip result resumes it. fetched stays false on
            // this path.
            fragment.getChildFragmentManager().setFragmentResultListener(fragment.getSKIP_GIFT_CARD_REQUEST_KEY(), fragment.current, new SkipGiftCardResultListener(this.continuation, this));
            return;
        }
        // This is reached only after onFinish has set fetched. The continuation was already
        // resumed there, so it is not passed on again.
        LifecycleOwner viewLifecycleOwner = fragment.getViewLifecycleOwner();
        viewLifecycleOwner.getClass();
        LifecycleCoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner);
        Dispatchers.INSTANCE.getClass();
        CoroutineBuilders.launch(scope, Dispatchers.getMain(), null,
                new RefundCheckoutConsoleFragment$onCreateView$1$2$12$1$1$1$1$1$1$getPaymentDetails$8$1$onSkip$3(fragment,
                        null), 2);
    }
}

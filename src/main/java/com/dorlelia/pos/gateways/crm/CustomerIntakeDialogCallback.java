/*
 * Handles the result of the customer intake dialog. When the dialog closes with TRUE and delivers
 * a Customer, the intake flow continues in a coroutine tied to the fragment's lifecycle, and that
 * coroutine receives the customer and the deferred result. Every other outcome posts a
 * ScreenshotLoadTask for the upstream data and completes the deferred at once with a Cancelled
 * failure.
 */
package com.dorlelia.pos.gateways.crm;

import android.os.Handler;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.LifecycleCoroutineScope;

import com.dorlelia.pos.fragments.POSFragmentBase;
import com.dorlelia.pos.fragments.dialogs.MessageBoxFragmentBase;
import com.dorlelia.pos.models.customer.Customer;

import unnamed.AwaitableDeferred;
import unnamed.CheckoutSupportUtils;
import unnamed.ExecutorHolder2;
import net.elrozo.domain.covaresult.CovaResult.Failure;
import unnamed.FailureDetails;
import unnamed.ScreenshotLoadTask;
import kotlin.jvm.functions.Function2;

public final class CustomerIntakeDialogCallback implements Function2 {

    public final POSFragmentBase fragment;
    /**
     * Completed with a Failure here when the dialog is cancelled. Otherwise it is handed to the
     * launched intake coroutine.
     */
    public final AwaitableDeferred resultCallback;

    public CustomerIntakeDialogCallback(POSFragmentBase fragment, AwaitableDeferred resultCallback) {
        this.fragment = fragment;
        this.resultCallback = resultCallback;
    }

    //Invoked when the customer intake dialog is closed
    @Override
    public final Object invoke(Object result, Object upstreamData) {
        // A null result throws NullPointerException before any branch runs.
        result.getClass();

        if (result == MessageBoxFragmentBase.MessageBoxClosedValue.TRUE && upstreamData instanceof Customer) {
            LifecycleCoroutineScope owner = LifecycleOwnerKt.getLifecycleScope(fragment);
            // The coroutine is cancelled if the fragment's lifecycle is destroyed before it
            // finishes.
            return CheckoutSupportUtils.launchInScopeWithDefaults(owner, ExecutorHolder2.primaryExecutor, null, new CustomerIntakeViewHelper$beginIntakeFlow$2$1(resultCallback, upstreamData, null), 2);
        } else {
            // Handler() binds to the calling thread's Looper, so the task runs later on that
            // thread.
            Handler messageLoop = new Handler();
            messageLoop.post((Runnable)(new ScreenshotLoadTask(upstreamData, (byte)17)));
            // Cancellation carries an empty message string.
            FailureDetails cancelledFailure = new FailureDetails(CustomerIntakeFailureType.Cancelled, "");
            return this.resultCallback.complete(new Failure(cancelledFailure));
        }
    }
}

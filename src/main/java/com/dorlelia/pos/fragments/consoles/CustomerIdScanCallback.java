/*
 * Receives customer ID scan results for the customers console. A failure goes straight to the
 * fragment's intake-failure handling, and a success launches the fragment's scan-success step as a
 * coroutine.
 */
package com.dorlelia.pos.fragments.consoles;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.LifecycleCoroutineScope;

import com.dorlelia.pos.models.customer.ScannedIdentificationModel;

import unnamed.CheckoutSupportUtils;
import unnamed.CoroutineBuilders;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import unnamed.ExecutorHolder2;
import unnamed.CustomerIDScanListener;

public final class CustomerIdScanCallback implements CustomerIDScanListener {
    public final CustomersConsoleFragment fragment;

    public CustomerIdScanCallback(CustomersConsoleFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onFailure(Exception exc) {
        this.fragment.handleCustomerIntakeFailed(exc);
    }

    @Override
    public final void onSuccess(ScannedIdentificationModel scannedIdentificationModel) {
        LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(this.fragment);
        // Calling getClass on INSTANCE only throws if INSTANCE is null; the result is discarded.
        ExecutorHolder2.INSTANCE.getClass();
        // The scanned model is not passed on; the launched block receives only the fragment.
        // The block is the fragment's scan-success step (CustomerIdScanSuccessHandler.kt: the searching loader once started).
        CoroutineBuilders.launchInScopeWithDefaults(lifecycleScope, ExecutorHolder2.dispatcher, null, (Function2<Object, Object, Object>) (scope, cont) -> CustomerIdScanSuccessHandlerKt.handleScanSuccess(this.fragment, (Continuation) cont), 2);
    }
}

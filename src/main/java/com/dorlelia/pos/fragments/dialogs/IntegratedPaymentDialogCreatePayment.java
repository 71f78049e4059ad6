package com.dorlelia.pos.fragments.dialogs;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * The compiled suspend lambda `{ createPayment(this, terminalId) }` that IntegratedPaymentDialogFragment
 * launches in the view model's scope: it runs the view model's createPayment for the terminal in the
 * coroutine's scope. (Named apart from the view model's own compiled continuation of createPayment, which Kotlin
 * names IntegratedPaymentDialogViewModel$createPayment$1: under that name the fragment reached Kotlin's class.)
 */
public final class IntegratedPaymentDialogCreatePayment implements Function2<CoroutineScope, Continuation<? super kotlin.Unit>, Object> {
    private final IntegratedPaymentDialogViewModel viewModel;
    private final long terminalId;

    public IntegratedPaymentDialogCreatePayment(IntegratedPaymentDialogViewModel viewModel, long terminalId, Continuation<?> completion) {
        this.viewModel = viewModel;
        this.terminalId = terminalId;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super kotlin.Unit> continuation) {
        return viewModel.createPayment(scope, terminalId, continuation);
    }
}

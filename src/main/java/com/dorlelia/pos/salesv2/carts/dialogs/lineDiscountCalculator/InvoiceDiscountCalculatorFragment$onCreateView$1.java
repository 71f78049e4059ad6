/*
 * Wraps the invoice discount calculator dialog and its view binding as a coroutine block; running
 * it passes both to collectOnCreateView and returns whatever that call returns.
 */
package com.dorlelia.pos.salesv2.carts.dialogs.lineDiscountCalculator;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import unnamed.InvoiceDiscountCalculatorFragmentBinding;

/** The invoice discount calculator's view block (launched by onCreateView): collects the dialog's state into its binding (OnCreateViewCollector). */
public final class InvoiceDiscountCalculatorFragment$onCreateView$1 implements Function2<Object, Object, Object> {
    public final InvoiceDiscountCalculatorDialog dialog;
    public final InvoiceDiscountCalculatorFragmentBinding binding;

    public InvoiceDiscountCalculatorFragment$onCreateView$1(InvoiceDiscountCalculatorDialog dialog, InvoiceDiscountCalculatorFragmentBinding binding, Continuation continuation) {
        this.dialog = dialog;
        this.binding = binding;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        // The scope argument is ignored, and the continuation is cast, so a caller passing
        // anything other than a Continuation gets a ClassCastException.
        return OnCreateViewCollectorKt.collectOnCreateView(dialog, binding, (Continuation) continuation);
    }
}

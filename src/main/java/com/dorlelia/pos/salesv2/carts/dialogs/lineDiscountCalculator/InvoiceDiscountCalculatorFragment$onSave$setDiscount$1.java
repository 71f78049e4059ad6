package com.dorlelia.pos.salesv2.carts.dialogs.lineDiscountCalculator;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import net.elrozo.domain.cart.commands.discounts.SetCalculatedLineItemDiscountCommand;

import unnamed.DiscountCommand;
import unnamed.SetDiscountCommand;

/**
 * The invoice discount calculator's save block (launched by saveDiscount): sets the cart discount and
 * closes the dialog, or shows why not (SaveDiscountCollector). The graph's cart discount command is a
 * SetCalculatedLineItemDiscountCommand (CartModule.provideDiscountCommand).
 */
public final class InvoiceDiscountCalculatorFragment$onSave$setDiscount$1 implements Function2<Object, Object, Object> {
    public final DiscountCommand target;
    public final SetDiscountCommand command;
    public final InvoiceDiscountCalculatorDialog dialog;

    public InvoiceDiscountCalculatorFragment$onSave$setDiscount$1(DiscountCommand target, SetDiscountCommand command, InvoiceDiscountCalculatorDialog dialog, Continuation continuation) {
        this.target = target;
        this.command = command;
        this.dialog = dialog;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return SaveDiscountCollectorKt.saveDiscountCollector(dialog, (SetCalculatedLineItemDiscountCommand) target, command, (Continuation) continuation);
    }
}

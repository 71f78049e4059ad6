/*
 * Defines how a sale invoice is checked before checkout, using a list of validation rules and a
 * check that suspends.
 */
package com.dorlelia.pos.models.sales;

import com.dorlelia.pos.models.sales.validationrules.IValidateSaleInvoiceRule;

import java.util.List;

import kotlin.coroutines.Continuation;

public interface ISaleInvoiceValidator {
    /**
     * Returns the rules that apply to the given invoice.
     */
    List<IValidateSaleInvoiceRule> getValidationRules(SaleInvoice saleInvoice);

    /**
     * Suspending check in Kotlin style: the continuation receives the Boolean result, and the
     * returned Object is either that result or a marker that the call suspended.
     */
    Object isValidForCheckout(SaleInvoice saleInvoice, Continuation<? super Boolean> continuation);
}

/*
 * Three asynchronous checks on a line item, each a Kotlin suspending function whose Continuation
 * receives the Boolean answer.
 */
package com.dorlelia.pos.models.sales;

import kotlin.coroutines.Continuation;

public interface IProductValidator {
    Object hasRequiredInformation(ISaleInvoiceLineItem lineItem, Continuation<? super Boolean> continuation);

    Object hasValidPricingInformation(ISaleInvoiceLineItem lineItem, Continuation<? super Boolean> continuation);

    Object isValidForAdd(ISaleInvoiceLineItem lineItem, Continuation<? super Boolean> continuation);
}

/*
 * A sale-invoice checkout rule. The check suspends through a Kotlin Continuation, and
 * getErrorMessages supplies the validation messages.
 */
package com.dorlelia.pos.models.sales.validationrules;

import com.dorlelia.pos.models.sales.ValidationMessage;

import java.util.List;

import kotlin.coroutines.Continuation;

public interface IValidateSaleInvoiceRule {
    Object isValidForCheckout(Continuation completion);
    List<ValidationMessage> getErrorMessages();
}

/*
 * Builds the PaymentDetails for a refund from an earlier payment. It copies that payment's method
 * name and invoice payment index, then adds the given amount, user and drawer, the current local
 * time and a fresh random id.
 */
package net.elrozo.domain.refund.commands;

import kotlin.uuid.Uuid;

import unnamed.DollarValue;
import unnamed.InstantFactory;
import unnamed.OffsetInstant;
import unnamed.Payment2;
import unnamed.PaymentDetails;

public abstract class RefundCommandFactory {
    public static final PaymentDetails createRefundCommand(Payment2 originalPayment, DollarValue amount, int takenByUser, Uuid drawerId) {
        OffsetInstant.companion.getClass();
        OffsetInstant timeTaken = InstantFactory.nowInLocal();
        String paymentMethodName = originalPayment.getInvoicePayment().paymentMethodName;
        Uuid.Companion.getClass();
        Uuid paymentId = kotlin.uuid.Uuid.Companion.random();
        paymentId.getClass();
        int originalInvoicePaymentIndex = originalPayment.getInvoicePayment().invoicePaymentIndex;
        // The argument order differs from the method's parameters: drawerId comes before
        // takenByUser.
        return new PaymentDetails(amount, timeTaken, drawerId, takenByUser, paymentMethodName, paymentId, originalInvoicePaymentIndex);
    }
}

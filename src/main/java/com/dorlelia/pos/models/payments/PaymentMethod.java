/*
 * Describes one payment method by id, display name, privacy flag and type string;
 * MappedPaymentMethod's predicates compare PaymentMethodType and PaymentName.
 */
package com.dorlelia.pos.models.payments;

import java.io.Serializable;

public class PaymentMethod implements Serializable {
    public int Id;

    public boolean isPrivate;
    public String PaymentName;
    public String PaymentMethodType;

    public PaymentMethod(int id, String paymentName) {
        this.Id = id;
        this.PaymentName = paymentName;
    }
}

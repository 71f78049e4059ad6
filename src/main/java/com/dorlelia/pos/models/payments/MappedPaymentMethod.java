/*
 * Pairs a payment method definition with store-specific settings: a custom name, transaction
 * limits, and enable, rounding and overpay flags. Its predicates classify the method by comparing
 * the inner PaymentMethodType string with the string form of a PaymentMethodTypes constant. Some
 * of them also match PaymentName case-insensitively against fixed display names. Every predicate
 * returns false when no PaymentMethod is attached.
 */
package com.dorlelia.pos.models.payments;

import com.dorlelia.pos.constants.enums.PaymentMethodTypes;

import java.io.Serializable;

public class MappedPaymentMethod implements Serializable, Cloneable {

    public int Id;
    public PaymentMethod PaymentMethod;
    public String CustomName;
    /**
     * Boxed Double, so each limit can be null as well as a number.
     */
    public Double MaxPositiveTransaction;
    public Double MaxNegativeTransaction;
    public boolean Enabled;
    public boolean EnableRounding;
    public boolean CanOverpay;

    public MappedPaymentMethod(int id, String customName) {
        this.Id = id;
        this.CustomName = customName;
    }

    /**
     * Shallow copy through Object.clone: the copy shares the same PaymentMethod instance, so
     * changing that instance's fields is seen through both objects.
     */
    public MappedPaymentMethod Clone() {
        try {
            return (MappedPaymentMethod) clone();
        } catch (CloneNotSupportedException e) {
            return null;
        }
    }

    public String getCustomName() { return this.CustomName; }
    public boolean isAccount() {
        if (PaymentMethod != null) {
            return PaymentMethod.PaymentMethodType.equals(PaymentMethodTypes.CustomerAccount.toString());
        } else {
            return false;
        }
    }
    public Boolean isCash() {
        if (PaymentMethod != null) {
            return PaymentMethod.PaymentMethodType.equals(PaymentMethodTypes.PhysicalCurrency.toString());
        } else {
            return false;
        }
    }
    /**
     * Matches only the card-payment name, in any case, e.g. "integrated card payment"; the
     * integrated check below accepts this name plus two others.
     */
    public boolean isCovaPayAdyenInStorePaymentMethod() {
        if (PaymentMethod != null && PaymentMethod.PaymentMethodType.equals(PaymentMethodTypes.CovaPay.toString())) {
            return PaymentMethod.PaymentName.equalsIgnoreCase("Integrated Card Payment");
        } else {
            return false;
        }
    }
    public boolean isCovaPayAdyenIntegratedPaymentMethod() {
        if (PaymentMethod != null && PaymentMethod.PaymentMethodType.equals(PaymentMethodTypes.CovaPay.toString())) {
            return PaymentMethod.PaymentName.equalsIgnoreCase("Integrated Card Payment") || PaymentMethod.PaymentName.equalsIgnoreCase("Integrated Online Payment") || PaymentMethod.PaymentName.equalsIgnoreCase("MOTO (integrated)");
        } else {
            return false;
        }
    }
    public boolean isCovaPayCashlessATMPaymentMethod() {
        if (PaymentMethod != null && PaymentMethod.PaymentMethodType.equals(PaymentMethodTypes.CovaPay.toString())) {
            return PaymentMethod.PaymentName.equalsIgnoreCase("Integrated Cashless ATM (US)");
        } else {
            return false;
        }
    }
    /**
     * Both names count only under the same type constant checked above; a "PIN Debit" name under
     * any other type returns false.
     */
    public boolean isCovaPayDatacapPaymentMethod() {
        if (PaymentMethod != null && PaymentMethod.PaymentMethodType.equals(PaymentMethodTypes.CovaPay.toString())) {
            return PaymentMethod.PaymentName.equalsIgnoreCase("Integrated Card Payment (US)") || PaymentMethod.PaymentName.equalsIgnoreCase("PIN Debit");
        } else {
            return false;
        }
    }
    public boolean isIntegratedGiftCardPaymentMethod() {
        if (PaymentMethod != null) {
            return PaymentMethod.PaymentMethodType.equals(PaymentMethodTypes.IntegratedGiftCard.toString());
        } else {
            return false;
        }
    }
    public boolean isIntegratedPaymentMethod() {
        if (PaymentMethod != null) {
            return PaymentMethod.PaymentMethodType.equals(PaymentMethodTypes.IntegratedCard.toString());
        } else {
            return false;
        }
    }
    public boolean isOnlinePayment() {
        if (PaymentMethod != null) {
            return PaymentMethod.PaymentMethodType.equals(PaymentMethodTypes.OnlinePayment.toString());
        } else {
            return false;
        }
    }
    /**
     * Broader than isOnlinePayment: it also accepts the OnlineCreditCard type.
     */
    public boolean isOnlinePaymentMethod() {
        if (PaymentMethod != null) {
            return PaymentMethod.PaymentMethodType.equals(PaymentMethodTypes.OnlineCreditCard.toString()) || PaymentMethod.PaymentMethodType.equals(PaymentMethodTypes.OnlinePayment.toString());
        } else {
            return false;
        }
    }
}

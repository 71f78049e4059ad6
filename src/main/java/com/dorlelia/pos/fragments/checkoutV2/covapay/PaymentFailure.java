/*
 * Base type of the payment failure outcomes. ManualCompletionConfirmed is a single shared instance
 * with no message, matched by equality in the result code.
 */
package com.dorlelia.pos.fragments.checkoutV2.covapay;

public abstract class PaymentFailure {
    public PaymentFailure(int marker) {
        this();
    }

    private PaymentFailure() {
    }

    public static final class ManualCompletionConfirmed extends PaymentFailure {
        public static final ManualCompletionConfirmed instance = new ManualCompletionConfirmed();

        private ManualCompletionConfirmed() {
            super(0);
        }
    }
}

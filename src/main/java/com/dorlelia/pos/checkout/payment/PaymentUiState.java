/*
 * Two singleton UI states compared by identity; ACHPaymentViewModel starts uiState at Idle, and
 * ACHPaymentDialog.resetForm sets it back to Idle.
 */
package com.dorlelia.pos.checkout.payment;

public abstract class PaymentUiState {

    private PaymentUiState() {
    }

    // $FF: synthetic method
    public PaymentUiState(int dummy) {
	this();
    }

    public static final class Idle extends PaymentUiState {

	public static final Idle INSTANCE = new Idle();

	private Idle() {
	    super(0);
	}
    }

    public static final class Processing extends PaymentUiState {

	public static final Processing INSTANCE = new Processing();

	private Processing() {
	    super(0);
	}
    }

}

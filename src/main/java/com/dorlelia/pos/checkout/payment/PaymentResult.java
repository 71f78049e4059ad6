/*
 * Four singleton payment outcomes with no equals override, so ACHPaymentDialog.submitResult
 * compares them with == and maps them to "cancelled", "communication", "timeout" and
 * "timeoutWithPayLinkCancel". A failed payment is checked by type instead, as a
 * PaymentFailedResult.
 */
package com.dorlelia.pos.checkout.payment;

public abstract class PaymentResult {

    private PaymentResult() {
    }

    // $FF: synthetic method
    public PaymentResult(int sc) {
	this();
    }

    public static final class Cancelled extends PaymentResult {

	public static final Cancelled INSTANCE = new Cancelled();

	private Cancelled() {
	    super(0);
	}
    }

    public static final class CommunicationError extends PaymentResult {

	public static final CommunicationError INSTANCE = new CommunicationError();

	private CommunicationError() {
	    super(0);
	}
    }

    public static final class Timeout extends PaymentResult {

	public static final Timeout INSTANCE = new Timeout();

	private Timeout() {
	    super(0);
	}
    }

    public static final class TimeoutWithPayLinkCancel extends PaymentResult {

	public static final TimeoutWithPayLinkCancel INSTANCE = new TimeoutWithPayLinkCancel();

	private TimeoutWithPayLinkCancel() {
	    super(0);
	}
    }
}

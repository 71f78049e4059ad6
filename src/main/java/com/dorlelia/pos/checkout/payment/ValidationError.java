/*
 * Four singleton reasons carried in a PaymentFailedResult's failureType. submitResult compares
 * them with == and publishes "externalIdTaken", "failed", "internalError" or "partnerError" under
 * "failureTypeKey"; any other value, null included, yields no result.
 */
package com.dorlelia.pos.checkout.payment;

public abstract class ValidationError {

    private ValidationError() {
    }

    // $FF: synthetic method
    public ValidationError(int dummy) {
	this();
    }

    public static final class ExternalIdTaken extends ValidationError {

	public static final ExternalIdTaken INSTANCE = new ExternalIdTaken();

	private ExternalIdTaken() {
	    super(0);
	}
    }

    public static final class Failed extends ValidationError {

	public static final Failed INSTANCE = new Failed();

	private Failed() {
	    super(0);
	}
    }

    public static final class InternalError extends ValidationError {

	public static final InternalError INSTANCE = new InternalError();

	private InternalError() {
	    super(0);
	}
    }


    public static final class PartnerError extends ValidationError {

	public static final PartnerError INSTANCE = new PartnerError();

	private PartnerError() {
	    super(0);
	}
    }
}

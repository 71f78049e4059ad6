/*
 * A closed set of five payment error values, each a singleton subclass with its own INSTANCE;
 * subclasses reach the private constructor through the int one, whose argument is ignored. equals
 * accepts any instance of the same class, hashCode returns a fixed per-class constant and toString
 * gives the class's simple name, so values compare and print by kind.
 */
package com.dorlelia.pos.checkout.payment;

public abstract class PaymentError {

    private PaymentError() {
    }

    // $FF: synthetic method
    public PaymentError(int dummy) {
	this();
    }

    public static final class Cancelled extends PaymentError {

	public static final Cancelled INSTANCE = new Cancelled();

	private Cancelled() {
	    super(0);
	}

	/**
	 * True for the same object or any Cancelled; the private constructor is called only for
	 * INSTANCE, so this agrees with ==.
	 */
	public final boolean equals(Object other) {
	    if (this == other) {
		return true;
	    } else {
		return !(other instanceof Cancelled) ? false : true;
	    }
	}

	/**
	 * A constant, so it agrees with equals: every Cancelled hashes alike.
	 */
	public final int hashCode() {
	    return 1610873978;
	}

	public final String toString() {
	    return "Cancelled";
	}
    }

    public static final class Failed extends PaymentError {

	public static final Failed INSTANCE = new Failed();

	private Failed() {
	    super(0);
	}

	public final boolean equals(Object other) {
	    if (this == other) {
		return true;
	    } else {
		return !(other instanceof Failed) ? false : true;
	    }
	}

	public final int hashCode() {
	    return -1451050572;
	}

	public final String toString() {
	    return "Failed";
	}
    }

    /**
     * equals checks the exact class, so Failed and FailedWithoutError never compare equal.
     */
    public static final class FailedWithoutError extends PaymentError {

	public static final FailedWithoutError INSTANCE = new FailedWithoutError();

	private FailedWithoutError() {
	    super(0);
	}

	public final boolean equals(Object other) {
	    if (this == other) {
		return true;
	    } else {
		return !(other instanceof FailedWithoutError) ? false : true;
	    }
	}

	public final int hashCode() {
	    return 2019966452;
	}

	public final String toString() {
	    return "FailedWithoutError";
	}
    }

    public static final class PaymentTerminalNotConfigured extends PaymentError {

	public static final PaymentTerminalNotConfigured INSTANCE = new PaymentTerminalNotConfigured();

	private PaymentTerminalNotConfigured() {
	    super(0);
	}

	public final boolean equals(Object other) {
	    if (this == other) {
		return true;
	    } else {
		return !(other instanceof PaymentTerminalNotConfigured) ? false : true;
	    }
	}

	public final int hashCode() {
	    return -365741018;
	}

	public final String toString() {
	    return "PaymentTerminalNotConfigured";
	}
    }

    public static final class PaymentTypeNotValid extends PaymentError {

	public static final PaymentTypeNotValid INSTANCE = new PaymentTypeNotValid();

	private PaymentTypeNotValid() {
	    super(0);
	}

	public final boolean equals(Object other) {
	    if (this == other) {
		return true;
	    } else {
		return !(other instanceof PaymentTypeNotValid) ? false : true;
	    }
	}

	public final int hashCode() {
	    return -233620654;
	}

	public final String toString() {
	    return "PaymentTypeNotValid";
	}
    }
}

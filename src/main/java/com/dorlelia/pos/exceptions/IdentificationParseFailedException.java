package com.dorlelia.pos.exceptions;

/** Used when parsing of customer Id barcode and/or magnetic stripe card swipe data fails. */
public final class IdentificationParseFailedException extends POSException {

    /** Gets or sets invalid barcode/magnetic stripe data. */
    private String customerIdData;

    public final String getCustomerIdData() {
        return this.customerIdData;
    }

    /**
     * The data can be replaced after construction; no null check is made.
     */
    public final void setCustomerIdData(String value) {
        this.customerIdData = value;
    }

    /**
     * Keeps the raw scan or swipe data that failed to parse, stored exactly as given, including
     * null.
     */
    public IdentificationParseFailedException(
            String message, String customerIdData) {

        super(message);
        this.customerIdData = customerIdData;
    }

    public static final int $stable = 8;
}

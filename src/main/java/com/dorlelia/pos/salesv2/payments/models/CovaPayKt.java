/*
 * Holds display names for payment methods as string constants. Because they are compile-time
 * constants, Java copies their values into calling code, so callers must be recompiled after a
 * change.
 */
package com.dorlelia.pos.salesv2.payments.models;

public final class CovaPayKt {
    
    public static final String PAYMENT_METHOD_NAME_ACH_IN_STORE = "ACH In-Store";
    public static final String PAYMENT_METHOD_NAME_ADYEN_IN_STORE = "Integrated Card Payment";
    public static final String PAYMENT_METHOD_NAME_ADYEN_MOTO = "MOTO (integrated)";
    public static final String PAYMENT_METHOD_NAME_ADYEN_ONLINE = "Integrated Online Payment";
    public static final String PAYMENT_METHOD_NAME_CASHLESS_ATM = "Integrated Cashless ATM (US)";
}

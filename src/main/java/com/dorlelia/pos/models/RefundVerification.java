/*
 * Serializable marker type carrying no data beyond the constant.
 */
package com.dorlelia.pos.models;

public final class RefundVerification implements java.io.Serializable {
    public static final int $stable = 0;
}

/*
 * Wraps one error-message string in an immutable value object whose equality, hash and text form
 * all come from that string. Each instance method forwards to a static *_impl helper that takes
 * the raw string, so code holding the bare string gets the same results without allocating a
 * wrapper. box_impl wraps a string and unbox_impl unwraps it.
 */
package com.dorlelia.pos.models.traceability;

import unnamed.CommonUtils2;
import kotlin.jvm.internal.Intrinsics;

public final class TraceabilityErrorMessage {

    private final String value;

    private TraceabilityErrorMessage(String value) {
        this.value = value;
    }

    public static final TraceabilityErrorMessage box_impl(String str) {
        return new TraceabilityErrorMessage(str);
    }

    public static String constructor_impl(String str) {
        return str;
    }

    public static boolean equals_impl(String str, Object obj) {
        if (!(obj instanceof TraceabilityErrorMessage) || !Intrinsics.areEqual(str, ((TraceabilityErrorMessage) obj).unbox_impl())) {
            return false;
        }
        return true;
    }

    public static final boolean equals_impl0(String str, String str2) {
        return Intrinsics.areEqual(str, str2);
    }

    public static int hashCode_impl(String str) {
        // Throws NullPointerException for a null value, while equals_impl compares nulls safely
        // through Intrinsics.areEqual.
        return str.hashCode();
    }

    public static String toString_impl(String str) {
        return CommonUtils2.concatStrings("TraceabilityErrorMessage(value=", str, ")");
    }

    @Override
    public boolean equals(Object obj) {
        return equals_impl(this.value, obj);
    }

    public final String getValue() {
        return this.value;
    }

    @Override
    public int hashCode() {
        return hashCode_impl(this.value);
    }

    @Override
    public String toString() {
        return toString_impl(this.value);
    }

    public final String unbox_impl() {
        return this.value;
    }
}

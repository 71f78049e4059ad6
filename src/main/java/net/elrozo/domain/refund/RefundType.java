package net.elrozo.domain.refund;

import kotlin.enums.a;

import unnamed.bf3;

public enum RefundType {
    Referenced,
    Unreferenced;

    public static bf3 getEntries() {
        return $ENTRIES;
    }

    /**
     * Built once from values(), so every getEntries call returns this one object.
     */
    private static final bf3 $ENTRIES = a.a(values());
}

package com.evrinor.kotlin.bignum.integer;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

/**
 * This enum defines all supported platforms in the library
 */
public enum Platform {
    JVM,
    NATIVE,
    JS,
    WASMJS;

    /**
     * Built once from values(), so getEntries returns the same object on every call.
     */
    private final static EnumEntries entries$0 = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return entries$0;
    }
}

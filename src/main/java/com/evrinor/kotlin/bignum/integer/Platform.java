package com.evrinor.kotlin.bignum.integer;

import kotlin.enums.a;

import unnamed.bf3;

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
    private final static bf3 entries$0 = a.a(values());

    public static bf3 getEntries() {
        return entries$0;
    }
}

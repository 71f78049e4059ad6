package com.honeywell.license;

/**
 * The outcome of the decoder's licence activation. The native activation answers 1 when the
 * licence server granted the licence; every other answer is a refusal. FAILED_BLANK_ID is given
 * without asking when no activation id is configured.
 */
public enum ActivationResult {
    SUCCESS,
    FAILED,
    FAILED_BLANK_ID;

    public static ActivationResult fromInt(int result) {
        return result == 1 ? SUCCESS : FAILED;
    }
}

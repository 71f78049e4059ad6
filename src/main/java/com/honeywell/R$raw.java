/*
 * Holds the integer resource id of the raw resource hsm_beep.
 */
package com.honeywell;

public final class R$raw
{
    public static int hsm_beep = 2131820546;

    private R$raw() {
    }
}

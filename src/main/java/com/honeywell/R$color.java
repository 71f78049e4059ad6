/*
 * Holds integer resource ids for two overlay colors as public, writable fields.
 */
package com.honeywell;

public final class R$color
{
    public static int default_ar_overlay_color = 2131034214;
    public static int default_undecoded_overlay_color = 2131034215;

    private R$color() {
    }
}

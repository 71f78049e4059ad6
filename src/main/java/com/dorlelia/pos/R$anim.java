/*
 * Holds the integer resource ID of one slide-out animation.
 */
package com.dorlelia.pos;

public final class R$anim {
    public static int slide_out_left = 0x7f010030;

    private R$anim() {
    }
}

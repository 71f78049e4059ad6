/*
 * Holds dimension resource IDs as static ints, each value distinct within the class, read by field
 * name since the constructor is private.
 */
package com.dorlelia.pos;

public final class R$dimen {
    public static int L = 0x7f060000;
    public static int M = 0x7f060001;
    public static int S = 0x7f060002;
    public static int Thumbnail = 0x7f060003;
    public static int XL = 0x7f060004;
    public static int XS = 0x7f060005;
    public static int XXL = 0x7f060006;
    public static int XXS = 0x7f060007;
    public static int delete_icon_margin = 0x7f06006a;

    private R$dimen() {
    }
}

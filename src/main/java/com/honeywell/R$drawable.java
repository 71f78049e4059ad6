/*
 * Maps drawable resource names to integer resource ids. The fields are static but not final, so
 * code can reassign them at runtime, and the private constructor blocks instantiation from other
 * classes.
 */
package com.honeywell;

public final class R$drawable
{
    public static int ar_barcode_found = 2131165304;
    public static int ar_barcode_not_found = 2131165305;
    public static int ar_border = 2131165306;
    public static int ar_stock = 2131165307;
    public static int ar_undecoded_border = 2131165308;
    public static int check = 2131165368;
    public static int find_border = 2131165421;
    public static int find_border_without_barcode = 2131165422;
    public static int find_tick = 2131165423;
    public static int hsm_speak = 2131165431;
    public static int hsm_touch = 2131165432;
    public static int masterlist_undecoded = 2131165533;
    public static int search_border = 2131165672;
    public static int tick = 2131165693;
    public static int undecoded = 2131165696;

    private R$drawable() {
    }
}

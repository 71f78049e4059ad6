/*
 * Maps layout resource names to integer resource ids held in static, non-final fields; the private
 * constructor blocks instantiation from other classes.
 */
package com.honeywell;

public final class R$layout
{
    public static int age_verfication_layout = 2131492903;
    public static int batch_layout = 2131492908;
    public static int find_layout = 2131493015;
    public static int find_layout_withoutmatch = 2131493016;
    public static int hsm_preview = 2131493024;
    public static int masterlistscan_layout = 2131493099;
    public static int previewselect_layout = 2131493184;
    public static int search_layout = 2131493233;
    public static int stock_layout = 2131493283;
    public static int undecoded_layout = 2131493294;

    private R$layout() {
    }
}

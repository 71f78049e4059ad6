/*
 * Holds color resource IDs as mutable static ints, and the private constructor blocks
 * instantiation, so callers read them only through the class.
 */
package com.dorlelia.pos;

public final class R$color {
    public static int button_secondary_color_list = 0x7f05003d;
    public static int cova_blue = 0x7f05005f;
    public static int cova_grey = 0x7f050060;
    public static int cova_grey_content_divider = 0x7f050061;
    public static int cova_list_item_pale_grey = 0x7f050062;
    public static int ic_launcher_background = 0x7f0500a8;

    private R$color() {
    }
}

/*
 * Lists one int identifier per font face as static fields of a final class that cannot be
 * instantiated, so code picks a font by reading a field such as R$font.open_sans_bold.
 */
package net.elrozo.compose;

public final class R$font {

    /**
     * Several faces appear under two spellings, such as font_awesome5 (2131230721) and
     * fontawesome5 (2131230725); they hold different values, so the two names are not
     * interchangeable.
     */
    public static int font_awesome = 2131230720;
    public static int font_awesome5 = 2131230721;
    public static int font_awesome6_regular_400 = 2131230722;
    public static int font_awesome6_solid_900 = 2131230723;
    public static int fontawesome = 2131230724;
    public static int fontawesome5 = 2131230725;
    public static int fontawesome_webfont = 2131230726;
    public static int iq_icons_roman_webfont = 2131230727;
    public static int iqiconsromanwebfont = 2131230728;
    public static int open_sans_bold = 2131230729;
    public static int open_sans_italic = 2131230730;
    public static int open_sans_light = 2131230731;
    public static int open_sans_regular = 2131230732;
    public static int open_sans_semibold = 2131230733;
    public static int opensans = 2131230734;
    public static int opensans_light_family = 2131230735;
    public static int opensansbold = 2131230736;
    public static int opensansitalic = 2131230737;
    public static int opensanslight = 2131230738;
    public static int opensanssemibold = 2131230739;
    public static int tahoma = 2131230740;
    public static int tahoma_bold = 2131230741;
    public static int times = 2131230742;

    private R$font() {
    }
}

/*
 * Collects one int identifier per named color as static fields of a class that is never
 * instantiated, so code refers to a color by reading a field such as R$color.primary. Nothing here
 * computes or checks a value; each field is just a number that other code passes on. The values
 * rise strictly from the first field to the last, so no two names share an identifier.
 */
package net.elrozo.compose;

/**
 * Declared final and given only a private constructor, so it can be neither subclassed nor
 * instantiated; all access goes through its static fields.
 */
public final class R$color {

    /**
     * The fields are static but not final, so they are not compile-time constants: readers fetch
     * the current value at run time instead of having it inlined, and any code can reassign one,
     * which changes what every later reader sees.
     */
    public static int alternate_background = 2131034139;
    public static int alternate_stroke = 2131034140;
    public static int black = 2131034147;
    public static int blueMid = 2131034148;
    public static int bright060 = 2131034149;
    public static int bright100 = 2131034150;
    /**
     * Each button style has a base field followed by state variants such as _disabled and
     * _pressed; button_primaryone is 2131034163 and its _disabled variant is 2131034164, one
     * higher, but a variant is reached by its own name rather than by adding to the base value.
     */
    public static int button_primaryone = 2131034163;
    public static int button_primaryone_disabled = 2131034164;
    public static int button_primaryone_pressed = 2131034165;
    public static int button_primaryone_pressed_red = 2131034166;
    public static int button_primaryone_red = 2131034167;
    public static int button_primarytwo = 2131034168;
    public static int button_primarytwo_disabled = 2131034169;
    public static int button_primarytwo_pressed = 2131034170;
    public static int button_primarytwo_pressedshadow = 2131034171;
    public static int button_primarytwo_shadow = 2131034172;
    public static int button_secondaryone = 2131034174;
    public static int button_secondaryone_disabled = 2131034175;
    public static int button_secondaryone_disabledtext = 2131034176;
    public static int button_secondaryone_pressed = 2131034177;
    public static int button_secondaryone_text = 2131034178;
    public static int button_secondarytwo = 2131034179;
    public static int button_secondarytwo_disabled = 2131034180;
    public static int button_secondarytwo_disabledtext = 2131034181;
    public static int button_secondarytwo_pressed = 2131034182;
    public static int button_secondarytwo_pressedshadow = 2131034183;
    public static int button_secondarytwo_pressedtext = 2131034184;
    public static int button_secondarytwo_shadow = 2131034185;
    public static int button_tertiary = 2131034186;
    public static int button_tertiary_pressed = 2131034187;
    public static int cancelRed = 2131034190;
    public static int card_border_color = 2131034191;
    public static int darkBackground = 2131034211;
    public static int dark_red_error = 2131034212;
    public static int dark_text_primary = 2131034213;
    public static int divider = 2131034258;
    public static int divider_grey = 2131034259;
    public static int divider_primary = 2131034260;
    /**
     * The edittext entries cover text, hint, stroke and shadow for two field styles;
     * edittext_fieldone has only a stroke entry, with no fill entry of its own.
     */
    public static int edittext_field_text = 2131034261;
    public static int edittext_field_texthint = 2131034262;
    public static int edittext_fieldone_stroke = 2131034263;
    public static int edittext_fieldtwo = 2131034264;
    public static int edittext_fieldtwo_shadow = 2131034265;
    public static int equivalency_gauge_green = 2131034266;
    public static int errorText = 2131034267;
    public static int fill_primary = 2131034270;
    public static int fill_secondary = 2131034271;
    public static int fill_secondary_dark = 2131034272;
    public static int fill_secondary_transparent = 2131034273;
    public static int green = 2131034276;
    public static int greyGreen = 2131034277;
    public static int icon_secondary = 2131034281;
    public static int lightGreen = 2131034282;
    public static int light_background_secondary = 2131034283;
    public static int linearlayout_product = 2131034284;
    public static int linearlayout_product_selected = 2131034285;
    public static int linearlayout_product_shadow = 2131034286;
    /**
     * The sequence jumps here from 2131034286 for linearlayout_product_shadow to 2131035129 for
     * orange, so the values are unique and ordered but not contiguous.
     */
    public static int orange = 2131035129;
    public static int orangeDark = 2131035130;
    public static int override_disabled = 2131035131;
    public static int override_pressed = 2131035132;
    public static int override_required = 2131035133;
    public static int primary = 2131035134;
    public static int primary_background = 2131035135;
    public static int primary_buttondisabled = 2131035136;
    public static int primary_buttontext = 2131035137;
    public static int primary_text = 2131035142;
    public static int primarypressed = 2131035147;
    /**
     * The radiobutton entries pair each switch or tab state (enabled, disabled) with pressed,
     * shadow or text variants, giving each listed combination its own identifier.
     */
    public static int radiobutton_switchtwo_disabled = 2131035148;
    public static int radiobutton_switchtwo_disabledpressed = 2131035149;
    public static int radiobutton_switchtwo_disabledshadow = 2131035150;
    public static int radiobutton_switchtwo_enabled = 2131035151;
    public static int radiobutton_switchtwo_enabledpressed = 2131035152;
    public static int radiobutton_switchtwo_enabledshadow = 2131035153;
    public static int radiobutton_switchtwo_text = 2131035154;
    public static int radiobutton_tabtwo_disabled = 2131035155;
    public static int radiobutton_tabtwo_disabledpressed = 2131035156;
    public static int radiobutton_tabtwo_disabledpressedtext = 2131035157;
    public static int radiobutton_tabtwo_disabledtext = 2131035158;
    public static int radiobutton_tabtwo_enabled = 2131035159;
    public static int radiobutton_tabtwo_enabledpressed = 2131035160;
    public static int radiobutton_tabtwo_enabledtext = 2131035161;
    public static int red = 2131035162;
    public static int redLight = 2131035163;
    public static int secondary_background = 2131035166;
    public static int secondary_stroke = 2131035167;
    public static int secondary_text = 2131035168;
    public static int tertiary = 2131035190;
    public static int tertiary_text = 2131035191;
    public static int tertiarytransparent = 2131035192;
    /**
     * text_on_dark and text_on_light are separate fields from text_primary and its relatives, so
     * reassigning one group's value leaves the others unchanged.
     */
    public static int text_on_dark = 2131035193;
    public static int text_on_light = 2131035194;
    public static int text_primary = 2131035195;
    public static int text_primarytwo = 2131035196;
    public static int text_secondary = 2131035197;
    public static int text_secondary_placeholder = 2131035198;
    public static int text_tertiary = 2131035199;
    public static int textblock_tabtwo_enabled = 2131035200;
    public static int transparent = 2131035203;
    public static int whiteHigh = 2131035206;
    public static int whiteLow = 2131035207;
    public static int whiteMid = 2131035208;

    /**
     * Private and empty, so the class cannot be instantiated from outside; it exists only to hold
     * the static fields above.
     */
    private R$color() {
    }
}

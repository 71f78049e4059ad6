/*
 * Maps drawable names to integer resource IDs in static fields, so code can pass a field such as
 * R$drawable.spinner to resource lookups instead of a literal number. Every ID here starts with
 * 0x7f07, and the values rise in the same order as the names sort in ASCII, so each name has its
 * own distinct value. The fields are public and non-final, so they are not compile-time constants,
 * and any assignment is seen by every later reader in the process. The private constructor means
 * the class is read only through its static fields.
 */
package com.dorlelia.pos;

public final class R$drawable {
    public static int activetoggle_primaryselector = 0x7f070077;
    public static int avatar_states = 0x7f07007d;
    /**
     * The button_menu_selector and menu_2x families each have a variant suffixed
     * _connection_interrupted that is a separate ID. Reference each variant by its own field
     * rather than by its numeric neighbour, even where the two values sit one apart.
     */
    public static int button_menu_selector = 0x7f07008b;
    public static int button_menu_selector_connection_interrupted = 0x7f07008c;
    /**
     * Button families such as button_orange, button_primaryone and button_secondarytwo come as
     * sets named base, _disabled, _pressed and _selector. Each is its own ID, and only the field
     * passed to a view decides which drawable it gets.
     */
    public static int button_orange = 0x7f07008d;
    public static int button_orange_disabled = 0x7f07008e;
    public static int button_orange_pressed = 0x7f07008f;
    public static int button_orange_selector = 0x7f070090;
    public static int button_primary_override = 0x7f070091;
    public static int button_primary_override_disabled = 0x7f070092;
    public static int button_primary_override_pressed = 0x7f070093;
    public static int button_primary_override_selector = 0x7f070094;
    public static int button_primaryone = 0x7f070095;
    public static int button_primaryone_disabled = 0x7f070096;
    /**
     * Red variants of button_primaryone put _red after the state, as in
     * button_primaryone_disabled_red. The button_secondaryone_red family puts red before the
     * state, as in button_secondaryone_red_pressed, so use the exact order when referencing them.
     */
    public static int button_primaryone_disabled_red = 0x7f070097;
    public static int button_primaryone_pressed = 0x7f070098;
    public static int button_primaryone_pressed_red = 0x7f070099;
    public static int button_primaryone_red = 0x7f07009a;
    public static int button_primaryone_selector = 0x7f07009b;
    public static int button_primaryone_selector_red = 0x7f07009c;
    public static int button_primarytwo = 0x7f07009d;
    public static int button_primarytwo_disabled = 0x7f07009e;
    public static int button_primarytwo_pressed = 0x7f07009f;
    public static int button_primarytwo_selector = 0x7f0700a0;
    public static int button_right_corner_selector = 0x7f0700a1;
    public static int button_secondary_override = 0x7f0700a2;
    public static int button_secondary_override_disabled = 0x7f0700a3;
    public static int button_secondary_override_pressed = 0x7f0700a4;
    public static int button_secondary_override_selector = 0x7f0700a5;
    public static int button_secondaryone = 0x7f0700a6;
    public static int button_secondaryone_disabled = 0x7f0700a7;
    public static int button_secondaryone_pressed = 0x7f0700a8;
    public static int button_secondaryone_red = 0x7f0700a9;
    public static int button_secondaryone_red_pressed = 0x7f0700aa;
    public static int button_secondaryone_red_selector = 0x7f0700ab;
    /**
     * Names ending in _textselector are separate IDs from their family's _selector. The two are
     * not interchangeable even though their names differ only by the text prefix.
     */
    public static int button_secondaryone_red_textselector = 0x7f0700ac;
    public static int button_secondaryone_selector = 0x7f0700ad;
    public static int button_secondaryone_textselector = 0x7f0700ae;
    public static int button_secondarytwo = 0x7f0700af;
    public static int button_secondarytwo_disabled = 0x7f0700b0;
    public static int button_secondarytwo_green_border = 0x7f0700b1;
    public static int button_secondarytwo_green_border_selector = 0x7f0700b2;
    public static int button_secondarytwo_green_textselector = 0x7f0700b3;
    public static int button_secondarytwo_pressed = 0x7f0700b4;
    public static int button_secondarytwo_selector = 0x7f0700b5;
    public static int button_secondarytwo_textselector = 0x7f0700b6;
    public static int button_tertiary_selector = 0x7f0700b7;
    public static int check_mark_selector = 0x7f0700b9;
    public static int checkbox_bg_color = 0x7f0700ba;
    public static int checkbox_blank_outline = 0x7f0700bb;
    public static int checkbox_grey_disabled = 0x7f0700bc;
    public static int checkbox_selector = 0x7f0700bd;
    /**
     * The circle_ names vary by colour, fill and stroke. circle_whitetransparent,
     * circle_whitetransstroke and circle_whitetranswidestroke share the whitetrans prefix, so
     * check the full name before using one.
     */
    public static int circle_blue = 0x7f0700be;
    public static int circle_blue_solid = 0x7f0700bf;
    public static int circle_bluetransparent = 0x7f0700c0;
    public static int circle_dark = 0x7f0700c1;
    public static int circle_red = 0x7f0700c2;
    public static int circle_red_primary_border = 0x7f0700c3;
    public static int circle_white = 0x7f0700c4;
    public static int circle_whitetransparent = 0x7f0700c5;
    public static int circle_whitetransstroke = 0x7f0700c6;
    public static int circle_whitetranswidestroke = 0x7f0700c7;
    public static int clock = 0x7f0700c8;
    public static int connected_scanner_list_item_background_selector = 0x7f0700de;
    public static int connection_interrupted_rounded_corners = 0x7f0700df;
    public static int cova_list_item_divider = 0x7f0700e0;
    public static int cova_settings_console_content_list_item = 0x7f0700e1;
    public static int dropdown_states = 0x7f0700e7;
    public static int edittext_fieldone = 0x7f0700e8;
    public static int edittext_fieldtwo = 0x7f0700e9;
    public static int emptyimageview_placeholder = 0x7f0700ea;
    public static int enabled_text_selector = 0x7f0700eb;
    public static int equivalency_gauge_drawable = 0x7f0700ec;
    public static int gap_divider_transparent_10 = 0x7f0700f1;
    /**
     * The grid_ and list_ entries each come as _disabled_2x and _enabled_2x pairs. The 2x is only
     * part of the field name, and the value is a resource ID, not a scale factor.
     */
    public static int grid_disabled_2x = 0x7f0700f5;
    public static int grid_enabled_2x = 0x7f0700f6;
    /**
     * The three ic_check colours share the _48dp suffix, and as with the 2x names that number
     * belongs to the name and is not carried in the ID.
     */
    public static int ic_check_blue_48dp = 0x7f070100;
    public static int ic_check_grey_48dp = 0x7f070101;
    public static int ic_check_white_48dp = 0x7f070102;
    public static int ic_info = 0x7f07010a;
    public static int ic_launcher = 0x7f07010c;
    public static int ic_launcher_foreground = 0x7f07010d;
    public static int ic_launcher_foreground_inset = 0x7f07010e;
    public static int ic_looping = 0x7f07010f;
    public static int ic_splash_icon = 0x7f07011d;
    public static int icon_background = 0x7f070120;
    public static int lable_red_border = 0x7f070121;
    public static int layout_border = 0x7f070122;
    /**
     * The linearlayout_ entries split by name into menu item, modal, product, row, search and
     * secondary box groups. The product group alone has header, footer, grey, selected, unselected
     * and selector forms, each a distinct ID.
     */
    public static int linearlayout_menuitem_oddselected = 0x7f070123;
    public static int linearlayout_menuitem_oddselector = 0x7f070124;
    public static int linearlayout_menuitem_oddunselected = 0x7f070125;
    public static int linearlayout_modal_background = 0x7f070126;
    public static int linearlayout_modal_header = 0x7f070127;
    public static int linearlayout_modal_primarybackground = 0x7f070128;
    public static int linearlayout_product = 0x7f070129;
    public static int linearlayout_product_footer = 0x7f07012a;
    public static int linearlayout_product_grey = 0x7f07012b;
    public static int linearlayout_product_header = 0x7f07012c;
    public static int linearlayout_product_selected = 0x7f07012d;
    public static int linearlayout_product_selector = 0x7f07012e;
    public static int linearlayout_product_unselected = 0x7f07012f;
    public static int linearlayout_row_white = 0x7f070130;
    public static int linearlayout_rowfooter_white = 0x7f070131;
    public static int linearlayout_rowheader = 0x7f070132;
    public static int linearlayout_rowheader_white = 0x7f070133;
    public static int linearlayout_searchone = 0x7f070134;
    public static int linearlayout_searchtwo = 0x7f070135;
    public static int linearlayout_secondarybox = 0x7f070136;
    public static int list_disabled_2x = 0x7f070137;
    public static int list_enabled_2x = 0x7f070138;
    public static int loginbackground = 0x7f070139;
    public static int menu_2x = 0x7f07018b;
    public static int menu_2x_connection_interrupted = 0x7f07018c;
    public static int menu_pressed_2x = 0x7f07018d;
    public static int menu_pressed_2x_connection_interrupted = 0x7f07018e;
    public static int modal_body = 0x7f07018f;
    public static int modal_header = 0x7f070190;
    public static int modal_pos = 0x7f070191;
    public static int order_status_spinner_color_selector = 0x7f0701c6;
    public static int platform_divider = 0x7f0701c7;
    public static int platform_divider_primary = 0x7f0701c8;
    public static int primarybackgroundshapeone = 0x7f0701c9;
    public static int primarybutton = 0x7f0701ca;
    public static int primarybutton_disabled = 0x7f0701cb;
    public static int primarybutton_pressed = 0x7f0701cc;
    public static int primarybutton_selector = 0x7f0701cd;
    public static int progressbar_loading = 0x7f0701ce;
    public static int quantity_flag = 0x7f0701cf;
    public static int radiobutton_grid_selector = 0x7f0701d0;
    public static int radiobutton_list_selector = 0x7f0701d1;
    public static int radiobutton_off = 0x7f0701d2;
    public static int radiobutton_on = 0x7f0701d3;
    public static int radiobutton_selector = 0x7f0701d4;
    /**
     * The switchtwo set has ten IDs, five per side, with disabled, disabledpressed, enabled,
     * enabledpressed and selector for both left and right, so pick the side and state by field
     * name.
     */
    public static int radiobutton_switchtwo_leftdisabled = 0x7f0701d5;
    public static int radiobutton_switchtwo_leftdisabledpressed = 0x7f0701d6;
    public static int radiobutton_switchtwo_leftenabled = 0x7f0701d7;
    public static int radiobutton_switchtwo_leftenabledpressed = 0x7f0701d8;
    public static int radiobutton_switchtwo_leftselector = 0x7f0701d9;
    public static int radiobutton_switchtwo_rightdisabled = 0x7f0701da;
    public static int radiobutton_switchtwo_rightdisabledpressed = 0x7f0701db;
    public static int radiobutton_switchtwo_rightenabled = 0x7f0701dc;
    public static int radiobutton_switchtwo_rightenabledpressed = 0x7f0701dd;
    public static int radiobutton_switchtwo_rightselector = 0x7f0701de;
    public static int radiobutton_tabtwo_disabled = 0x7f0701df;
    public static int radiobutton_tabtwo_disabledpressed = 0x7f0701e0;
    public static int radiobutton_tabtwo_enabled = 0x7f0701e1;
    public static int radiobutton_tabtwo_enabledpressed = 0x7f0701e2;
    public static int radiobutton_tabtwo_selector = 0x7f0701e3;
    public static int radiobutton_tabtwo_textselector = 0x7f0701e4;
    public static int rounded_rect_one_dp = 0x7f0701e5;
    public static int rounded_rect_one_dp_selected = 0x7f0701e6;
    public static int rounded_rect_white_one_dp = 0x7f0701e7;
    public static int select_device_barcode_scanner_list_item_selector = 0x7f0701e9;
    public static int signature_box_for_receipt = 0x7f0701eb;
    /**
     * spinner is both a field and the prefix of spinner_background, spinner_selected and
     * spinner_selector. Each is a distinct ID, so the bare spinner field refers only to its own
     * entry.
     */
    public static int spinner = 0x7f0701ec;
    public static int spinner_background = 0x7f0701ed;
    public static int spinner_background_grey = 0x7f0701ee;
    public static int spinner_selected = 0x7f0701ef;
    public static int spinner_selector = 0x7f0701f0;
    public static int tab_layout_items = 0x7f0701f1;
    public static int tab_layout_selected = 0x7f0701f2;
    public static int tab_layout_unselected = 0x7f0701f3;
    public static int tertiary_edit_text_pos = 0x7f0701f5;
    public static int text_active = 0x7f0701f7;
    public static int textblock_tab_background_selector = 0x7f0701f8;
    public static int textblock_tab_text_selector = 0x7f0701f9;
    public static int textblock_tabtwo_enabled = 0x7f0701fa;
    public static int textview_primarytwo = 0x7f0701fb;
    public static int textview_secondarytwo_selector = 0x7f0701fc;
    /**
     * This is the highest value in the class. A new entry needs an ID no other field here uses,
     * since two names sharing a value would resolve to the same resource.
     */
    public static int user_default = 0x7f070201;

    /**
     * The private constructor blocks instantiation, and there is no instance state, only the
     * static fields above.
     */
    private R$drawable() {
    }
}

/*
 * String resource ID constants, one static non-final int per name, so readers take each value at
 * run time. The names cover drawer, sheet, menu, popup, selection, range and progress labels, and
 * the private constructor keeps the class from being instantiated.
 */
package com.google.accompanist.drawablepainter;

    public final class R$string {
        public static int close_drawer = 2131886578;
        public static int close_sheet = 2131886579;
        public static int default_error_message = 2131886823;
        public static int default_popup_window_title = 2131886824;
        public static int dropdown_menu = 2131886837;
        public static int in_progress = 2131886962;
        public static int indeterminate = 2131886963;
        public static int navigation_menu = 2131887239;
        public static int not_selected = 2131887245;
        public static int range_end = 2131887471;
        public static int range_start = 2131887472;
        public static int selected = 2131887970;
        public static int tab = 2131888211;
        public static int template_percent = 2131888213;

        private R$string() {
        }
    }

/*
 * Resource ID constants for view IDs and view tags, one static int per name. The fields are static
 * but not final, so callers read each value at run time instead of having it inlined as a
 * compile-time constant.
 */
package com.google.accompanist.drawablepainter;

    public final class R$id {
        /**
         * There are thirty-two accessibility custom action IDs, numbered 0 to 31 and listed in
         * text order rather than numeric order, so 10 through 19 sit between 1 and 2. The assigned
         * values follow this listed order, each one higher than the line before.
         */
        public static int accessibility_custom_action_0 = 2131296319;
        public static int accessibility_custom_action_1 = 2131296320;
        public static int accessibility_custom_action_10 = 2131296321;
        public static int accessibility_custom_action_11 = 2131296322;
        public static int accessibility_custom_action_12 = 2131296323;
        public static int accessibility_custom_action_13 = 2131296324;
        public static int accessibility_custom_action_14 = 2131296325;
        public static int accessibility_custom_action_15 = 2131296326;
        public static int accessibility_custom_action_16 = 2131296327;
        public static int accessibility_custom_action_17 = 2131296328;
        public static int accessibility_custom_action_18 = 2131296329;
        public static int accessibility_custom_action_19 = 2131296330;
        public static int accessibility_custom_action_2 = 2131296331;
        public static int accessibility_custom_action_20 = 2131296332;
        public static int accessibility_custom_action_21 = 2131296333;
        public static int accessibility_custom_action_22 = 2131296334;
        public static int accessibility_custom_action_23 = 2131296335;
        public static int accessibility_custom_action_24 = 2131296336;
        public static int accessibility_custom_action_25 = 2131296337;
        public static int accessibility_custom_action_26 = 2131296338;
        public static int accessibility_custom_action_27 = 2131296339;
        public static int accessibility_custom_action_28 = 2131296340;
        public static int accessibility_custom_action_29 = 2131296341;
        public static int accessibility_custom_action_3 = 2131296342;
        public static int accessibility_custom_action_30 = 2131296343;
        public static int accessibility_custom_action_31 = 2131296344;
        public static int accessibility_custom_action_4 = 2131296345;
        public static int accessibility_custom_action_5 = 2131296346;
        public static int accessibility_custom_action_6 = 2131296347;
        public static int accessibility_custom_action_7 = 2131296348;
        public static int accessibility_custom_action_8 = 2131296349;
        public static int accessibility_custom_action_9 = 2131296350;
        /**
         * The remaining IDs are not consecutive with the action IDs or with each other, so no code
         * may step from one to the next by adding one.
         */
        public static int androidx_compose_ui_view_composition_context = 2131296422;
        public static int compose_view_saveable_id_tag = 2131296673;
        public static int consume_window_insets_tag = 2131296686;
        public static int hide_in_inspector_tag = 2131297086;
        public static int inspection_slot_table_set = 2131297144;
        public static int wrapped_composition_tag = 2131298327;

        /**
         * The constructor is private, so the class serves only as a holder for its static fields
         * and cannot be instantiated.
         */
        private R$id() {
        }
    }

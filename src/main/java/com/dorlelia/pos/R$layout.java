/*
 * Gives every layout resource of the app an int identifier, one public static field per layout, so
 * code can name a layout by field instead of by string. Nothing links the fields: no method reads
 * or writes them here, no state is shared beyond the fields themselves, and they can be read in
 * any order. Each value is the kind of identifier that Android calls such as
 * LayoutInflater.inflate and Activity.setContentView take. Field names run in alphabetical order
 * and the values rise with them, with gaps between some neighbours.
 */
package com.dorlelia.pos;

public final class R$layout {
  /**
   * The private constructor stops anyone from creating an instance, so the class only holds its
   * static fields and is read as R$layout.field.
   */
  private R$layout() {
  }

  /**
   * These fields are static but not final, so the Java compiler does not treat them as constant
   * expressions. Each read fetches the current field value at run time, and none of them can
   * appear as a case label in a switch statement, because a case label needs a compile-time
   * constant. Matching a received id against these fields therefore takes a chain of if tests
   * using == on the int.
   */
  public static int activity_camera = 2131492892;

  public static int activity_main = 2131492893;

  public static int activity_ml_barcode_scanner = 2131492894;

  /**
   * The value jumps from 2131492894 on the field above to 2131492898 here, skipping three numbers.
   * An id cannot be found by adding an offset to another one, so look each one up by its own
   * field.
   */
  public static int activity_user_login_view = 2131492898;

  public static int add_printer_wizard_layout = 2131492899;

  public static int addremove_cash_dialog = 2131492900;

  public static int address_editor_layout = 2131492901;

  public static int address_fragment_v2_layout = 2131492902;

  /**
   * Here 2131492902 is followed by 2131492904, with one number skipped. A loop that counts from
   * the first id to the last would reach numbers that have no field behind them.
   */
  public static int age_verification_spinner_list_item = 2131492904;

  public static int auto_complete_drop_down_layout = 2131492905;

  public static int available_or_paired_scanners_list_item = 2131492906;

  public static int bank_deposit_dialog = 2131492907;

  /**
   * Neighbouring fields can differ by more than 1. So the difference between two ids does not tell
   * how many layouts lie between them: bank_deposit_dialog at 2131492907 and this field at
   * 2131492909 differ by 2, yet they are adjacent fields.
   */
  public static int binding_spinner_dropdown_layout = 2131492909;

  public static int blank_nav = 2131492910;

  public static int bold_text_header = 2131492911;

  /**
   * From bold_text_header at 2131492911 to this field at 2131492914 the step is 3, with two
   * numbers unused.
   */
  public static int bscanner_test_input_dialog = 2131492914;

  public static int buton_select_list_row = 2131492915;

  public static int button_primary_white_header_footer_layout = 2131492916;

  public static int button_primay_header_footer_layout = 2131492917;

  public static int calculator_content = 2131492918;

  public static int cart_change_notification_dialog = 2131492919;

  public static int cart_change_notification_with_multiple_products_recycler_adapter_holder = 2131492920;

  public static int cart_change_notification_without_products_recycler_adapter_holder = 2131492921;

  public static int cart_edit_add_product_details_dialog = 2131492922;

  public static int cart_list_item_layout = 2131492923;

  public static int cart_list_layout = 2131492924;

  public static int cart_list_v2_layout = 2131492925;

  public static int cart_name_fragment_v2_layout = 2131492926;

  public static int cart_or_invoice_totals = 2131492927;

  public static int cash_calculator = 2131492928;

  public static int cash_count_content_with_notes = 2131492929;

  public static int cash_drop_dialog = 2131492930;

  /**
   * The cash_management_ fields from here through cash_management_safe_object_transaction_content
   * form one unbroken run. That is 24 fields holding the 24 consecutive values 2131492931 to
   * 2131492954.
   */
  public static int cash_management_content = 2131492931;

  public static int cash_management_countcash_content = 2131492932;

  public static int cash_management_countcash_content_layout = 2131492933;

  public static int cash_management_countcash_out_nav = 2131492934;

  public static int cash_management_countnoncash_content = 2131492935;

  public static int cash_management_drawer_cashoutsummary_content = 2131492936;

  public static int cash_management_drawer_cashoutsummary_nav = 2131492937;

  public static int cash_management_drawer_countcash_in_nav = 2131492938;

  public static int cash_management_drawer_countcash_out_nav = 2131492939;

  public static int cash_management_drawer_history_content = 2131492940;

  public static int cash_management_drawer_history_footer = 2131492941;

  public static int cash_management_drawer_history_row = 2131492942;

  public static int cash_management_drawer_object_transaction_content = 2131492943;

  public static int cash_management_entity = 2131492944;

  public static int cash_management_object_content = 2131492945;

  public static int cash_management_object_summary_content = 2131492946;

  public static int cash_management_safe_cashoutsummary_content = 2131492947;

  public static int cash_management_safe_cashoutsummary_nav = 2131492948;

  public static int cash_management_safe_countcash_in_nav = 2131492949;

  public static int cash_management_safe_countnoncash_nav = 2131492950;

  public static int cash_management_safe_history_content = 2131492951;

  public static int cash_management_safe_history_footer = 2131492952;

  public static int cash_management_safe_history_row = 2131492953;

  public static int cash_management_safe_object_transaction_content = 2131492954;

  public static int cash_skim_receipt_layout = 2131492955;

  public static int cashout_count_non_cash_payment_row = 2131492956;

  public static int cashout_paymenttype_summary_content_row = 2131492957;

  public static int cashout_receipt_layout = 2131492958;

  public static int cashout_receipt_payment_line_item_constraint_layout = 2131492959;

  public static int category_quick_select_item_layout = 2131492960;

  public static int clock_error_dialog = 2131492961;

  public static int confirm_order_layout = 2131492962;

  public static int confirm_order_row_layout = 2131492963;

  public static int connected_scanner_list_item = 2131492964;

  public static int create_in_store_pickup_order_dialog = 2131492965;

  /**
   * create_in_store_pickup_order_dialog is 2131492965 and this field is 2131492968, a step of 3.
   * From here through delivery_receipt_layout the values then run unbroken up to 2131492989.
   */
  public static int customer_address_selector_row = 2131492968;

  public static int customer_attachments_fragment = 2131492969;

  public static int customer_attachments_type_picker_layout = 2131492970;

  public static int customer_caregiver_fragment = 2131492971;

  public static int customer_detail_selection = 2131492972;

  public static int customer_document_popup = 2131492973;

  public static int customer_document_thumbnail = 2131492974;

  public static int customer_id_verification_popup = 2131492975;

  public static int customer_invoice_history_row_layout = 2131492976;

  public static int customer_invoice_unvalidated_history_row_layout = 2131492977;

  public static int customer_loyalty_fragment = 2131492978;

  public static int customer_profile_info_content = 2131492979;

  public static int customer_profile_layout = 2131492980;

  public static int customer_queue_content = 2131492981;

  public static int customer_row_template_address = 2131492982;

  public static int customer_row_template_contact_method = 2131492983;

  public static int customer_search_content = 2131492984;

  public static int customer_search_list_row_layout = 2131492985;

  public static int datacap_receipt_layout = 2131492986;

  public static int default_nav = 2131492987;

  public static int delivery_address_selector_row_layout = 2131492988;

  public static int delivery_receipt_layout = 2131492989;

  /**
   * One of the largest steps in the class starts here: delivery_receipt_layout holds 2131492989
   * and this field holds 2131493005. The 15 numbers in between belong to no field. A range check
   * written as lowest id to highest id would accept those 15 values even though no layout here is
   * named by them.
   */
  public static int dialog_fragment_add_scale = 2131493005;

  public static int dialog_fragment_edit_printer = 2131493006;

  public static int discount_reason_code_selector_row_layout = 2131493007;

  public static int discount_row = 2131493008;

  public static int drawer_list_item = 2131493009;

  public static int dropship_ship_to_home = 2131493010;

  public static int edit_customer_view = 2131493011;

  public static int empty_content = 2131493012;

  public static int empty_nav = 2131493013;

  public static int filter_option_list_layout = 2131493014;

  /**
   * filter_option_list_layout is 2131493014 and this field is 2131493017, a step of 3. Sorting
   * these fields by name or by value gives the same order across the jump.
   */
  public static int flow_layout = 2131493017;

  public static int fragment_console_layout = 2131493018;

  public static int fragment_container_layout = 2131493019;

  /**
   * One number is skipped between fragment_container_layout at 2131493019 and this field at
   * 2131493021.
   */
  public static int gift_card_check_balance_dialog = 2131493021;

  public static int gift_card_receipt_layout = 2131493022;

  public static int group_price_item = 2131493023;

  /**
   * The step from group_price_item at 2131493023 to this field at 2131493025 is 2. A step of 3
   * follows two fields later, from 2131493026 to 2131493029.
   */
  public static int image_gallery_popup_layout = 2131493025;

  public static int image_pager_item_layout = 2131493026;

  public static int information_text_footer_layout = 2131493029;

  public static int information_text_with_double_button_footer_layout = 2131493030;

  public static int input_dialog_base = 2131493031;

  public static int integrated_payment_dialog = 2131493032;

  /**
   * From here through invoice_unsynced_info the values run unbroken from 2131493033 to 2131493070.
   * That is 38 fields with 38 consecutive numbers, covering every inventory_ and invoice_ field.
   */
  public static int inventory_content = 2131493033;

  public static int inventory_content_refine_filter = 2131493034;

  public static int inventory_content_refine_filterrow = 2131493035;

  public static int inventory_content_refine_value = 2131493036;

  public static int inventory_content_refine_value_sortby = 2131493037;

  public static int inventory_content_refine_valuerow = 2131493038;

  public static int inventory_product_assets_full_screen_dialog = 2131493039;

  public static int inventory_product_availability = 2131493040;

  public static int inventory_product_availability_control = 2131493041;

  public static int inventory_product_availability_row = 2131493042;

  public static int inventory_product_compatibility = 2131493043;

  public static int inventory_product_compatibility_row = 2131493044;

  public static int inventory_product_content = 2131493045;

  public static int inventory_product_general = 2131493046;

  public static int inventory_product_general_base = 2131493047;

  public static int inventory_product_listview_section = 2131493048;

  public static int inventory_product_listview_section_row = 2131493049;

  public static int inventory_product_price_control = 2131493050;

  public static int inventory_product_results_row = 2131493051;

  public static int inventory_product_room_row = 2131493052;

  public static int inventory_product_specifications = 2131493053;

  public static int inventory_product_volume_pricing = 2131493054;

  public static int inventory_product_volume_pricing_layout = 2131493055;

  public static int inventory_row_template_manufacturer_sku = 2131493056;

  public static int inventory_row_template_upc_code = 2131493057;

  public static int inventory_row_template_vendor_sku = 2131493058;

  public static int invoice_discount_calculator_fragment = 2131493059;

  public static int invoice_list_row = 2131493060;

  public static int invoice_lookup_search = 2131493061;

  public static int invoice_payment_layout_row = 2131493062;

  public static int invoice_refund_footer = 2131493063;

  public static int invoice_refund_header = 2131493064;

  public static int invoice_refund_product_row = 2131493065;

  public static int invoice_summary_footer = 2131493066;

  public static int invoice_summary_header = 2131493067;

  public static int invoice_summary_product_row = 2131493068;

  public static int invoice_unprocessed_info = 2131493069;

  public static int invoice_unsynced_info = 2131493070;

  /**
   * invoice_unsynced_info at 2131493070 is followed by this field at 2131493072, one number
   * skipped.
   */
  public static int left_bold_caps_header_layout = 2131493072;

  public static int line_promotion_discount_view = 2131493073;

  public static int list_item_single_choice = 2131493074;

  public static int loading_content = 2131493075;

  /**
   * The eleven loginview_ fields take the unbroken run 2131493076 to 2131493086, one value each.
   */
  public static int loginview_activationone = 2131493076;

  public static int loginview_activationtwo = 2131493077;

  public static int loginview_activationtwo_company = 2131493078;

  public static int loginview_activationtwo_name = 2131493079;

  public static int loginview_activationtwo_setup = 2131493080;

  public static int loginview_avataruser = 2131493081;

  public static int loginview_check_environment = 2131493082;

  public static int loginview_otheruser = 2131493083;

  public static int loginview_textuser = 2131493084;

  public static int loginview_update_temporary_password = 2131493085;

  public static int loginview_versionname = 2131493086;

  /**
   * After loginview_versionname at 2131493086 this field sits at 2131493098, skipping 11 numbers.
   */
  public static int manage_cash_dialog = 2131493098;

  /**
   * This is a second 15-number gap: 2131493098 above and 2131493114 here.
   */
  public static int med_check_list_item_template = 2131493114;

  public static int med_rec_verification_provider_list_layout = 2131493115;

  public static int menu_drawer = 2131493116;

  public static int merge_package_id = 2131493117;

  public static int merge_product_discount = 2131493118;

  public static int merge_red_asterisk = 2131493119;

  public static int messagebox_base_layout = 2131493120;

  public static int metrc_limt_item = 2131493121;

  /**
   * This is the widest step in the class. metrc_limt_item holds 2131493121 and this field holds
   * 2131493154, so 32 numbers between them have no field here.
   */
  public static int multi_product_single_error_dialog = 2131493154;

  public static int multi_product_single_error_recycler_adapter_holder = 2131493155;

  public static int new_customer_dialog_address_row = 2131493156;

  public static int new_customer_dialog_delete_icon = 2131493157;

  public static int new_customer_dialog_delete_layout = 2131493158;

  public static int new_customer_dialog_phone_row = 2131493159;

  /**
   * new_customer_dialog_phone_row at 2131493159 is followed by 2131493166 here, a step of 7 with
   * six numbers unused.
   */
  public static int order_created_fragment_layout = 2131493166;

  /**
   * The value steps again, from 2131493166 on the field above to 2131493169 here.
   */
  public static int order_receipt_layout = 2131493169;

  public static int order_status_selectable_list_item = 2131493170;

  public static int order_summary_footer = 2131493171;

  public static int order_summary_product_row = 2131493172;

  public static int overridable_multi_line_notification_dialog_fragment = 2131493173;

  public static int overridable_multi_line_notification_dialog_recycler_adapter_holder = 2131493174;

  public static int package_selector_row_layout = 2131493175;

  public static int payment_summary_list_item_layout = 2131493176;

  public static int platform_auto_complete_edit_text = 2131493177;

  public static int platform_auto_complete_edit_text_row = 2131493178;

  public static int platform_expandable_edit_list = 2131493179;

  public static int platform_expandable_list = 2131493180;

  /**
   * platform_expandable_list at 2131493180 is followed by this field at 2131493183, a step of 3.
   */
  public static int popup_fragment_wrapper_activity = 2131493183;

  /**
   * Here the step is 2, from 2131493183 to 2131493185. From this field the values then run
   * unbroken up to save_cart_fragment_v2_layout at 2131493232.
   */
  public static int pricing_group_none_selector_row_layout = 2131493185;

  public static int pricing_group_selector_row_layout = 2131493186;

  public static int print_label_for_product_list_layout = 2131493187;

  public static int printer_dialog_layout = 2131493188;

  public static int printer_list_item_layout = 2131493189;

  public static int product_details_content = 2131493190;

  public static int product_details_general = 2131493191;

  public static int product_library_content = 2131493192;

  public static int product_library_content_row = 2131493193;

  public static int product_library_content_tile = 2131493194;

  public static int product_library_nav = 2131493195;

  public static int product_print_labels = 2131493196;

  public static int progress_bar_indeterminante = 2131493197;

  public static int purchase_limit_error_v2 = 2131493198;

  public static int purchase_limit_gauge_grid_tile_v2 = 2131493199;

  public static int purchase_limit_gauge_tile_v2 = 2131493200;

  public static int purchase_limits_content_v2 = 2131493201;

  public static int purchase_limt_equivalency_gauge_tile = 2131493202;

  public static int purchase_limt_gauge_tile = 2131493203;

  public static int purchase_limt_horizental_gauge_tile = 2131493204;

  public static int queue_customer_row = 2131493205;

  public static int queue_customer_row_regular = 2131493206;

  public static int queue_customer_row_swiped = 2131493207;

  public static int radio_buton_select_list_row = 2131493208;

  public static int receipt_layout = 2131493209;

  public static int receipt_line_item_constraint_layout = 2131493210;

  public static int receipt_loyalty_redemption_constraint_layout = 2131493211;

  public static int receipt_payments_constraint_layout = 2131493212;

  public static int receipt_taxes_constraint_layout = 2131493213;

  public static int recent_customers_content = 2131493214;

  public static int recent_customers_content_listview_row = 2131493215;

  public static int recyler_view_fragment_base_layout = 2131493216;

  public static int refund_item_details_layout = 2131493217;

  public static int refund_payment_list_header_layout = 2131493218;

  public static int refund_payment_list_item_layout = 2131493219;

  public static int refunded_item_invoice_row_layout = 2131493220;

  public static int release_notes_dialog = 2131493221;

  public static int reward_details_content = 2131493222;

  public static int reward_details_content_v2 = 2131493223;

  public static int rewards_listview_row = 2131493224;

  public static int rewards_listview_row_v2 = 2131493225;

  public static int sale_override_authorization_list_view = 2131493226;

  public static int sale_overrides_authorization_dialog = 2131493227;

  public static int sale_price_item = 2131493228;

  public static int sales_console_content_v2_layout = 2131493229;

  public static int save_cart_as_order_fragment = 2131493230;

  public static int save_cart_as_order_wizard_dialog = 2131493231;

  public static int save_cart_fragment_v2_layout = 2131493232;

  /**
   * save_cart_fragment_v2_layout at 2131493232 is followed by this field at 2131493234, one number
   * skipped.
   */
  public static int select_delivery_address_dialog = 2131493234;

  /**
   * This field steps by 4, from 2131493234 to 2131493238. The select_, selection_, settings_,
   * shopping_ and single_ fields that follow run unbroken to 2131493265.
   */
  public static int select_list_fragment_base = 2131493238;

  public static int select_list_grid_layout = 2131493239;

  public static int select_list_list_layout = 2131493240;

  public static int select_list_match_parent_grid_layout = 2131493241;

  public static int select_list_match_parent_list_layout = 2131493242;

  public static int select_order_type_dialog = 2131493243;

  public static int select_order_type_row = 2131493244;

  public static int select_tree_fragment_base = 2131493245;

  public static int selectable_gallery_image_item_layout = 2131493246;

  public static int selection_list_item_template = 2131493247;

  public static int selection_list_item_template_with_arrow = 2131493248;

  public static int settings_console_content_fragment = 2131493249;

  public static int settings_console_content_list_item = 2131493250;

  public static int settings_content = 2131493251;

  public static int settings_content_barcode_scanner_edit_current_scanner_fragment = 2131493252;

  public static int settings_content_barcode_scanner_new_device_fragment = 2131493253;

  public static int settings_content_barcode_scanner_root = 2131493254;

  public static int settings_content_barcode_scanning_container = 2131493255;

  public static int settings_content_branding = 2131493256;

  public static int settings_content_cashmanagement = 2131493257;

  public static int settings_content_general = 2131493258;

  public static int settings_content_printers = 2131493259;

  public static int shopping_cart_content_loyalty_reward_row = 2131493260;

  public static int shopping_cart_content_product_row_v2 = 2131493261;

  public static int shopping_cart_content_v2 = 2131493262;

  public static int single_error_dialog = 2131493263;

  public static int single_error_with_actions_dialog = 2131493264;

  public static int single_message_dialog = 2131493265;

  /**
   * single_message_dialog at 2131493265 is followed by this field at 2131493268, a step of 3.
   */
  public static int spinner_customer_documenet_classification_dropdown = 2131493268;

  public static int spinner_customer_options = 2131493269;

  public static int spinner_customer_options_dropdown = 2131493270;

  public static int spinner_dropdown_item_nav = 2131493271;

  public static int spinner_item_nav = 2131493272;

  public static int spinner_options_classification_dropdown = 2131493273;

  public static int spinner_options_dropdown = 2131493274;

  public static int spinner_options_left = 2131493275;

  public static int spinner_row_nothing_selected_country = 2131493276;

  public static int spinner_row_nothing_selected_drawer = 2131493277;

  public static int spinner_row_nothing_selected_region = 2131493278;

  public static int spinner_row_nothing_selected_select = 2131493279;

  public static int spinner_row_nothing_selected_select_dark = 2131493280;

  public static int spinner_row_nothing_selected_select_with_arrow = 2131493281;

  /**
   * spinner_row_nothing_selected_select_with_arrow at 2131493281 is followed by this field at
   * 2131493284, a step of 3.
   */
  public static int string_spinner_layout = 2131493284;

  /**
   * One number is skipped here, from 2131493284 to 2131493286.
   */
  public static int tax_exemption_content_row = 2131493286;

  public static int tax_exemption_content_row_v2 = 2131493287;

  public static int tax_row = 2131493288;

  public static int tax_total_popup = 2131493289;

  public static int tax_total_popup_v2 = 2131493290;

  public static int toast_connection_interrupted = 2131493291;

  public static int transfers_cash_dialog = 2131493292;

  public static int tree_node_view = 2131493293;

  /**
   * One number is skipped between tree_node_view at 2131493293 and this field at 2131493295.
   */
  public static int user_feedback = 2131493295;

  public static int user_list_context_menu_layout = 2131493296;

  /**
   * This field holds the highest value, 2131493297, while the first field holds the lowest,
   * 2131492892. That span covers 406 numbers, of which the 296 fields in this class use 296. The
   * other 110 are the gaps noted along the way.
   */
  public static int userlistitemtemplate = 2131493297;
}

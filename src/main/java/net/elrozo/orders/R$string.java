/*
 * Maps string resource names to integer ids for the orders module. Each field is an int id, and
 * the private constructor keeps the class from being instantiated, so it only holds static fields.
 */
package net.elrozo.orders;

/**
 * Fields are static but not final, so they are not compile-time constants. They cannot be case
 * labels in a switch, and each use reads the field at run time instead of inlining its value.
 */
public final class R$string {
    /**
     * The first four ids are scattered, while the order_module_ entries that follow run
     * consecutively, one apart, in the same alphabetical order as their names.
     */
    public static int customer_created_offline_error=0x7f120258;
    public static int customer_not_found=0x7f120264;
    public static int hello_blank_fragment=0x7f120332;
    public static int icon_trash=0x7f12036c;
    /**
     * From here through order_module_was there are 58 entries, 0x7f120499 to 0x7f1204d2.
     */
    public static int order_module_all_statuses=0x7f120499;
    public static int order_module_an_app_update_is_required=0x7f12049a;
    public static int order_module_at=0x7f12049b;
    public static int order_module_back=0x7f12049c;
    public static int order_module_change_status=0x7f12049d;
    public static int order_module_complete=0x7f12049e;
    public static int order_module_compound=0x7f12049f;
    public static int order_module_confirm_and_complete=0x7f1204a0;
    public static int order_module_confirm_and_tender=0x7f1204a1;
    public static int order_module_created_at=0x7f1204a2;
    public static int order_module_created_by=0x7f1204a3;
    public static int order_module_customer=0x7f1204a4;
    public static int order_module_deliver_to=0x7f1204a5;
    public static int order_module_delivery=0x7f1204a6;
    public static int order_module_details=0x7f1204a7;
    public static int order_module_discount=0x7f1204a8;
    public static int order_module_edit=0x7f1204a9;
    public static int order_module_g=0x7f1204aa;
    public static int order_module_held=0x7f1204ab;
    public static int order_module_in_progress=0x7f1204ac;
    public static int order_module_in_store=0x7f1204ad;
    public static int order_module_included_invoice_discounts=0x7f1204ae;
    public static int order_module_included_tax_exemptions=0x7f1204af;
    public static int order_module_invoice_reward_discounts=0x7f1204b0;
    public static int order_module_item=0x7f1204b1;
    public static int order_module_looks_like_you_are_not_connected_to_the_network_please_try_again=0x7f1204b2;
    public static int order_module_method=0x7f1204b3;
    public static int order_module_no_hold=0x7f1204b4;
    public static int order_module_no_orders=0x7f1204b5;
    public static int order_module_off=0x7f1204b6;
    public static int order_module_order=0x7f1204b7;
    public static int order_module_order_list=0x7f1204b8;
    public static int order_module_order_placed=0x7f1204b9;
    public static int order_module_order_total=0x7f1204ba;
    public static int order_module_orders=0x7f1204bb;
    public static int order_module_paid=0x7f1204bc;
    public static int order_module_pick_up=0x7f1204bd;
    public static int order_module_price=0x7f1204be;
    public static int order_module_print_delivery_receipt=0x7f1204bf;
    public static int order_module_print_labels=0x7f1204c0;
    public static int order_module_print_packing_receipt=0x7f1204c1;
    public static int order_module_promo=0x7f1204c2;
    public static int order_module_qty=0x7f1204c3;
    public static int order_module_ready_for_pick_up=0x7f1204c4;
    public static int order_module_search_by_customer_receipt_number=0x7f1204c5;
    public static int order_module_select_new_status=0x7f1204c6;
    public static int order_module_sku=0x7f1204c7;
    public static int order_module_something_went_wrong=0x7f1204c8;
    public static int order_module_source=0x7f1204c9;
    public static int order_module_status_and_receipt=0x7f1204ca;
    public static int order_module_subtotal=0x7f1204cb;
    public static int order_module_tax_exemptions=0x7f1204cc;
    public static int order_module_tender=0x7f1204cd;
    public static int order_module_total=0x7f1204ce;
    public static int order_module_try_again=0x7f1204cf;
    public static int order_module_update=0x7f1204d0;
    public static int order_module_update_required=0x7f1204d1;
    public static int order_module_was=0x7f1204d2;
    private R$string() {}
}

/*
 * Integer resource identifiers for string resources, one static field per resource name, read
 * through the Android resource system to get localized text. Code passes these ids instead of
 * literal text, so renaming a field means changing every lookup that uses it. The class has no
 * behaviour of its own beyond holding the values.
 */
package net.elrozo.refunds;

/**
 * Only the static fields are used; the private constructor at the end stops instances from being
 * created.
 */
public final class R$string {
    /**
     * This id lies five below the first refund_module value that follows.
     */
    public static int refund_add_to_sale = 2131887473;
    /**
     * From here on the refund_module ids go up by exactly one per field in the order listed, e.g.
     * this one 2131887478 and the next 2131887479.
     */
    public static int refund_module_available_to_refund = 2131887478;
    public static int refund_module_back = 2131887479;
    public static int refund_module_cancel = 2131887480;
    public static int refund_module_change_due = 2131887481;
    public static int refund_module_choose_alternate_payment_method = 2131887482;
    public static int refund_module_choose_original_payment_method = 2131887483;
    public static int refund_module_cova_pay_reprint_receipts = 2131887484;
    public static int refund_module_credited = 2131887485;
    public static int refund_module_customer_account_balance_is_now = 2131887486;
    public static int refund_module_discount_off = 2131887487;
    public static int refund_module_discount_off_with_reason = 2131887488;
    public static int refund_module_email_address = 2131887489;
    public static int refund_module_enter_payment_amount = 2131887490;
    public static int refund_module_finish = 2131887491;
    /**
     * Listed under its name as it stands; its value sits between finish at 2131887491 and
     * gift_card_payment_title at 2131887493.
     */
    public static int refund_module_g = 2131887492;
    public static int refund_module_gift_card_payment_title = 2131887493;
    public static int refund_module_gift_card_remaining_amount = 2131887494;
    public static int refund_module_gift_card_scan_or_type_barcode_number = 2131887495;
    public static int refund_module_gift_cards_skip_this_step = 2131887496;
    public static int refund_module_go_to_queue = 2131887497;
    /**
     * The refund_module_icon fields continue the same run of values, from 2131887498 to
     * 2131887501.
     */
    public static int refund_module_icon_company = 2131887498;
    public static int refund_module_icon_tag_sale = 2131887499;
    public static int refund_module_icon_times_circle = 2131887500;
    public static int refund_module_icon_user = 2131887501;
    public static int refund_module_included_invoice_discount = 2131887502;
    public static int refund_module_included_tax_exemptions = 2131887503;
    public static int refund_module_invoice_discount_amount_off = 2131887504;
    public static int refund_module_invoice_summary = 2131887505;
    public static int refund_module_invoice_total = 2131887506;
    public static int refund_module_item = 2131887507;
    public static int refund_module_new_sale = 2131887508;
    public static int refund_module_new_sale_with_this_customer = 2131887509;
    public static int refund_module_next = 2131887510;
    public static int refund_module_no_customer = 2131887511;
    public static int refund_module_ok = 2131887512;
    public static int refund_module_online_payment_marked_refunded_message = 2131887513;
    public static int refund_module_online_payment_marked_refunded_title = 2131887514;
    public static int refund_module_original_amount = 2131887515;
    public static int refund_module_original_price_was = 2131887516;
    public static int refund_module_payments = 2131887517;
    public static int refund_module_print_delivery_receipt = 2131887518;
    public static int refund_module_print_labels = 2131887519;
    public static int refund_module_print_receipt = 2131887520;
    public static int refund_module_promotion_discount_off = 2131887521;
    public static int refund_module_promotion_discount_off_with_name = 2131887522;
    public static int refund_module_qty = 2131887523;
    public static int refund_module_refund = 2131887524;
    public static int refund_module_refund_amount = 2131887525;
    public static int refund_module_refund_for = 2131887526;
    public static int refund_module_refunded = 2131887527;
    public static int refund_module_refunded_qty = 2131887528;
    public static int refund_module_remaining_amount = 2131887529;
    public static int refund_module_scan_gift_card_title = 2131887530;
    public static int refund_module_select_items_to_refund = 2131887531;
    public static int refund_module_select_payment_method = 2131887532;
    public static int refund_module_subtotal = 2131887533;
    public static int refund_module_take_payment = 2131887534;
    public static int refund_module_tax_exemptions_amount_off = 2131887535;
    public static int refund_module_thank_you = 2131887536;
    /**
     * Keeps the run going: 2131887537 follows thank_you at 2131887536.
     */
    public static int refund_module_transaction_complete = 2131887537;
    public static int refund_module_unit_price = 2131887538;
    /**
     * Follows the last refund_module id directly, 2131887538 plus one.
     */
    public static int refund_opening_cash_drawer = 2131887539;

    /**
     * Declared private so the class stays a plain holder of constants.
     */
    private R$string() {
    }
}

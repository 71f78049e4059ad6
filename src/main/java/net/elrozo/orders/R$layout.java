/*
 * Maps two layout names in the orders module to integer resource ids.
 */
package net.elrozo.orders;

public final class R$layout {
    public static int order_module_purchase_limit_adapter_fragment_container=0x7f0c012f;
    public static int order_module_purhcase_limit_adapter_fragment=0x7f0c0130;
    private R$layout() {}
}

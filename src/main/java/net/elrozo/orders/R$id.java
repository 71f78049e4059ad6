/*
 * Maps two view names in the orders module to integer resource ids.
 */
package net.elrozo.orders;

public final class R$id {
    public static int order_module_interop_fragment_container_view=0x7f0904f9;
    public static int order_module_purchase_limit_child_fragment=0x7f0904fa;
    private R$id() {}
}

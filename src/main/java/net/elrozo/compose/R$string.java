/*
 * Three int identifiers for text entries, read by field name; the private constructor blocks
 * instances.
 */
package net.elrozo.compose;

public final class R$string {

    public static int compose_module_cancel = 2131886603;
    public static int compose_module_ok = 2131886604;
    public static int compose_module_select_date = 2131886605;

    private R$string() {
    }
}

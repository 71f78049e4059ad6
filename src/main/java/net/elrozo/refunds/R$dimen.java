/*
 * Integer resource identifiers for dimension resources, one static field per name, used for
 * lookups through the Android resource system.
 */
package net.elrozo.refunds;

public final class R$dimen {
    public static int L = 2131099648;
    public static int M = 2131099649;
    public static int S = 2131099650;
    public static int Thumbnail = 2131099651;
    public static int XL = 2131099652;
    public static int XS = 2131099653;
    public static int XXL = 2131099654;
    public static int XXS = 2131099655;
    public static int delete_icon_margin = 2131099754;

    private R$dimen() {
    }
}

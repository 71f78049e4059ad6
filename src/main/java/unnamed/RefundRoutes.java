package unnamed;

import java.util.Collections;
import java.util.List;

/**
 * The purchase-limit panel's reads over a cart's purchase-limit calculation (RefundState), as the
 * panel's binding (PurchaseLimitsContentV2Binding) takes them from its view model's streams: the
 * gauges, the height of the gauge lists, the subtitle and the header's visibility. The customer ID
 * verification view model (OpcodeFunction 0-5, MappingFunction 29) and the orders console's
 * ProfileViewModel (TaskDispatcher2 12-18) map their state through these.
 */
public final class RefundRoutes {
    /** The height in dp of one gauge row. */
    private static final int GAUGE_ROW_HEIGHT_DP = 64;

    /** The rows the gauge lists show before they scroll; from six gauges on, the panel shows its other list. */
    private static final int VISIBLE_GAUGE_ROWS = 5;

    private RefundRoutes() {
    }

    /** The calculation itself (the stream of the cart's last purchase-limit calculation). */
    public static RefundState map(RefundState calculation) {
        return calculation;
    }

    /** The gauges of the calculation, in its order; empty without a calculation. */
    public static List itemsFor(RefundState calculation) {
        return calculation == null || calculation.entries == null ? Collections.emptyList() : calculation.entries;
    }

    /** The height in dp of the gauge lists: one row a gauge, up to the rows shown before the list scrolls. */
    public static Integer routeFor(RefundState calculation) {
        return Integer.valueOf(Math.min(itemsFor(calculation).size(), VISIBLE_GAUGE_ROWS) * GAUGE_ROW_HEIGHT_DP);
    }

    /** The panel's subtitle: none (the panel's streams hold no subtitle text). */
    public static String initialRoute() {
        return null;
    }

    /** The visibility of the panel's title and subtitle: gone (no subtitle text to show under it). */
    public static Integer fallbackRoute() {
        return Integer.valueOf(8);
    }

    public static RefundState fullPath(RefundState calculation) {
        return map(calculation);
    }

    public static List searchPath(RefundState calculation) {
        return itemsFor(calculation);
    }

    public static Integer orderPath(RefundState calculation) {
        return routeFor(calculation);
    }

    public static String initialValue() {
        return initialRoute();
    }

    public static Integer fallbackValue() {
        return fallbackRoute();
    }
}

package unnamed;

import java.math.RoundingMode;
import java.util.UUID;

/**
 * The app's shared constants: the all-zero UUID that stands for "no id" (a default printer, a new
 * customer, an unassigned sale, an empty entry) and the rounding mode used for money and
 * quantities.
 */
public final class UuidConstants {
    /** 00000000-0000-0000-0000-000000000000 */
    public static final UUID EMPTY = new UUID(0L, 0L);
    public static final UUID DEFAULT = EMPTY;
    /** The default printer id as the save-as-order screen names it (Defaults.uuid). */
    public static final UUID uuid = EMPTY;
    public static final UUID DEFAULT_UUID = EMPTY;
    public static final UUID defaultUuid = EMPTY;
    public static final UUID unassigned = EMPTY;
    public static final UUID NEW_CUSTOMER_ID = EMPTY;
    public static final UUID DEFAULT_PROMOTION_ID = EMPTY;
    public static final UUID placeholderImageId = EMPTY;

    /** Printer ids a print request starts with; no printer has it, so the printer list is offered. */
    public static final UUID LABEL_PRINTER_ID = EMPTY;
    public static final UUID labelPrintId = EMPTY;
    public static final UUID CASH_MANAGEMENT = EMPTY;
    public static final UUID f = EMPTY;

    public static final RoundingMode ROUNDING_MODE = RoundingMode.HALF_UP;
    public static final RoundingMode ROUNDING = ROUNDING_MODE;
    public static final RoundingMode roundingMode = ROUNDING_MODE;

    private UuidConstants() {}
}

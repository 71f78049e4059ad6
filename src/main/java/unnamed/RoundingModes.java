package unnamed;

import java.math.RoundingMode;

/**
 * The rounding the receipts' amount texts use (ReceiptFormatter): the app's standard rounding,
 * UuidConstants.ROUNDING_MODE (half up).
 */
public final class RoundingModes {
    public static final RoundingMode STANDARD = UuidConstants.ROUNDING_MODE;

    private RoundingModes() {
    }
}

package unnamed;

import java.math.BigDecimal;

/**
 * An amount field's upper bound (the add-product dialog's percent discount, at most 100, and its
 * dollar discount, at most the line total): typed text above the bound gives the message; blank or
 * unparsable text passes here (the field's other checks report it).
 */
public final class MaxValueValidator implements Localizer {
    public final double maxValue;
    public final String message;

    public MaxValueValidator(double maxValue, String message) {
        this.maxValue = maxValue;
        this.message = message;
    }

    @Override
    public final String localize(String text) {
        if (StringUtils.isBlank(text)) {
            return "";
        }
        try {
            return new BigDecimal(text.trim()).compareTo(BigDecimal.valueOf(maxValue)) > 0 ? message : "";
        } catch (NumberFormatException e) {
            return "";
        }
    }

    /** Checked with the field's other amount checks (index 0, as the amount validators report). */
    @Override
    public final int size() {
        return 0;
    }
}

/*
 * Checks typed amount text against a threshold. It returns the stored message when the amount
 * fails and an empty string when it passes; the mode decides whether an amount equal to the
 * threshold fails.
 */
package unnamed;


import com.dorlelia.pos.R;
import java.math.BigDecimal;

public final class AmountValidator implements InputValidator {
    public BigDecimal threshold;
    public String message;
    public final byte mode;

    @Override
    public final int getType() {
        switch (this.mode) {
            case 0:
                return 0;
            default:
                return 0;
        }
    }

    public AmountValidator(byte mode) {
        this.mode = mode;
    }

    @Override
    public final String validate(String input) {
        String error = "";
        switch (this.mode) {
            case 0:
                // Mode 0: blank or unparsable text yields the invalid-amount string; with
                // threshold 10, "9.99" fails and "10" passes.
                try {
                    if (new BigDecimal(input).compareTo(this.threshold) < 0) {
                        error = this.message;
                    }
                    return error;
                } catch (NumberFormatException e) {
                    return StringUtils.getString(R.string.all_invalid_amount);
                }
            default:
                try {
                    // Other modes let blank text pass and also fail an amount equal to the
                    // threshold: with threshold 10, "10" fails.
                    if (!StringUtils.isBlank(input) && new BigDecimal(input).compareTo(this.threshold) <= 0) {
                        error = this.message;
                    }
                    return error;
                } catch (NumberFormatException e) {
                    return StringUtils.getString(R.string.all_invalid_amount);
                }
        }
    }

    /** The error message for the typed text (empty when valid), as the field validators ask for it. */
    public final String localize(String input) {
        return validate(input);
    }
}

/*
 * Localizer whose mode byte chooses between a fixed message and an AmountValidator. The String
 * constructor stores the message itself for version 2. For any other version it builds a kind-1
 * validator with threshold zero and that message. The BigDecimal constructor builds a kind-0
 * validator with the given threshold and sets mode 1. In modes 0 and 1, localize returns the
 * validator's message for blank text and otherwise asks the validator. In every other mode, it
 * returns the stored string for blank text and an empty string otherwise.
 */
package unnamed;

import java.math.BigDecimal;

public final class StringTransform implements Localizer {
    public final byte mode;

    public final Object value;

    public StringTransform(String me, byte version) {
        this.mode = version;
        switch (version) {
            case 2:
                this.value = me;
                return;
            default:
                BigDecimal MIN_VALUE = BigDecimal.ZERO;
                byte b = 1;

                AmountValidator input = new AmountValidator(b);

                input.threshold = MIN_VALUE;
                input.message = me;
                this.value = input;
                return;
        }
    }

    @Override
    public final String localize(String text) {
        switch (mode) {
            case 0:
                boolean x = StringUtils.isBlank(text);
                AmountValidator validatorInput = (AmountValidator)value;
                String it = null;
                if (x) {
                    it = validatorInput.message;
                } else {
                    it = validatorInput.localize(text);
                }
                return it;
            case 1:
                boolean x1 = StringUtils.isBlank(text);
                AmountValidator validatorInput1 = (AmountValidator)value;
                String it1 = null;
                if (x1) {
                    it1 = validatorInput1.message;
                } else {
                    it1 = validatorInput1.localize(text);
                }
                return it1;
            default:
        }

        boolean x = StringUtils.isBlank(text);
        String message = null;

        if (x) {
            message = (String) this.value;
        } else {
            message = "";
        }
        return message;
    }

    @Override
    public final int size() {
        // Returns 0 for the validator modes 0 and 1, and -1 for every other mode.
        switch (mode) {
            case 0:
            case 1:
                return 0;
            default:
                return -1;
        }
    }

    public StringTransform(BigDecimal value, String message) {
        byte version = 1;

        mode = version;

        BigDecimal block = null;

        String input = null;

        AmountValidator validatorInput = new AmountValidator((byte) 0);

        block = value;
        input = message;
        validatorInput.threshold = block;
        validatorInput.message = input;
        this.value = validatorInput;
    }
}

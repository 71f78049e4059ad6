package unnamed;

/** The text of a gift card number as its value class prints it (GiftCardNumbers.describe). */
public final class GiftCardNumberFormatter {
    private GiftCardNumberFormatter() {
    }

    public static String format(String number) {
        return GiftCardNumbers.describe(number);
    }
}

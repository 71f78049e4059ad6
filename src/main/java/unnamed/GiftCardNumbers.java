package unnamed;

/** The text of a gift card number as its value class prints it. */
public final class GiftCardNumbers {
    private GiftCardNumbers() {
    }

    public static String describe(String number) {
        return "GiftCardNumber(value=" + number + ")";
    }
}

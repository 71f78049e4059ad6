package unnamed;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import java.math.BigDecimal;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.util.Locale;

/**
 * Cents-style amount entry: the last two digits entered are always the decimals.
 */
public final class AmountInputViewModel extends ViewModel {
    public final byte scale;

    public String rawDigits;
    final public MutableLiveData primary;
    final public MutableLiveData secondary;
    final public MutableLiveData inputText;
    final public MutableLiveData tempA;
    final public MutableLiveData tempB;
    final public MutableLiveData tempC;
    final public MutableLiveData negativeFlag;
    final public MutableLiveData amountState;
    final public MutableLiveData flag;
    final public MutableLiveData flagCopy;
    final public MutableLiveData amountAlias;
    final public MutableLiveData nullableFlag;
    final public MutableLiveData amount;

    /*
     * The calculator screens' names for the states above (CalculatorContentLambda/CalculatorScreen,
     * GiftCardCalculatorFragment), by what CalculatorContentView does with each: the invoice and the
     * payment being entered, whether a tender runs, whether the gift card's remaining balance shows
     * (the gift card calculator turns it on) and the card balance that caps the payment.
     */
    final public MutableLiveData<Invoice2> invoice;
    final public MutableLiveData<PaymentResult> orderItem;
    final public MutableLiveData<Boolean> isTendering;
    final public MutableLiveData<Boolean> openGiftCardFlow;
    final public MutableLiveData<BigDecimal> paymentLimit;

    public AmountInputViewModel() {
        this.scale = 17;
        this.rawDigits = "000";
        this.primary = new MutableLiveData(null);
        this.secondary = new MutableLiveData(null);
        this.inputText = new MutableLiveData("");
        Boolean falseValue = Boolean.FALSE;
        this.negativeFlag = new MutableLiveData(falseValue);
        this.nullableFlag = new MutableLiveData(falseValue);
        BigDecimal zero = BigDecimal.ZERO;
        this.amount = new MutableLiveData(zero);
        this.flag = new MutableLiveData(falseValue);
        this.tempA = new MutableLiveData();
        this.tempB = new MutableLiveData();
        this.tempC = new MutableLiveData();
        this.flagCopy = new MutableLiveData(falseValue);
        // amountState and amountAlias are the same state object, so a write through either is seen
        // by both. amount is separate.
        MutableLiveData amountValue = new MutableLiveData(zero);
        this.amountState = amountValue;
        this.amountAlias = amountValue;
        this.invoice = this.primary;
        this.orderItem = this.secondary;
        this.isTendering = this.flag;
        this.openGiftCardFlow = this.nullableFlag;
        this.paymentLimit = this.amount;
    }

    public BigDecimal getAmount() {
        Object value = this.amountState.getValue();
        return (BigDecimal)value;
    }

    /* The checkout calculator's names for this view model's members (CalculatorContentV2). */

    /** The padded digits entered so far. */
    public String getAmountText() {
        return this.rawDigits;
    }

    /** The digits entered, read as the amount (parseInput). */
    public void updateAmountText(String text) {
        parseInput(text);
    }

    /** The amount entered. */
    public BigDecimal enteredAmount() {
        return getAmount();
    }

    /** How many digits may be entered. */
    public int getMaxAmountLength() {
        return this.scale;
    }

    /** The invoice being paid (updateFlagState reads its total). */
    public MutableLiveData<Invoice2> getInvoice() {
        return this.primary;
    }

    /** The payment being entered. */
    public MutableLiveData<PaymentResult> getPayment() {
        return this.secondary;
    }

    /** Whether a tender is running (the back button waits for it). */
    public MutableLiveData<Boolean> getIsProcessing() {
        return this.flag;
    }

    /**
     * Whether the tender button takes a press: off while a tender starts and on the first digit,
     * then set again from the amount (updateFlagState); the clear (TaggedSupplier kind 11) turns it off.
     */
    public MutableLiveData<Boolean> getIsAmountHighlighted() {
        return this.negativeFlag;
    }

    /** The amount entered, as the calculator shows it. */
    public MutableLiveData<BigDecimal> getCalculatorValue() {
        return this.amountState;
    }

    /** The entered amount's text with its decimal separator (parseInput). */
    public MutableLiveData<String> getMessage() {
        return this.inputText;
    }

    /** Whether the tender button is enabled (CalculatorContentView's isTenderButtonEnabled). */
    public MutableLiveData<Boolean> getCreditAcceptedVisible() {
        return this.negativeFlag;
    }

    /** Whether the quick-cash buttons show. */
    public MutableLiveData<Boolean> getCashPaymentVisible() {
        return this.flagCopy;
    }

    /** The first quick-cash button's amount. */
    public MutableLiveData<BigDecimal> getOrderBalanceDue() {
        return this.tempA;
    }

    /** The second quick-cash button's amount. */
    public MutableLiveData<BigDecimal> getCalculatorBalanceDue() {
        return this.tempB;
    }

    /** The third quick-cash button's amount. */
    public MutableLiveData<BigDecimal> getCalculatorVisibleDue() {
        return this.tempC;
    }

    /** The amount to tender (the gift card calculator caps it at the card balance). */
    public BigDecimal getTenderAmount() {
        return getAmount();
    }

    public void parseInput(String input) {
        try {
            CharSequence digits = "";

            int index;
            // Strips leading zeros. Input that is empty or all zeros leaves digits empty.
            for(index = 0; index < input.length(); ++index) {
                if (input.charAt(index) != '0') {
                    digits = input.subSequence(index, input.length());
                    break;
                }
            }

            digits = digits.toString();
            index = ((String)digits).length();
            String wholeText = "";
            // Pads to at least three digits so there are always two decimals and one whole digit.
            // For example, "5" becomes "005", giving 0.05, and "" becomes "000".
            if (index != 0) {
                if (index != 1) {
                    if (index == 2) {
                        digits = "0".concat((String)digits);
                    }
                } else {
                    digits = "00".concat((String)digits);
                }
            } else {
                digits = "000";
            }

            this.rawDigits = (String)digits;
            // The separator comes from the default locale, so NumberFormat.parse below reads it as
            // the decimal point.
            char decSepChar = DecimalFormatSymbols.getInstance().getDecimalSeparator();
            String decimals = ((String)digits).substring(((String)digits).length() - 2, ((String)digits).length());
            String whole = kotlin.text.StringsKt.dropLast((String)digits, 2);

            try {
                // Long.valueOf drops leading zeros. A whole part longer than Long allows throws
                // NumberFormatException and becomes "0".
                wholeText = String.valueOf(Long.valueOf(whole));
            } catch (NumberFormatException e) {
                wholeText = "0";
            }

            digits = (new StringBuilder(wholeText)).append(decSepChar).append(decimals).toString();
            Locale locale = Locale.getDefault();

            NumberFormat format = NumberFormat.getInstance(locale);
            Number parsed = format.parse((String)digits);
            // Parsing goes through Long or Double. "12.00" therefore yields BigDecimal 12 with
            // scale 0, and long values can lose digits or arrive in exponent form, which
            // BigDecimal still accepts.
            String pattern = parsed != null ? parsed.toString() : null;
            BigDecimal value = new BigDecimal(pattern);
            this.amountState.setValue(value);
            // inputText holds the formatted text with its separator, while rawDigits keeps only
            // the padded digits.
            this.inputText.setValue(digits);
            this.updateFlagState();
        } catch (Throwable ex) {
            // Checked failures such as ParseException are rethrown unchanged, without wrapping.
            throw sneakyThrow(ex);
        }
    }

    /**
     * Stores false only when the invoice total is non-zero and the entered amount is not positive.
     * With no invoice, or a zero total, the result is always true. For example, a total of 10 with
     * an amount of 0 gives false.
     */
    public void updateFlagState() {
        BigDecimal amount = BigDecimal.ZERO;
        Invoice2 invoice = (Invoice2) this.primary.getValue();
        if (invoice != null) {
            com.ionspin.kotlin.bignum.decimal.BigDecimal total = CheckoutSupportUtils.getTotalAmount(invoice).value;
            if (total != null) {
                amount = DecimalConverter.toBigDecimal(total);
            }
        }

        Boolean enabled;
        if (!(amount.compareTo(BigDecimal.ZERO) == 0) && !(this.getAmount().compareTo(BigDecimal.ZERO) > 0)) {
            enabled = Boolean.FALSE;
        } else {
            enabled = Boolean.TRUE;
        }

        this.negativeFlag.setValue(enabled);
    }

    // Rethrows checked exceptions such as parse errors without wrapping them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

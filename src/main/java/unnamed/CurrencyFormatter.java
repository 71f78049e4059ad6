package unnamed;

import java.math.BigDecimal;

/** Bridge: the currency text under the name the cart rows call (StringUtils.formatCurrency: the null text, else the locale's currency). */
public final class CurrencyFormatter {
    private CurrencyFormatter() {
    }

    public static String formatWithPrefix(String nullText, BigDecimal amount) {
        return StringUtils.formatCurrency(nullText, amount);
    }
}

/*
 * Pairs a BigDecimal amount with an ISO 4217 currency code and formats the pair for display in
 * toString.
 */
package com.dorlelia.pos.models.productlibrary;

import java.io.Serializable;
import java.math.BigDecimal;
import java.text.NumberFormat;
import java.util.Currency;
import java.util.Locale;

public class CurrencyAmount implements Serializable {

    public BigDecimal Amount;
    public String CurrencyCode;

    public CurrencyAmount(BigDecimal _amount, String _code) {
        Amount = _amount;
        CurrencyCode = _code;
    }

    public BigDecimal getAmount() {
        return Amount;
    }

    public String getCurrencyCode() {
        return CurrencyCode;
    }

    public void setAmount(BigDecimal amount) {
        Amount = amount;
    }

    public void setCurrencyCode(String currencyCode) {
        CurrencyCode = currencyCode;
    }

    @Override
    public String toString() {
        // Uses the device default locale's number layout with the currency given by CurrencyCode.
        NumberFormat format = NumberFormat.getCurrencyInstance(Locale.getDefault());
        // If CurrencyCode is null, the formatter keeps the default locale's own currency. An
        // unknown code makes Currency.getInstance throw IllegalArgumentException. Under a US
        // default locale, 12.5 with "EUR" prints as €12.50.
        if (CurrencyCode != null) {
            format.setCurrency(Currency.getInstance(CurrencyCode));
        }
        String formatted = format.format(Amount);
        return formatted.toString();
    }
}

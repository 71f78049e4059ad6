/*
 * Holds a count of each note and coin from one hundred dollars down to one cent, plus a payment
 * method id, and getTotalCash turns the counts into a money value.
 */
package com.dorlelia.pos.models.cashmanagement;

import java.io.Serializable;
import java.math.BigDecimal;

import unnamed.UuidConstants;

public class CashCount implements Serializable {
    public int FiftyDollars;
    public int OneHundredDollars;
    public int TwentyDollars;
    public int TenDollars;
    public int FiveDollars;
    public int TwoDollars;
    public int OneDollars;
    public int TwentyFiveCents;
    public int TenCents;
    public int FiveCents;
    public int OneCents;

    public int PaymentMethodID;

    public BigDecimal getTotalCash() {
        double total = 0;
        total += OneHundredDollars * 100;
        total += FiftyDollars * 50;
        total += TwentyDollars * 20;
        total += TenDollars * 10;
        total += FiveDollars * 5;
        total += TwoDollars * 2;
        total += OneDollars;
        total += TwentyFiveCents * 0.25;
        total += TenCents * 0.10;
        total += FiveCents * 0.05;
        total += OneCents * 0.01;
        // The double sum goes through String.valueOf and setScale(2), so it comes back in cents,
        // e.g. 2 twenties and 3 dimes sum to about 40.3 and return 40.30.
        return new BigDecimal(String.valueOf(total)).setScale(2, UuidConstants.ROUNDING_MODE);
    }
}

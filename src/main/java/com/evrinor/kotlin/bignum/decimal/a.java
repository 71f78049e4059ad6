/*
 * Lookup tables that turn enum constants into small case numbers for switch statements. Each array
 * is indexed by ordinal, so Sign.NEGATIVE maps to 2 and ScaleOps.Add to 3, and any slot left unset
 * stays 0. Each store sits in its own try block, so a constant missing at run time raises
 * NoSuchFieldError, which leaves that slot at 0 instead of stopping the class from loading.
 */
package com.evrinor.kotlin.bignum.decimal;

import com.evrinor.kotlin.bignum.integer.Sign;

public abstract class a {
    public static final int[] $SwitchMap$com$evrinor$kotlin$bignum$integer$Sign;
    public static final int[] $SwitchMap$com$evrinor$kotlin$bignum$decimal$BigDecimal$ScaleOps;

    static {
        int[] signMap = new int[Sign.values().length];
        try {
            signMap[Sign.POSITIVE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            signMap[Sign.NEGATIVE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            signMap[Sign.ZERO.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$evrinor$kotlin$bignum$integer$Sign = signMap;
        int[] scaleOpsMap = new int[BigDecimal.ScaleOps.values().length];
        try {
            scaleOpsMap[BigDecimal.ScaleOps.Max.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            scaleOpsMap[BigDecimal.ScaleOps.Min.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            scaleOpsMap[BigDecimal.ScaleOps.Add.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$evrinor$kotlin$bignum$decimal$BigDecimal$ScaleOps = scaleOpsMap;
    }
}

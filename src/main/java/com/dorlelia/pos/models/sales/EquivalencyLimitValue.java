/*
 * Pairs an EquivalencyType with a BigDecimal limit value, both replaceable after construction.
 */
package com.dorlelia.pos.models.sales;

import com.dorlelia.pos.constants.enums.EquivalencyType;

import java.math.BigDecimal;

import kotlin.jvm.internal.Intrinsics;

public final class EquivalencyLimitValue {

    public static final int $stable = 8;

    private EquivalencyType equivalencyType;
    private BigDecimal limitValue;
    /**
     * Stores its arguments unchecked, so a null type or value can enter here even though both
     * setters throw on null.
     */
    public EquivalencyLimitValue(EquivalencyType equivalencyType, BigDecimal limitValue) {
        super();
        this.equivalencyType = equivalencyType;
        this.limitValue = limitValue;
    }

    public final EquivalencyType getEquivalencyType() {
        return this.equivalencyType;
    }

    public final BigDecimal getLimitValue() {
        return this.limitValue;
    }

    public final void setEquivalencyType(EquivalencyType equivalencyType) {
        Intrinsics.checkNotNullParameter(equivalencyType, "<set-?>");
        this.equivalencyType = equivalencyType;
    }

    public final void setLimitValue(BigDecimal bigDecimal) {
        Intrinsics.checkNotNullParameter(bigDecimal, "<set-?>");
        this.limitValue = bigDecimal;
    }
}

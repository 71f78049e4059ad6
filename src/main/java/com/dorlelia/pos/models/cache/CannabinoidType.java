package com.dorlelia.pos.models.cache;

import unnamed.PropertyName;

/**
 * PropertyName holds labels, like "D8-THC", that a constant name cannot spell.
 */
public enum CannabinoidType {
    THC,
    CBD,
    @PropertyName("THCa")THCA,
    CBN,
    CBDA,
    THCV,
    CBDV,
    @PropertyName("D8-THC")D8THC,
    CBG,
    CBGA,
    CBGV,
    @PropertyName("Total THC")TotalTHC;
}

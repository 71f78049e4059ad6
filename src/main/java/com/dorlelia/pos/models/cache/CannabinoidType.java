package com.dorlelia.pos.models.cache;

import com.google.gson.annotations.SerializedName;

/**
 * PropertyName holds labels, like "D8-THC", that a constant name cannot spell.
 */
public enum CannabinoidType {
    THC,
    CBD,
    @SerializedName("THCa")THCA,
    CBN,
    CBDA,
    THCV,
    CBDV,
    @SerializedName("D8-THC")D8THC,
    CBG,
    CBGA,
    CBGV,
    @SerializedName("Total THC")TotalTHC,
    // Named by the label fetcher's cannabinoid switch; their wire names are not known, so they
    // take the constant names.
    CBDTotal,
    CBC,
    CBCA;
}

/*
 * Fixed identifiers for SpringBig reward, points and offer dialog elements.
 */
package com.dorlelia.pos.salesv2.carts.springbigLoyalty;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum TagsSpringBig {
    SpringBigRewardView,
    SpringBigPointsVal,
    SpringBigDiscountsVal,
    SpringBigDiscountDialogTitle,
    SpringBigDialogRewardsList,
    SpringBigDialogUseButton,
    SpringBigDialogRewardsRow,
    SpringBigDialogPointsValue,
    OfferDialogTitle,
    OfferApplyOnceText;

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    /**
     * Built once at class initialisation from values(), after all constants exist, so getEntries
     * returns the same list on every call.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

}

/*
 * Names the tags for the loyalty views: the reward summary, the discount dialog with its rows and
 * use button, and the sign-up dialog with its fields, buttons and missing-information prompt.
 */
package com.dorlelia.pos.salesv2.carts.alpineIqLoyalty;

import kotlin.enums.EnumEntries;

/**
 * Tags for the Alpine IQ UI.
 */
public enum TagsAlpine {
    AlpineRewardView,
    AlpinePointsVal,
    AlpineDiscountsVal,
    AlpineDiscountDialogTitle,
    BadgesOnDiscountDialog,
    AlpineDialogRewardsList,
    AlpineDialogRewardsRow,
    AlpineDialogRewardName,
    AlpineDialogDiscountValue,
    AlpineDialogPointsValue,
    AlpineDialogUseButton,
    AlpineIQLoyaltyTitle,
    NotAlpineCustomer,
    AlpineIQSignUpTitle,
    AlpineIQSignUpFirstName,
    AlpineIQSignUpEmailAddress,
    AlpineIqSignUpCheckBox,
    AlpineIQSignUpCancelBtn,
    AlpineIQSignUpBtn,
    AlpineIQSignUpCustomerInformationMissing,
    AlpineIQSignUpOkBtn,
    AlpineIQSignUpIncompleteTitle;

    /**
     * Built once from values() in declaration order, so getEntries returns the same shared list on
     * every call.
     */
    private static final EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}

/*
 * Builds a slash-separated sort key for a gift card transaction: a type rank, then its sort order
 * reference and reference id, with the reference count added through MiscUtils.appendStringInt.
 * Reload ranks "1" and Activation "2", so reloads sort ahead of activations.
 */
package com.dorlelia.pos.models.giftcards;

import com.dorlelia.pos.utilities.giftCards.GiftCardTransactionType;

import unnamed.MiscUtils;
import unnamed.Unreachable;

public final class GiftCardTransactionKt {
    public static final String getSortString(GiftCardTransaction giftCardTransaction) {
        String sortOrderFromTransactionType = getSortOrderFromTransactionType(giftCardTransaction.getTransactionType());
        int sortOrderReference = giftCardTransaction.getSortOrderReference();
        String referenceId = giftCardTransaction.getReferenceId();
        // For a Reload with reference 5 and id "abc", the builder holds "1/5/abc" before the count
        // and separator are passed on.
        return MiscUtils.appendStringInt(giftCardTransaction.getReferenceCount(), "/", new StringBuilder().append(sortOrderFromTransactionType).append("/").append(sortOrderReference).append("/").append(referenceId));
    }

    public static final String getSortOrderFromTransactionType(GiftCardTransactionType giftCardTransactionType) {
        switch (giftCardTransactionType) {
            case Reload:
                return "1";
            case Activation:
                return "2";
            default:
                // Any other transaction type has no rank; it reaches Unreachable.fail, and null if
                // that returns.
                Unreachable.fail();
                return null;
        }
    }
}

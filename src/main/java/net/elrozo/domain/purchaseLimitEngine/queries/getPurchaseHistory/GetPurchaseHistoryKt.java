/*
 * Provides getPurchaseHistory, which takes a trailing Continuation and returns Object, the calling
 * shape of a Kotlin suspend function.
 */
package net.elrozo.domain.purchaseLimitEngine.queries.getPurchaseHistory;

import kotlin.coroutines.Continuation;

import unnamed.PurchaseHistoryCallback;
import unnamed.PurchaseHistoryConfig;
import unnamed.PurchaseHistoryScope;
import unnamed.PurchaseLimitTemplate;
import unnamed.m51;

public abstract class GetPurchaseHistoryKt {
    public static final Object getPurchaseHistory(PurchaseLimitTemplate purchaseLimitTemplate, PurchaseHistoryScope purchaseHistoryScope, PurchaseHistoryConfig purchaseHistoryConfig, int firstNumber, int secondNumber, String text, PurchaseHistoryCallback purchaseHistoryCallback, Continuation continuation) {
        // Bundles all seven inputs, plus a null last argument, into a
        // GetPurchaseHistoryKt$getPurchaseHistory$2 and passes it with the caller's continuation
        // to m51.w, returning its result unchanged.
        return m51.w(new GetPurchaseHistoryKt$getPurchaseHistory$2(purchaseLimitTemplate, purchaseHistoryScope, purchaseHistoryConfig, firstNumber, secondNumber, text, purchaseHistoryCallback, null), continuation);
    }
}

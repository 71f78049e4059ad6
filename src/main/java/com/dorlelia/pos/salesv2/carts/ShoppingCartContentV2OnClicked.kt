package com.dorlelia.pos.salesv2.carts

import com.dorlelia.pos.POSApplication
import com.dorlelia.pos.fragments.salesV2.TryEditProductOnCurrentCartFromFragment
import com.dorlelia.pos.salesv2.carts.persistence.DiscountReasonCodesCache
import unnamed.AlpineIqDiscountContent
import unnamed.LoyaltyRewardContent
import unnamed.SalesServiceLocator
import unnamed.SpringBigDiscountContent
import unnamed.LineItemContent
import unnamed.ShoppingCartContentItem

/**
 * Only line items open the edit flow. Discount and reward rows ignore clicks.
 */
suspend fun ShoppingCartContentV2.onClickedItem(item: ShoppingCartContentItem) {
    when (item) {
        is LineItemContent -> {

            // Throws ClassCastException if the app graph is not a SalesServiceLocator.
            val locator = POSApplication.getInstance().appGraph as SalesServiceLocator
            val producDetailsCache = locator.createCartStore()
            // A new reason-code cache is created on every click.
            val discountReasonCodesCache = DiscountReasonCodesCache()

            // Passes childFragmentManager so any edit dialogs are hosted by this fragment.
            TryEditProductOnCurrentCartFromFragment(
                productDetailsCache = producDetailsCache,
                discountReasonCodesCache = discountReasonCodesCache,
                cartDAO = locator.createCartRoomDao(),
                promotionsRegistry = locator.serviceModule.providePromotionsRegistry(),
                promotionsSource = locator.promotionsSourceProvider.get(),
                loyaltyDataSource = locator.loyaltyDataSourceProvider.get()
            ).tryEditProductOnCurrentCartFromFragment(item.lineItem, childFragmentManager)

        }
        is AlpineIqDiscountContent, is LoyaltyRewardContent, is SpringBigDiscountContent -> {
            // NO-OP
        }
     }
}

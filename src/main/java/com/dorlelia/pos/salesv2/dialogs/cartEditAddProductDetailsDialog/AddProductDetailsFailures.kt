package com.dorlelia.pos.salesv2.dialogs.cartEditAddProductDetailsDialog

import net.elrozo.domain.cart.commands.lineItem.add.AddLineItemError
import net.elrozo.domain.cart.commands.lineItem.add.AddLineItemResult

/**
 * The add-product dialog's names for the failures of its add (CartAddProductDetailsDialogValidSave, which imports
 * this object as AddLineItemResult), each the value the add pipeline (AddWithAdditionalDetailsComposedHandler,
 * ChainedOperation kind 1) fails with under the domain's names:
 * the cart is not open = ProductUnavailable (HandleAddProductToCurrentCartWithAdditionalDetailsCommand), the product is
 * not found = LimitExceeded (the product screens show the same "needs a price" text for it), the cart's line count
 * is reached = AddLineItemError.Expired (kind 1's size check and bc marker 3), the manual discount is too large =
 * DiscountTooLarge (tkb). A missing package number (StockShortage) and a bad quantity (InvalidQuantity) are matched by
 * class in the dialog.
 */
object AddProductDetailsFailures {
    @JvmField val MissingPrice: Any = AddLineItemResult.LimitExceeded.INSTANCE
    @JvmField val InvalidCartState: Any = AddLineItemResult.ProductUnavailable.INSTANCE
    @JvmField val DiscountTooLarge: Any = AddLineItemResult.DiscountTooLarge.INSTANCE
    @JvmField val MaxLineItemsReached: Any = AddLineItemError.Expired.INSTANCE

    // The dialog's four product checks that nothing in the tree performs yet (ChainedOperation's ac/tkb/yrb steps hand
    // their input on unchanged, DECISIONS 37): no step fails with these, so their branches wait on those checks.
    /** The price, after the discount, is lower than the taxes it includes. */
    object PriceLowerThanTaxes
    /** A medical-only product for a recreational customer. */
    object MedicalOnlyProduct
    /** A recreational-only product for a medical customer. */
    object RecreationalOnlyProduct
    /** The location's purchase limit template does not follow its schema. */
    object InvalidPurchaseLimitTemplate
}

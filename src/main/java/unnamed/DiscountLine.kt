package unnamed

import java.math.BigDecimal

/**
 * One package row of the add-product dialog's package list (CartEditAddProductDetailsDialogViewModel
 * builds them): the package's catalog id, the amount of it on hand (what the cart already holds of
 * it added back), and its THC/CBD ranges as shown ("THC: ..., CBD: ..."; empty when unknown).
 */
data class DiscountLine(
    @JvmField val catalogId: String,
    @JvmField val amount: BigDecimal,
    @JvmField val description: String,
) {
    /** The catalog id, under the name the promotion matching reads (CartLineMapper). */
    @JvmField val productId: String = catalogId

    /** Whether one of the current promotions applies to this package (the row shows the promotion mark). */
    @JvmField var hasPromotion: Boolean = false
}

package unnamed

/**
 * A sale override a cart requires before it can be tendered (Cart.saleOverrideGrantsRequired),
 * stored by kind name (CartMappers): a discount past the user's limit, a purchase limit, a price
 * below the floor, a customer the traceability system did not verify, a customer under the
 * minimum age, a prescription.
 */
sealed class SaleOverrideSetting

object DiscountSaleOverrideSetting : SaleOverrideSetting()

object PurchaseLimitSaleOverrideSetting : SaleOverrideSetting()

object FloorPricingSaleOverrideSetting : SaleOverrideSetting()

object CustomerNotVerifiedOverrideSetting : SaleOverrideSetting()

object MinRequiredAgeOverrideSetting : SaleOverrideSetting()

object PrescriptionOverrideSetting : SaleOverrideSetting()

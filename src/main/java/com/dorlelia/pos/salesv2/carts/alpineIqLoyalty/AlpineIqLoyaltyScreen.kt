package com.dorlelia.pos.salesv2.carts.alpineIqLoyalty

import androidx.compose.runtime.Composable
import com.dorlelia.pos.dataservices.LoyaltyGatewayDataService
import net.elrozo.domain.covaresult.Result2
import unnamed.CustomerAccount4
import unnamed.DecimalValue
import unnamed.DollarValue
import unnamed.IGetAlpineIqLoyaltyForCustomer
import unnamed.LoyaltyAudience
import unnamed.SignCustomerCmd
import unnamed.TryAddAlpineIqDiscountCmd

/**
 * The cart's AlpineIQ panel under the name the cart screen's compiled panel content
 * (LoyaltyPanelContent) calls it by: AlpineIqCartView for the cart's customer, the location's name,
 * the cart's taxable total, the AlpineIQ discounts the cart holds, the customer's wallet lookup, the
 * steps that put a chosen discount on the cart and sign the customer up, and the count the panel
 * reloads the wallet on.
 */
object AlpineIqLoyaltyScreen {
    @JvmStatic
    @Composable
    @Suppress("UNCHECKED_CAST")
    fun show(
        customer: CustomerAccount4?,
        locationName: String,
        cartTotal: DollarValue,
        cartDiscounts: List<*>,
        loyalty: IGetAlpineIqLoyaltyForCustomer,
        onApplyDiscount: suspend (TryAddAlpineIqDiscountCmd) -> Result2<*, *>,
        onSignUp: suspend (SignCustomerCmd) -> Result2<*, *>,
        cartDiscountCount: Int,
    ) = AlpineIqCartView(
        customer,
        locationName,
        DecimalValue(java.math.BigDecimal(cartTotal.value.toStringExpanded())),
        cartDiscounts as List<LoyaltyAudience>,
        loyalty as LoyaltyGatewayDataService,
        onApplyDiscount,
        onSignUp,
        cartDiscountCount,
    )
}

/*
 * Extension helpers for the dialog's view model that push values into a LiveDataScope: a promoted
 * line price and the cart line's name. The quantity is converted from java.math.BigDecimal to the
 * ionspin BigDecimal through toPlainString, so a value like 1E+2 reaches parseString as "100"
 * rather than in exponent form.
 */
package com.dorlelia.pos.salesv2.dialogs.cartEditAddProductDetailsDialog

import androidx.lifecycle.LiveDataScope
import java.math.BigDecimal
import unnamed.CartLinePriceSource
import unnamed.SettingsPriceSource

internal object CartEditAddProductDetailsDialogViewModelEmissions {

    // Emits the calculated price only when the calculation yields one.
    suspend fun CartEditAddProductDetailsDialogViewModel.emitCatalogLinePrice(
        scope: LiveDataScope<com.ionspin.kotlin.bignum.decimal.BigDecimal>,
        quantity: BigDecimal,
        selectedPackage: String?
    ) = if (settings != null) {
        // Settings take precedence, and the cart line supplies the price only when settings is
        // null.
        SettingsPriceSource(settings!!)
    } else {
        CartLinePriceSource(cartLine)
    }.let { catalogLinePrice ->
        storeContext.calculatePromotedPrice(catalogLinePrice, com.ionspin.kotlin.bignum.decimal.BigDecimal.parseString(quantity.toPlainString()), selectedPackage)?.value?.let { catalogLinePrice ->
            scope.emit(catalogLinePrice)
        }
    }

    /**
     * Emits cartLine.name each time it is called, with no condition.
     */
    suspend fun CartEditAddProductDetailsDialogViewModel.emitTitle(
        scope: LiveDataScope<String>
    ) = scope.emit(cartLine.name)
}

package unnamed

/**
 * The company's discount names by discount id, as the sale mapper (CovaSalesSaleMapper.buildSale's
 * discountsById) reads them when it names a sale's line discounts.
 */
interface SettingsProvider {
    fun getSettingsMap(): Map<ProductNameKey, ProductName>
}

package unnamed

/**
 * The company's discount names by discount id that a tendered mobile order's sale is built with
 * (MobileOrdersDataService.tender hands them to the sale mapper as its discountsById); SaleItemMapper
 * gives them.
 */
interface HeadersProvider {
    fun getHeaders(): Map<ProductNameKey, ProductName>
}

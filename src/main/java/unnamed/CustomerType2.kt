package unnamed

/**
 * Which customers a purchase-limit product type applies to (RetailProductTypeSpec.customerType,
 * parsed by SaleInvoiceMapper.parseCustomerType from "All", "Med" or "Rec"): all customers,
 * medical patients or recreational customers.
 */
sealed class CustomerType2 {
    object All : CustomerType2()

    object Med : CustomerType2()

    object Rec : CustomerType2()
}

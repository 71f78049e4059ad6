package unnamed

/** The sale converter over the sale line converter, the pricing rules engine, the customer converter and the sales override mapper (binding 119, MapperModule.provideSaleConverter). */
class SaleConverter(private val saleLineConverter: SaleLineConverter, private val pricingRulesEngine: PricingRulesEngine, private val customerConverter: CustomerMapper, private val salesOverrideMapper: SalesOverrideMapper)

package unnamed

/** The pricing rules repository over the pricing rules API (binding 43, RepositoryModule.providePricingRulesRepository). */
class PricingRulesRepository(private val pricingRulesApi: PricingRulesApi)

package unnamed

/** The pricing rules engine over the pricing rules repository (binding 42, AppModule.providePricingRulesEngine); the outbox service (binding 78) is handed it as its receipts store. */
class PricingRulesEngine(private val pricingRulesRepository: PricingRulesRepository) : IReceiptsRepository

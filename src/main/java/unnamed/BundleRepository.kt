package unnamed

/** The bundle repository over the bundle API and the pricing rules engine (binding 79, RepositoryModule.provideBundleRepository). */
class BundleRepository(private val bundleApi: BundleApi, private val pricingRulesEngine: PricingRulesEngine)

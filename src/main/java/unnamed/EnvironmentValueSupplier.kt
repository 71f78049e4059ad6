package unnamed


/**
 * The environment's values as the data services are given them (DataServiceProvider builds one
 * for each use, [kind] naming it): 0 the Springbig service's environment, 1 its client, 2 the
 * loyalty gateway's environment. Every service lives under the environment's base URL: the loyalty
 * gateway at the loyalty service's path, Springbig at its own. The Springbig client is on, as this
 * build carries Springbig (FeatureFlag.springbigLoyaltyFeature); whether a location uses it is the
 * service's own answer (isIntegrationEnabled), which the cache refresh stores for the location
 * (SpringbigLoyaltyTaxApplicationUpdate) and the cart reads.
 */
class EnvironmentValueSupplier(
    private val environmentVariables: EnvironmentVariables,
    private val kind: Byte,
) : Environment, SpringbigSettingsSource {

    private fun loyaltyUrl(): String = environmentVariables.loyaltyUrl.trimEnd('/')

    override val loyaltyGateway: ServiceEndpoint = object : ServiceEndpoint {
        override val baseUrl: String
            get() = loyaltyUrl()
    }

    override val settings: SpringbigSettings = object : SpringbigSettings {
        override fun baseUrl(): String = environmentVariables.baseUrl + "springbig"

        override fun isEnabled(): Boolean = true
    }

    override fun toString(): String = "EnvironmentValueSupplier(kind=$kind)"
}

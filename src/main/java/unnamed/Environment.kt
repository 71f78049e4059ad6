package unnamed

/** A backend service's address. */
interface ServiceEndpoint {
    val baseUrl: String
}

/** The addresses of the backend services the gateway data services call. */
interface Environment {
    /** The loyalty gateway (AlpineIQ wallets, redemptions, sign-ups). */
    val loyaltyGateway: ServiceEndpoint
}

/** The Springbig service's settings: where it is and whether the location uses it. */
interface SpringbigSettings {
    fun baseUrl(): String

    fun isEnabled(): Boolean
}

/** Gives the Springbig settings (SpringbigDataService reads its environment and client through it). */
interface SpringbigSettingsSource {
    val settings: SpringbigSettings
}

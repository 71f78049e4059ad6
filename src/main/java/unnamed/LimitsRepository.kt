package unnamed

/** The purchase limits repository over the limits API (binding 83, RepositoryModule.provideLimitsRepository). */
class LimitsRepository(private val limitsApi: LimitsApi)

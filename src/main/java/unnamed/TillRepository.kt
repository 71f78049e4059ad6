package unnamed

/** The till repository over the till API (binding 103, RepositoryModule.provideTillRepository). */
class TillRepository(private val tillApi: TillApi)

package unnamed

/** The time clock repository over the time clock data service (binding 136, RepositoryModule.provideTimeClockRepository). */
class TimeClockRepository(private val timeClockApi: TimeClockDataServiceApi)

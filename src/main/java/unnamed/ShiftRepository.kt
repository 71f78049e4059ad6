package unnamed

/** The shift repository over the shift API (binding 99, RepositoryModule.provideShiftRepository). */
class ShiftRepository(private val shiftApi: ShiftApi)

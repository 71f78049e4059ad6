package unnamed

/** The signed-in employee's time clock (TimeClockApplicationService). */
interface TimeClockService {
    suspend fun clockIn()

    suspend fun clockOut()

    /** Whether the company's time clock runs through When I Work. */
    suspend fun isWhenIWorkIntegrated(): Boolean
}

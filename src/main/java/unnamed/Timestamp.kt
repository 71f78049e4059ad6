package unnamed

/** The moment a checkout payment is created, as the calculator stamps it: now, at the device's offset. */
object Timestamp {
    @JvmStatic
    fun now(): OffsetInstant = InstantFactory.nowInLocal()
}

package unnamed

/** Told when the equivalency purchase limits stop a sale (CartModule.EquivalencyLimitsTracker logs it). */
interface IEquivalencyLimitsHandler {
    fun onSalePrevented()
}

package unnamed

/**
 * A throttled button's last accepted click (SystemClock.elapsedRealtime, 0 before any): the click
 * handlers drop clicks that come within a second of it and move it only on an accepted click.
 */
class ThrottleState {
    @JvmField var lastClickTime: Long = 0L
}

package unnamed

/** A failure of a traceability call the app can't go on from. */
sealed class Failure {
    /** The call left the sale in a state it can't go on from; [message] says why. */
    data class IllegalState(val message: String?) : Failure()
}

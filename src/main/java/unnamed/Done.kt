package unnamed

/** A traceability step that had nothing to send and is done. */
object Done

package unnamed

import kotlin.Unit as UnitValue

/** A click that does nothing (the gift-card "checking" button's), built once and remembered by its caller. */
fun NoOpAction(kind: Byte): () -> UnitValue = { }

package unnamed

/** The customer display controller over the display state and the display manager (binding 135, built directly). */
class CustomerDisplayController(private val customerDisplayState: CustomerDisplayState, private val displayManager: DisplayManager)

package unnamed

/** The customer display's state, the display controller's first input (binding 135). */
class CustomerDisplayState

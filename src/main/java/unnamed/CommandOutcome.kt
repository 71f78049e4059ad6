package unnamed

/** The outcome of a cart command; AddLineItemOutcome groups those of the add-item commands. */
interface CommandOutcome

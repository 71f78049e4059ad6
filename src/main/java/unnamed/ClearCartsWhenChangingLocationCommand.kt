package unnamed

/**
 * The command to clear every cart when the device moves to another location; it carries no data,
 * so it is one object.
 */
object ClearCartsWhenChangingLocationCommand

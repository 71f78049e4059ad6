package unnamed

/** Posted when the configured printers changed, so screens that print refresh their printer state. */
class PrintersChangedEvent

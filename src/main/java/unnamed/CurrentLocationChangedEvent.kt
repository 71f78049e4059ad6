package unnamed

/** Posted when the user switched the current store location. */
class CurrentLocationChangedEvent

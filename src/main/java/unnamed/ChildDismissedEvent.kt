package unnamed

/** Posted when a child dialog of the refine-search screens was dismissed, so its parents close too. */
class ChildDismissedEvent

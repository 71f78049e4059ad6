package unnamed

/**
 * Posted on the session bus when a refine-filter option has been switched (for example a filter
 * chip removed); the inventory and refine screens rebuild their option lists and results.
 */
class FilterOptionChangedEvent

package unnamed

/**
 * Posted on the session bus after a drawer was cashed in, before DrawerChangedEvent: the drawer of
 * the current safe is about to be shown changed. It carries nothing.
 */
class BeforeDrawerChangedEvent

package unnamed

/**
 * Posted on the session bus after a drawer was cashed in, after DrawerChangedEvent: the change of the
 * drawer has been announced. It carries nothing.
 */
class AfterDrawerChangedEvent

package unnamed

/**
 * Posted on the session bus after a drawer skim to the safe, after CashManagementRefreshEvent: the
 * drawer screens are to be read again. It carries nothing.
 */
class DrawerRefreshEvent

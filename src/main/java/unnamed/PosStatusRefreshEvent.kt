package unnamed

/**
 * Posted on the app's event bus after a cash transfer, or when a drawer audit failed: the POS
 * status the screens show is to be read again. It carries nothing.
 */
class PosStatusRefreshEvent

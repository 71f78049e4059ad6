package unnamed

/**
 * Posted on the session bus after cash was removed from the safe (after the safe was read again),
 * before CancelOpenSafe. It carries nothing.
 */
class OpenCashDrawer

package unnamed

/**
 * Posted on the session bus after cash was removed from the safe, after OpenCashDrawer. It carries
 * nothing.
 */
class CancelOpenSafe

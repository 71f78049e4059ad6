package unnamed

/** Posted on the session bus once the cash drawer was opened. */
class OpenCashDrawerCompletedEvent

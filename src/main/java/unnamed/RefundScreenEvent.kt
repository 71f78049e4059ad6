package unnamed

/** Posted when the refund screen was shown. */
class RefundScreenEvent

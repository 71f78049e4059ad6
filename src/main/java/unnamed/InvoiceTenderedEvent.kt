package unnamed

/** Posted on the session bus when an invoice was tendered. */
class InvoiceTenderedEvent

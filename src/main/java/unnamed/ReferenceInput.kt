package unnamed

/** The card's last four digits as the cashier types them on manual completion. */
data class ReferenceInput(val reference: String)

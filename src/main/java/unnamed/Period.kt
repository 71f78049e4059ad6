package unnamed

/**
 * The period a purchase limit covers, as the service names it; kept as its raw text.
 */
@JvmInline
value class Period(val value: String)

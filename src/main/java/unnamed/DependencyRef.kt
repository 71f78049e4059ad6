package unnamed

/** A traceability type (rmpt) that a gauge depends on, e.g. one whose available amount is used up. */
data class DependencyRef(@JvmField val rmpt: String)

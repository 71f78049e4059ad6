package unnamed

/**
 * The purchase limit gauges' result (messages, gauges) is the cart's purchase limit calculation.
 */
typealias GaugesResult = RefundState

package unnamed

/**
 * Held by PrinterGateway beside its finder and registry; the gateway asks nothing of it.
 */
class PrinterFilter

package unnamed

/**
 * The checkout's traceability service, under the name CartModule.provideCheckoutService takes it:
 * the post-sale validation handler (TraceabilitySaleValidationHandler) is built over it and casts it
 * back to the TraceabilityApplicationService that implements it.
 */
typealias ICheckoutService = TraceabilityService

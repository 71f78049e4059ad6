package unnamed

/**
 * The traceability service under the name TraceabilitySaleValidationHandler holds it
 * (CartModule.provideCheckoutService hands it an ICheckoutService, the same type).
 */
typealias ServiceContainer = TraceabilityService

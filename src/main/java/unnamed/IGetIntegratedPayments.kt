package unnamed

/**
 * The checkout calculator's integrated (card terminal) payment getter, as its injector sets it
 * (IntegratedPaymentGetter in the checkout's payment package); the calculator reaches its calls
 * through that class.
 */
interface IGetIntegratedPayments

package unnamed

/**
 * The validations a cart runs that a sale override can waive, before a line is added or changed
 * and before a cart is saved as an order. The graph binds ResultCombiner, and the commands cast to
 * it to combine the results.
 */
interface IValidateOverridableValidations

package unnamed

/**
 * The validations a cart runs that a sale override can waive, before a line is added or changed
 * and before a cart is saved as an order. The graph binds ResultCombiner, and the commands cast to
 * it to combine the results. CartModule also hands the same validations to the cart pipeline in
 * its TaxRounding slot.
 */
interface IValidateOverridableValidations : TaxRounding

/**
 * Rounds tax amounts when totals are summed (the cart pipeline's totals stage takes it). It stands
 * here, beside the validations that fill its slot, so both compile together.
 */
interface TaxRounding

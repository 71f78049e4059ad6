package unnamed

/*
 * The stages CartModule hands the cart calculation that the calculation takes but does not call
 * (CartCalculationPipeline's ExtraDiscountStage, ExtraLoyaltyStage, ExtraTotalsStage and
 * ExtraLimitsStage; SingletonObject is its ExtraTaxStage). They carry no state and no work.
 */

/** The calculation's extra discount stage (CartModule.provideSalesTax). */
class SalesTax : ExtraDiscountStage

/** The calculation's extra loyalty stage (CartModule.provideFlatDiscounts). */
class FlatDiscounts : ExtraLoyaltyStage

/** The calculation's extra totals stage (CartModule.provideDefaultCalculation); one shared object. */
object DefaultCalculation : ExtraTotalsStage

/** The calculation's extra limits stage (CartModule.provideNoDiscount); one shared object. */
object NoDiscount : ExtraLimitsStage

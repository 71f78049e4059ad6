package unnamed

/**
 * The active promotions' product check as the cart module provides it
 * (CartModule.providePromotionsRegistry: AutoSizeHelper over the category tree, kind 15): whether a
 * promotion applies to a product, for the product grid and the add/edit product dialog.
 */
interface PromotionsRegistry : ICheckPromotionAppliesToProduct

package unnamed

/**
 * Whether an active promotion applies to a product (the product grid shows the names of the
 * promotions that do): the promotions registry answers it (Hilt_ProductLibraryContent injects
 * CartModule.providePromotionsRegistry() here).
 */
fun interface ICheckPromotionAppliesToProduct {
    operator fun invoke(promotion: PromotionLine, product: ProductFull): Boolean
}

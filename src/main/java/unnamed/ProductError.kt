package unnamed

/** Why the product cache gave no product (see ProductDetailsMapper and DialogConfig.getProductFull). */
sealed class ProductError {
    data object NotFound : ProductError()
}

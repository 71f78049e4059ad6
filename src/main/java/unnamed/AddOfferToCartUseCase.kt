package unnamed

/** Adds a Springbig offer to the current cart (see AddOfferToCartHandler). */
interface AddOfferToCartUseCase {
    suspend operator fun invoke(command: AddOfferToCartCommand): CartResult<Unit>
}

package unnamed

/** Adds a Springbig reward to the current cart (see AddRewardToCartHandler). */
interface AddRewardToCartUseCase {
    suspend operator fun invoke(command: AddRewardToCartCommand): CartResult<Unit>
}

package unnamed

/**
 * A cart command run through the cart pipeline on the current cart; a success carries the
 * recalculated cart (see TryAddRewardToCurrentCartHandler).
 */
interface PipelineCommandHandler<C> {
    suspend fun handle(command: C): CartResult<Cart>
}

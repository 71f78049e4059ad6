package unnamed

import net.elrozo.domain.covaresult.CovaResult

/**
 * One cart command: given the cart it runs on and the command, the outcome; V is what a success
 * carries (the changed cart for the pipeline's handlers, see CartPipelineMappers.createPipeline).
 */
interface CommandHandler<in C, out V> {
    suspend fun handle(cart: Cart, command: C): CovaResult<V, Any?>
}

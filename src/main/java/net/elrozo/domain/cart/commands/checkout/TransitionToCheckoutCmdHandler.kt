package net.elrozo.domain.cart.commands.checkout

import kotlin.jvm.internal.Ref.ObjectRef
import net.elrozo.domain.covaresult.map
import unnamed.Cart
import unnamed.CartContext
import net.elrozo.domain.cart.pipelines.CartPipelineMappers
import unnamed.CartRepository2
import unnamed.CheckoutValidator
import unnamed.CurrentSettings
import unnamed.DefaultClock
import unnamed.ICartDiscounts
import unnamed.ICartPromotions
import unnamed.ICartShipping
import unnamed.ICartTaxes
import unnamed.IClock
import unnamed.IDomainEventSink
import unnamed.ILogger
import unnamed.ITransitionToCheckoutCmdHandler
import net.elrozo.domain.covaresult.Result2
import unnamed.TaxInfo
import unnamed.TransitionResultMapper
import unnamed.TransitionToCheckoutCmd

internal class TransitionToCheckoutCmdHandler(
    val pipeline: CartPipelineMappers,
    val context: CartContext,
    val repository: CartRepository2,
    val discounts: ICartDiscounts,
    val taxes: ICartTaxes,
    val promotions: ICartPromotions,
    val checkoutStep: (Cart, CurrentSettings, TaxInfo, ILogger) -> Result2,
    val validator: CheckoutValidator,
    val shipping: ICartShipping,
    val notifier: IDomainEventSink,
    val logger: ILogger
) : ITransitionToCheckoutCmdHandler {

    val clock: IClock = DefaultClock

    override suspend fun handle(command: TransitionToCheckoutCmd): Result2 {
        // The lines and tags refs start as an empty list and set. The mapper then sees empty
        // collections, not null, when the reducer stores nothing in them.
        val lines = ObjectRef<List<Any>>()
        lines.element = emptyList()
        val tags = ObjectRef<Set<Any>>()
        tags.element = emptySet()
        val cartRef = ObjectRef<Cart?>()
        // This handler and the mapper share the same three refs. The handler writes them during
        // reduce.
        val handler = TransitionToCheckoutHandler(this, command, lines, tags, cartRef)
        val result = context.reduce(handler, command)

        // The mapper reads the refs only after reduce has returned.
        return result.map(TransitionResultMapper(lines, cartRef, tags))
    }

}

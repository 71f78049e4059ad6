package net.elrozo.domain.cart.commands.alpineIqLoyalty

import unnamed.CartPipeline
import unnamed.CartRepository2
import unnamed.Cart
import unnamed.ItemsAddReducer
import net.elrozo.domain.cart.RedemptionRefundSource
import net.elrozo.domain.cart.RemoveAlpineIqDiscountCmd
import net.elrozo.domain.cart.RemoveDiscountCommandHandler
import net.elrozo.domain.covaresult.Result2
import net.elrozo.domain.cart.pipelines.CartPipelineMappers
import net.elrozo.domain.covaresult.flatMapSuspend
import net.elrozo.domain.cart.removeDiscountFromCart

/**
 * Settings are read each time the returned lambda runs, not at creation.
 */
fun removeAlpineIqDiscountLambda(handler: suspend (RemoveAlpineIqDiscountCmd, Any?) -> Any?, cmd: RemoveAlpineIqDiscountCmd, currentSettings: CartRepository2) : suspend (Unit) -> Any? = {
    val settings = currentSettings.getSettings()
    handler(cmd, settings)
}

class RemoveAlpineIqDiscountHandler(
    private val pipeline: unnamed.CartContext,
    private val context: CartPipeline,
    private val persistence: CartRepository2,
    private val dataService: RedemptionRefundSource,
) : RemoveDiscountCommandHandler {

    override suspend fun invoke(cmd: RemoveAlpineIqDiscountCmd): Result2<SaleError, Cart> {

        // The pipeline is built before the refund, but it only runs if the refund succeeds.
        val pipeline = CartPipelineMappers.createPipeline(
            ItemsAddReducer(),
            pipeline,
            context,
            null
        )

        // The refund comes first. If it fails, its error is returned and the cart is left
        // unchanged, so the discount is never removed without a refund.
        return dataService.refundRedemption(
            cmd.companyId,
            cmd.locationId,
            cmd.customerId,
            cmd.redemptionId,
            cmd.discount.discountId,
            cmd.discount.reference
        ).flatMapSuspend {
            removeDiscountFromCart(
                pipeline, cmd, persistence, it
            )
        }
    }
}

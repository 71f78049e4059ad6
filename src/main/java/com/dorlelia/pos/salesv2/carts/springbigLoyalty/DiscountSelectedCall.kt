package com.dorlelia.pos.salesv2.carts.springbigLoyalty

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import unnamed.ApplyDiscountResult
import unnamed.ComposeLambda4

/**
 * Calls the discount row's onDiscountSelected, the suspend (offer or reward, points) -> ApplyDiscountResult function
 * (the Springbig view's onDiscountConverted) that the compiled row holds as ComposeLambda4 (Function3: its two
 * arguments and the continuation), as ApplyDiscount calls it.
 */
internal suspend operator fun ComposeLambda4.invoke(offerOrReward: Any?, points: Any?): ApplyDiscountResult =
    suspendCoroutineUninterceptedOrReturn { continuation -> invoke(offerOrReward, points, continuation) }

/*
 * Zero-argument function reference named loadSpringbigPoints that captures a coroutine scope, the
 * loyalty source, a customer and three states. Each call starts a LoyaltyBarLoadPointsCoroutine
 * with those values. The long string is the JVM signature of the referenced function, listing the
 * six parameters and a void return.
 */
package com.dorlelia.pos.checkout.rhs.loyalty.springbig

import kotlin.jvm.internal.FunctionReferenceImpl
import kotlinx.coroutines.CoroutineScope
import unnamed.Customer
import kotlin.Function0
import unnamed.IGetSpringbigLoyaltyForCustomer
import unnamed.MutableState
import kotlin.Unit
import kotlin.jvm.internal.Intrinsics
import unnamed.CoroutineBuilders

internal class LoyaltyBarLoadPointsReference(
    private val scope: CoroutineScope,
    private val iGetSpringbigLoyaltyForCustomer: IGetSpringbigLoyaltyForCustomer,
    val customer: Customer,
    val status: MutableState,
    val offersAndRewards: MutableState,
    val customerPoints: MutableState
) : FunctionReferenceImpl(
    0,
    Intrinsics.Kotlin::class.java,
    "loadSpringbigPoints",
    "LoyaltyBar\$loadSpringbigPoints(Lkotlinx/coroutines/CoroutineScope;Lnet/elrozo/domain/cart/calculations/discounts/springbigLoyalty/IGetSpringbigLoyaltyForCustomer;Lnet/elrozo/domain/cart/models/customer/Customer;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;)V",
    0
), Function0<Any?> {
    /**
     * Returns as soon as launch returns, without waiting for the load. Two calls start two
     * coroutines that write the same states, and the later writes win.
     */
    override fun invoke(): Any? {
        CoroutineBuilders.launch(
            scope,
            null,
            null,
            LoyaltyBarLoadPointsCoroutine(
                iGetSpringbigLoyaltyForCustomer,
                customer,
                status,
                offersAndRewards,
                customerPoints,
                null
            ),
            3
        )
        return Unit
    }
}

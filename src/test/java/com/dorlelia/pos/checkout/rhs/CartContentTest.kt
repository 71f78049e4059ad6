/*
 * Composes CheckoutCartContentV2ViewKt.CartContent once with an empty cart, then changes only its
 * reward callback through a state and checks that the recomposed panel holds the new lambda. The
 * handlers it receives throw on any call. The test records the composer's CompositionData so that,
 * after the recomposition, the slot table can be searched for the new lambda by identity.
 */
package com.dorlelia.pos.checkout.rhs

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.tooling.CompositionData
import androidx.compose.runtime.tooling.CompositionGroup
import java.time.Duration
import kotlin.uuid.Uuid
import net.elrozo.domain.cart.calculations.discounts.springbigLoyalty.commands.RemoveRewardFromCartCmd
import net.elrozo.domain.cart.models.TaxApplication
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import unnamed.AddOfferToCartCommand
import unnamed.AddOfferToCartUseCase
import unnamed.AddRewardToCartCommand
import unnamed.AddRewardToCartUseCase
import unnamed.Cart
import unnamed.CartTaxExemptions
import unnamed.CheckoutCartContentV2ViewKt
import unnamed.DollarValue
import unnamed.IHandleRemoveOfferFromCart
import unnamed.IHandleRemoveRewardFromCart
import unnamed.Invoice2
import unnamed.PaymentResult
import unnamed.RemoveOfferFromCartCmd
import unnamed.RemoveSpringbigOfferFromCart
import unnamed.SaleStatus
import unnamed.Settings
import unnamed.SingletonBase
import unnamed.TaxValues
import unnamed.TraceabilityStatus

/** The checkout cart panel (CheckoutCartContentV2ViewKt.CartContent) recomposed with new arguments. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w1280dp-h800dp-land")
class CartContentTest {
    /**
     * An open cart with no lines, payments or taxes; every argument is positional, so their order
     * must follow the constructor's.
     */
    private val cart = Cart(
        Uuid.random(), true, null, 1, 2, null, emptyList(), emptyList(), SaleStatus.OpenForEdit,
        Settings(SingletonBase.First.INSTANCE, TaxApplication.PreTax, TaxApplication.PreTax), emptyMap(),
        TaxValues(emptyList(), DollarValue.ZERO, DollarValue.ZERO), CartTaxExemptions(emptySet<Any>(), emptySet<Any>()),
        emptyMap(), emptyMap(), emptyList(), emptyList(), emptyList(), emptyMap(), emptySet(), emptySet(),
        null, null, TraceabilityStatus.NotRequired, emptyList(), null,
    )
    /**
     * These handlers throw NotImplementedError if called, so the test fails should composing the
     * panel invoke any of them.
     */
    private val removeOffer = object : IHandleRemoveOfferFromCart {
        override suspend fun handle(cmd: RemoveOfferFromCartCmd) = TODO()
        override suspend fun handle(cmd: RemoveSpringbigOfferFromCart) = TODO()
    }
    private val addReward = object : AddRewardToCartUseCase { override suspend fun invoke(command: AddRewardToCartCommand) = TODO() }
    private val addOffer = object : AddOfferToCartUseCase { override suspend fun invoke(command: AddOfferToCartCommand) = TODO() }
    private val removeReward = object : IHandleRemoveRewardFromCart { override suspend fun handle(cmd: RemoveRewardFromCartCmd) = TODO() }

    private fun deletePayment(payment: PaymentResult) {}
    /**
     * Held in a field so each composition passes the same reference and only the callback argument
     * differs.
     */
    private val onDeletePayment = ::deletePayment

    /**
     * Walks a group's slot data and its child groups recursively, comparing with === so only the
     * exact instance counts, not an equal lambda.
     */
    private fun CompositionGroup.holds(value: Any): Boolean = data.any { it === value } || compositionGroups.any { it.holds(value) }

    @Test
    fun aNewRewardCallbackAloneReachesThePanel() {
        // Two lambdas of one shape but distinct instances, which the identity check in holds tells
        // apart.
        val first = { _: Uuid, _: Uuid, _: UInt, _: List<Uuid>, _: List<Uuid> -> }
        val second = { _: Uuid, _: Uuid, _: UInt, _: List<Uuid>, _: List<Uuid> -> }
        // Reading callback.value inside setContent makes a later write invalidate and recompose
        // that content.
        val callback = mutableStateOf<Function5<Uuid, Uuid, UInt, List<Uuid>, List<Uuid>, Unit>>(first)
        val invoice = Invoice2(cart, emptyList(), emptyList())
        var data: CompositionData? = null
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            // Captured on each composition; compositionData exposes the slot table that holds
            // searches.
            data = currentComposer.compositionData
            CheckoutCartContentV2ViewKt.CartContent(
                invoice, 0, 0, false, onDeletePayment, emptyMap<Any?, Any?>(), false, removeOffer, addReward, addOffer, removeReward,
                callback.value, currentComposer, 0,
            )
        }
        // Lets the first composition run before the callback changes; the second idle applies the
        // recomposition.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        callback.value = second
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        // Passes only if the recomposed panel stored the second lambda somewhere in its groups.
        assertTrue(data!!.compositionGroups.any { it.holds(second) })
    }
}

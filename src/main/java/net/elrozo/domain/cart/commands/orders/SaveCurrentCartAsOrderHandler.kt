package net.elrozo.domain.cart.commands.orders

import kotlin.jvm.internal.Ref
import kotlin.uuid.Uuid
import net.elrozo.domain.covaresult.map
import unnamed.CartContext
import unnamed.CartContextImpl
import unnamed.CartRepository2
import unnamed.Clock
import unnamed.IdGenerator
import unnamed.ItemRepository
import unnamed.ListOf
import unnamed.Logger
import unnamed.OrderRepository
import unnamed.OrderSaver
import unnamed.PaymentRepository
import unnamed.Pricing
import unnamed.PurchaseLimitConfig
import net.elrozo.domain.covaresult.Result2
import unnamed.SaveCurrentCartAsOrderCommand
import unnamed.SaveCurrentCartAsOrderContract

internal class SaveCurrentCartAsOrderHandler(
    val database: CartContext,
    val cartStore: OrderSaver,
    val cartRepository: CartRepository2,
    val orderRepository: OrderRepository,
    val itemRepository: ItemRepository,
    val clock: Clock,
    val idGenerator: IdGenerator,
    val pricing: Pricing,
    val paymentRepository: PaymentRepository,
    val logger: Logger,
    purchaseLimitConfig: PurchaseLimitConfig
) : SaveCurrentCartAsOrderContract {
    override suspend fun saveCurrentCartAsOrder(
        command: SaveCurrentCartAsOrderCommand
    ): Result2<Any?, OrderError> {
        // These holders are filled by the step while it runs. The list starts empty so the result
        // always carries a list.
        val resultRef = Ref.ObjectRef<List<ListOf>>()
        resultRef.element = emptyList()
        val orderRef = Ref.ObjectRef<String?>()
        // The step sets this to true when an existing order is being edited.
        val trackBalance = Ref.BooleanRef()
        val catalogUuid = Ref.ObjectRef<Uuid?>()
        val errorRef = Ref.ObjectRef<OrderError?>()
        val step = SaveCurrentCartAsOrderStep(
            handler = this,
            orderRef = orderRef,
            uuidRef = catalogUuid,
            hasFlagRef = trackBalance,
            cartItemSource = command,
            resultRef = resultRef,
            errorRef = errorRef
        )

        @Suppress("COMMITING_WITHOUT_VERSION_COPY")
        val saveCartResult = (database as CartContextImpl).runner.execute(step, command)

        // On success, the result is built from the holders rather than from the returned cart.
        // Errors pass through unchanged.
        return saveCartResult.map {
            SaveCurrentCartAsOrderResult(
                resultRef.element,
                catalogUuid.element,
                trackBalance.element,
                errorRef.element,
                orderRef.element
            )
        }
    }
}

/*
 * Stores sales carts and invoices and reads them back, as a cart record plus a set of related rows
 * per cart. The compose functions wrap a CartDao in small single-purpose interfaces. On the way in
 * they turn a Kotlin Uuid into java.util.UUID, and on the way out they turn stored records into
 * Invoice or Cart values using the current zone offset. CartDao pairs abstract queries with open
 * write methods: each write turns a domain cart into one cart record, then passes its related rows
 * to insertCartGraph in a fixed argument order. Saves delete the stored rows for the same id
 * before inserting, while inserts give the cart a new random id. The handle methods pass loaded
 * carts to a callback and write the StateChange list it returns through saveOperationsToDb.
 */
package com.dorlelia.pos.persistence.room.cart

import kotlin.uuid.Uuid
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import unnamed.CartAndEntities
import unnamed.Invoice
import unnamed.InvoiceInfo
import unnamed.CurrentCartIdSource
import net.elrozo.orders.OrderId
import unnamed.currentZoneOffset
import unnamed.toDomainEvent
import unnamed.GetInvoiceByIdFlow
import unnamed.toSale
import java.util.UUID
import kotlin.uuid.ExperimentalUuidApi
import kotlin.uuid.toJavaUuid
import kotlin.uuid.toKotlinUuid
import net.elrozo.domain.covaresult.mapSuspend
import unnamed.AllCartsCallback
import unnamed.AllInvoicesCallback
import unnamed.Awaitify
import unnamed.Cart
import unnamed.CartContents
import unnamed.ClosedForEditStatus
import unnamed.DeleteCartCmd
import unnamed.DoubleAwaitify
import unnamed.InsertNewCurrentCartCmd
import unnamed.InvoiceByIdCallback
import unnamed.SaveCartCmd
import unnamed.SaveInvoiceCmd
import unnamed.StateChange
import net.elrozo.domain.covaresult.CovaResult.Success
import unnamed.buildSnapshot
import unnamed.toCartRecord
import unnamed.toInvoice

/**
 * Emits the invoice with the given ID whenever it changes, skipping emissions where it does not exist.
 */
internal fun composeGetInvoiceByIdFlow(cartDao: CartDao): GetInvoiceByIdFlow =
    object : GetInvoiceByIdFlow {
        // currentZoneOffset is read inside the lambda, so each emission is converted with the
        // offset current at that moment rather than the one current when the flow was built.
        override fun getInvoiceByIdFlow(id: Uuid): Flow<Invoice> =
            cartDao.getCartRecordByIdFlow(id.toJavaUuid())
                .mapNotNull { it?.toInvoice(currentZoneOffset()) }
    }

/**
 * Provides access to the current active cart ID.
 */
internal fun composeIGetCurrentCartId(cartDao: CartDao): CurrentCartIdSource =
    object : CurrentCartIdSource {
        // Returns the stored current cart's id converted to a Kotlin Uuid.
        override suspend fun getCurrentCartId(): Uuid? {
            // The elvis return leaves the method with null when no current cart is stored, so
            // toKotlinUuid only ever sees a non-null UUID.
            return (cartDao.getCurrentCartId() ?: return null).toKotlinUuid()
        }
    }

/**
 * Reads the list of tendered order IDs.
 */
internal fun composeIGetTenderedOrderIds(cartDao: CartDao): IGetTenderedOrderIds =
    object : IGetTenderedOrderIds {
        // Each cart contributes at most one order id, taken from its first InvoiceInfo event. For
        // example, if three carts are stored and two of them carry an InvoiceInfo, the result has
        // two ids, in the order getCartRecords returned the carts.
        override suspend fun get(): List<OrderId> {
            // The whole record list is loaded into memory before any filtering.
            val carts = cartDao.getCartRecords()
            return carts
                .mapNotNull { cart ->
                    val domainEvents = cart.metaData
                        .mapNotNull { it.toDomainEvent(currentZoneOffset()) }

                    // Find the invoice info event which contains the tendered order ID
                    domainEvents
                        .filterIsInstance<InvoiceInfo>()
                        .firstOrNull()
                }
                .map { invoiceInfo -> OrderId.box_impl(invoiceInfo.id) }
        }
    }

/**
 * Inserts a new invoice into the database.
 */
internal fun composeIPersistenceHandleInvoiceCommand(cartDao: CartDao): IPersistence.HandleInvoiceCommand =
    object : IPersistence.HandleInvoiceCommand {
        // The command decides whether and how to call the handler. When it does, the invoice is
        // stored under a new random id from insertNewInvoice, not under the cart's existing id.
        override suspend fun <TError> insertInvoice(command: InvoiceCommand<TError>) =
            command.handle { invoice: Invoice -> cartDao.insertNewInvoice(invoice) }
    }

/**
 * Retrieves a specific invoice by its ID.
 *
 * @return The matching invoice, or null if not found
 */
internal fun composeIPersistenceIGetInvoiceByIdQuery(cartDao: CartDao): IPersistence.IGetInvoiceByIdQuery =
    object : IPersistence.IGetInvoiceByIdQuery {
        // Returns null when no record matches; otherwise the record is converted with the zone
        // offset read at query time.
        override suspend fun query(id: Uuid): Invoice? =
            cartDao.getCartRecordById(id.toJavaUuid())?.toInvoice(currentZoneOffset())
    }

/**
 * Picks the first item from each list emitted by the cart summaries query.
 */
internal fun composePersistenceGetCartSummaries(cartDao: CartDao): Persistence.GetCartSummaries =
    Persistence.GetCartSummaries {
        // An empty list from the summaries query emits nothing, and the flow stays open.
        cartDao.getCartSummaries().mapNotNull { it.firstOrNull() }
    }

/**
 * Emits updates whenever the current cart changes.
 */
internal fun composePersistenceGetCurrentCartFlow(cartDao: CartDao): Persistence.GetCurrentCartFlow =
    Persistence.GetCurrentCartFlow {
        // Uses map rather than mapNotNull, so when there is no current cart the flow emits null
        // instead of skipping, unlike the invoice-by-id flow above.
        cartDao.getCurrentCartFlow().map { it?.toSale(currentZoneOffset()) }
    }

/**
 * Removes a cart and its events by Kotlin Uuid, without loading the cart or touching the related
 * rows that deleteCartGraph removes.
 */
internal fun composePersistenceIPersistenceDeleteCompletedCartByReferenceId(
    cartDao: CartDao
): Persistence.IPersistenceDeleteCompletedCartByReferenceId =
    object : Persistence.IPersistenceDeleteCompletedCartByReferenceId {
        // Both removals take the Kotlin Uuid directly, with no conversion to java.util.UUID.
        override suspend fun deleteCompletedInvoice(id: Uuid) {
            // First, delete the invoice from the cart table
            cartDao.apply {
                // The cart row is removed before its events, and the two calls are separate
                // suspend calls with nothing shown binding them together.
                removeCart(id)
                // Runs even if removeCart matched no row.
                removeAllEventsForCart(id)
            }
        }
    }

/**
 * Reads invoices that are ready to be sent.
 */
internal fun composePersistenceIPersistenceGetCompletedCarts(
    cartDao: CartDao
): Persistence.IPersistenceGetCompletedCarts =
    object : Persistence.IPersistenceGetCompletedCarts {
        // Every record from getAllInvoices is converted; no status filtering happens here.
        override suspend fun getInvoicesToSend(): List<Invoice> {
            // currentZoneOffset is evaluated once per record inside the lambda.
            return cartDao.getAllInvoices().map { it.toInvoice(currentZoneOffset()) }
        }
    }

/**
 * Provides all carts that are pending transmission.
 */
internal fun composePersistenceIPersistenceGetOutboxedCarts(
    cartDao: CartDao
): Persistence.IPersistenceGetOutboxedCarts =
    object : Persistence.IPersistenceGetOutboxedCarts {
        // Returns stored records as they are, without converting them to domain types.
        override suspend fun getOutboxedCarts(): List<CartAndEntities> {
            // Whatever getAllCarts yields is passed straight through.
            return cartDao.getAllCarts()
        }
    }

/**
 * Provides all carts that have been sent to the backend.
 */
internal fun composePersistenceIPersistenceGetSentCarts(
    cartDao: CartDao
): Persistence.IPersistenceGetSentCarts =
    object : Persistence.IPersistenceGetSentCarts {
        // Returns raw records from getCartRecords, the same query the tendered-order-id reader
        // uses.
        override suspend fun getSentInvoices(): List<CartAndEntities> {
            // No conversion or filtering is applied.
            return cartDao.getCartRecords()
        }
    }

/**
 * The abstract queries and writes are implemented by a subclass; the open methods build on them.
 * The opt-in is needed for the Kotlin Uuid conversions.
 */
@OptIn(ExperimentalUuidApi::class)
abstract class CartDao {
    /**
     * Writes the top-level cart row; every insert and save path calls it before insertCartGraph.
     */
    abstract suspend fun insertCartRecord(cart: CartContents)

    /**
     * All thirty-one lists are List<Any?> and are passed by position, so the compiler cannot catch
     * two arguments given in the wrong order. Every caller here uses one fixed order, with
     * lineItemSpringBigDiscounts second to last rather than next to the other per-line-item lists. Keep
     * that order in step with this signature.
     */
    abstract suspend fun insertCartGraph(
        lineItems: List<Any?>,
        lineItemLoyaltyRewards: List<Any?>,
        lineItemAlpineIqDiscounts: List<Any?>,
        lineItemPromotions: List<Any?>,
        lineItemTaxes: List<Any?>,
        loyaltyRewards: List<Any?>,
        alpineIqAppliedDiscounts: List<Any?>,
        catalogItemDetails: List<Any?>,
        catalogItemVendorSkus: List<Any?>,
        catalogItemManufacturerSkus: List<Any?>,
        catalogItemUpcs: List<Any?>,
        taxExemptions: List<Any?>,
        taxDetails: List<Any?>,
        taxValues: List<Any?>,
        taxExemptionOverrides: List<Any?>,
        saleOverrideGrantsRequired: List<Any?>,
        saleOverrideGrants: List<Any?>,
        metaData: List<Any?>,
        payments: List<Any?>,
        giftCardActivations: List<Any?>,
        purchaseLimitGauges: List<Any?>,
        loopingPurchaseHistory: List<Any?>,
        traceabilityAmountsAvailable: List<Any?>,
        traceabilityAmountsUsed: List<Any?>,
        traceabilityAmountsAllowed: List<Any?>,
        promotionDetails: List<Any?>,
        v2PromotionDetails: List<Any?>,
        purchaseLimitCalculationErrors: List<Any?>,
        springbigLoyaltyInvoiceApplied: List<Any?>,
        lineItemSpringBigDiscounts: List<Any?>,
        confirmationLines: List<Any?>,
    )

    /**
     * Takes the stored cart record first, then the same thirty-one lists in the same order as
     * insertCartGraph. Callers pass rows read back from storage, so exactly what was stored is
     * removed.
     */
    abstract suspend fun deleteCartGraph(
        cart: CartContents,
        lineItems: List<Any?>,
        lineItemLoyaltyRewards: List<Any?>,
        lineItemAlpineIqDiscounts: List<Any?>,
        lineItemPromotions: List<Any?>,
        lineItemTaxes: List<Any?>,
        loyaltyRewards: List<Any?>,
        alpineIqAppliedDiscounts: List<Any?>,
        catalogItemDetails: List<Any?>,
        catalogItemVendorSkus: List<Any?>,
        catalogItemManufacturerSkus: List<Any?>,
        catalogItemUpcs: List<Any?>,
        taxExemptions: List<Any?>,
        taxDetails: List<Any?>,
        taxValues: List<Any?>,
        taxExemptionOverrides: List<Any?>,
        saleOverrideGrantsRequired: List<Any?>,
        saleOverrideGrants: List<Any?>,
        metaData: List<Any?>,
        payments: List<Any?>,
        giftCardActivations: List<Any?>,
        purchaseLimitGauges: List<Any?>,
        loopingPurchaseHistory: List<Any?>,
        traceabilityAmountsAvailable: List<Any?>,
        traceabilityAmountsUsed: List<Any?>,
        traceabilityAmountsAllowed: List<Any?>,
        promotionDetails: List<Any?>,
        v2PromotionDetails: List<Any?>,
        purchaseLimitCalculationErrors: List<Any?>,
        springbigLoyaltyInvoiceApplied: List<Any?>,
        lineItemSpringBigDiscounts: List<Any?>,
        confirmationLines: List<Any?>,
    )

    /**
     * Feeds both the outboxed-carts reader and handleAllCarts.
     */
    abstract suspend fun getAllCarts(): List<CartAndEntities>

    /**
     * Used by every save and delete path to find the stored rows that must be removed before the
     * new ones are written.
     */
    abstract suspend fun getCartById(id: UUID): CartAndEntities?

    abstract fun getCartRecordByIdFlow(id: UUID): Flow<CartAndEntities?>

    abstract suspend fun getInvoiceById(id: UUID): CartAndEntities?

    abstract suspend fun getCartRecordById(id: UUID): CartAndEntities?

    abstract suspend fun getAllInvoices(): List<CartAndEntities>

    abstract suspend fun getAllInvoiceRecords(): List<CartAndEntities>

    abstract suspend fun loadCurrentCartSnapshot(): CartAndEntities?

    abstract fun getCurrentCartFlow(): Flow<CartAndEntities?>

    /**
     * Each emission is a whole list; composePersistenceGetCartSummaries keeps only its first
     * element.
     */
    abstract fun getCartSummaries(): Flow<List<CartAndEntities>>

    /**
     * Returns null when no current cart is stored, which the current-cart-id source passes on as
     * null.
     */
    abstract suspend fun getCurrentCartId(): UUID?

    abstract fun observeCurrentCartRecord(): Flow<CartContents?>

    abstract suspend fun getCartSnapshot(): List<CartAndEntities>

    /**
     * Shared by the tendered-order-id reader and the sent-carts reader.
     */
    abstract suspend fun getCartRecords(): List<CartAndEntities>

    /**
     * Used only as a presence check by createCurrentCartIfNotExist.
     */
    abstract suspend fun getCurrentCartRecord(): CartContents?

    abstract suspend fun removeCart(id: Uuid)

    /**
     * Takes a Kotlin Uuid, like removeCart, unlike the lookups above.
     */
    abstract suspend fun removeAllEventsForCart(id: Uuid)

    /**
     * Always stores the cart under a newly generated id; any cartId already on the cart is
     * ignored.
     */
    open suspend fun insertCart(cart: Cart) {
        // A fresh random id means calling this twice with the same cart stores two separate carts.
        val id = UUID.randomUUID()
        // The record gets the new id so the stored parent row matches the related rows built
        // below.
        val record = cart.toCartRecord().run {
            copy(cartId = id)
        }
        // The parent record is written before the related rows.
        insertCartRecord(record)
        // The domain cart is copied with the same new id before buildSnapshot, so every related
        // row is keyed to the record just inserted. A null invoice means no invoice data goes into
        // the snapshot.
        val withRelations = cart.copy(cartId = id.toKotlinUuid()).buildSnapshot(null)
        // Per-line-item children are flattened across all line items, so one list holds, for
        // example, the taxes of every line. Two line items with two taxes each give a taxes list
        // of four.
        insertCartGraph(
            withRelations.lineItemAndRelations.map { it.lineItem },
            withRelations.lineItemAndRelations.flatMap { it.loyaltyRewards },
            withRelations.lineItemAndRelations.flatMap { it.alpineIqDiscounts },
            withRelations.lineItemAndRelations.flatMap { it.promotions },
            withRelations.lineItemAndRelations.flatMap { it.taxes },
            withRelations.loyaltyRewards,
            withRelations.alpineIqAppliedDiscounts,
            withRelations.catalogItemDetailsAndEntities.map { it.entry },
            withRelations.catalogItemDetailsAndEntities.flatMap { it.notes },
            withRelations.catalogItemDetailsAndEntities.flatMap { it.tags },
            withRelations.catalogItemDetailsAndEntities.flatMap { it.links },
            withRelations.taxExemptions,
            withRelations.taxDetails,
            withRelations.taxValues,
            withRelations.taxExemptionOverrides,
            withRelations.saleOverrideGrantsRequired,
            withRelations.saleOverrideGrants,
            withRelations.metaData,
            withRelations.payments,
            withRelations.giftCardActivations,
            withRelations.purchaseLimitGauges,
            withRelations.loopingPurchaseHistory,
            withRelations.traceabilityAmountsAvailable,
            withRelations.traceabilityAmountsUsed,
            withRelations.traceabilityAmountsAllowed,
            withRelations.promotionDetails,
            withRelations.v2PromotionDetails,
            withRelations.purchaseLimitCalculationErrors,
            withRelations.springbigLoyaltyInvoiceApplied,
            withRelations.lineItemAndRelations.flatMap { it.springBigDiscounts },
            withRelations.confirmationLines,
        )
    }

    /**
     * Same as insertCart, but the stored cart is flagged as the current cart.
     */
    open suspend fun insertCurrentCart(cart: Cart) {
        // A new random id is generated here too, so the cart's own cartId is discarded.
        val id = UUID.randomUUID()
        // isCurrentCart must be set on the record as well as on the domain copy below; the record
        // alone is what getCurrentCartRecord and the current-cart queries see.
        val record = cart.toCartRecord().run {
            copy(cartId = id).copy(isCurrentCart = true)
        }
        // Nothing here clears the flag on a cart that is already current, so callers that need a
        // single current cart use createCurrentCartIfNotExist.
        insertCartRecord(record)
        // Both cartId and isCurrentCart are set on the copy, so the snapshot matches the inserted
        // record.
        val withRelations = cart.copy(cartId = id.toKotlinUuid(), isCurrentCart = true).buildSnapshot(null)
        // Argument order must match insertCartGraph's declaration exactly, as in insertCart.
        insertCartGraph(
            withRelations.lineItemAndRelations.map { it.lineItem },
            withRelations.lineItemAndRelations.flatMap { it.loyaltyRewards },
            withRelations.lineItemAndRelations.flatMap { it.alpineIqDiscounts },
            withRelations.lineItemAndRelations.flatMap { it.promotions },
            withRelations.lineItemAndRelations.flatMap { it.taxes },
            withRelations.loyaltyRewards,
            withRelations.alpineIqAppliedDiscounts,
            withRelations.catalogItemDetailsAndEntities.map { it.entry },
            withRelations.catalogItemDetailsAndEntities.flatMap { it.notes },
            withRelations.catalogItemDetailsAndEntities.flatMap { it.tags },
            withRelations.catalogItemDetailsAndEntities.flatMap { it.links },
            withRelations.taxExemptions,
            withRelations.taxDetails,
            withRelations.taxValues,
            withRelations.taxExemptionOverrides,
            withRelations.saleOverrideGrantsRequired,
            withRelations.saleOverrideGrants,
            withRelations.metaData,
            withRelations.payments,
            withRelations.giftCardActivations,
            withRelations.purchaseLimitGauges,
            withRelations.loopingPurchaseHistory,
            withRelations.traceabilityAmountsAvailable,
            withRelations.traceabilityAmountsUsed,
            withRelations.traceabilityAmountsAllowed,
            withRelations.promotionDetails,
            withRelations.v2PromotionDetails,
            withRelations.purchaseLimitCalculationErrors,
            withRelations.springbigLoyaltyInvoiceApplied,
            withRelations.lineItemAndRelations.flatMap { it.springBigDiscounts },
            withRelations.confirmationLines,
        )
    }

    /**
     * Stores the invoice's cart under a new random id and returns that id so callers can find the
     * invoice again.
     */
    open suspend fun insertNewInvoice(invoice: Invoice): Uuid {
        // The invoice's existing cart id is not reused; saveInvoice is the path that keeps it.
        val id = UUID.randomUUID()
        // Unlike insertCurrentCart, isCurrentCart is left as the cart already has it.
        val record = invoice.cart.toCartRecord().copy(cartId = id)
        // The parent record goes in first, before the related rows.
        insertCartRecord(record)
        // Passing the invoice to buildSnapshot, rather than null, lets the snapshot carry
        // invoice-derived rows alongside the cart's own.
        val withRelations = invoice.cart.copy(cartId = id.toKotlinUuid()).buildSnapshot(invoice)
        // Same positional order as the other insertCartGraph calls.
        insertCartGraph(
            withRelations.lineItemAndRelations.map { it.lineItem },
            withRelations.lineItemAndRelations.flatMap { it.loyaltyRewards },
            withRelations.lineItemAndRelations.flatMap { it.alpineIqDiscounts },
            withRelations.lineItemAndRelations.flatMap { it.promotions },
            withRelations.lineItemAndRelations.flatMap { it.taxes },
            withRelations.loyaltyRewards,
            withRelations.alpineIqAppliedDiscounts,
            withRelations.catalogItemDetailsAndEntities.map { it.entry },
            withRelations.catalogItemDetailsAndEntities.flatMap { it.notes },
            withRelations.catalogItemDetailsAndEntities.flatMap { it.tags },
            withRelations.catalogItemDetailsAndEntities.flatMap { it.links },
            withRelations.taxExemptions,
            withRelations.taxDetails,
            withRelations.taxValues,
            withRelations.taxExemptionOverrides,
            withRelations.saleOverrideGrantsRequired,
            withRelations.saleOverrideGrants,
            withRelations.metaData,
            withRelations.payments,
            withRelations.giftCardActivations,
            withRelations.purchaseLimitGauges,
            withRelations.loopingPurchaseHistory,
            withRelations.traceabilityAmountsAvailable,
            withRelations.traceabilityAmountsUsed,
            withRelations.traceabilityAmountsAllowed,
            withRelations.promotionDetails,
            withRelations.v2PromotionDetails,
            withRelations.purchaseLimitCalculationErrors,
            withRelations.springbigLoyaltyInvoiceApplied,
            withRelations.lineItemAndRelations.flatMap { it.springBigDiscounts },
            withRelations.confirmationLines,
        )
        // The returned id is the one the rows were stored under, converted back to a Kotlin Uuid.
        return id.toKotlinUuid()
    }

    // Replaces any stored copy of the cart and its related rows with the given cart.
    open suspend fun saveCart(cart: Cart) {
        // Looks up by the cart's own id; saveCart never generates a new one.
        val existing = getCartById(cart.cartId.toJavaUuid())
        // If nothing is stored yet, saveCart skips the delete and simply inserts.
        if (existing != null) {
            // The stored rows, not the new cart's rows, are deleted, so children the new cart no
            // longer has are removed too. A stored cart with three line items saved with two ends
            // with exactly two.
            deleteCartGraph(
                existing.cart,
                existing.lineItemAndRelations.map { it.lineItem },
                existing.lineItemAndRelations.flatMap { it.loyaltyRewards },
                existing.lineItemAndRelations.flatMap { it.alpineIqDiscounts },
                existing.lineItemAndRelations.flatMap { it.promotions },
                existing.lineItemAndRelations.flatMap { it.taxes },
                existing.loyaltyRewards,
                existing.alpineIqAppliedDiscounts,
                existing.catalogItemDetailsAndEntities.map { it.entry },
                existing.catalogItemDetailsAndEntities.flatMap { it.notes },
                existing.catalogItemDetailsAndEntities.flatMap { it.tags },
                existing.catalogItemDetailsAndEntities.flatMap { it.links },
                existing.taxExemptions,
                existing.taxDetails,
                existing.taxValues,
                existing.taxExemptionOverrides,
                existing.saleOverrideGrantsRequired,
                existing.saleOverrideGrants,
                existing.metaData,
                existing.payments,
                existing.giftCardActivations,
                existing.purchaseLimitGauges,
                existing.loopingPurchaseHistory,
                existing.traceabilityAmountsAvailable,
                existing.traceabilityAmountsUsed,
                existing.traceabilityAmountsAllowed,
                existing.promotionDetails,
                existing.v2PromotionDetails,
                existing.purchaseLimitCalculationErrors,
                existing.springbigLoyaltyInvoiceApplied,
                existing.lineItemAndRelations.flatMap { it.springBigDiscounts },
                existing.confirmationLines,
            )
        }
        // The record keeps the cart's own id and flags as they are.
        insertCartRecord(cart.toCartRecord())
        // Built without invoice data, so saving a cart that was stored by saveInvoice replaces its
        // invoice-derived rows with none.
        val withRelations = cart.buildSnapshot(null)
        // Must list the same thirty-one arguments in the same order as the delete above, or rows
        // of one kind would be written into another kind's slot.
        insertCartGraph(
            withRelations.lineItemAndRelations.map { it.lineItem },
            withRelations.lineItemAndRelations.flatMap { it.loyaltyRewards },
            withRelations.lineItemAndRelations.flatMap { it.alpineIqDiscounts },
            withRelations.lineItemAndRelations.flatMap { it.promotions },
            withRelations.lineItemAndRelations.flatMap { it.taxes },
            withRelations.loyaltyRewards,
            withRelations.alpineIqAppliedDiscounts,
            withRelations.catalogItemDetailsAndEntities.map { it.entry },
            withRelations.catalogItemDetailsAndEntities.flatMap { it.notes },
            withRelations.catalogItemDetailsAndEntities.flatMap { it.tags },
            withRelations.catalogItemDetailsAndEntities.flatMap { it.links },
            withRelations.taxExemptions,
            withRelations.taxDetails,
            withRelations.taxValues,
            withRelations.taxExemptionOverrides,
            withRelations.saleOverrideGrantsRequired,
            withRelations.saleOverrideGrants,
            withRelations.metaData,
            withRelations.payments,
            withRelations.giftCardActivations,
            withRelations.purchaseLimitGauges,
            withRelations.loopingPurchaseHistory,
            withRelations.traceabilityAmountsAvailable,
            withRelations.traceabilityAmountsUsed,
            withRelations.traceabilityAmountsAllowed,
            withRelations.promotionDetails,
            withRelations.v2PromotionDetails,
            withRelations.purchaseLimitCalculationErrors,
            withRelations.springbigLoyaltyInvoiceApplied,
            withRelations.lineItemAndRelations.flatMap { it.springBigDiscounts },
            withRelations.confirmationLines,
        )
    }

    // Replaces any stored copy of the invoice's cart and its related rows with the given invoice.
    open suspend fun saveInvoice(invoice: Invoice) {
        // The lookup uses the id of the invoice's cart, so the invoice replaces whatever is stored
        // under that cart id.
        val existing = getCartById(invoice.cart.cartId.toJavaUuid())
        // With no stored copy, the invoice is simply inserted.
        if (existing != null) {
            // Deletes the stored graph read back from storage before the new rows go in.
            deleteCartGraph(
                existing.cart,
                existing.lineItemAndRelations.map { it.lineItem },
                existing.lineItemAndRelations.flatMap { it.loyaltyRewards },
                existing.lineItemAndRelations.flatMap { it.alpineIqDiscounts },
                existing.lineItemAndRelations.flatMap { it.promotions },
                existing.lineItemAndRelations.flatMap { it.taxes },
                existing.loyaltyRewards,
                existing.alpineIqAppliedDiscounts,
                existing.catalogItemDetailsAndEntities.map { it.entry },
                existing.catalogItemDetailsAndEntities.flatMap { it.notes },
                existing.catalogItemDetailsAndEntities.flatMap { it.tags },
                existing.catalogItemDetailsAndEntities.flatMap { it.links },
                existing.taxExemptions,
                existing.taxDetails,
                existing.taxValues,
                existing.taxExemptionOverrides,
                existing.saleOverrideGrantsRequired,
                existing.saleOverrideGrants,
                existing.metaData,
                existing.payments,
                existing.giftCardActivations,
                existing.purchaseLimitGauges,
                existing.loopingPurchaseHistory,
                existing.traceabilityAmountsAvailable,
                existing.traceabilityAmountsUsed,
                existing.traceabilityAmountsAllowed,
                existing.promotionDetails,
                existing.v2PromotionDetails,
                existing.purchaseLimitCalculationErrors,
                existing.springbigLoyaltyInvoiceApplied,
                existing.lineItemAndRelations.flatMap { it.springBigDiscounts },
                existing.confirmationLines,
            )
        }
        // Keeps the cart's existing id, unlike insertNewInvoice.
        insertCartRecord(invoice.cart.toCartRecord())
        // The invoice is passed to buildSnapshot so invoice-derived rows are included.
        val withRelations = invoice.cart.buildSnapshot(invoice)
        // Same positional order as every other insertCartGraph call.
        insertCartGraph(
            withRelations.lineItemAndRelations.map { it.lineItem },
            withRelations.lineItemAndRelations.flatMap { it.loyaltyRewards },
            withRelations.lineItemAndRelations.flatMap { it.alpineIqDiscounts },
            withRelations.lineItemAndRelations.flatMap { it.promotions },
            withRelations.lineItemAndRelations.flatMap { it.taxes },
            withRelations.loyaltyRewards,
            withRelations.alpineIqAppliedDiscounts,
            withRelations.catalogItemDetailsAndEntities.map { it.entry },
            withRelations.catalogItemDetailsAndEntities.flatMap { it.notes },
            withRelations.catalogItemDetailsAndEntities.flatMap { it.tags },
            withRelations.catalogItemDetailsAndEntities.flatMap { it.links },
            withRelations.taxExemptions,
            withRelations.taxDetails,
            withRelations.taxValues,
            withRelations.taxExemptionOverrides,
            withRelations.saleOverrideGrantsRequired,
            withRelations.saleOverrideGrants,
            withRelations.metaData,
            withRelations.payments,
            withRelations.giftCardActivations,
            withRelations.purchaseLimitGauges,
            withRelations.loopingPurchaseHistory,
            withRelations.traceabilityAmountsAvailable,
            withRelations.traceabilityAmountsUsed,
            withRelations.traceabilityAmountsAllowed,
            withRelations.promotionDetails,
            withRelations.v2PromotionDetails,
            withRelations.purchaseLimitCalculationErrors,
            withRelations.springbigLoyaltyInvoiceApplied,
            withRelations.lineItemAndRelations.flatMap { it.springBigDiscounts },
            withRelations.confirmationLines,
        )
    }

    /**
     * Applies changes one at a time in list order, each finishing before the next starts. If one
     * throws, the later ones are not applied.
     */
    open suspend fun saveOperationsToDb(operations: List<StateChange>) {
        // An empty list writes nothing.
        operations.forEach { performPersistenceStateChangeOperation(it) }
    }

    /**
     * Checks the cart's own id. saveCart then stores the cart under that same id.
     */
    open suspend fun createCartIfNotExist(cart: Cart) {
        // When a record already exists, nothing is written, so the stored version is not
        // overwritten.
        if(getCartRecordById(cart.cartId.toJavaUuid()) == null) saveCart(cart)
    }

    /**
     * Only checks whether any current cart exists, not whether this cart is stored.
     */
    open suspend fun createCurrentCartIfNotExist(cart: Cart) {
        // When a current cart record is already present, the given cart is ignored.
        if (getCurrentCartRecord() == null) {
            // insertCurrentCart assigns a fresh random id, so the cart's own cartId does not
            // survive into storage.
            insertCurrentCart(cart)
        }
    }

    /**
     * Routes one StateChange to the matching write method.
     */
    suspend fun performPersistenceStateChangeOperation(change: StateChange) {
        // Four kinds of change are handled; any other StateChange falls through and writes
        // nothing.
        when (change) {
            is DeleteCartCmd -> {
                // The cart must be loaded first because deleteCartGraph needs the stored rows
                // themselves, not just the id.
                val existing = getCartById(change.cartId.toJavaUuid())
                // Deleting a cart that is not stored is a no-op.
                if (existing != null) {
                    // Argument order matches deleteCartGraph's declaration.
                    deleteCartGraph(
                        existing.cart,
                        existing.lineItemAndRelations.map { it.lineItem },
                        existing.lineItemAndRelations.flatMap { it.loyaltyRewards },
                        existing.lineItemAndRelations.flatMap { it.alpineIqDiscounts },
                        existing.lineItemAndRelations.flatMap { it.promotions },
                        existing.lineItemAndRelations.flatMap { it.taxes },
                        existing.loyaltyRewards,
                        existing.alpineIqAppliedDiscounts,
                        existing.catalogItemDetailsAndEntities.map { it.entry },
                        existing.catalogItemDetailsAndEntities.flatMap { it.notes },
                        existing.catalogItemDetailsAndEntities.flatMap { it.tags },
                        existing.catalogItemDetailsAndEntities.flatMap { it.links },
                        existing.taxExemptions,
                        existing.taxDetails,
                        existing.taxValues,
                        existing.taxExemptionOverrides,
                        existing.saleOverrideGrantsRequired,
                        existing.saleOverrideGrants,
                        existing.metaData,
                        existing.payments,
                        existing.giftCardActivations,
                        existing.purchaseLimitGauges,
                        existing.loopingPurchaseHistory,
                        existing.traceabilityAmountsAvailable,
                        existing.traceabilityAmountsUsed,
                        existing.traceabilityAmountsAllowed,
                        existing.promotionDetails,
                        existing.v2PromotionDetails,
                        existing.purchaseLimitCalculationErrors,
                        existing.springbigLoyaltyInvoiceApplied,
                        existing.lineItemAndRelations.flatMap { it.springBigDiscounts },
                        existing.confirmationLines,
                    )
                }
            }

            is InsertNewCurrentCartCmd -> {
                // The new current cart gets a random id, as in insertCurrentCart.
                insertCurrentCart(change.cart)
            }

            is SaveCartCmd -> {
                // Replaces the stored cart with the same id, or inserts it if none exists.
                saveCart(change.cart)
            }

            is SaveInvoiceCmd -> {
                // Replaces the stored cart of the invoice, keeping its id.
                saveInvoice(change.invoice)
            }
        }
    }

    /**
     * Declared non-null, so callers below convert the result without a null check.
     */
    abstract suspend fun loadCurrentCart(): CartAndEntities

    /**
     * Converts with the zone offset read at call time.
     */
    suspend fun getCurrentCart(): Cart {
        return loadCurrentCart().toSale(currentZoneOffset())
    }

    /**
     * Hands every stored cart, converted to a domain cart, to the callback together with cb_token.
     * mapSuspend applies saveOperationsToDb to the list of state changes the callback returns.
     */
    suspend fun handleAllCarts(aw: AllCartsCallback, cb_token: Any?) =
        aw.save(getAllCarts().map { it.toSale(currentZoneOffset()) }, cb_token)
            .mapSuspend { saveOperationsToDb(it) }

    // Every invoice whose cart is closed for edit is queued for deletion.
    suspend fun handleAllInvoices(aw: AllInvoicesCallback, cb_token: Any?) = run {
        // The offset is read separately for each record.
        val invoices = getAllInvoices().map { it.toInvoice(currentZoneOffset()) }
        // Builds its own Success result, so no callback is involved. For example, with five
        // invoices of which two have a ClosedForEditStatus cart, two DeleteCartCmd changes are
        // written.
        Success(
            invoices
                .filter { it.cart.cartStatus is ClosedForEditStatus }
                .map { DeleteCartCmd(it.cart.cartId) }
        ).mapSuspend { saveOperationsToDb(it) }
    }

    /**
     * Gives the callback both the current cart and the cart with the given id, then writes back
     * the changes it returns.
     */
    suspend fun handleCartById(id: Uuid, aw: DoubleAwaitify, cb_token: Any?) = run {
        // Reading the offset once means both carts are converted with the same offset.
        val local_zone = currentZoneOffset()

        // Throws if no current cart can be loaded, because loadCurrentCart is declared non-null.
        val current = loadCurrentCart().toSale(local_zone)
        // Null when no cart matches the id; the callback must accept a null second cart.
        val by_id = getCartById(id.toJavaUuid())?.toSale(local_zone)
        // The state changes the callback returns are applied in order through saveOperationsToDb.
        aw.cb(current, by_id, cb_token).mapSuspend { saveOperationsToDb(it) }
    }

    /**
     * Passes the current cart to the callback and writes back the changes it returns.
     */
    suspend fun handleCurrentCart(aw: Awaitify, cb_token: Any?) =
        aw.cb(loadCurrentCart().toSale(currentZoneOffset()), cb_token)
            .mapSuspend { saveOperationsToDb(it) }

    /**
     * The callback receives null when no cart has the id; otherwise it receives the cart converted
     * as an invoice.
     */
    suspend fun handleInvoiceById(id: Uuid, aw: InvoiceByIdCallback, cb_token: Any?) =
        aw.cb(getCartById(id.toJavaUuid())?.toInvoice(currentZoneOffset()), cb_token)
            .mapSuspend { saveOperationsToDb(it) }
}

package com.dorlelia.pos.persistence.room.cart

import kotlin.uuid.Uuid
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import unnamed.CartId
import unnamed.CartWithRelations
import unnamed.Invoice
import unnamed.InvoiceInfo
import unnamed.OrderId
import unnamed.currentZoneOffset
import unnamed.toDomainEvent
import unnamed.toSale
import java.util.UUID
import kotlin.uuid.ExperimentalUuidApi
import kotlin.uuid.toJavaUuid
import kotlin.uuid.toKotlinUuid
import net.elrozo.domain.covaresult.mapSuspend
import unnamed.AllCartsCallback
import unnamed.AllInvoicesCallback
import unnamed.Awaitify
import unnamed.CacheBundle
import unnamed.Cart
import unnamed.CartEntity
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
        // A missing record emits nothing rather than null, and the flow stays open until the
        // record exists. The zone offset is read again at each emission.
        override fun invoke(id: CartId): Flow<Invoice> =
            cartDao.getCartRecordByIdFlow(id.value)
                .mapNotNull { it?.toSale(currentZoneOffset()) }
    }

/**
 * Provides access to the current active cart ID.
 */
internal fun composeIGetCurrentCartId(cartDao: CartDao): IGetCurrentCartId =
    object : IGetCurrentCartId {
        override suspend fun getCurrentCartId(): CartId? {
            // A null ID from the DAO returns null before any CartId is built.
            return CartId(cartDao.getCurrentCartId() ?: return null)
        }
    }

/**
 * Reads the list of tendered order IDs.
 */
internal fun composeIGetTenderedOrderIds(cartDao: CartDao): IGetTenderedOrderIds =
    object : IGetTenderedOrderIds {
        override suspend fun get(): List<OrderId> {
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
                .map { invoiceInfo -> OrderId(invoiceInfo.orderId) }
        }
    }

/**
 * Inserts a new invoice into the database.
 */
internal fun composeIPersistenceHandleInvoiceCommand(cartDao: CartDao): IPersistence.HandleInvoiceCommand =
    object : IPersistence.HandleInvoiceCommand {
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
        // Null when no record has this ID.
        override suspend fun query(id: CartId): Invoice? =
            cartDao.getCartRecordById(id.value)?.toSale(currentZoneOffset())
    }

/**
 * Picks the first item from each list emitted by the cart summaries query.
 */
internal fun composePersistenceGetCartSummaries(cartDao: CartDao): Persistence.GetCartSummaries =
    Persistence.GetCartSummaries {
        // An empty list from the summaries query makes first() throw NoSuchElementException, which
        // ends the flow with that error.
        cartDao.getCartSummaries().map { it.first() }
    }

/**
 * Emits updates whenever the current cart changes.
 */
internal fun composePersistenceGetCurrentCartFlow(cartDao: CartDao): Persistence.GetCurrentCartFlow =
    Persistence.GetCurrentCartFlow {
        // Unlike the by-ID flow, a null current cart is passed on as null.
        cartDao.getCurrentCartFlow().map { it?.toSale(currentZoneOffset()) }
    }

/**
 * Deletes a cart by ID together with all events stored for it.
 */
internal fun composePersistenceIPersistenceDeleteCompletedCartByReferenceId(
    cartDao: CartDao
): Persistence.IPersistenceDeleteCompletedCartByReferenceId =
    object : Persistence.IPersistenceDeleteCompletedCartByReferenceId {
        override suspend fun deleteCompletedInvoice(id: Uuid) {
            // First, delete the invoice from the cart table
            cartDao.apply {
                // These calls run in order in this coroutine, so if removeCart throws, the cart's
                // events are not removed.
                removeCart(id)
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
        override suspend fun getInvoicesToSend(): List<Invoice> {
            return cartDao.getAllInvoices()
        }
    }

/**
 * Provides all carts that are pending transmission.
 */
internal fun composePersistenceIPersistenceGetOutboxedCarts(
    cartDao: CartDao
): Persistence.IPersistenceGetOutboxedCarts =
    object : Persistence.IPersistenceGetOutboxedCarts {
        override suspend fun getOutboxedCarts(): List<CartRecord> {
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
        override suspend fun getSentInvoices(): List<CartWithRelations> {
            return cartDao.getCartRecords()
        }
    }

/**
 * Stores each cart as one record row plus a graph of related rows. Invoices use the same tables:
 * an invoice is saved through its cart. Every write below builds the graph with buildSnapshot and
 * hands it to insertCartGraph or deleteCartGraph.
 */
@OptIn(ExperimentalUuidApi::class)
abstract class CartDao {
    abstract suspend fun insertCartRecord(cart: CartEntity)

    /**
     * All thirty-one lists are List<Any?> and are passed by position, so the compiler cannot catch
     * two arguments given in the wrong order. Every caller here uses one fixed order, with
     * itemTags second to last after extras rather than next to the other per-line-item lists. Keep
     * that order in step with this signature.
     */
    abstract suspend fun insertCartGraph(
        lineItems: List<Any?>,
        itemDetails: List<Any?>,
        itemLinks: List<Any?>,
        itemAttributes: List<Any?>,
        itemAdjustments: List<Any?>,
        entries: List<Any?>,
        references: List<Any?>,
        groups: List<Any?>,
        groupMembers: List<Any?>,
        groupDetails: List<Any?>,
        groupLinks: List<Any?>,
        adjustments: List<Any?>,
        details: List<Any?>,
        links: List<Any?>,
        attributes: List<Any?>,
        tags: List<Any?>,
        labels: List<Any?>,
        events: List<Any?>,
        properties: List<Any?>,
        options: List<Any?>,
        settings: List<Any?>,
        markers: List<Any?>,
        states: List<Any?>,
        records: List<Any?>,
        values: List<Any?>,
        histories: List<Any?>,
        revisions: List<Any?>,
        flags: List<Any?>,
        extras: List<Any?>,
        itemTags: List<Any?>,
        metadata: List<Any?>,
    )

    /**
     * Takes the stored record first, then the same thirty-one lists in the same order as
     * insertCartGraph. The callers here always fill it from a graph just read back with
     * getCartById.
     */
    abstract suspend fun deleteCartGraph(
        cart: CartEntity,
        lineItems: List<Any?>,
        itemDetails: List<Any?>,
        itemLinks: List<Any?>,
        itemAttributes: List<Any?>,
        itemAdjustments: List<Any?>,
        entries: List<Any?>,
        references: List<Any?>,
        groups: List<Any?>,
        groupMembers: List<Any?>,
        groupDetails: List<Any?>,
        groupLinks: List<Any?>,
        adjustments: List<Any?>,
        details: List<Any?>,
        links: List<Any?>,
        attributes: List<Any?>,
        tags: List<Any?>,
        labels: List<Any?>,
        events: List<Any?>,
        properties: List<Any?>,
        options: List<Any?>,
        settings: List<Any?>,
        markers: List<Any?>,
        states: List<Any?>,
        records: List<Any?>,
        values: List<Any?>,
        histories: List<Any?>,
        revisions: List<Any?>,
        flags: List<Any?>,
        extras: List<Any?>,
        itemTags: List<Any?>,
        metadata: List<Any?>,
    )

    abstract suspend fun getAllCarts(): List<CartWithRelations>

    abstract suspend fun getCartById(id: UUID): CartWithRelations?

    abstract fun getCartFlow(id: UUID): Flow<CartWithRelations?>

    abstract suspend fun getInvoiceById(id: UUID): CartWithRelations?

    abstract suspend fun getCartRecordById(id: UUID): CartEntity?

    abstract suspend fun getAllInvoices(): List<CartWithRelations>

    abstract suspend fun getAllInvoiceRecords(): List<CartEntity>

    abstract suspend fun loadCurrentCartSnapshot(): CartWithRelations?

    abstract fun observeCurrentCart(): Flow<CartWithRelations?>

    abstract fun observeCurrentCartRecord(): Flow<CartEntity?>

    abstract suspend fun getCartSnapshot(): CartWithRelations?

    abstract suspend fun getCartRecords(): List<CartEntity>

    abstract suspend fun getCurrentCartRecord(): CartEntity?

    open suspend fun insertCart(cart: Cart) {
        // A fresh random id replaces the cart's own cartId. The caller's Cart is not changed, and
        // this method returns nothing, so the caller cannot learn the stored id from it.
        val id = UUID.randomUUID()
        val record = cart.toCartRecord().run {
            copy(cartUuid = id)
        }
        insertCartRecord(record)
        // A null argument builds a plain cart graph. The invoice paths pass the invoice instead.
        val withRelations = cart.copy(cartId = id.toKotlinUuid()).buildSnapshot(null)
        insertCartGraph(
            withRelations.lineItems.map { it.lineItem },
            withRelations.lineItems.flatMap { it.itemDetails },
            withRelations.lineItems.flatMap { it.itemLinks },
            withRelations.lineItems.flatMap { it.itemAttributes },
            withRelations.lineItems.flatMap { it.itemAdjustments },
            withRelations.entries,
            withRelations.references,
            withRelations.itemGroups.map { it.group },
            withRelations.itemGroups.flatMap { it.groupMembers },
            withRelations.itemGroups.flatMap { it.groupDetails },
            withRelations.itemGroups.flatMap { it.groupLinks },
            withRelations.adjustments,
            withRelations.details,
            withRelations.links,
            withRelations.attributes,
            withRelations.tags,
            withRelations.labels,
            withRelations.events,
            withRelations.properties,
            withRelations.options,
            withRelations.settings,
            withRelations.markers,
            withRelations.states,
            withRelations.records,
            withRelations.values,
            withRelations.histories,
            withRelations.revisions,
            withRelations.flags,
            withRelations.extras,
            withRelations.lineItems.flatMap { it.itemTags },
            withRelations.metadata,
        )
    }

    /**
     * Stores the cart as the current cart under a fresh random id. As in insertCart, the id is not
     * returned.
     */
    open suspend fun insertCurrentCart(cart: Cart) {
        val id = UUID.randomUUID()
        val record = cart.toCartRecord().run {
            copy(cartUuid = id).copy(isCurrentCart = null)
        }
        insertCartRecord(record)
        val withRelations = cart.copy(cartId = id.toKotlinUuid(), isCurrentCart = true).buildSnapshot(null)
        insertCartGraph(
            withRelations.lineItems.map { it.lineItem },
            withRelations.lineItems.flatMap { it.itemDetails },
            withRelations.lineItems.flatMap { it.itemLinks },
            withRelations.lineItems.flatMap { it.itemAttributes },
            withRelations.lineItems.flatMap { it.itemAdjustments },
            withRelations.entries,
            withRelations.references,
            withRelations.itemGroups.map { it.group },
            withRelations.itemGroups.flatMap { it.groupMembers },
            withRelations.itemGroups.flatMap { it.groupDetails },
            withRelations.itemGroups.flatMap { it.groupLinks },
            withRelations.adjustments,
            withRelations.details,
            withRelations.links,
            withRelations.attributes,
            withRelations.tags,
            withRelations.labels,
            withRelations.events,
            withRelations.properties,
            withRelations.options,
            withRelations.settings,
            withRelations.markers,
            withRelations.states,
            withRelations.records,
            withRelations.values,
            withRelations.histories,
            withRelations.revisions,
            withRelations.flags,
            withRelations.extras,
            withRelations.lineItems.flatMap { it.itemTags },
            withRelations.metadata,
        )
    }

    /**
     * Same as insertCart but for an invoice, and it returns the new id as a Kotlin Uuid.
     * invoice.cart.cartId is replaced for the record and the graph. The Invoice passed to
     * buildSnapshot is the caller's own, unchanged.
     */
    open suspend fun insertNewInvoice(invoice: Invoice): Uuid {
        val id = UUID.randomUUID()
        val record = invoice.cart.toCartRecord().copy(cartUuid = id)
        insertCartRecord(record)
        val withRelations = invoice.cart.copy(cartId = id.toKotlinUuid()).buildSnapshot(invoice)
        insertCartGraph(
            withRelations.lineItems.map { it.lineItem },
            withRelations.lineItems.flatMap { it.itemDetails },
            withRelations.lineItems.flatMap { it.itemLinks },
            withRelations.lineItems.flatMap { it.itemAttributes },
            withRelations.lineItems.flatMap { it.itemAdjustments },
            withRelations.entries,
            withRelations.references,
            withRelations.itemGroups.map { it.group },
            withRelations.itemGroups.flatMap { it.groupMembers },
            withRelations.itemGroups.flatMap { it.groupDetails },
            withRelations.itemGroups.flatMap { it.groupLinks },
            withRelations.adjustments,
            withRelations.details,
            withRelations.links,
            withRelations.attributes,
            withRelations.tags,
            withRelations.labels,
            withRelations.events,
            withRelations.properties,
            withRelations.options,
            withRelations.settings,
            withRelations.markers,
            withRelations.states,
            withRelations.records,
            withRelations.values,
            withRelations.histories,
            withRelations.revisions,
            withRelations.flags,
            withRelations.extras,
            withRelations.lineItems.flatMap { it.itemTags },
            withRelations.metadata,
        )
        return id.toKotlinUuid()
    }

    // Replaces any stored copy of the cart and its related rows with the given cart.
    open suspend fun saveCart(cart: Cart) {
        // Unlike the insert methods, this keeps the cart's own cartId. A second save with the same
        // id replaces the first.
        val existing = getCartById(cart.cartId.toJavaUuid())
        // When nothing is stored under the id, the delete is skipped and the save acts as a plain
        // insert.
        if (existing != null) {
            deleteCartGraph(
                existing.cart,
                existing.lineItems.map { it.lineItem },
                existing.lineItems.flatMap { it.itemDetails },
                existing.lineItems.flatMap { it.itemLinks },
                existing.lineItems.flatMap { it.itemAttributes },
                existing.lineItems.flatMap { it.itemAdjustments },
                existing.entries,
                existing.references,
                existing.itemGroups.map { it.group },
                existing.itemGroups.flatMap { it.groupMembers },
                existing.itemGroups.flatMap { it.groupDetails },
                existing.itemGroups.flatMap { it.groupLinks },
                existing.adjustments,
                existing.details,
                existing.links,
                existing.attributes,
                existing.tags,
                existing.labels,
                existing.events,
                existing.properties,
                existing.options,
                existing.settings,
                existing.markers,
                existing.states,
                existing.records,
                existing.values,
                existing.histories,
                existing.revisions,
                existing.flags,
                existing.extras,
                existing.lineItems.flatMap { it.itemTags },
                existing.metadata,
            )
        }
        insertCartRecord(cart.toCartRecord())
        val withRelations = cart.buildSnapshot(null)
        insertCartGraph(
            withRelations.lineItems.map { it.lineItem },
            withRelations.lineItems.flatMap { it.itemDetails },
            withRelations.lineItems.flatMap { it.itemLinks },
            withRelations.lineItems.flatMap { it.itemAttributes },
            withRelations.lineItems.flatMap { it.itemAdjustments },
            withRelations.entries,
            withRelations.references,
            withRelations.itemGroups.map { it.group },
            withRelations.itemGroups.flatMap { it.groupMembers },
            withRelations.itemGroups.flatMap { it.groupDetails },
            withRelations.itemGroups.flatMap { it.groupLinks },
            withRelations.adjustments,
            withRelations.details,
            withRelations.links,
            withRelations.attributes,
            withRelations.tags,
            withRelations.labels,
            withRelations.events,
            withRelations.properties,
            withRelations.options,
            withRelations.settings,
            withRelations.markers,
            withRelations.states,
            withRelations.records,
            withRelations.values,
            withRelations.histories,
            withRelations.revisions,
            withRelations.flags,
            withRelations.extras,
            withRelations.lineItems.flatMap { it.itemTags },
            withRelations.metadata,
        )
    }

    // Replaces any stored copy of the invoice's cart and its related rows with the given invoice.
    open suspend fun saveInvoice(invoice: Invoice) {
        // The lookup is by the invoice's cart id. Invoices and carts share this id space.
        val existing = getCartById(invoice.cart.cartId.toJavaUuid())
        if (existing != null) {
            deleteCartGraph(
                existing.cart,
                existing.lineItems.map { it.lineItem },
                existing.lineItems.flatMap { it.itemDetails },
                existing.lineItems.flatMap { it.itemLinks },
                existing.lineItems.flatMap { it.itemAttributes },
                existing.lineItems.flatMap { it.itemAdjustments },
                existing.entries,
                existing.references,
                existing.itemGroups.map { it.group },
                existing.itemGroups.flatMap { it.groupMembers },
                existing.itemGroups.flatMap { it.groupDetails },
                existing.itemGroups.flatMap { it.groupLinks },
                existing.adjustments,
                existing.details,
                existing.links,
                existing.attributes,
                existing.tags,
                existing.labels,
                existing.events,
                existing.properties,
                existing.options,
                existing.settings,
                existing.markers,
                existing.states,
                existing.records,
                existing.values,
                existing.histories,
                existing.revisions,
                existing.flags,
                existing.extras,
                existing.lineItems.flatMap { it.itemTags },
                existing.metadata,
            )
        }
        insertCartRecord(invoice.cart.toCartRecord())
        // The graph is built with the invoice, unlike saveCart, which passes null.
        val withRelations = invoice.cart.buildSnapshot(invoice)
        insertCartGraph(
            withRelations.lineItems.map { it.lineItem },
            withRelations.lineItems.flatMap { it.itemDetails },
            withRelations.lineItems.flatMap { it.itemLinks },
            withRelations.lineItems.flatMap { it.itemAttributes },
            withRelations.lineItems.flatMap { it.itemAdjustments },
            withRelations.entries,
            withRelations.references,
            withRelations.itemGroups.map { it.group },
            withRelations.itemGroups.flatMap { it.groupMembers },
            withRelations.itemGroups.flatMap { it.groupDetails },
            withRelations.itemGroups.flatMap { it.groupLinks },
            withRelations.adjustments,
            withRelations.details,
            withRelations.links,
            withRelations.attributes,
            withRelations.tags,
            withRelations.labels,
            withRelations.events,
            withRelations.properties,
            withRelations.options,
            withRelations.settings,
            withRelations.markers,
            withRelations.states,
            withRelations.records,
            withRelations.values,
            withRelations.histories,
            withRelations.revisions,
            withRelations.flags,
            withRelations.extras,
            withRelations.lineItems.flatMap { it.itemTags },
            withRelations.metadata,
        )
    }

    /**
     * Applies changes one at a time, in list order, so each one sees the effects of those before
     * it. If one throws, the rest are not run, and the ones already applied stay stored.
     */
    open suspend fun saveOperationsToDb(operations: List<StateChange>) {
        operations.forEach { performPersistenceStateChangeOperation(it) }
    }

    /**
     * Checks the cart's own id. insertCart then stores the cart under a newly generated id.
     */
    open suspend fun createCartIfNotExist(cart: Cart) {
        if(getCartRecordById(cart.cartId.toJavaUuid()) == null) insertCart(cart)
    }

    /**
     * Looks only at whether any current-cart record exists. The given cart's id plays no part in
     * the check.
     */
    open suspend fun createCurrentCartIfNotExist(cart: Cart) {
        if (getCurrentCartRecord() == null) {
            insertCurrentCart(cart)
        }
    }

    /**
     * A DeleteCartCmd for an id with nothing stored does nothing. Insert and save commands go
     * through the same methods callers use directly.
     */
    suspend fun performPersistenceStateChangeOperation(change: StateChange) {
        when (change) {
            is DeleteCartCmd -> {
                val existing = getCartById(change.cartId.toJavaUuid())
                if (existing != null) {
                    deleteCartGraph(
                        existing.cart,
                        existing.lineItems.map { it.lineItem },
                        existing.lineItems.flatMap { it.itemDetails },
                        existing.lineItems.flatMap { it.itemLinks },
                        existing.lineItems.flatMap { it.itemAttributes },
                        existing.lineItems.flatMap { it.itemAdjustments },
                        existing.entries,
                        existing.references,
                        existing.itemGroups.map { it.group },
                        existing.itemGroups.flatMap { it.groupMembers },
                        existing.itemGroups.flatMap { it.groupDetails },
                        existing.itemGroups.flatMap { it.groupLinks },
                        existing.adjustments,
                        existing.details,
                        existing.links,
                        existing.attributes,
                        existing.tags,
                        existing.labels,
                        existing.events,
                        existing.properties,
                        existing.options,
                        existing.settings,
                        existing.markers,
                        existing.states,
                        existing.records,
                        existing.values,
                        existing.histories,
                        existing.revisions,
                        existing.flags,
                        existing.extras,
                        existing.lineItems.flatMap { it.itemTags },
                        existing.metadata,
                    )
                }
            }

            is InsertNewCurrentCartCmd -> {
                insertCurrentCart(change.cart)
            }

            is SaveCartCmd -> {
                saveCart(change.cart)
            }

            is SaveInvoiceCmd -> {
                saveInvoice(change.invoice)
            }
        }
    }

    /**
     * Declared non-null, unlike loadCurrentCartSnapshot and getCurrentCartRecord.
     */
    abstract suspend fun loadCurrentCart(): CartWithRelations

    suspend fun getCurrentCart(): Cart {
        // The zone offset is read at call time and used to convert stored values into a Cart.
        return loadCurrentCart().toSale(CacheBundle.currentZoneOffset())
    }

    /**
     * The callback receives every stored cart converted to a Cart. Any state changes it yields are
     * written through saveOperationsToDb.
     */
    suspend fun handleAllCarts(aw: AllCartsCallback, cb_token: Any?) =
        aw.save(getAllCarts().map { it.toSale(CacheBundle.currentZoneOffset()) }, cb_token)
            .mapSuspend { saveOperationsToDb(it) }

    // Every invoice whose cart is closed for edit is queued for deletion.
    suspend fun handleAllInvoices(aw: AllInvoicesCallback, cb_token: Any?) = run {
        // Stored invoices are converted with the current zone offset. The status filter below runs
        // on the converted invoices.
        val invoices = getAllInvoices().map { it.toInvoice(CacheBundle.currentZoneOffset()) }
        // The delete commands are built here and go straight to saveOperationsToDb, without
        // passing through aw.
        Success(
            invoices
                .filter { it.cart.status is ClosedForEditStatus }
                .map { DeleteCartCmd(it.cart.cartId) }
        ).mapSuspend { saveOperationsToDb(it) }
    }

    suspend fun handleCartById(id: Uuid, aw: DoubleAwaitify, cb_token: Any?) = run {
        // The offset is read once, so both carts below are converted with the same value.
        val local_zone = CacheBundle.currentZoneOffset()

        val current = loadCurrentCart().toSale(local_zone)
        val by_id = getCartById(id.toJavaUuid())?.toSale(local_zone)
        // The callback sees the current cart and the requested one together. Its resulting changes
        // are saved in order.
        aw.cb(current, by_id, cb_token).mapSuspend { saveOperationsToDb(it) }
    }

    /**
     * Converts the current cart and hands it to the callback. The state changes that come back are
     * saved.
     */
    suspend fun handleCurrentCart(aw: Awaitify, cb_token: Any?) =
        aw.cb(loadCurrentCart().toSale(CacheBundle.currentZoneOffset()), cb_token)
            .mapSuspend { saveOperationsToDb(it) }

    /**
     * Looks the id up with getCartById and converts the result to an Invoice. The callback gets
     * null when nothing is stored under the id.
     */
    suspend fun handleInvoiceById(id: Uuid, aw: InvoiceByIdCallback, cb_token: Any?) =
        aw.cb(getCartById(id.toJavaUuid())?.toInvoice(CacheBundle.currentZoneOffset()), cb_token)
            .mapSuspend { saveOperationsToDb(it) }
}

package unnamed

import java.time.OffsetDateTime
import java.time.ZoneOffset

/**
 * The cart persistence mappings as the Kotlin callers call them, on their receiver; each hands on
 * to the mapper of [CartMappers]. Stored dates are read and written with the offset current at
 * the call.
 */
fun currentZoneOffset(): ZoneOffset = OffsetDateTime.now().offset

/** The stored rows of a cart read back as the domain cart. */
fun CartAndEntities.toSale(offset: ZoneOffset): Cart = CartMappers.toSale(this, offset)

/** The stored rows of an invoice's cart read back as the invoice. */
fun CartAndEntities.toInvoice(offset: ZoneOffset): Invoice = CartMappers.toInvoice(this, offset)

/** The rows a cart (and, for an invoice, its payments) is stored as. */
fun Cart.buildSnapshot(invoice: Invoice?): CartAndEntities = CartMappers.buildSnapshot(this, invoice)

/** The cart's own row of the carts table. */
fun Cart.toCartRecord(): CartContents = CartMappers.toCartContents(this)

/** A stored metadata row read back as its domain event. */
fun CartMetaDataEntity.toDomainEvent(offset: ZoneOffset): AbstractUtility = CartMappers.toDomainEvent(this, offset)

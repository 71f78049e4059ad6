package com.dorlelia.pos.checkout.calculator

import com.dorlelia.pos.models.productlibrary.productTypes.IProductDetails
import com.dorlelia.pos.persistence.room.caching.products.RoomProductCache
import java.util.UUID
import kotlin.uuid.Uuid
import net.elrozo.domain.covaresult.CovaResult
import unnamed.InvoiceCommandHandler
import unnamed.InvoiceStore

/*
 * The invoice store and product cache calls the calculator makes, under its names.
 */

/** Runs an invoice command against the stored invoice (InvoiceStore.runWithInvoice), as the calculator adds a payment. */
internal suspend fun <C> InvoiceStore.applyCommand(id: Uuid, handler: InvoiceCommandHandler<C>, command: C): CovaResult<Unit, Any?> =
    runWithInvoice(id, handler, command)

/** A cart line's product details from the product cache (by its catalog item id), as the payment analytics list them. */
internal suspend fun RoomProductCache.getProductDetails(id: UUID): IProductDetails = searchByCatalogItemId(id)

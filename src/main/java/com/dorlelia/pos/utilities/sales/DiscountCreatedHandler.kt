/*
 * Converts a DiscountCreatedMessage into a Discount and adds it to the customer cache's discount
 * map, then logs the update. A missing required field or an enum name that valueOf rejects throws
 * inside the try. The exception is caught and logged with the discount id, run on
 * ExecutorHolder2's dispatcher, so it does not propagate to the caller.
 */
package com.dorlelia.pos.utilities.sales

import com.dorlelia.pos.models.customer.CustomerCacheUtility
import com.dorlelia.pos.models.notifications.DiscountCreatedMessage
import com.dorlelia.pos.models.sales.discounts.Discount
import com.dorlelia.pos.models.sales.discounts.DiscountLevel
import com.dorlelia.pos.models.sales.discounts.DiscountType
import com.dorlelia.pos.models.sales.discounts.Specification

import kotlinx.coroutines.CoroutineScope

import net.elrozo.domain.cart.models.TaxApplication

import org.apache.log4j.Logger

import unnamed.runBlockingWithContext
import unnamed.ExecutorHolder2

internal class DiscountCreatedHandler(private val discount: DiscountCreatedMessage) {

    /**
     * The scope argument is used only to choose the logger's class.
     */
    suspend fun invoke(sessionId: CoroutineScope) {
        try {
            // All six forced fields must be non-null, and the four strings must match enum
            // constant names exactly, because valueOf is case-sensitive.
            CustomerCacheUtility.addToDiscountHashMap(Discount(discount.Id!!, discount.Value!!,
                DiscountType.valueOf(discount.DiscountType!!),
                DiscountLevel.valueOf(discount.DiscountLevel!!),
                TaxApplication.valueOf(discount.TaxApplication!!),
                Specification.valueOf(discount.Specification!!),
                null,
                discount.Name, null, null))
            Logger.getLogger(sessionId::class.java).error("discount Cache Updated")
        } catch (e: Exception) {
            runBlockingWithContext(ExecutorHolder2.dispatcher) {
                val message =
                    "Failed to add discount with id '${discount.Id?.toString() ?: ""}' to cache. [${e.message}]"
                Logger.getLogger(this::class.java).error(message)
            }

        }
    }
}

/*
 * Fetches every discount for the current company by paging through the discounts endpoint 1000
 * records at a time and turning each service record into a Discount. Each page's records go into a
 * separate list and are added to the result only once the whole page has been handled. Records
 * with a null required field or an unknown enum name are logged and dropped, so the result can be
 * shorter than what the server returned. The injected data and logger services are cast to
 * DiscountDataService and LoggerServiceImpl, so any other implementation fails with a
 * ClassCastException.
 */
package com.dorlelia.pos.applicationServices

import com.dorlelia.pos.dataservices.awaitSuspending
import com.dorlelia.pos.models.sales.discounts.Discount
import com.dorlelia.pos.models.sales.discounts.DiscountLevel
import com.dorlelia.pos.models.sales.discounts.DiscountType
import com.dorlelia.pos.models.sales.discounts.ServiceDiscounts
import com.dorlelia.pos.models.sales.discounts.Specification
import net.elrozo.domain.cart.models.TaxApplication
import unnamed.ApiRequest
import unnamed.AppContext as AppContainer
import unnamed.DiscountDataService
import unnamed.DiscountService
import unnamed.LoggerService
import unnamed.LoggerServiceImpl
import unnamed.IDiscountDataService
import unnamed.MessageFormatter.joinUrl as url
import java.util.ArrayList

class DiscountApplicationService(
    private val dataService: IDiscountDataService,
    private val loggerService: LoggerService
) : DiscountService {
    override suspend fun getAllDiscounts(): List<Discount> {
        val discounts = ArrayList<Discount>()
        var url: String? = null
        // Pages through the discounts, following each "next" link until none is left
        do {
            val companyId = AppContainer.getInstance().company().Id
            val service = dataService as DiscountDataService
            // On the first pass the first-page URL is built here. Later passes reuse the "next"
            // href as given, joined onto the service base URL.
            if (url.isNullOrBlank()) {
                url =
                    String.format("v1/companies(%s)/discounts?\$top=1000", companyId)
            }
            val request = ApiRequest(
                url(service._baseURL, url!!),
                0,
                ServiceDiscounts::class.java
            )
            // A null response, or one without _embedded.self, ends paging. Pages already collected
            // are still returned.
            val response = request.sendAndAwait(service) as ServiceDiscounts?
            if (response?._embedded?.self == null) break
            val loggerServiceImpl = loggerService as LoggerServiceImpl
            // Filled per page so that skipped records never reach the result.
            val tempList = ArrayList<Discount>()
            val payload = response.payload
            if (payload != null) {
                for (discount in payload) {
                    if (discount == null) continue
                    // valueOf throws IllegalArgumentException for an unknown enum name, so only
                    // that record is logged and skipped. A null required field throws from !!
                    // instead, and that record is likewise logged and skipped.
                    try {
                        tempList.add(
                            Discount(
                                id = discount.Id!!,
                                value = discount.Value!!,
                                type = DiscountType.valueOf(discount.Type!!),
                                level = DiscountLevel.valueOf(discount.Level!!),
                                taxApplication = TaxApplication.valueOf(discount.TaxApplication!!),
                                specification = Specification.valueOf(discount.Specification!!),
                                name = discount.Name,
                                promotionId = discount.PromotionId,
                                loyaltyId = discount.LoyaltyRewardId
                            )
                        )
                    } catch (ex: IllegalArgumentException) {
                        loggerServiceImpl.logger.error(ex.message)
                    } catch (ex: NullPointerException) {
                        loggerServiceImpl.logger.error(ex.message)
                    }
                }
            }
            discounts.addAll(tempList)
            // A missing, null or blank "next" link ends the loop. For example, three pages of
            // 1000, 1000 and 250 records yield up to 2250 discounts.
            url = response._links["next"]?.href
        } while (!url.isNullOrBlank())

        // Empty when the first page has no usable records or the first response fails the check
        // above.
        return discounts
    }

}

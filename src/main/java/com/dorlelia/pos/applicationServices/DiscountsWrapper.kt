/*
 * Resolves the discount and reason-code services from the application graph and turns their
 * failures into fallback values instead of exceptions. Construction needs the POSApplication graph
 * to be a SalesServiceLocator and fails otherwise. Discounts fall back to an empty list and reason
 * codes to null.
 */
package com.dorlelia.pos.applicationServices

import com.dorlelia.pos.POSApplication
import com.dorlelia.pos.dataservices.ReasonCodeDataService
import com.dorlelia.pos.models.sales.discounts.Discount
import com.dorlelia.pos.models.sales.discounts.ReasonCode
import org.apache.log4j.Logger
import java.util.concurrent.CancellationException
import unnamed.SalesServiceLocator as AppComponent
import unnamed.AppContext as AppContainer
import unnamed.DiscountService
import unnamed.ReasonCodeApplicationService
import unnamed.ReasonCodeService

class DiscountsWrapper {

    @Transient
    val logger: Logger = Logger.getLogger(DiscountsWrapper::class.java)

    lateinit var discountAS: DiscountService
    lateinit var reasonCodeApplicationService: ReasonCodeService

    init {
        val appComponent = POSApplication.getInstance().appGraph as AppComponent

        discountAS = appComponent.discountApplicationServiceProvider.get() as DiscountService
        reasonCodeApplicationService =
            appComponent.reasonCodeApplicationServiceProvider.get() as ReasonCodeService
    }

    suspend fun getDiscounts(): List<Discount> {
        // Cancellation is rethrown so coroutine cancellation still propagates. Any other error is
        // logged and returns an empty list, which callers cannot tell apart from having no
        // discounts.
        return try {
            discountAS.getAllDiscounts()
        } catch (ex: CancellationException) {
            throw ex
        } catch (ex: Exception) {
            logger.error("Failed to get discounts [${ex.message}]", ex)
            ArrayList()
        }
    }

    suspend fun getReasonCodes(): List<ReasonCode>? {
        return try {
            // Reaches past the service interface to the concrete ReasonCodeApplicationService and
            // ReasonCodeDataService. Any failure, including a failed cast, is logged and returns
            // null.
            val dataService = (reasonCodeApplicationService as ReasonCodeApplicationService).dataService
            val companyId = AppContainer.getInstance().company().Id
            return (dataService as ReasonCodeDataService).getDiscountReasonCodes(companyId)
        } catch (ex: Exception) {
            logger.error("Failed to get reason codes [${ex.message}]", ex)
            null
        }
    }
}

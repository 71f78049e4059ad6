package unnamed

import com.dorlelia.pos.models.sales.discounts.ReasonCode

/**
 * The reason code service: a company's discount reason codes.
 */
interface IReasonCodeDataService {
    suspend fun getDiscountReasonCodes(companyId: Int): List<ReasonCode>
}

package unnamed

import com.dorlelia.pos.models.customer.MedicalRecomendationCheckType
import com.dorlelia.pos.models.sales.ProductSalesSchedule

/**
 * The dispensary service: a patient's medical recommendation checks and a product's sales schedule.
 */
interface DispensaryApi {
    suspend fun getMedicalRecomendationCheckTypes(companyId: Int, patientEntityId: Int): List<MedicalRecomendationCheckType>

    suspend fun getProductSalesScheduleDetailsSync(productId: Int): ProductSalesSchedule?
}

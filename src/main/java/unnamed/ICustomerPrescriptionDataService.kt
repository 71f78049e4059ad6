package unnamed

import com.dorlelia.pos.models.customer.PrescriptionData
import java.util.UUID
import net.elrozo.domain.covaresult.CovaResult

/**
 * A customer's prescription as the prescription service keeps it: read and replaced; a failure
 * carries its text.
 */
interface ICustomerPrescriptionDataService {
    suspend fun getCustomerPrescription(uuId: UUID): CovaResult<PrescriptionData, RequestFailureText>

    suspend fun updateCustomerPrescription(uuId: UUID, prescriptionData: PrescriptionData): CovaResult<Unit, RequestFailureText>
}

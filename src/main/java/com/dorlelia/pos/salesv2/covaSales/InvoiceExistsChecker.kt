/*
 * Checks whether an invoice exists by turning a Kotlin Uuid into a java.util.UUID and asking the
 * sales service for that invoice under the injected service id; any success result counts as
 * found, and any error result, whatever its cause, counts as not found.
 */
package com.dorlelia.pos.salesv2.covaSales

import java.util.UUID
import kotlin.uuid.ExperimentalUuidApi
import kotlin.uuid.Uuid
import net.elrozo.domain.covaresult.CovaResult
import net.elrozo.domain.covaresult.ErrorResult
import net.elrozo.domain.covaresult.SuccessResult
import unnamed.CovaSalesService
import unnamed.ICheckInvoiceExists

@OptIn(ExperimentalUuidApi::class)
internal class InvoiceExistsChecker(
	private val service: CovaSalesService, private val serviceId: Int
) : ICheckInvoiceExists {
	override suspend fun checkInvoiceExists(uuid: Uuid): CovaResult<Unit, Unit> {
		// toLongs passes the 128 bits as most- then least-significant halves, the same order the
		// java.util.UUID constructor takes, so the lookup uses the identical identifier.
		val jUuid = uuid.toLongs { mostSignificantBits, leastSignificantBits -> UUID(mostSignificantBits, leastSignificantBits) }
		// Only whether the lookup succeeded matters; both the invoice and the error are reduced to Unit
		return when(service.getCovaSalesInvoiceById(serviceId, jUuid)){
			is SuccessResult<*> -> SuccessResult(Unit)
			is ErrorResult<*> -> ErrorResult(Unit)
		}
	}


}

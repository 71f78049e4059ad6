/*
 * Fetches the payment integration set up for one company location over HTTP and maps it to a
 * CovaPayIntegrationType. The body is decoded into Result, and its integration string is matched
 * against known names. Request and decode errors become Failure(Unit), except a not-found status,
 * which gives Unknown.
 */
package com.dorlelia.pos.salesv2.payments

import com.dorlelia.pos.dataservices.DataServiceBase
import com.dorlelia.pos.utilities.networking.RequestFailure
import kotlinx.serialization.Serializable
import net.elrozo.domain.covaresult.flatMap
import net.elrozo.domain.covaresult.flatMapErrorSuspend
import unnamed.CovaPayIntegrationService
import com.dorlelia.pos.utilities.networking.DeserializationFailure
import net.elrozo.domain.covaresult.CovaResult.Failure
import unnamed.HttpClient
import unnamed.HttpErrors
import com.dorlelia.pos.utilities.networking.NetworkTimeout
import net.elrozo.domain.covaresult.Result2
import unnamed.ServiceConfig
import unnamed.decode
import unnamed.requestFull
import net.elrozo.domain.covaresult.CovaResult.Success

class CovaPayIntegrationDataService(baseUrl: String, config: ServiceConfig, val httpClient: HttpClient) : DataServiceBase(baseUrl, config), CovaPayIntegrationService {

	override suspend fun getCovaPayIntegrationType(
		companyId: Int,
		locationId: Int
	): Result2<CovaPayIntegrationType, Unit> {
		return httpClient
			.requestFull(
				"${_baseURL}companies/$companyId/locations/$locationId/payment-integration",
				logger = logger,
			)
			.let { response -> response.result.flatMap { response.decode<Result>() } }
			.flatMap {
				// Matching is case-sensitive, so any other string, such as "breeo", gives Unknown
				// instead of a failure.
				when (it.integration) {
					"Breeo" -> {
						Success(CovaPayIntegrationType.Breeo)
					}
					"Datacap" -> {
						Success(CovaPayIntegrationType.Datacap)
					}
					"TFI" -> {
						Success(CovaPayIntegrationType.TFI)
					}
					"Adyen" -> {
						Success(CovaPayIntegrationType.Adyen)
					}
					else -> {
						Success(CovaPayIntegrationType.Unknown)
					}
				}
			}
			.flatMapErrorSuspend {
				// No error branch keeps any detail, so callers only learn that the lookup failed.
				when (it) {
					is DeserializationFailure -> {
						Failure(Unit)
					}
					RequestFailure.NetworkFailure -> {
						Failure(Unit)
					}
					is NetworkTimeout -> {
						// A not-found error means no integration is set up
						if (it.status == HttpErrors.notFound()) {
							Success(CovaPayIntegrationType.Unknown)
						} else {
							Failure(Unit)
						}
					}
					RequestFailure.TimeoutFailure -> {
						Failure(Unit)
					}
				}
			}
	}

	/**
	 * integration has no default value, so the response body must contain that field.
	 */
	@Serializable
	data class Result(val integration: String) : java.io.Serializable
}

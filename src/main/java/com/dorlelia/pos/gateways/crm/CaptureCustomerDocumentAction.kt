/*
 * Makes sure a document capture request carries an asset before later steps use it. A request that
 * already has an asset passes through unchanged. A request whose capture type is None is rejected
 * with AssetCaptureTypeRequired. Otherwise the helper's save listener produces the asset, which
 * goes into a copy of the request. An exception from that call becomes a PictureCaptureFailed
 * failure that carries the original, unmodified request.
 */
package com.dorlelia.pos.gateways.crm

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import unnamed.CustomerDocumentCaptureRequest
import unnamed.CustomerDocumentCreateRequestFailure
import net.elrozo.domain.covaresult.CovaResult.Failure
import net.elrozo.domain.covaresult.CovaResult
import net.elrozo.domain.covaresult.CovaResult.Success

class CaptureCustomerDocumentAction (
    private val request: CustomerDocumentCaptureRequest,
    private val helper: CustomerDocumentHelper
) {
    suspend operator fun invoke(): CovaResult<CustomerDocumentCaptureRequest, CustomerDocumentCreateRequestFailure> =
        withContext(Dispatchers.IO) {
            // Order matters here: an existing asset wins even when the capture type is None, so a
            // request that already has an asset never reaches the capture-type check or the
            // listener.
            when {
                request.asset != null -> Success(request)
                request.assetCaptureType == AssetCaptureType.None -> {
                    Failure(
                        CustomerDocumentCreateRequestFailure(
                            failureType = CustomerDocumentCreateFailureType.AssetCaptureTypeRequired,
                            message = "",
                            request = request
                        )
                    )
                }

                else -> try {
                    val asset = helper.saveListener(request)
                    // copy replaces only asset and keeps every other field of the request, so the
                    // caller gets a new request holding the listener's result.
                    Success(request.copy(asset = asset))
                } catch (ex: Exception) {
                    // Any Exception is reported as PictureCaptureFailed, whatever its cause, with
                    // the exception message or an empty string when the message is null.
                    Failure(
                        CustomerDocumentCreateRequestFailure(
                            failureType = CustomerDocumentCreateFailureType.PictureCaptureFailed,
                            message = ex.message ?: "",
                            request = request
                        )
                    )
                }
            }
        }
}

package com.dorlelia.pos.dataservices

import java.io.Serializable
import java.math.BigDecimal
import java.util.UUID

object ACHGatewayDataService {

  enum class PaymentErrorType {
    CovaInternalError,
    PartnerApiError,
    ValueTaken,
    Failed,
    PartnerPayLinkAlreadyUsed,
    Unknown
  }

  /**
   * Serializable, so it can travel in a Bundle; covaCustomerId is the only field allowed to be
   * null.
   */
  data class InitializePaymentBody(
    val amount: BigDecimal,
    val firstName: String,
    val lastName: String,
    val mobilePhoneNumber: String,
    val receiptNumber: String,
    val covaCustomerId: UUID?,
    val locationState: String,
  ) :
    Serializable

  data class PaymentResource(val covaPaylinkId: String, val paymentLinkUrl: String) : Serializable

  /**
   * status is nullable, so callers must also handle a response that carries no status.
   */
  data class ACHStatusResponse(val status: PaymentStatus?) : Serializable

  enum class PaymentStatus {
    Undefined,
    Created,
    Paid,
    Failed,
    Cancelled
  }
}

package com.dorlelia.pos.dataservices

import com.dorlelia.pos.models.BigDecimalAsDoubleSerializer
import java.math.BigDecimal
import kotlinx.serialization.Serializable

/**
 * Namespace for response models. WalletResponse is both kotlinx-serializable and
 * java.io.Serializable, so its nested audience and template types must stay serializable both
 * ways.
 */
class LoyaltyGatewayDataService {

    /**
     * A loyalty wallet, which represents loyalty points and its subscribed [AudienceResponse]'s.
     * @param loyaltyPoints Points on the associated loyalty wallet.
     * @param audiences Audiences the wallet's member is subscribed to.
     * @param discountTemplates Discount templates returned with the wallet.
     */
    @Serializable
    data class WalletResponse(
        @Serializable(with = BigDecimalAsDoubleSerializer::class)
        val loyaltyPoints: BigDecimal,
        val audiences: List<AudienceResponse>,
        val discountTemplates: List<DiscountTemplateResponse>
    ) : java.io.Serializable
}

package com.dorlelia.pos.dataservices

import com.dorlelia.pos.utilities.networking.DeserializationFailure
import com.dorlelia.pos.utilities.networking.RequestFailure
import net.elrozo.domain.cart.models.TaxApplication
import net.elrozo.domain.covaresult.CovaResult
import unnamed.Reward
import unnamed.SettingsResponse

/** The location's Springbig rewards, as the rewards endpoint answers them. */
typealias RewardList = List<Reward>

/** The tax application of Springbig discounts; null when the company has set none. */
typealias TaxApplicationType = TaxApplication?

/**
 * The body sent when a customer's points and offers are asked for: the customer's identifying
 * details, by which Springbig finds its member.
 */
data class CustomerAndOffersRequest(
    val extId: String?,
    val emailAddress: String?,
    val phoneNumber: String?,
    val username: String?,
    val birthDate: String?,
) : java.io.Serializable

/** The body of an offer or reward redemption: the session it belongs to. */
data class RedeemOfferOrRewardRequest(val session: String?) : java.io.Serializable

/**
 * The company's Springbig tax application: "PreTax" or "PostTax" (matched exactly), none when
 * unset; any other text is an answer that cannot be read.
 */
fun SettingsResponse.toTaxApplicationType(): CovaResult<TaxApplicationType, RequestFailure> =
    when (taxApplication) {
        null -> CovaResult.Success(null)
        "PreTax" -> CovaResult.Success(TaxApplication.PreTax)
        "PostTax" -> CovaResult.Success(TaxApplication.PostTax)
        else -> CovaResult.Failure(DeserializationFailure("Unknown tax application: $taxApplication"))
    }

/**
 * The customer whose Springbig points and offers are asked for (SpringbigDataService's `Customer`):
 * the POS customer id that names the member in the URL, and the identifying details sent in the body.
 */
data class SpringbigCustomer(
    val id: kotlin.uuid.Uuid,
    val extId: String?,
    val emailAddress: String?,
    val phoneNumber: String?,
    val username: String?,
    val birthDate: String?,
)

/** A customer account as SpringbigDataService's `CustomerAccount` reads it: the account's customer. */
data class SpringbigCustomerAccount(val account: SpringbigCustomer)

/*
 * Resolves which gift card provider the current company and location use, redeems funds from a
 * card and refunds to a card, casting the data service to GiftCardDataService at each use. Company
 * and location are read from AppContext on every call, and a missing location throws. Redemption
 * and refund each build a GiftCardRequest with a fresh random UUID and pass the data service call
 * to a fallback wrapper. If that call times out, the wrapper asks for the transaction details by
 * the same request id, company and location instead. redeem then turns the response into a success
 * or failure result with receipt lines.
 */
package com.dorlelia.pos.applicationServices

import com.dorlelia.pos.constants.enums.giftcards.GiftCardProvider
import com.dorlelia.pos.dataservices.DataServiceRequests
import com.dorlelia.pos.dataservices.awaitSuspending
import com.dorlelia.pos.dataservices.GiftCardDataService
import com.dorlelia.pos.exceptions.POSTimeoutException
import com.dorlelia.pos.models.PSG.GiftCardProviderResponse
import com.dorlelia.pos.models.PSG.GiftCardRequest
import com.dorlelia.pos.models.PSG.GiftCardResponse
import com.dorlelia.pos.models.PSG.GiftCardTransactionRequest
import com.dorlelia.pos.models.giftcards.GiftCardTransaction
import java.math.BigDecimal
import java.util.UUID
import unnamed.ApiRequest
import unnamed.AppContext
import unnamed.DataServiceContract
import unnamed.DecimalConverter
import unnamed.DollarValue
import net.elrozo.domain.covaresult.CovaResult.Failure
import unnamed.GiftCardRedemptionContract
import unnamed.GiftCardServiceContract
import unnamed.Receipt as ReceiptLines
import unnamed.RedeemedGiftCard
import net.elrozo.domain.covaresult.CovaResult
import unnamed.ServiceContext
import net.elrozo.domain.covaresult.CovaResult.Success

class GiftCardApplicationService(
    private val dataService: DataServiceContract,
    serviceContext: ServiceContext?
) : GiftCardServiceContract, GiftCardRedemptionContract {

    /**
     * Reads the provider id from the provider endpoint for this company and location and maps it
     * to the enum. Ids 0, 1 and 2 map to named values, so an id of 2 gives Birchmount, while any
     * other id, such as 5, gives Unknown.
     */
    override suspend fun getGiftCardProvider(): GiftCardProvider {
        val companyId = AppContext.instance.getCompany().Id
        val locationId = AppContext.getInstance().getLocation()?.Id!!

        val giftCardDataService = dataService as GiftCardDataService
        val url = giftCardDataService._baseURL + String.format(
            "/giftcard/giftcardprovider/companyId(%s)/locationId(%s)",
            companyId,
            locationId
        )
        val request = ApiRequest(url, 0, GiftCardProviderResponse::class.java)
        request.configure()
        val giftCardProviderResponse = awaitSuspending(request, giftCardDataService)

        return when(giftCardProviderResponse.giftCardProviderId) {
            0 -> GiftCardProvider.NoProvider
            1 -> GiftCardProvider.GiveX
            2 -> GiftCardProvider.Birchmount
            else -> GiftCardProvider.Unknown
        }
    }

    /**
     * Runs block and returns its response. Only a POSTimeoutException is caught; the outcome is
     * then looked up by the request's UniqueRequestId, so giftCardRequest must carry the id that
     * block sent. Any other exception propagates. Refunds go through this wrapper.
     */
    suspend fun getGiftCardResponseWithTransactionFallback(
        giftCardRequest: GiftCardRequest,
        block: suspend () -> GiftCardResponse
    ): GiftCardResponse {
        return try {
            block()
        } catch (e: POSTimeoutException) {
            // On timeout, look up the outcome of the transaction by its request id
            val giftCardTransactionRequest = GiftCardTransactionRequest(
                giftCardRequest.UniqueRequestId,
                giftCardRequest.CompanyId,
                giftCardRequest.LocationId
            )
            (dataService as GiftCardDataService).getTransactionDetails(giftCardTransactionRequest)
        }
    }

    /**
     * Same try-then-look-up behaviour as the wrapper above; redemptions go through this one.
     */
    suspend fun getGiftCardResponseWithTransactionFallbackSuspending(
        giftCardRequest: GiftCardRequest,
        block: suspend () -> GiftCardResponse
    ): GiftCardResponse {
        return try {
            block()
        } catch (e: POSTimeoutException) {
            // On timeout, look up the outcome of the transaction by its request id
            val giftCardTransactionRequest =
                GiftCardTransactionRequest(
                    giftCardRequest.UniqueRequestId,
                    giftCardRequest.CompanyId,
                    giftCardRequest.LocationId
                )
            (dataService as GiftCardDataService).getTransactionDetails(giftCardTransactionRequest)
        }
    }

    /**
     * Converts the amount, redeems it and fetches receipt lines for the response whether or not it
     * carries an error. A null or blank errorMessage counts as success and reports the request id
     * and the last four characters of the card number, so a number ending 1234 gives 1234.
     * Otherwise the receipt lines travel with the error. Any exception, including a null
     * uniqueRequestId, becomes a failure with no receipt lines and the exception message.
     */
    override suspend fun redeem(
        loggedInToken: String,
        transactionId: String?,
        amount: DollarValue
    ): CovaResult<RedeemedGiftCard, Pair<ReceiptLines?, String?>> {
        return try {
            val bigDecimalAmount = DecimalConverter.toBigDecimal(amount.value)
            val giftCardResponse = redeemGiftCardSuspending(loggedInToken, transactionId, bigDecimalAmount)
            val (error, response) = Pair(giftCardResponse.errorMessage, giftCardResponse)
            val receiptLines = (dataService as GiftCardDataService).getReceiptLines(response)
            val errorMessage = error ?: ""
            if (errorMessage.isBlank()) {
                val redeemedGiftCard = RedeemedGiftCard(
                    receiptLines,
                    response.uniqueRequestId!!,
                    response.cardNumber.takeLast(4)
                )
                Success(redeemedGiftCard)
            } else {
                Failure(Pair(receiptLines, error))
            }
        } catch (e: Exception) {
            Failure(Pair(null, e.message))
        }
    }

    suspend fun redeemGiftCardSuspending(
        loggedInToken: String,
        transactionId: String?,
        amount: BigDecimal
    ): GiftCardResponse {
        // A new id for each call identifies this redemption, and the timeout fallback looks up the
        // transaction by this same id.
        val uniqueRequestId = UUID.randomUUID()
        val companyId = AppContext.instance.getCompany().Id
        val locationId = AppContext.getInstance().getLocation()?.Id!!
        val giftCardRequest =  GiftCardRequest(
            amount,
            loggedInToken,
            uniqueRequestId,
            companyId,
            locationId,
            transactionId
        )
        return getGiftCardResponseWithTransactionFallbackSuspending(giftCardRequest) {(dataService as GiftCardDataService).availableFundRedemption(giftCardRequest)}
    }

    /**
     * Refunds the transaction's amount to its card number with no transaction id. As with
     * redemption, a timeout falls back to looking up the transaction by the new request id.
     */
    override suspend fun refundToGiftCard(transaction: GiftCardTransaction): GiftCardResponse {
        val companyId = AppContext.instance.getCompany().Id
        val locationId = AppContext.getInstance().getLocation()?.Id!!
        val amount = transaction.amount
        val cardNumber = transaction.giftCardNumber.number
        val uniqueRequestId = UUID.randomUUID()
        val giftCardRequest = GiftCardRequest(
            amount,
            cardNumber,
            uniqueRequestId,
            companyId,
            locationId,
            null
        )
        return getGiftCardResponseWithTransactionFallback(giftCardRequest){(dataService as GiftCardDataService).refundToGiftCard(giftCardRequest)}
    }
}

/*
 * Turns an Invoice2 into a CovaSalesSale through the mapper, feeding it the current settings map
 * and the loyalty rewards, and hands the result to the CovaSalesService to send.
 * sendSaleToCovaSales maps first and then sends, so errors from building the sale and errors from
 * sending it come back through the same CovaResult.
 */
package com.dorlelia.pos.salesv2.covaSales

import com.dorlelia.pos.salesv2.covaSales.models.CovaSalesSale
import unnamed.CovaPOSDataProvider
import com.dorlelia.pos.salesv2.covaSales.CovaSalesSaleMapper
import unnamed.CovaSalesService
import net.elrozo.domain.covaresult.CovaResult.Failure
import unnamed.Invoice2
import unnamed.LoyaltyRewardsSource
import net.elrozo.domain.covaresult.CovaResult
import unnamed.SalesApplicationService
import unnamed.SettingsProvider
import unnamed.UnexpectedSaleError
import kotlin.coroutines.cancellation.CancellationException

class CovaSalesApplicationService(
        private val dataService: CovaSalesService,
        private val mapper: CovaSalesSaleMapper,
        private val settingsProvider: SettingsProvider,
        private val cartRepository: LoyaltyRewardsSource,
) : SalesApplicationService {

    /**
     * Settings and rewards are read again on every call, and the rewardsById values are collapsed
     * into a set, so equal reward objects appear once. The !! turns a null from the mapper into a
     * NullPointerException, which sendSaleToCovaSales catches and returns as a Failure.
     */
    override suspend fun mapToServiceObject(invoice: Invoice2): CovaSalesSale =
            mapper.buildSale(
                    invoice,
                    "com.elrozo.pos 2.13.3.36666",
                    CovaPOSDataProvider(),
                    settingsProvider.getSettingsMap(),
                    cartRepository.getLoyaltyRewards().rewardsById.values.toSet(),
                    SaleOutcome.SaleSucceeded.INSTANCE
            )!!

    /**
     * Any exception other than cancellation thrown while building or sending the sale, including
     * settings or reward lookups, is returned as a Failure(UnexpectedSaleError) instead of being thrown.
     */
    override suspend fun sendSaleToCovaSales(invoice: Invoice2, companyId: Int, inventoryHoldGuid: String?): CovaResult<Unit, SaleStatus> =
            try {
                // A Failure returned by the data service is passed back unchanged; only thrown
                // exceptions reach the catch blocks below.
                dataService.sendSaleToCovaSales(mapToServiceObject(invoice), companyId, inventoryHoldGuid)
            } catch (e: CancellationException) {
                // CancellationException is a subclass of Exception, so it has to be rethrown
                // before the general catch, or coroutine cancellation would be reported as a
                // failed sale.
                throw e
            } catch (e: Exception) {
                Failure(UnexpectedSaleError(e))
            }
}

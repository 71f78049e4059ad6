/*
 * Converts a customer's cannabis purchase amounts, fetched from the data service, into
 * CannabisPurchaseAmounts per period and one DailyCannabisPurchaseAmounts, turning each numeric
 * field into a BigNum decimal.
 */
package com.dorlelia.pos.applicationServices

import com.dorlelia.pos.dataservices.CovaLoopingDataService

import unnamed.CannabisPurchaseAmounts
import unnamed.DailyCannabisPurchaseAmounts
import unnamed.DataService
import unnamed.toBigNumDecimal

class CovaLoopingApplicationService(val dataService: DataService) {
    suspend fun getCannabisPurchaseAmountsForCustomer() =
        (dataService as CovaLoopingDataService).getCannabisPurchaseAmountsForCustomer()?.map {
            CannabisPurchaseAmounts(it.period, it.totalThcContent?.toBigNumDecimal(), it.flowerEquivalency?.toBigNumDecimal(), it.flower?.toBigNumDecimal(), it.concentrate?.toBigNumDecimal(), it.edible?.toBigNumDecimal())
        }

    suspend fun getDailyCannabisPurchaseAmountsForCustomer() =
            (dataService as CovaLoopingDataService).getDailyCannabisPurchaseAmountsForCustomer()?.run {
                DailyCannabisPurchaseAmounts(this.flowerEquivalency?.toBigNumDecimal(), this.flower?.toBigNumDecimal(), this.concentrate?.toBigNumDecimal(), this.edible?.toBigNumDecimal(), 0)
            }
}

package unnamed

import com.dorlelia.pos.dataservices.CovaLoopingDataService

import java.util.ArrayList

/**
 * The cannabis purchase service's amounts: a customer's purchase amounts by period.
 */
interface CannabisPurchaseAmountsSource {
    suspend fun getCannabisPurchaseAmountsForCustomer(): ArrayList<CovaLoopingDataService.CannabisPurchaseAmounts>?
}

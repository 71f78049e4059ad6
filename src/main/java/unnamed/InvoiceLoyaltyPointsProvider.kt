package unnamed

import com.dorlelia.pos.salesv2.covaSales.SaleOutcome
import com.dorlelia.pos.salesv2.covaSales.models.CovaSalesSale

/**
 * Builds the sales service's sale from an invoice (CovaSalesSaleMapper), as the mobile orders
 * service tenders it: the client id, the discount lookup, the discounts by id, the loyalty rewards
 * and the sale's outcome go with it; null when the invoice holds a kind the mapper does not know.
 */
interface InvoiceLoyaltyPointsProvider {
    fun buildSale(
        invoice: Invoice2,
        clientId: String,
        discountLookup: DiscountLookup,
        discountsById: Map<*, *>,
        loyaltyRewards: Set<*>,
        saleOutcome: SaleOutcome
    ): CovaSalesSale?
}

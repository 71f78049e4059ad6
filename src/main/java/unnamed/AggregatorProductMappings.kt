package unnamed

import com.dorlelia.pos.models.pricing.PricingGroup
import com.dorlelia.pos.models.pricing.PricingTier
import com.dorlelia.pos.models.pricing.SalePrice
import com.dorlelia.pos.models.pricing.TierPrice
import com.dorlelia.pos.models.productlibrary.PriceResource

/**
 * The unit of a cannabinoid measurement as the product's cannabinoids hold it: a "Percent"
 * measurement is in "%"; any other measurement type is its own unit, and none gives none.
 */
fun measurementUnitOf(measurementType: String?): String? =
    when (measurementType) {
        null -> null
        "Percent" -> "%"
        else -> measurementType
    }

/**
 * A tiered price row as the product's tier price: the tier (id, name, quantity it starts at and
 * the quantity its at-tier price applies up to), the row's price and at-tier price, its sale
 * prices, and the group prices of the same tier, as the base price is built from its own rows.
 */
fun PriceResource.toTierPrice(groupPrices: List<PriceResource>): TierPrice =
    TierPrice().apply {
        PricingTier = PricingTier().also { tier ->
            tier.pricingId = tierId ?: -1
            tier.tierName = tierName
            tier.quantityLowerBound = tierQuantity
            tier.atTierPriceAppliesUpTo = atTierPriceAppliesUpTo
        }
        RegularPrice = price
        AtTierPrice = atTierPrice
        SalePrices = salePrices.map {
            SalePrice().apply {
                SalePrice = it.salePrice
                StopDateUTC = it.stopDateUtc
                StartDateUTC = it.startDateUtc
                AtTierSalePrice = it.atTierSalePrice
            }
        }
        GroupPrices =
            groupPrices.filter { it.tierId == tierId }
                .map {
                    PricingGroup(it.groupId?.toInt() ?: -1, it.groupName, "").apply {
                        GroupPrice = it.price
                        AtTierPrice = it.atTierPrice
                    }
                }
    }

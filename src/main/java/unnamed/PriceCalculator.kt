package unnamed

import com.ionspin.kotlin.bignum.decimal.BigDecimal
import com.ionspin.kotlin.bignum.decimal.DecimalMode
import com.ionspin.kotlin.bignum.decimal.RoundingMode
import java.time.temporal.ChronoUnit
import kotlinx.datetime.toJavaLocalDate
import net.elrozo.domain.cart.calculations.discounts.promotion.PackageDatePolarity
import net.elrozo.domain.cart.calculations.discounts.promotion.PackageDateOperator
import net.elrozo.domain.cart.calculations.discounts.promotion.PackageDateType

/**
 * The promotion engine of the cart calculation (CartCalculationPipeline's promotion stage): prices
 * the cart's lines with the active promotions (each a PromotionLine, with its pricing rule
 * and the cart and line conditions it applies under).
 *
 * Promotions are worked out afresh on every calculation, oldest first. A promotion applies when the
 * cart meets its cart condition; it matches the lines that meet its line condition and whose
 * product meets the rule's product conditions. A line one promotion discounted is not matched by a
 * later one. Each discount goes on its line as a ComponentEntry (the line's promotion discounts, in
 * its calculated discounts' modifiers) and each promotion that applied is listed on the cart
 * (v2PromotionDetails, by its id) with the number of times it applied.
 *
 * The rules count "units": one of an each line's count, or gramsPerMatchUnit grams of a gram line
 * (a gram line is one unit when the rule gives no positive gram size). A unit's price is its share
 * of the line price.
 */
object PriceCalculator {
    private val HUNDRED = BigDecimal.fromInt(100)
    private val DIVISION = DecimalMode(30, RoundingMode.ROUND_HALF_AWAY_FROM_ZERO, 12)

    /** The index'th unit of the cart's line lineIndex, at its share of the line price. */
    private data class MatchUnit(val lineIndex: Int, val ordinal: Int, val price: BigDecimal)

    /** The discounts one promotion gives, by line, and how many times it applied. */
    private class RuleResult {
        val amounts = LinkedHashMap<Int, BigDecimal>()
        var applications = 0

        fun add(unit: MatchUnit, amount: BigDecimal) {
            if (amount <= BigDecimal.ZERO) return
            val capped = if (amount > unit.price) unit.price else amount
            amounts[unit.lineIndex] = (amounts[unit.lineIndex] ?: BigDecimal.ZERO).add(capped)
        }
    }

    /** The cart's lines as one promotion sees them. */
    private class RuleContext(
        val cart: Cart,
        val lines: List<RecordBase>,
        val products: Map<ProductUuidKey, ProductFull>,
        val graph: ClassificationGraph,
        val used: BooleanArray,
        val lineCondition: Any?,
    ) {
        /** The units of the lines not yet discounted that meet the line condition and the product condition. */
        fun units(condition: TaxClass?, gramsPerUnit: DecimalWrapper?): List<MatchUnit> {
            val units = ArrayList<MatchUnit>()
            lines.forEachIndexed { index, line ->
                if (used[index]) return@forEachIndexed
                val product = products[ProductUuidKey(line.uuid)] ?: return@forEachIndexed
                if (!lineMatches(lineCondition, line)) return@forEachIndexed
                if (!productMatches(condition, line, product, graph)) return@forEachIndexed
                units.addAll(unitsOf(index, line, gramsPerUnit))
            }
            // Dearest first: the rules reward the dearer units with the match and discount the cheaper.
            return units.sortedWith(compareByDescending<MatchUnit> { it.price }.thenBy { it.lineIndex }.thenBy { it.ordinal })
        }
    }

    @JvmStatic
    fun applyPromotionRules(
        promotions: List<PromotionLine>,
        graph: ClassificationGraph,
        products: Map<ProductUuidKey, ProductFull>,
        cart: Cart,
    ): Cart {
        // The previous calculation's promotion discounts are dropped; other modifiers stay.
        val lines = cart.lineItems.map { it.withPromotionDiscounts(emptyList()) }
        val discounts = List(lines.size) { ArrayList<ComponentEntry>() }
        val used = BooleanArray(lines.size)
        val details = LinkedHashMap<Any?, Any?>()
        for (promotion in promotions.sortedBy { it.createdAt }) {
            if (!cartMatches(promotion.cartCondition, cart)) continue
            val context = RuleContext(cart, lines, products, graph, used, promotion.lineCondition)
            val result = applyRule(promotion.rule, context)
            if (result.applications == 0) continue
            for ((index, amount) in result.amounts) {
                val rounded = toRounded(amount)
                if (rounded.value <= BigDecimal.ZERO) continue
                discounts[index].add(ComponentEntry(rounded, promotion.id))
                used[index] = true
            }
            details[promotion.id] = SpanEntry(promotion.label, promotion.id, result.applications, typeName(promotion.rule))
        }
        val priced = lines.mapIndexed { index, line ->
            if (discounts[index].isEmpty()) line else line.withPromotionDiscounts(discounts[index])
        }
        return cart.copy(lineItems = priced, v2PromotionDetails = details)
    }

    /**
     * Whether a promotion can apply to a product (the promotions registry's product test): the
     * product, as a line of its kind (of the package [packageId] for the package kinds: a rule's
     * package condition reads that package's dates), meets the promotion's line condition and one of
     * its rule's product conditions. The cart condition is not tested: there is no cart.
     */
    @JvmStatic
    fun appliesToProduct(promotion: PromotionLine, product: ProductFull, graph: ClassificationGraph, packageId: String?): Boolean {
        val price = PriceInfo(DollarValue(BigDecimal.ZERO), false)
        val none = ItemCopier(null, null, null, emptyList(), emptyList(), emptyList(), emptyList())
        val id = product.catalogId
        val line: RecordBase = when (product.productType) {
            is SealedToken.Alpha -> BatchTrackedEachLine(price, null, EachQuantity2(1), id, emptyList<Any>(), null, none, packageId ?: "", null, emptyList<Any>())
            is SealedToken.Eta -> BatchTrackedGram2(price, null, DecimalWrapper(BigDecimal.ONE), id, emptyList<Any>(), null, none, packageId ?: "", null, emptyList<Any>())
            is SealedToken.Delta -> RegularEachLineItem(none, null, null, price, EachQuantity2(1), emptyList<Any>(), id)
            is SealedToken.Beta -> RegularGram(price, null, id, emptyList<Any>(), null, none, DecimalWrapper(BigDecimal.ONE))
            is SealedToken.Zeta -> NonStockEachLineItem(none, null, null, price, EachQuantity2(1), emptyList<Any>(), id)
            is SealedToken.Epsilon -> NonStockGramLineItem(price, null, id, emptyList<Any>(), null, none, DecimalWrapper(BigDecimal.ONE))
            is SealedToken.Gamma -> IntegratedGiftCard(price, null, EachQuantity2(1), id, emptyList<Any>(), null, none, false)
            else -> return false
        }
        if (!lineMatches(promotion.lineCondition, line)) return false
        val conditions = productConditionsOf(promotion.rule)
        return conditions.any { productMatches(it, line, product, graph) }
    }

    /** An amount rounded to cents, halves away from zero. */
    @JvmStatic
    fun toRounded(amount: BigDecimal): DollarValue =
        DollarValue(amount.roundToDigitPositionAfterDecimalPoint(2, RoundingMode.ROUND_HALF_AWAY_FROM_ZERO))

    /** The line with these promotion discounts in place of the ones it had. */
    private fun RecordBase.withPromotionDiscounts(entries: List<ComponentEntry>): RecordBase {
        val kept = config.modifiers.filterNot { it is ComponentEntry }
        return copyLine(calculatedDiscounts = config.copy(modifiers = kept + entries))
    }

    private fun typeName(rule: Any): String = when (rule) {
        is CheapestMatchedForDollar -> "CheapestMatchedForDollar"
        is CheapestMatchedForPercentOff -> "CheapestMatchedForPercentOff"
        is CheapestDollarOffRule -> "CheapestMatchedForDollarOff"
        is EachDollarOffRule -> "EachMatchedDollarOff"
        is EachPercentOffRule -> "EachMatchedPercentOff"
        is MatchThenCheapestOtherForDollar -> "MatchThenCheapestOtherForDollar"
        is MatchThenOtherDollarOffRule -> "MatchThenCheapestOtherForDollarOff"
        is MatchThenOtherPercentOffRule -> "MatchThenCheapestOtherForPercentOff"
        is BundleTotalDollarRule -> "BundleForTotalDollarDistributed"
        is BundleTotalDollarOffRule -> "BundleForTotalDollarOffDistributed"
        is BundlePercentOffRule -> "BundleForPercentOff"
        else -> rule.javaClass.simpleName
    }

    private fun percentOf(price: BigDecimal, percent: BigDecimal): BigDecimal =
        price.multiply(percent).divide(HUNDRED, DIVISION)

    private fun applyRule(rule: Any, context: RuleContext): RuleResult = when (rule) {
        is EachPercentOffRule -> each(context.units(rule.itemsToMatch, null), rule.maxApplicationCount) {
            percentOf(it.price, rule.percentOffOfEach)
        }
        is EachDollarOffRule -> each(context.units(rule.itemsToMatch, rule.gramsPerMatchUnit), rule.maxApplicationCount) {
            rule.dollarOffOfEach.value
        }
        is CheapestMatchedForDollar -> cheapest(context.units(rule.itemsToMatch, rule.gramsPerMatchUnit), rule.numberToMatch, rule.maxApplicationCount) {
            it.price.subtract(rule.dollarValueOfCheapest.value)
        }
        is CheapestMatchedForPercentOff -> cheapest(context.units(rule.itemsToMatch, rule.gramsPerMatchUnit), rule.numberToMatch, rule.maxApplicationCount) {
            percentOf(it.price, rule.percentOffOfCheapest)
        }
        is CheapestDollarOffRule -> cheapest(context.units(rule.itemsToMatch, rule.gramsPerMatchUnit), rule.numberToMatch, rule.maxApplicationCount) {
            rule.dollarOffOfCheapest.value
        }
        is MatchThenCheapestOtherForDollar -> matchThenOther(context, rule.matchConditions, rule.otherItemConditions, rule.numberToMatch, rule.gramsPerMatchUnit, rule.maxApplicationCount) {
            it.price.subtract(rule.dollarValueOfOther.value)
        }
        is MatchThenOtherDollarOffRule -> matchThenOther(context, rule.matchConditions, rule.otherItemConditions, rule.numberToMatch, rule.gramsPerMatchUnit, rule.maxApplicationCount) {
            rule.dollarOffOfOther.value
        }
        is MatchThenOtherPercentOffRule -> matchThenOther(context, rule.matchConditions, rule.otherItemConditions, rule.numberToMatch, rule.gramsPerMatchUnit, rule.maxApplicationCount) {
            percentOf(it.price, rule.percentOffOfOther)
        }
        is BundleTotalDollarRule -> bundle(context, rule.bundleItemsToMatch, rule.gramsPerMatchUnit) { total ->
            total.subtract(rule.dollarValueOfAll.value)
        }
        is BundleTotalDollarOffRule -> bundle(context, rule.bundleItemsToMatch, rule.gramsPerMatchUnit) { _ ->
            rule.dollarOffOfAll.value
        }
        is BundlePercentOffRule -> bundle(context, rule.bundleItemsToMatch, rule.gramsPerMatchUnit) { total ->
            percentOf(total, rule.percentOffOfAll)
        }
        // A rule kind the engine does not know gives no discount.
        else -> RuleResult()
    }

    /** Every matching unit is discounted, up to maxApplicationCount units. */
    private fun each(units: List<MatchUnit>, max: Int?, discount: (MatchUnit) -> BigDecimal): RuleResult {
        val result = RuleResult()
        for (unit in units) {
            if (max != null && result.applications >= max) break
            result.add(unit, discount(unit))
            result.applications++
        }
        return result
    }

    /**
     * The matching units go in sets of numberToMatch, dearest first; the cheapest unit of each full
     * set is discounted, up to maxApplicationCount sets.
     */
    private fun cheapest(units: List<MatchUnit>, numberToMatch: Int, max: Int?, discount: (MatchUnit) -> BigDecimal): RuleResult {
        val result = RuleResult()
        if (numberToMatch <= 0) return result
        for (set in units.chunked(numberToMatch)) {
            if (set.size < numberToMatch) break
            if (max != null && result.applications >= max) break
            val cheapest = set.last()
            result.add(cheapest, discount(cheapest))
            result.applications++
        }
        return result
    }

    /**
     * numberToMatch units meeting the match conditions (dearest first) let the cheapest other unit
     * meeting the other conditions be discounted; a unit counts once, up to maxApplicationCount times.
     */
    private fun matchThenOther(
        context: RuleContext,
        matchConditions: TaxClass,
        otherConditions: TaxClass,
        numberToMatch: Int,
        gramsPerUnit: DecimalWrapper,
        max: Int?,
        discount: (MatchUnit) -> BigDecimal,
    ): RuleResult {
        val result = RuleResult()
        val matches = context.units(matchConditions, gramsPerUnit)
        val others = context.units(otherConditions, gramsPerUnit).reversed()
        val consumed = HashSet<Pair<Int, Int>>()
        while (max == null || result.applications < max) {
            val set = matches.filter { (it.lineIndex to it.ordinal) !in consumed }.take(numberToMatch)
            if (set.size < numberToMatch) break
            val setKeys = set.map { it.lineIndex to it.ordinal }
            val other = others.firstOrNull { (it.lineIndex to it.ordinal) !in consumed && (it.lineIndex to it.ordinal) !in setKeys } ?: break
            consumed.addAll(setKeys)
            consumed.add(other.lineIndex to other.ordinal)
            result.add(other, discount(other))
            result.applications++
        }
        return result
    }

    /**
     * A bundle takes each BundleMatch's quantity of units meeting its condition (dearest first); the
     * bundle's discount, worked out from the units' total, is shared over its units by price. The
     * bundle applies as many times as the cart's units fill it.
     */
    private fun bundle(context: RuleContext, matches: List<*>, gramsPerUnit: DecimalWrapper, discount: (BigDecimal) -> BigDecimal): RuleResult {
        val result = RuleResult()
        val bundleMatches = matches.filterIsInstance<BundleMatch>()
        if (bundleMatches.isEmpty() || bundleMatches.all { it.quantity.count <= 0 }) return result
        val candidates = bundleMatches.map { context.units(it.condition, gramsPerUnit) }
        val consumed = HashSet<Pair<Int, Int>>()
        while (true) {
            val taken = ArrayList<MatchUnit>()
            var complete = true
            bundleMatches.forEachIndexed { i, match ->
                val units = candidates[i].filter { (it.lineIndex to it.ordinal) !in consumed && taken.none { t -> t.lineIndex == it.lineIndex && t.ordinal == it.ordinal } }
                    .take(match.quantity.count)
                if (units.size < match.quantity.count) complete = false
                taken.addAll(units)
            }
            if (!complete) break
            taken.forEach { consumed.add(it.lineIndex to it.ordinal) }
            val total = taken.fold(BigDecimal.ZERO) { sum, unit -> sum.add(unit.price) }
            var amount = discount(total)
            if (amount > total) amount = total
            if (amount > BigDecimal.ZERO && total > BigDecimal.ZERO) {
                for (unit in taken) {
                    result.add(unit, amount.multiply(unit.price).divide(total, DIVISION))
                }
            }
            result.applications++
        }
        return result
    }

    /** The line's units: its count for an each line, its weight in gramsPerUnit grams for a gram line. */
    private fun unitsOf(index: Int, line: RecordBase, gramsPerUnit: DecimalWrapper?): List<MatchUnit> {
        val price = line.linePrice.amount.value
        return when (val quantity = line.lineQuantity) {
            is EachQuantity2 -> {
                if (quantity.count <= 0) return emptyList()
                val unitPrice = price.divide(BigDecimal.fromInt(quantity.count), DIVISION)
                List(quantity.count) { MatchUnit(index, it, unitPrice) }
            }
            is DecimalWrapper -> {
                val grams = quantity.value
                val size = gramsPerUnit?.value
                if (size == null || size <= BigDecimal.ZERO || grams <= BigDecimal.ZERO) {
                    listOf(MatchUnit(index, 0, price))
                } else {
                    val count = grams.divide(size, DIVISION).floor().intValue(false)
                    val unitPrice = price.multiply(size).divide(grams, DIVISION)
                    List(count) { MatchUnit(index, it, unitPrice) }
                }
            }
            else -> emptyList()
        }
    }

    /** Whether the cart meets a promotion's cart condition (no condition: always). */
    private fun cartMatches(condition: Any?, cart: Cart): Boolean {
        val details = cart.customer?.profile as? CustomerDetails
        return when (condition) {
            null, is CartConditionHolder.None -> true
            is CartConditionHolder.MedCustomer -> details?.medicalInformation != null
            is CartConditionHolder.RecCustomer -> details?.medicalInformation == null
            is CustomerInPricingGroup -> details?.pricingGroup?.id == condition.groupId
            is CartConditionHolder.CustomerNotInPricingGroup -> details?.pricingGroup == null
            is CartConditionHolder.NoInvoiceLevelDiscountOnCart -> cart.cartDiscount == null
            is CartConditionHolder.NoLoyaltyDiscountOnCart ->
                cart.loyaltyRewards.isEmpty() && cart.alpineIqDiscounts.isEmpty() && cart.springbigLoyaltyRewardsAndOffers.isEmpty()
            is AllOfCartConditions -> condition.cartConditions.all { cartMatches(it, cart) }
            is AnyOfCartConditions -> condition.cartConditions.any { cartMatches(it, cart) }
            is NoneOfCartConditions -> condition.cartConditions.none { cartMatches(it, cart) }
            else -> false
        }
    }

    /** Whether a line meets a promotion's line condition (no condition: always). */
    private fun lineMatches(condition: Any?, line: RecordBase): Boolean = when (condition) {
        null, is LineConditionHolder.NoneOption -> true
        is LineConditionHolder.NoSalePricing -> line.linePrice.priceType !is PriceType.Sale
        is LineConditionHolder.NoTierPricing -> line.linePrice.priceType !is PriceType.TierPrice2
        is LineConditionHolder.NoGroupPricing -> line.linePrice.priceType !is PriceType.GroupPrice
        is LineConditionHolder.NoManualLineDiscount -> line.status == null
        is AllOfLineConditions -> condition.lineConditions.all { lineMatches(it, line) }
        is AnyOfLineConditions -> condition.lineConditions.any { lineMatches(it, line) }
        is NoneOfCondition -> condition.lineConditions.none { lineMatches(it, line) }
        else -> false
    }

    /** Whether a line's product meets a rule's product condition. */
    private fun productMatches(condition: Any?, line: RecordBase, product: ProductFull, graph: ClassificationGraph): Boolean = when (condition) {
        null, is TaxClass.NoTaxClass -> true
        is TaxClass.BatchTracked -> line is BatchTrackedEachLine || line is BatchTrackedGram2
        is TaxClass.ContainsCannabis -> product.retailMarijuanaProductTypeDetails != null
        is TaxClass.GiftCard -> line is IntegratedGiftCard
        is TaxClass.IsEach -> line.lineQuantity is EachQuantity2
        is TaxClass.IsGram -> line.lineQuantity is DecimalWrapper
        is TaxClass.NonStock -> line is NonStockEachLineItem || line is NonStockGramLineItem
        is TaxClass.Regular -> line is RegularEachLineItem || line is RegularGram
        is CatalogIdCondition -> product.catalogId == condition.catalogId
        is ClassificationTreeNode -> {
            // A category matches its own products and those of every category below it.
            val classification = product.categoryTreeDetail?.classificationId?.value
            classification != null && (classification == condition.classificationId ||
                graph.closure[condition.classificationId]?.contains(classification) == true)
        }
        is SupplierCondition -> product.vendorSkus.orEmpty().any { (it as? VendorSkuEntry)?.entityId == condition.supplierId }
        is SpecificationCondition -> product.productSpecifications.orEmpty().any {
            it is SpecificationPair && it.stringId == condition.stringId && it.value == condition.value
        }
        is PackageProductCondition -> {
            val packageId = when (line) {
                is BatchTrackedEachLine -> line.packageId
                is BatchTrackedGram2 -> line.packageId
                else -> null
            }
            val dates = packageId?.let { product.packageDates?.get(CatalogProductId(it)) as? PackageDates }
            packageMatches(condition.packageCondition, dates)
        }
        is AllOfProductConditions -> condition.productConditions.all { productMatches(it, line, product, graph) }
        is AnyOfConditions -> condition.productConditions.any { productMatches(it, line, product, graph) }
        is NoneOfCondition2 -> condition.productConditions.none { productMatches(it, line, product, graph) }
        else -> false
    }

    /**
     * Whether a line's package meets a package condition. A date condition counts the days from the
     * sale to an exit date (expiry, use-by) or from an entry date (packaged, production, harvest,
     * test) to the sale; a package without that date does not meet it.
     */
    private fun packageMatches(condition: Any?, dates: PackageDates?): Boolean = when (condition) {
        null, is PackageCondition.None -> true
        is PackageDateCondition -> {
            val date = dates?.let {
                when (condition.dateType) {
                    PackageDateType.ExpiryDate -> it.expiryDate
                    PackageDateType.UseByDate -> it.useByDate
                    PackageDateType.PackagedDate -> it.packagedDate
                    PackageDateType.ProductionDate -> it.productionDate
                    PackageDateType.HarvestDate -> it.harvestDate
                    PackageDateType.TestDate -> it.testDate
                    else -> null
                }
            }
            if (date == null) {
                false
            } else {
                val today = java.time.LocalDate.now()
                val days = when (condition.dateType.polarity) {
                    PackageDatePolarity.Exit -> ChronoUnit.DAYS.between(today, date.toJavaLocalDate())
                    else -> ChronoUnit.DAYS.between(date.toJavaLocalDate(), today)
                }
                when (condition.operator) {
                    PackageDateOperator.IsWithin -> days in 0..condition.days.toLong()
                    PackageDateOperator.IsMoreThan -> days > condition.days
                    else -> false
                }
            }
        }
        is AllOfPackageConditions -> condition.packageConditions.all { packageMatches(it, dates) }
        is AnyOfPackageConditions -> condition.packageConditions.any { packageMatches(it, dates) }
        is NoneOfConditions -> condition.packageConditions.none { packageMatches(it, dates) }
        else -> false
    }
}

/*
 * Builds purchase-limit gauges for a cart. For each applicable rule it compares an already-used
 * amount plus the cart's line-item amounts against a limit, and collects warning messages.
 * getGauges resolves the location from shared settings and caches it there. For US/MS it swaps
 * exact template limits for more precise ones, rejects unsupported regions, then maps each rule to
 * a gauge and prepends the extra gauges from LineItemUtils. Along the way it writes conversionRate
 * into custom product conversions, so those objects change as a side effect.
 * getPurchaseLimitRuleApplied uses the same skip check and location lookup but returns only the
 * applicable rules.
 */
package com.dorlelia.pos.purchaseLimits.injection

import com.ionspin.kotlin.bignum.decimal.BigDecimal
import com.ionspin.kotlin.bignum.decimal.RoundingMode
import unnamed.AppContext as AppContainer
import unnamed.AppliedRules
import unnamed.CannabinoidProductConversion
import unnamed.Traceability2 as CategoryCondition
import unnamed.DependencyRef as CategoryKey
import unnamed.TraceabilityAmount2 as CategoryLimit
import unnamed.LoopingPurchaseHistory as ConversionCondition
import unnamed.CustomCannabinoidProductConversion
import unnamed.CustomFieldProductConversion
import unnamed.CustomNetWeightProductConversion
import unnamed.CustomerLimit
import unnamed.CustomerLimitAmount
import unnamed.DispatcherFactory
import unnamed.EquivalentAmount
import net.elrozo.domain.covaresult.CovaResult.Failure
import unnamed.FieldConversion as FieldProductConversion
import unnamed.GaugeEntry as Gauge
import unnamed.Gauge as Rule
import unnamed.GaugeContext
import unnamed.PurchaseLimitError
import unnamed.GaugeStatus
import unnamed.RefundState as GaugesResult
import unnamed.IGetGauges
import unnamed.LimitData
import unnamed.LimitOverride as LimitKind
import unnamed.LimitLoadError
import unnamed.TraceabilityResponse2 as LimitTemplate
import unnamed.LineItem4
import unnamed.LineItemUtils
import unnamed.PurchaseAmountUnavailable
import unnamed.NetWeightProductConversion
import unnamed.RemainingAmountUnavailable
import unnamed.LoopingResponse as ProductConversions
import unnamed.PurchaseLimitRules
import unnamed.SetSize as RegionId
import unnamed.LimitUnavailable
import unnamed.GaugeRow as RuleGauge
import unnamed.LimitTypeCondition as RuleType
import net.elrozo.domain.covaresult.CovaResult.Success

/**
 * Implements IGetGauges. shouldSkipCheck is called first by both entry points; when it returns
 * true they return empty results without loading the location.
 */
class PurchaseLimitGaugeProvider(
    private val shouldSkipCheck: () -> Boolean,
    dispatcherFactory: DispatcherFactory
) : IGetGauges {

    /**
     * Returns the deduplicated messages and the gauges, with the extra gauges placed before the
     * per-rule gauges. A null context is allowed and yields zero used amounts and no per-rule
     * messages.
     */
    override suspend fun getGauges(context: GaugeContext?, lineItems: List<LineItem4>): GaugesResult {
        // Skipping returns two empty lists, with no extra gauges and no location lookup.
        if (shouldSkipCheck()) {
            return GaugesResult(emptyList(), emptyList())
        }

        // The location is loaded only when the shared container has none cached, and is stored
        // there so later calls of either method reuse it.
        val container = AppContainer.locationSettings
        var location = container.cachedLocation
        if (location == null) {
            location = container.loadLocation()
            container.cachedLocation = location
        }

        // For US/MS the rounded template limits are replaced with their precise values.
        val adjustedContext = if (location.country == "US" && location.state == "MS") {
            // A null context stays null, so the per-rule used amounts below fall back to zero.
            if (context != null) {
                // If the context carries no limitData, the rebuilt context keeps limitData as
                // null.
                var limitData: LimitData? = null
                val currentData = context.limitData
                if (currentData != null) {
                    // Only a successfully loaded template is rewritten; a Failure or a null
                    // outcome is passed on unchanged.
                    val limits = when (val currentLimits = currentData.limits) {
                        is Success -> {
                            val currentTemplate = currentLimits.value as LimitTemplate
                            // Each limit is compared by equality with one built from category,
                            // amount text and period, and only exact matches are replaced. For
                            // example, a Flower limit of 0.741 with period Rolling30Day stays as
                            // it is, because the Rolling30Day Flower entry expects 2.963.
                            val preciseLimits = currentTemplate.categoryLimits.map { limit ->
                                when (limit) {
                                    LineItemUtils.categoryLimit("Flower", "0.741", "MondayToSunday") ->
                                        LineItemUtils.categoryLimit("Flower", "0.740754", "MondayToSunday")
                                    LineItemUtils.categoryLimit("Concentrate", "0.212", "MondayToSunday") ->
                                        LineItemUtils.categoryLimit("Concentrate", "0.211644", "MondayToSunday")
                                    LineItemUtils.categoryLimit("Edible", "0.021", "MondayToSunday") ->
                                        LineItemUtils.categoryLimit("Edible", "0.021164", "MondayToSunday")
                                    LineItemUtils.categoryLimit("Cannabis Infused Product", "0.021", "MondayToSunday") ->
                                        LineItemUtils.categoryLimit("Cannabis Infused Product", "0.021164", "MondayToSunday")
                                    LineItemUtils.categoryLimit("Flower", "2.963", "Rolling30Day") ->
                                        LineItemUtils.categoryLimit("Flower", "2.963016", "Rolling30Day")
                                    LineItemUtils.categoryLimit("Concentrate", "0.847", "Rolling30Day") ->
                                        LineItemUtils.categoryLimit("Concentrate", "0.846576", "Rolling30Day")
                                    LineItemUtils.categoryLimit("Edible", "0.085", "Rolling30Day") ->
                                        LineItemUtils.categoryLimit("Edible", "0.084658", "Rolling30Day")
                                    LineItemUtils.categoryLimit("Cannabis Infused Product", "0.085", "Rolling30Day") ->
                                        LineItemUtils.categoryLimit("Cannabis Infused Product", "0.084658", "Rolling30Day")
                                    else -> limit
                                }
                            }
                            // The rebuilt template keeps the original rules, restrictions and
                            // limitType; only the category limits change.
                            Success(
                                LimitTemplate(
                                    preciseLimits,
                                    currentTemplate.rules,
                                    currentTemplate.restrictions,
                                    currentTemplate.limitType
                                )
                            )
                        }
                        is Failure, null -> currentLimits
                    }
                    // Conversions are carried over unchanged next to the possibly rewritten
                    // limits.
                    limitData = LimitData(currentData.conversions, limits)
                }
                // Customer limit, profile and settings are copied, so only limitData can differ
                // from the incoming context.
                GaugeContext(context.customerLimit, context.profile, limitData, context.settings)
            } else {
                null
            }
        } else {
            // Outside US/MS the caller's context is used as given.
            context
        }

        val decimalMode = LineItemUtils.DECIMAL_MODE
        val supportedRegions = LineItemUtils.SET_SIZES
        // An unsupported region yields only the WrongSchemaVersion error and no rule gauges; the
        // extra gauges below are still added.
        val result = if (!supportedRegions.contains(RegionId(location.regionId))) {
            GaugesResult(listOf(PurchaseLimitError.Configuration.WrongSchemaVersion), emptyList())
        } else {
            // Rules are chosen with the adjusted context. Only entries of type Rule become gauges,
            // while types holds the rule-type markers checked below.
            val appliedRules = PurchaseLimitRules.applicableRules(location.rules, adjustedContext)
            val rules = appliedRules.rules.filterIsInstance<Rule>()
            val ruleTypes = appliedRules.types
            // Null when there is no context, no limitData or no limits outcome.
            val limitsOutcome = adjustedContext?.limitData?.limits

            // With "CustomNonPrimary" rules each template limit is capped by its rule's limit.
            val template: LimitTemplate? = when (limitsOutcome) {
                is Success -> if (ruleTypes.contains(RuleType("CustomNonPrimary"))) {
                    // Each template limit is capped at its rule's limit divided by that rule's
                    // rate. For example, a template amount of 3 and a rule limit of 6 with rate 3
                    // give min(3, 6/3) = 2. The matching rule is the first whose first condition's
                    // first entry has the same category. This casts every rule's first condition
                    // to CategoryCondition.
                    val currentTemplate = limitsOutcome.value as LimitTemplate
                    val cappedLimits = currentTemplate.categoryLimits.map { limit ->
                        val matchingRule = rules.firstOrNull {
                            (it.definition.conditions[0] as CategoryCondition).entries[0].category == limit.category
                        }
                        if (matchingRule != null) {
                            val rate = (matchingRule.definition.conditions[0] as CategoryCondition).entries[0].rate
                            val ruleLimitAmount = matchingRule.limit.amount.divide(rate, decimalMode)
                            CategoryLimit(limit.category, minOf(limit.amount, ruleLimitAmount), limit.period)
                        } else {
                            limit
                        }
                    }
                    // This capped template feeds only the override amount and the conversion
                    // rates. The used amounts below read limitData.limits directly.
                    LimitTemplate(
                        cappedLimits,
                        currentTemplate.rules,
                        currentTemplate.restrictions,
                        currentTemplate.limitType
                    )
                } else {
                    // Without the CustomNonPrimary type the template is used uncapped.
                    limitsOutcome.value as LimitTemplate
                }
                is Failure, null -> null
            }

            // Each rule produces exactly one RuleGauge, in rule order.
            val ruleGauges = rules.map { rule ->
                val limitData = adjustedContext?.limitData
                // The used amount and rule messages come from the context's limit data; without a
                // context or limitData both are empty (zero and no messages).
                val (usedAmount, ruleMessages) = if (adjustedContext != null && limitData != null) {
                    val customerLimitAmount = when (val customerLimit = adjustedContext.customerLimit) {
                        is CustomerLimitAmount -> customerLimit.amount
                        CustomerLimit.None -> null
                    }
                    val regionName = location.regionName
                    val ruleLimit = rule.limit
                    val kind = ruleLimit.kind
                    val limitsResult = limitData.limits
                    val conversionsResult = limitData.conversions
                    val conditions = rule.definition.conditions
                    // The used amount is the sum of every condition's contribution.
                    var used = BigDecimal.ZERO
                    for (condition in conditions) {
                        val conditionAmount = when (condition) {
                            is ConversionCondition -> when (conversionsResult) {
                                is Failure -> BigDecimal.ZERO
                                is Success -> {
                                    // The conversion entry whose key equals the condition key is
                                    // summed as amounts[factor.key] × factor over the condition's
                                    // factors; absent keys add zero. For example, amounts {a: 2,
                                    // b: 5} with factors a×0.5 and c×3 give 1 + 0 = 1.
                                    val conversions = (conversionsResult.value as List<ProductConversions>)
                                        .firstOrNull { it.key == condition.key }
                                    if (conversions != null) {
                                        var sum = BigDecimal.ZERO
                                        for (factor in condition.factors) {
                                            val amount = conversions.amounts[factor.key]
                                            sum += amount?.multiply(factor.factor, decimalMode) ?: BigDecimal.ZERO
                                        }
                                        sum
                                    } else {
                                        BigDecimal.ZERO
                                    }
                                }
                                // Conversions that failed or are missing add nothing to the used
                                // amount.
                                null -> BigDecimal.ZERO
                            }
                            is CategoryCondition -> when (limitsResult) {
                                is Failure -> BigDecimal.ZERO
                                is Success -> {
                                    // ruleAmount starts at the rule's limit. GramLimitOverride
                                    // swaps in the customer's amount when one exists, and
                                    // MetrcLimitOverride sets it to zero. The contribution is then
                                    // ruleAmount minus consumed. For example, 28 − 20 = 8.
                                    var ruleAmount = ruleLimit.amount
                                    when (kind) {
                                        is LimitKind.GramLimitOverride -> {
                                            if (customerLimitAmount != null) {
                                                ruleAmount = customerLimitAmount
                                            }
                                        }
                                        is LimitKind.NoLimitOverride -> {}
                                        is LimitKind.MetrcLimitOverride -> {
                                            ruleAmount = BigDecimal.ZERO
                                        }
                                        is LimitKind.SmallestPositiveLimitOverride -> {}
                                    }
                                    val limitTemplate = limitsResult.value as LimitTemplate
                                    val templateLimits = limitTemplate.categoryLimits
                                    // consumed depends on the limit kind and, for the other kinds,
                                    // on the template's limitType.
                                    val consumed = when (kind) {
                                        is LimitKind.SmallestPositiveLimitOverride -> {
                                            // Only the first entry of the rule's first condition
                                            // sets the period and rate used for every template
                                            // limit here.
                                            val firstEntry = (conditions[0] as CategoryCondition).entries[0]
                                            // Template limits of that period with a positive
                                            // amount are each scaled by a unit rate and by the
                                            // factor LineItemUtils returns for the category and
                                            // rule.
                                            val limitAmounts = templateLimits
                                                .filter { it.period == firstEntry.period && it.amount > BigDecimal.ZERO }
                                                .map { limit ->
                                                    val (unit, factor) = LineItemUtils.unitAndFactor(limit.category, rule)
                                                    // For g the rate is the entry's rate; for mg, ml and
                                                    // Milligram it is that rate × 1000; for oz it is 1;
                                                    // any other unit gives 0, which the positive filter
                                                    // then drops.
                                                    val unitRate = when (unit) {
                                                        "g" -> firstEntry.rate
                                                        "mg" -> firstEntry.rate.multiply(BigDecimal.fromLong(1000), decimalMode)
                                                        "ml" -> firstEntry.rate.multiply(BigDecimal.fromLong(1000), decimalMode)
                                                        "oz" -> BigDecimal.ONE
                                                        "Milligram" -> firstEntry.rate.multiply(BigDecimal.fromLong(1000), decimalMode)
                                                        else -> BigDecimal.ZERO
                                                    }
                                                    limit.amount.multiply(unitRate, decimalMode).multiply(factor, decimalMode)
                                                }
                                            // The smallest positive scaled amount wins, or zero if
                                            // none. For example, limits of 2 and 0.5 in g with
                                            // rate 1 and factor 1 give 0.5.
                                            limitAmounts.filter { it > BigDecimal.ZERO }.minOrNull() ?: BigDecimal.ZERO
                                        }
                                        is LimitKind.GramLimitOverride, is LimitKind.MetrcLimitOverride, is LimitKind.NoLimitOverride ->
                                            when (limitTemplate.limitType) {
                                                "CustomNonPrimary", "CustomPrimary", "Custom" -> ruleAmount
                                                else -> {
                                                    // For a non-custom limitType each entry adds the sum
                                                    // of template limits with its period and category,
                                                    // times its rate. For example, Flower limits of 2
                                                    // and 1 at rate 1 add 3. Custom limitTypes set
                                                    // consumed to ruleAmount, so they contribute zero.
                                                    var total = BigDecimal.ZERO
                                                    for (entry in condition.entries) {
                                                        val matching = templateLimits.filter {
                                                            it.period == entry.period && it.category == entry.category
                                                        }
                                                        var sum = BigDecimal.ZERO
                                                        for (limit in matching) {
                                                            sum += limit.amount
                                                        }
                                                        total += sum.multiply(entry.rate, decimalMode)
                                                    }
                                                    total
                                                }
                                            }
                                    }
                                    // Becomes this condition's share of the used amount.
                                    ruleAmount - consumed
                                }
                                null -> BigDecimal.ZERO
                            }
                        }
                        // Conditions of other types add nothing, since the when above covers only
                        // these two types.
                        used += conditionAmount
                    }

                    // PurchaseAmountUnavailable is reported for the first conversion condition
                    // when conversions failed, are missing, or contain no entry with its key.
                    val conversionCondition = conditions.firstOrNull { it is ConversionCondition } as ConversionCondition?
                    val missingConversion = if (conversionCondition != null) {
                        val key = conversionCondition.key
                        when (conversionsResult) {
                            is Failure -> PurchaseAmountUnavailable(key)
                            is Success -> if ((conversionsResult.value as List<ProductConversions>).none { it.key == key }) {
                                PurchaseAmountUnavailable(key)
                            } else {
                                null
                            }
                            null -> PurchaseAmountUnavailable(key)
                        }
                    } else {
                        null
                    }

                    // A limit warning is produced only for the first category condition; rules
                    // without one get none.
                    val categoryCondition = conditions.firstOrNull { it is CategoryCondition } as CategoryCondition?
                    val limitWarning: PurchaseLimitError? = if (categoryCondition != null) {
                        when (limitsResult) {
                            is Failure -> when (limitsResult.error as LimitLoadError) {
                                LimitLoadError.NotFound -> PurchaseLimitError.Limit.Unavailable.NoMatchingRecord
                                // An absent region name is passed as an empty string.
                                LimitLoadError.MissingRegion -> LimitUnavailable(regionName ?: "")
                                LimitLoadError.Timeout -> PurchaseLimitError.Limit.Unavailable.InvalidLicense
                                LimitLoadError.Unavailable -> PurchaseLimitError.Limit.Unavailable.InactiveCard
                            }
                            is Success -> {
                                val templateLimits = (limitsResult.value as LimitTemplate).categoryLimits
                                // Warns about the first period that has no limit in the template.
                                categoryCondition.entries
                                    .firstOrNull { entry -> templateLimits.none { it.period == entry.period } }
                                    ?.let { RemainingAmountUnavailable(it.period) }
                            }
                            // Missing limits are reported the same way as a MissingRegion failure.
                            null -> LimitUnavailable(regionName ?: "")
                        }
                    } else {
                        null
                    }
                    // The conversion message comes before the limit warning; null ones are
                    // dropped.
                    Pair(used, listOfNotNull(missingConversion, limitWarning))
                } else {
                    Pair(BigDecimal.ZERO, emptyList())
                }

                // The following values are read from the rule whether or not a context exists.
                val definition = rule.definition
                val products = definition.products
                val conditions = definition.conditions
                val ruleLimit = rule.limit
                val unit = ruleLimit.unit
                val kind = ruleLimit.kind
                val baseAmount = ruleLimit.amount
                // The limit to display is chosen here. GramLimitOverride uses the customer's
                // amount. MetrcLimitOverride uses the template amount of the first category
                // entry's category times its rate, rounded half towards zero to the unit's digits,
                // for example 3.5 × 1 → 3.50 at two digits. Any missing piece falls back to the
                // rule's own amount.
                val overrideAmount: BigDecimal? = when (kind) {
                    LimitKind.GramLimitOverride -> when (val customerLimit = adjustedContext?.customerLimit) {
                        is CustomerLimitAmount -> customerLimit.amount
                        CustomerLimit.None, null -> null
                    }
                    LimitKind.MetrcLimitOverride -> if (template != null) {
                        val templateLimits = template.categoryLimits
                        // A MetrcLimitOverride rule must contain a category condition, or the
                        // non-null assertion throws.
                        val entries = (conditions.firstOrNull { it is CategoryCondition }!! as CategoryCondition).entries
                        val categoryLimit = templateLimits.firstOrNull { it.category == entries[0].category }
                        val rate = entries[0].rate
                        val scaledAmount = categoryLimit?.amount?.multiply(rate, decimalMode)
                        val digits = LineItemUtils.digitsFor(unit)
                        scaledAmount?.roundToDigitPositionAfterDecimalPoint(digits, RoundingMode.ROUND_HALF_TOWARDS_ZERO)
                    } else {
                        null
                    }
                    LimitKind.NoLimitOverride, LimitKind.SmallestPositiveLimitOverride -> null
                }
                // A null override falls back to the rule's base amount.
                val limitAmount = overrideAmount ?: baseAmount

                // All four kinds are listed, so the block runs for every rule. The real gate is
                // the custom rule types and the MetrcLimitOverride-with-template check.
                when (kind) {
                    LimitKind.GramLimitOverride, LimitKind.MetrcLimitOverride, LimitKind.NoLimitOverride, LimitKind.SmallestPositiveLimitOverride -> {
                        if (ruleTypes.contains(RuleType("CustomPrimary")) ||
                            ruleTypes.contains(RuleType("CustomNonPrimary")) ||
                            ruleTypes.contains(RuleType("Custom"))
                        ) {
                            val digits = LineItemUtils.digitsFor(unit)
                            // Conversion rates are rewritten only for MetrcLimitOverride rules
                            // when a template is available.
                            if (kind == LimitKind.MetrcLimitOverride && template != null) {
                                val templateLimits = template.categoryLimits
                                val firstEntry = (conditions[0] as CategoryCondition).entries[0]
                                // A category missing from the template counts as 1 before scaling.
                                val categoryAmount = templateLimits.firstOrNull { it.category == firstEntry.category }?.amount
                                    ?: BigDecimal.ONE
                                // scaledLimit is the numerator of every conversion ratio below,
                                // rounded like the override amount.
                                val scaledLimit = categoryAmount.multiply(firstEntry.rate, decimalMode)
                                    .roundToDigitPositionAfterDecimalPoint(digits, RoundingMode.ROUND_HALF_TOWARDS_ZERO)
                                // Custom conversions get the ratio between the rule limit and the product's limit.
                                for (mapping in products) {
                                    val category = mapping.category
                                    // Only the custom conversion types are changed; the plain
                                    // cannabinoid, net-weight and field conversions keep their
                                    // rates.
                                    when (val conversion = mapping.conversion) {
                                        is CannabinoidProductConversion -> {}
                                        is CustomCannabinoidProductConversion -> {
                                            val productAmount = templateLimits.firstOrNull { it.category == category }?.amount
                                            // When no rule matches this mapping's category, break
                                            // ends the loop over products, so later mappings keep
                                            // their current rate.
                                            val matchingRule = rules.firstOrNull {
                                                (it.definition.conditions[0] as CategoryCondition).entries[0].category == category
                                            } ?: break
                                            val rate = (matchingRule.definition.conditions[0] as CategoryCondition).entries[0].rate
                                            val conversionDigits = LineItemUtils.digitsFor(conversion.unit)
                                            val scaledAmount = productAmount?.multiply(rate, decimalMode)
                                                ?.roundToDigitPositionAfterDecimalPoint(conversionDigits, RoundingMode.ROUND_HALF_TOWARDS_ZERO)
                                            // A product amount that rounds to zero gets a ratio of
                                            // 1 instead of dividing by zero. Otherwise, for
                                            // example, scaledLimit 3.5 over a product amount of 7
                                            // × rate 1 gives 0.5.
                                            if (scaledAmount != null && scaledAmount.compareTo(BigDecimal.ZERO) == 0) {
                                                conversion.conversionRate = EquivalentAmount(BigDecimal.ONE, 10.toByte())
                                            } else {
                                                conversion.conversionRate =
                                                    EquivalentAmount(scaledLimit.divide(scaledAmount!!, decimalMode), 10.toByte())
                                            }
                                        }
                                        is NetWeightProductConversion -> {}
                                        is CustomNetWeightProductConversion -> {
                                            // Same ratio as for cannabinoid conversions, rounded
                                            // to this conversion's unit digits.
                                            val productAmount = templateLimits.firstOrNull { it.category == category }?.amount
                                            val matchingRule = rules.firstOrNull {
                                                (it.definition.conditions[0] as CategoryCondition).entries[0].category == category
                                            } ?: break
                                            val rate = (matchingRule.definition.conditions[0] as CategoryCondition).entries[0].rate
                                            val conversionDigits = LineItemUtils.digitsFor(conversion.unit)
                                            val scaledAmount = productAmount?.multiply(rate, decimalMode)
                                                ?.roundToDigitPositionAfterDecimalPoint(conversionDigits, RoundingMode.ROUND_HALF_TOWARDS_ZERO)
                                            if (scaledAmount != null && scaledAmount.compareTo(BigDecimal.ZERO) == 0) {
                                                conversion.conversionRate = EquivalentAmount(BigDecimal.ONE, 10.toByte())
                                            } else {
                                                conversion.conversionRate =
                                                    EquivalentAmount(scaledLimit.divide(scaledAmount!!, decimalMode), 10.toByte())
                                            }
                                        }
                                        is FieldProductConversion -> {}
                                        is CustomFieldProductConversion -> {
                                            // Same ratio again, for field conversions.
                                            val productAmount = templateLimits.firstOrNull { it.category == category }?.amount
                                            val matchingRule = rules.firstOrNull {
                                                (it.definition.conditions[0] as CategoryCondition).entries[0].category == category
                                            } ?: break
                                            val rate = (matchingRule.definition.conditions[0] as CategoryCondition).entries[0].rate
                                            val conversionDigits = LineItemUtils.digitsFor(conversion.unit)
                                            val scaledAmount = productAmount?.multiply(rate, decimalMode)
                                                ?.roundToDigitPositionAfterDecimalPoint(conversionDigits, RoundingMode.ROUND_HALF_TOWARDS_ZERO)
                                            if (scaledAmount != null && scaledAmount.compareTo(BigDecimal.ZERO) == 0) {
                                                conversion.conversionRate = EquivalentAmount(BigDecimal.ONE, 10.toByte())
                                            } else {
                                                conversion.conversionRate =
                                                    EquivalentAmount(scaledLimit.divide(scaledAmount!!, decimalMode), 10.toByte())
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }

                // This template is used only to look up exemptions for
                // SmallestPositiveLimitOverride rules.
                val lineItemTemplate = LineItemUtils.limitTemplate(adjustedContext)
                // Each product mapping picks the line items of its category, so an item is counted
                // once for every mapping that matches it. SmallestPositiveLimitOverride rules with
                // exemptions also skip the exempt categories.
                val lineAmounts = products.map { mapping ->
                    lineItems.filter { item ->
                        when (kind) {
                            is LimitKind.SmallestPositiveLimitOverride -> if (LineItemUtils.hasExemptions(rule, lineItemTemplate)) {
                                val exemptCategories = LineItemUtils.exemptCategories(rule, lineItemTemplate)
                                item.category == mapping.category && !exemptCategories.contains(CategoryKey(item.category))
                            } else {
                                item.category == mapping.category
                            }
                            is LimitKind.GramLimitOverride, is LimitKind.MetrcLimitOverride, is LimitKind.NoLimitOverride ->
                                item.category == mapping.category
                        }
                    }.map { item -> LineItemUtils.lineItemAmount(mapping, item) }
                }.flatten()

                // Adds up the line-item amounts and keeps their non-null messages in order.
                val (itemsUsed, itemMessages) = lineAmounts.fold(
                    Pair(BigDecimal.ZERO, emptyList<PurchaseLimitError>())
                ) { acc, entry ->
                    val total = acc.first + entry.first
                    val message = entry.second
                    Pair(total, if (message != null) acc.second + message else acc.second)
                }
                // The cart's amounts are added on top of the used amount derived from the limit
                // data.
                val totalUsed = itemsUsed + usedAmount
                val digits = LineItemUtils.digitsFor(unit)
                val roundingMode = RoundingMode.ROUND_HALF_AWAY_FROM_ZERO
                // Both sides are rounded half away from zero to the unit's digits before
                // comparing. For example, used 2.996 and limit 3 at two digits both become 3.00,
                // giving AtLimit.
                val roundedUsed = totalUsed.roundToDigitPositionAfterDecimalPoint(digits, roundingMode)
                val roundedLimit = limitAmount.roundToDigitPositionAfterDecimalPoint(LineItemUtils.digitsFor(unit), roundingMode)
                // compareTo is used for equality so values that differ only in scale still count
                // as equal.
                val status = if (roundedUsed.compareTo(roundedLimit) == 0) {
                    GaugeStatus.AtLimit
                } else if (roundedUsed > roundedLimit) {
                    GaugeStatus.OverLimit
                } else {
                    GaugeStatus.UnderLimit
                }
                // Rule messages come before the line-item messages.
                val messages = ruleMessages + emptyList<PurchaseLimitError>() + itemMessages
                val label = rule.label
                // The gauge holds the rounded values, not the raw ones.
                val gauge = Gauge(roundedUsed, roundedLimit, unit, label.title, label.subtitle, label.unit, status)
                RuleGauge(gauge, rule.name, rule.extra, messages)
            }

            // Messages from all rules are merged and deduplicated, keeping first occurrences.
            GaugesResult(ruleGauges.flatMap { it.messages }.distinct(), LineItemUtils.toGauges(ruleGauges))
        }

        // Extra gauges use the original context, not the US/MS-adjusted one, and are built even
        // for unsupported regions.
        val (extraMessages, extraGauges) = LineItemUtils.extraGauges(context, location, lineItems)
        // Extra messages come first, so distinct keeps their position when a rule repeats one.
        return GaugesResult(
            (extraMessages + result.messages).distinct(),
            LineItemUtils.toGauges(extraGauges) + result.gauges
        )
    }

    /**
     * Returns the rules chosen from the cached location's rules for the context exactly as given,
     * without the US/MS adjustment. Skipping returns two empty lists.
     */
    override suspend fun getPurchaseLimitRuleApplied(context: GaugeContext?): AppliedRules {
        if (shouldSkipCheck()) {
            return AppliedRules(emptyList(), emptyList())
        }

        val container = AppContainer.locationSettings
        var location = container.cachedLocation
        if (location == null) {
            location = container.loadLocation()
            container.cachedLocation = location
        }

        return PurchaseLimitRules.applicableRules(location.rules, context)
    }
}

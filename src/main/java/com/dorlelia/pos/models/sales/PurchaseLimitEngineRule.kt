/*
 * Checks sales and checkouts against cannabis purchase limits described by the location's
 * purchase-limit configuration. The constructor first reuses a cached PurchaseLimitRuleSet. If no
 * usable one is cached, it maps the service configuration into a rule set and stores the result in
 * the settings. Both outcomes are stored: the mapped rule set on success, an empty rule set on any
 * failure. The engine property then lazily builds one PurchaseLimitChecker from the line item, the
 * invoice and that rule set. isValidForSale and isValidForCheckout run a limit check followed by a
 * traceability-response check, and record messages when either fails. The remaining overrides read
 * gauges, periods and flags from the rule the checker selects.
 */
package com.dorlelia.pos.models.sales

import com.ionspin.kotlin.bignum.decimal.BigDecimal as IonBigDecimal
import com.ionspin.kotlin.bignum.decimal.DecimalMode
import com.ionspin.kotlin.bignum.decimal.RoundingMode
import com.dorlelia.pos.POSApplication
import com.dorlelia.pos.R
import com.dorlelia.pos.exceptions.POSException
import com.dorlelia.pos.models.customer.Customer
import com.dorlelia.pos.models.sales.purchaselimit.ServicePurchaseLimit
import com.dorlelia.pos.models.sales.purchaselimit.ServicePurchaseLimitConfiguration
import com.dorlelia.pos.models.sales.purchaselimit.ServicePurchaseLimitRule
import com.dorlelia.pos.models.sales.purchaselimit.ServicePurchaseLimitRuleDetail
import com.dorlelia.pos.models.sales.purchaselimit.ServiceRetailMarijuanaProductType
import com.dorlelia.pos.utilities.analytics.AnalyticEventName
import com.dorlelia.pos.utilities.settings.SettingType
import com.dorlelia.pos.utilities.settings.location.Setting
import java.math.BigDecimal
import javax.inject.Inject
import net.elrozo.domain.compliance.purchaseLimit.exceptions.PurchaseLimitException
import unnamed.AnalyticEvent
import unnamed.AppContext
import unnamed.AppUtilities
import unnamed.AgeRange
import unnamed.Analytics
import unnamed.BigDecimalConverter
import unnamed.CategoryLimit
import unnamed.ConversionUnit
import unnamed.DefaultAppUtilities
import unnamed.DefaultEventAnalyser
import unnamed.EventAnalyser
import unnamed.Frequency
import unnamed.GramLimitData
import unnamed.PurchaseLimitRuleSet
import unnamed.LimitRule
import unnamed.PurchaseLimitChecker
import unnamed.PurchaseLimitDetail
import unnamed.PurchaseLimitGauge
import unnamed.PurchaseLimitUnitConversion
import unnamed.PurchaseLimitValue
import unnamed.RetailProductTypeSpec
import unnamed.ResidentType
import unnamed.SalesServiceLocator
import unnamed.SaleInvoiceMapper
import unnamed.SettingsStore
import unnamed.StringUtils
import unnamed.TraceInfo
import unnamed.TraceSource
import unnamed.Unreachable
import unnamed.isZero
import unnamed.toIntExact

class PurchaseLimitEngineRule(
    lineItem: ISaleInvoiceLineItem?,
    invoice: SaleInvoice) : PurchasingLimitRuleBase(lineItem, invoice) {

    /**
     * The checker is built on first access of engine and reused by every later call on this
     * instance.
     */
    private var purchaseLimitEngine: PurchaseLimitChecker? = null
    /**
     * The rule set shared by the checker, assigned exactly once in init.
     */
    private val template: PurchaseLimitRuleSet

    /**
     * Injected at the end of init; the engine getter substitutes defaults if injection left these
     * unset.
     */
    @Inject lateinit var eventAnalyser: EventAnalyser
    @Inject lateinit var appUtilities: AppUtilities

    init {
        val settings = AppContext.settings
        // A cached rule set is reused only if it lists at least one product type. Because a failed
        // mapping stores an empty rule set, the mapping is attempted again on the next
        // construction.
        template = settings.purchaseLimitRuleSet
            ?.takeIf { it.RMPTs.isNotEmpty() }
            ?: run {
                val mapper = SaleInvoiceMapper()

                val serviceConfig = settings.getSetting(
                    SettingType.LOCATION,
                    Setting.PURCHASE_LIMIT_CONFIG,
                    ServicePurchaseLimitConfiguration::class.java
                )

                // The fallback rule set with no products and no rules. It is what gets cached if
                // any step below throws.
                var targetConfiguration =
                    PurchaseLimitRuleSet("", null, "0.0.0", emptyList(), emptyList(), null)
                try {
                    if (serviceConfig == null) {
                        throw POSException("The service purchase limit configuration in preference is null")
                    }

                    if (serviceConfig.getRMPTs().isEmpty() || serviceConfig.getRules().isEmpty()) {
                        throw POSException("The \"RMPTs\" field or \"Rules\" is missing.")
                    }

                    // The configuration must carry exactly the schemaVersion declared in the
                    // companion object (1); any other version aborts the mapping.
                    if (serviceConfig.getSchemaVersion() != schemaVersion) {
                        throw POSException("The purchase limit engine is [$schemaVersion] but the preference has a different version [${serviceConfig.getSchemaVersion()}]. It may be because app was updated but failed to get the new config.")
                    }

                    val products = mutableListOf<RetailProductTypeSpec>()
                    // Each configured product type becomes one RetailProductTypeSpec, with its
                    // customer type parsed by the mapper.
                    serviceConfig.getRMPTs().forEach { rmpt: ServiceRetailMarijuanaProductType ->
                        products.add(
                            RetailProductTypeSpec(
                                rmpt = rmpt.getRMPT(),
                                displayName = rmpt.getDisplayName(),
                                groupDisplayName = rmpt.getGroupDisplayName(),
                                unit = rmpt.getUnit(),
                                groupType = rmpt.getField(),
                                customerType = mapper.parseCustomerType(rmpt.getCustomerType())
                            )
                        )
                    }

                    val limitRules = mutableListOf<LimitRule>()
                    // Mapping is nested: one LimitRule per customer rule, one PurchaseLimitDetail
                    // per period inside it, and one CategoryLimit per product type inside each
                    // detail.
                    serviceConfig.getRules().forEach { customerRuleItem: ServicePurchaseLimitRule ->
                        val purchaseLimitDetails = mutableListOf<PurchaseLimitDetail>()
                        customerRuleItem.getLimitRules().forEach { ruleItem: ServicePurchaseLimitRuleDetail ->
                            val categoryLimits = mutableListOf<CategoryLimit>()
                            ruleItem.getPurchaseLimits().forEach { limit: ServicePurchaseLimit ->
                                categoryLimits.add(
                                    CategoryLimit(
                                        categoryId = limit.getRMPT(),
                                        limit = PurchaseLimitValue(
                                            value = BigDecimalConverter.toDecimal(limit.getLimit().getValue()),
                                            gramLimit = limit.getLimit().getGramLimit()?.let { gramLimit ->
                                                GramLimitData(
                                                    overallGramLimit = gramLimit.getOverride(),
                                                    whenNotGramLimit = gramLimit.getWhenNot()
                                                )
                                            }
                                        )
                                    )
                                )
                            }

                            val limitPeriod = mapper.parsePurchaseLimitPeriod(ruleItem.getPeriod())
                            val purchaseLimitType =
                                mapper.mapPurchaseLimit(ruleItem.getPurchaseLimitType())
                            val displayGauges =
                                mapper.mapDisplayGauges(ruleItem.getDisplayGauges())

                            // The trace provider must be exactly "Traceability" or "Looping". Any
                            // other value throws, which discards the whole mapping and leaves the
                            // empty rule set.
                            val trace = ruleItem.getTrace()?.let { serviceTraceInfo ->
                                val traceSource = when (serviceTraceInfo.getProvider()) {
                                    "Traceability" -> TraceSource.Traceability
                                    "Looping" -> TraceSource.Looping
                                    else -> throw IllegalArgumentException(
                                        "Invalid trace source: [${
                                            serviceTraceInfo.getProvider()
                                        }]"
                                    )
                                }

                                TraceInfo(
                                    source = traceSource,
                                    displayName = serviceTraceInfo.getDisplayName(),
                                )
                            }

                            val purchaseLimitDetail = PurchaseLimitDetail(
                                period = limitPeriod,
                                periodDisplayName = ruleItem.getPeriodDisplayName(),
                                purchaseLimit = categoryLimits,
                                purchaseLimitType = purchaseLimitType,
                                displayGauges = displayGauges,
                                trace = trace,
                            )

                            purchaseLimitDetails.add(purchaseLimitDetail)
                        }

                        // map rule config
                        val customerType =
                            mapper.parseCustomerType(customerRuleItem.getCustomerType())
                        // The resident type must be exactly "InState", "OutState" or "All"; any
                        // other value aborts the mapping the same way.
                        val rule = LimitRule(
                            customerType = customerType,
                            residentType = customerRuleItem.getResidentType().let { residentType ->
                                when (residentType) {
                                    "InState" -> ResidentType.InState
                                    "OutState" -> ResidentType.OutState
                                    "All" -> ResidentType.All
                                    else -> throw IllegalArgumentException("Invalid resident type: [${residentType}]")
                                }
                            },
                            age = customerRuleItem.getAge()?.let { age ->
                                AgeRange(
                                    minAge = age.getMinAge(),
                                    maxAge = age.getMaxAge()
                                )
                            },
                            purchaseLimitDetails = purchaseLimitDetails
                        )

                        limitRules.add(rule)
                    }

                    // Only the "oz-g" conversion type is accepted, and a missing conversion list
                    // stays null.
                    val unitConversions = serviceConfig.getUnitConversions()?.map {
                        when (it.getType()) {
                            "oz-g" -> PurchaseLimitUnitConversion(
                                ConversionUnit.OzToGram,
                                BigDecimalConverter.toDecimal(it.getConversionRate())
                            )
                            else -> throw IllegalArgumentException("Invalid UnitConversion type: [${it.getType()}]")
                        }
                    }

                    targetConfiguration = PurchaseLimitRuleSet(
                        serviceConfig.getCountry(),
                        serviceConfig.getState(),
                        serviceConfig.getTemplateVersion(),
                        products,
                        limitRules,
                        unitConversions
                    )

                } catch (ex: Exception) {
                    // The error is logged and not rethrown, so construction continues with the
                    // empty rule set.
                    ex.printStackTrace()
                    val msg = "Internal Error: Failed to map purchase limit configuration: ${ex.message}"
                    mapper.logger.error(msg)
                }
                // Written on both success and failure, so other instances read the same rule set.
                settings.purchaseLimitRuleSet = targetConfiguration
                targetConfiguration
            }

        (POSApplication.getInstance().appGraph as SalesServiceLocator?)!!.inject(this)
    }

    val engine: PurchaseLimitChecker
        get() {
            // The lateinit checks avoid an UninitializedPropertyAccessException when injection did
            // not set these fields.
            if (!this::eventAnalyser.isInitialized) {
                eventAnalyser = DefaultEventAnalyser()
            }
            if (!this::appUtilities.isInitialized) {
                appUtilities = DefaultAppUtilities()
            }

            val engine = purchaseLimitEngine
            // The line item and invoice are mapped only at first access. Later calls return the
            // stored checker without mapping them again.
            return if (engine == null)
                PurchaseLimitChecker(
                    purchaseRequest = SaleInvoiceMapper().mapLineItem(lineItem),
                    invoiceRequest = SaleInvoiceMapper().mapInvoice(invoice),
                    limitConfig = template,
                    eventAnalyser = eventAnalyser,
                    appUtilities = appUtilities,
                )
                    .also { purchaseLimitEngine = it }
            else
                engine
        }

    private val titleId : Int
        get() {
            // Compares the provider name case-insensitively with the localized provider names. A
            // name that matches none of them gets the generic traceability title.
            val title = engine.message
            return when (title.uppercase()) {
                StringUtils.getString(R.string.sales_metrc).uppercase() -> R.string.sale_metrc_is_unavilable
                StringUtils.getString(R.string.sales_biotrack).uppercase() -> R.string.sale_biotrack_is_unavilable
                StringUtils.getString(R.string.sales_leaf).uppercase() -> R.string.sale_leaf_is_unavilable
                else -> R.string.sale_traceability_is_unavilable
            }
        }

    /**
     * Returns true and records a message when three things hold: the prevent-sales setting is on,
     * the selected rule has any detail traced by Traceability, and the cart has a medical
     * customer.
     */
    private fun shouldBlockCurrentSaleWithoutIDValidationFromTraceability() : Boolean {
        // the setting is read once and then cached in the settings
        val settings = AppContext.settings
        // The stored setting is read from SettingsStore, with a default of false, only while the
        // settings object holds null. The value is then stored there for later calls.
        val shouldBlock = settings.preventSalesWithoutTraceabilityResponse
            ?: SettingsStore.getSettingOrDefault(
                SettingType.LOCATION,
                Setting.PreventSalesWithoutTraceabilityResponse,
                false
            ).also { settings.preventSalesWithoutTraceabilityResponse = it }

        if (shouldBlock) {
            // Null when no rule is selected, which the == true check below treats as not blocked.
            val isFailedToIDValidateFromTraceability = engine.selectRule()?.limitRule()?.purchaseLimitDetails?.any { it.trace?.source == TraceSource.Traceability }

            if (isFailedToIDValidateFromTraceability == true && isMedicalCustomerInCart()) {
                // The provider name is formatted into the message text.
                val exceedLimitMessage = StringUtils.getString(R.string.sale_you_cannot_sell_cannabis_products_without_a_valid_response).format(engine.message)

                setExceedLimitMessage(titleId, exceedLimitMessage)

                Analytics.getInstance().logEvent(AnalyticEvent(AnalyticEventName.TraceabilityResponsePreventedSale))

                return true
            }
        }

        return false
    }

    override fun getCategoryLimit(category: String?, customer: Customer?): BigDecimal {
        TODO("Not yet implemented")
    }

    /**
     * Returns an empty list when no rule applies, and otherwise one gauge per entry of the
     * selected rule.
     */
    @Throws(PurchaseLimitException::class)
    override fun getPurchaseLimitGauges(): List<PurchaseLimitGauge> {
        val engine = engine
        val rule = engine.selectRule() ?: return ArrayList()

        return rule.gauges().map { entry ->
            val purchased = entry.purchased
            val limit = entry.limit

            // ip100 is in hundredths of a percent. Purchased 3.5 against a limit of 7 gives 0.5 ×
            // 10000 = 5000, and equal amounts give 10000. A zero limit or an over-limit purchase
            // gets 10001, which also avoids dividing by zero.
            val ip100 = if (limit.isZero() || purchased > limit)
                10001 // more than 100%
            else
                (purchased.divide(limit, DecimalMode(28, RoundingMode.TOWARDS_ZERO, 7)) * IonBigDecimal.fromInt(10000)).toIntExact()

            // The description joins purchased amount, limit and unit with slashes.
            val description = "$purchased/$limit/${entry.unit}"
            PurchaseLimitGauge(ip100, description, entry.displayName ?: "")
        }
    }

    /**
     * Returns a period only when the selected rule has exactly one limit detail. With several
     * details or no rule, it returns an empty string.
     */
    override fun getTraceabilityPeriod(): String =
        engine.selectRule()?.let { rule ->
            if (rule.limitRule().purchaseLimitDetails.size == 1) {
                rule.limitRule().purchaseLimitDetails[0].period.toString()
            } else {
                ""
            }
        } ?: ""

    override fun getTraceabilityPeriodName(): String =
        engine.selectRule()?.let { rule ->
            if (rule.limitRule().purchaseLimitDetails.size == 1) {
                // Prefers the configured display name and falls back to the period's text.
                rule.limitRule().purchaseLimitDetails[0].periodDisplayName ?: rule.limitRule().purchaseLimitDetails[0].period.toString()
            } else {
                ""
            }
        } ?: ""

    override fun getTraceabilityProviderName(): String = engine.message

    /**
     * Looks at the first limit that is neither per transaction nor daily, and returns true only if
     * that limit is traced by Looping. Without a rule or such a limit, it returns false.
     */
    override fun isMonthlyLimitFromLoopingService(): Boolean {
        val rule = engine.selectRule() ?: return false
        // the first limit that is neither per transaction nor daily
        val detail = rule.limitRule().purchaseLimitDetails.firstOrNull {
            it.period != Frequency.Transaction.INSTANCE && it.period != Frequency.Daily.INSTANCE
        } ?: return false
        return detail.trace?.source == TraceSource.Looping
    }

    override suspend fun isValidForCheckout(): Boolean {
        return try {
            // Do not check if the invoice was flagged as over-limit
            if (invoice.isPurchaseLimitOverriden() || invoice is RefundSaleInvoice) {
                return true
            }

            // The checks are lambdas run in order by all, which stops at the first false. The
            // traceability check therefore runs only when the limit check passes, so it cannot
            // replace the limit message.
            listOf(

                // ensure the checkout is within limit
                {
                    with(engine) {
                        // Checkout expects a checker built without a line item; if one is present,
                        // a notice is printed but the check still runs.
                        if (purchaseRequest != null)
                            println("Internal error: This method should not be called with a not-null lineItem.")

                        // The check passes when the invoice skips limit checks or when no rule is
                        // selected.
                        val isPurchaseWithinLimit =
                            invoiceRequest.isLimitCheckSkipped ||
                            selectRule()?.isWithinLimit() ?: true

                        if (!isPurchaseWithinLimit) {
                            setExceedLimitMessage()
                            false
                        } else {
                            true
                        }
                    }
                },

                { !shouldBlockCurrentSaleWithoutIDValidationFromTraceability() }

            ).all { it() }

        } catch (ex: Exception) {
            // Any exception, including a PurchaseLimitException from the checker, becomes a
            // validation message with its text, and the checkout is refused.
            messages.add(
                ValidationMessage(
                    titleResourceId = R.string.sales_sorry_this_cant_be_sold,
                    message = ex.message
                )
            )
            false
        }
    }

    override suspend fun isValidForSale(): Boolean {
        return try {

            // Do not check if the line item was flagged as over-limit
            if (lineItem?.isPurchaseLimitOverriden() == true ||
                        invoice is RefundSaleInvoice) {
                return true
            }

            listOf(
                // ensure the sale is within limit
                {
                    // checkLimit evaluates the pending line item, and on failure the exceed-limit
                    // message is recorded for getErrorMessages.
                    if (!engine.checkLimit()) {
                        setExceedLimitMessage()
                        false
                    } else {
                        true
                    }
                },

                { !shouldBlockCurrentSaleWithoutIDValidationFromTraceability() }
            )
                .all { it() }
        } catch (ex: Exception) {
            // Failures are reported the same way as in isValidForCheckout, and the item is not
            // added.
            messages.add(
                ValidationMessage(
                    titleResourceId = R.string.sales_sorry_this_cant_be_sold,
                    message = ex.message
                )
            )
            false
        }
    }

    override fun shouldCheckLimitOnCategory(category: String?): Boolean {
        TODO("Not yet implemented")
    }

    /**
     * True when the selected rule has any daily limit detail. It is false when no rule is selected
     * or the rule has no details.
     */
    override fun shouldEnforceDailyLimit(): Boolean {
        val rule = engine.selectRule()
        if (rule != null) {
            val details = rule.limitRule().purchaseLimitDetails
            if (details.isNotEmpty()) {
                return details.any { it.period == Frequency.Daily.INSTANCE }
            }
        }
        return false
    }

    companion object {
        /**
         * The only configuration schema the mapping in init accepts.
         */
        const val schemaVersion = 1
    }
}

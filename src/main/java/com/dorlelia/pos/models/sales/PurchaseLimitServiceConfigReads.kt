package com.dorlelia.pos.models.sales

import com.dorlelia.pos.models.sales.purchaselimit.ServiceAge
import com.dorlelia.pos.models.sales.purchaselimit.ServiceGramLimit
import com.dorlelia.pos.models.sales.purchaselimit.ServicePurchaseLimit
import com.dorlelia.pos.models.sales.purchaselimit.ServicePurchaseLimitConfiguration
import com.dorlelia.pos.models.sales.purchaselimit.ServicePurchaseLimitDetail
import com.dorlelia.pos.models.sales.purchaselimit.ServicePurchaseLimitRule
import com.dorlelia.pos.models.sales.purchaselimit.ServicePurchaseLimitRuleDetail
import com.dorlelia.pos.models.sales.purchaselimit.ServicePurchaseLimitTrace
import com.dorlelia.pos.models.sales.purchaselimit.ServiceRetailMarijuanaProductType
import com.dorlelia.pos.models.sales.purchaselimit.ServiceUnitConversion
import unnamed.SaleInvoiceMapper

/*
 * The stored purchase-limit configuration read in getter form, as PurchaseLimitEngineRule maps it
 * (its fields are capitalised Kotlin properties, so their getters can't be called by name from Kotlin).
 */

internal fun ServicePurchaseLimitConfiguration.getSchemaVersion() = SchemaVersion
internal fun ServicePurchaseLimitConfiguration.getCountry() = Country
internal fun ServicePurchaseLimitConfiguration.getState() = State
internal fun ServicePurchaseLimitConfiguration.getTemplateVersion() = TemplateVersion
internal fun ServicePurchaseLimitConfiguration.getRMPTs() = RMPTs
internal fun ServicePurchaseLimitConfiguration.getRules() = Rules
internal fun ServicePurchaseLimitConfiguration.getUnitConversions() = UnitConversions

internal fun ServiceRetailMarijuanaProductType.getRMPT() = RMPT
internal fun ServiceRetailMarijuanaProductType.getDisplayName() = DisplayName
internal fun ServiceRetailMarijuanaProductType.getGroupDisplayName() = GroupDisplayName
internal fun ServiceRetailMarijuanaProductType.getUnit() = Unit
internal fun ServiceRetailMarijuanaProductType.getField() = Field
internal fun ServiceRetailMarijuanaProductType.getCustomerType() = CustomerType

internal fun ServicePurchaseLimitRule.getCustomerType() = CustomerType
internal fun ServicePurchaseLimitRule.getResidentType() = ResidentType
internal fun ServicePurchaseLimitRule.getAge() = Age
internal fun ServicePurchaseLimitRule.getLimitRules() = LimitRules

internal fun ServiceAge.getMinAge() = MinAge
internal fun ServiceAge.getMaxAge() = MaxAge

internal fun ServicePurchaseLimitRuleDetail.getPeriod() = Period
internal fun ServicePurchaseLimitRuleDetail.getPeriodDisplayName() = PeriodDisplayName
internal fun ServicePurchaseLimitRuleDetail.getPurchaseLimits() = PurchaseLimits
internal fun ServicePurchaseLimitRuleDetail.getPurchaseLimitType() = PurchaseLimitType
internal fun ServicePurchaseLimitRuleDetail.getDisplayGauges() = DisplayGauges
internal fun ServicePurchaseLimitRuleDetail.getTrace() = Trace

internal fun ServicePurchaseLimit.getRMPT() = RMPT
internal fun ServicePurchaseLimit.getLimit() = Limit

internal fun ServicePurchaseLimitDetail.getValue() = Value
internal fun ServicePurchaseLimitDetail.getGramLimit() = GramLimit

internal fun ServiceGramLimit.getOverride() = Override
internal fun ServiceGramLimit.getWhenNot() = WhenNot

internal fun ServicePurchaseLimitTrace.getProvider() = Provider
internal fun ServicePurchaseLimitTrace.getDisplayName() = DisplayName

internal fun ServiceUnitConversion.getType() = Type
internal fun ServiceUnitConversion.getConversionRate() = ConversionRate

/* SaleInvoiceMapper's parsers are Java statics; the rule calls them on its mapper instance. */

internal fun SaleInvoiceMapper.parseCustomerType(value: String) = SaleInvoiceMapper.parseCustomerType(value)
internal fun SaleInvoiceMapper.parsePurchaseLimitPeriod(value: String) = SaleInvoiceMapper.parsePurchaseLimitPeriod(value)
internal fun SaleInvoiceMapper.mapPurchaseLimit(value: com.dorlelia.pos.models.sales.purchaselimit.ServicePurchaseLimitType) =
    SaleInvoiceMapper.mapPurchaseLimit(value)
internal fun SaleInvoiceMapper.mapDisplayGauges(value: com.dorlelia.pos.models.sales.purchaselimit.ServicePurchaseLimitDisplayGauges?) =
    SaleInvoiceMapper.mapDisplayGauges(value)

/* The engine rule's call forms for values that are Kotlin properties or Java constructors. */

/** Whether the invoice was let past its purchase limit (SaleInvoice's flag, read in call form). */
internal fun SaleInvoice.isPurchaseLimitOverriden(): Boolean = isPurchaseLimitOverriden

/** A configured product type as the rule builds it: its group type is the spec's field. */
internal fun RetailProductTypeSpec(
    rmpt: String,
    displayName: String?,
    groupDisplayName: String?,
    unit: String,
    groupType: String,
    customerType: unnamed.CustomerType2,
) = unnamed.RetailProductTypeSpec(rmpt, displayName, groupDisplayName, unit, groupType, customerType)

/* PurchaseLimitChecker as the engine rule builds and reads it: by its Kotlin argument names. */

/**
 * The checker for one line item (null at checkout) of the mapped invoice, against the location's rule set,
 * with the injected event hook and utilities.
 */
internal fun PurchaseLimitChecker(
    purchaseRequest: unnamed.PurchaseLimitLineItem?,
    invoiceRequest: unnamed.PurchaseLimitCart,
    limitConfig: unnamed.PurchaseLimitRuleSet,
    eventAnalyser: unnamed.EventAnalyser,
    appUtilities: unnamed.AppUtilities,
): unnamed.PurchaseLimitChecker =
    unnamed.PurchaseLimitChecker(purchaseRequest, invoiceRequest, limitConfig, eventAnalyser, appUtilities)

/** The mapped invoice the checker checks (its limitConfig field). */
internal val unnamed.PurchaseLimitChecker.invoiceRequest: unnamed.PurchaseLimitCart get() = limitConfig

/** Whether the checker passes the invoice without selecting a rule: a refund invoice always passes. */
internal val unnamed.PurchaseLimitCart.isLimitCheckSkipped: Boolean get() = isRefundSaleInvoice

/**
 * A validation message by the Kotlin argument names the engine rule gives it: its title's string resource and
 * text (the text's type is a type parameter only so this stands beside the Java constructor of the same shape).
 */
internal fun <T : String?> ValidationMessage(titleResourceId: Int, message: T): ValidationMessage =
    ValidationMessage(titleResourceId, message as String?, false)

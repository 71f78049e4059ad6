package com.dorlelia.pos.models.sales;

import com.dorlelia.pos.exceptions.POSException;
import com.dorlelia.pos.models.customer.Customer;

import java.math.BigDecimal;
import java.util.List;

import unnamed.CannabisPurchaseAmounts;
import unnamed.DailyCannabisPurchaseAmounts;
import unnamed.MonthlyLimitValues;
import unnamed.SerializableAnnotation;

/**
 * A compliance rule set that decides which daily, category and monthly purchase limits apply and
 * how amounts convert to flower equivalency.
 */
public interface IPurchaseLimitRule {
    /**
     * Whether or not to enforce daily purchase limits
     */
    boolean shouldEnforceDailyLimit();

    /**
     * Traceability / Compliance name
     */
    String getTraceabilityProviderName();

    /**
     * Traceability period
     */
    String getTraceabilityPeriod();

    /**
     * Traceability period to display
     */
    String getTraceabilityPeriodName();

    /**
     * Flower equivalency of the given purchase amounts
     */
    BigDecimal getFlowerEquivalency(DailyCannabisPurchaseAmounts d) throws POSException;

    /**
     * Limit by category
     */
    BigDecimal getCategoryLimit(String category, Customer c);

    /**
     * Whether or not this service allows custom gram limits
     */
    boolean isCustomGramLimitAllowed();

    /**
     * Whether or not this rule, besides daily limit, checks limit by category
     */
    boolean shouldCheckLimitOnCategory(String category);

    /**
     * Monthly limit
     */
    @SerializableAnnotation
    boolean isMonthlyLimitFromLoopingService();
    /**
     * Turns purchase amounts reported by the looping service into monthly limit values. Mapping
     * failures are raised as POSException.
     */
    List<MonthlyLimitValues> mapMonthlyLimitFromLoopingService(List<CannabisPurchaseAmounts> data) throws POSException;

}

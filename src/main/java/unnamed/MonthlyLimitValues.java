package unnamed;

/**
 * One monthly purchase limit a compliance rule maps from the looping service's purchase amounts
 * (IPurchaseLimitRule.mapMonthlyLimitFromLoopingService; PurchasingLimitRuleBase calls the same values
 * MonthlyLimitItem). No rule in the tree maps any (the base gives an empty list), and nothing reads one.
 */
public final class MonthlyLimitValues {
}

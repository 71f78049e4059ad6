package unnamed

/**
 * The product a purchase-limit check is made for: the purchase-limit line item. PurchaseLimitChecker
 * hands its PurchaseLimitLineItem to the Category, Equivalency and Mix rules, whose constructors name
 * it Product, and those rules pass it on where PurchaseLimitKt.calculateTotal takes a
 * PurchaseLimitLineItem. Both names are this one class.
 */
typealias Product = PurchaseLimitLineItem

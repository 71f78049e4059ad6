package unnamed

/**
 * The utilities the purchase-limit rules are given (CategoryPurchaseLimitRule, PurchaseLimitChecker's
 * `dateSource`, PurchaseLimitEngineRule's injected field); the cart module binds its plain form
 * (CartModule.EmptyCartHandler). No caller reads a member of it.
 */
interface AppUtilities

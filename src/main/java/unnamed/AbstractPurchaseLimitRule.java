/*
 * Abstract base implementing PurchaseLimitRule that adds no members of its own.
 */
package unnamed;

public abstract class AbstractPurchaseLimitRule implements PurchaseLimitRule {
}

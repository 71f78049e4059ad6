package unnamed

/**
 * The key a product's customer pricing is looked up by (ProductFull.customerPricing): the id of the
 * customer's pricing group. Equal when the ids are equal.
 */
data class CandidateKey(@JvmField val pricingGroupId: Int)

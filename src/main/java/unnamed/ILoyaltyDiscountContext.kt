package unnamed

/** The cart module's name for the loyalty rewards source TryAddRewardToCurrentCartHandler takes. */
typealias ILoyaltyDiscountContext = LoyaltyRewardsSource

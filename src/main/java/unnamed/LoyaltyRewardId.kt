package unnamed

/**
 * A loyalty reward's id as the order mappers key their rewards (LegacyOrderMapper's maps and id
 * lists, the orders console's reward lookup): equal ids are one reward.
 */
data class LoyaltyRewardId(@JvmField val value: Int)

package unnamed

/** The employee who rang up a completed invoice (CompletedInvoice.createdBy): user id and name. */
data class Cashier(@JvmField val id: Int, @JvmField val name: String)

/** The loyalty points of a completed invoice's customer: the balance after the sale and the points it earned. */
data class LoyaltyPointsData(@JvmField val pointsBalance: Long, @JvmField val pointsEarned: Long)

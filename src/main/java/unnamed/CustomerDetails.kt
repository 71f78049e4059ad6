package unnamed

import kotlinx.datetime.LocalDate

/**
 * The customer's details are unnamed.CustomerProfile (one class, the 16-field details that
 * CartMappers builds); the readers that call them CustomerDetails read that class.
 */
typealias CustomerDetails = CustomerProfile

/** A customer's pricing group: its id and name. */
data class PricingGroup(@JvmField val id: Int, @JvmField val name: String)

/** A text with the date it runs to, such as a government id number and its expiry. */
data class DatedText(@JvmField val text: String, @JvmField val date: LocalDate?)

/** Whether the customer's address lies in the store's state (region) or outside it. */
sealed class StateFlag {
    object InState : StateFlag()
    object OutOfState : StateFlag()
}

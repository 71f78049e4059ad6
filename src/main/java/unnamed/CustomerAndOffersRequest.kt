/*
 * Carries a customer's name, optional email and phone, and marketing consent as a
 * Java-serializable value.
 */
package unnamed

import java.io.Serializable

data class CustomerAndOffersRequest(
    val firstName: String,
    val lastName: String,
    val email: String?,
    val phoneNumber: String?,
    val allowMarketing: Boolean,
) : Serializable

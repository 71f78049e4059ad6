package unnamed

import com.dorlelia.pos.gateways.crm.CustomerIntakeFailureType

/** Why a customer intake ended without queueing the customer, with the message to show. */
data class FailureDetails(@JvmField val type: CustomerIntakeFailureType, @JvmField val message: String)

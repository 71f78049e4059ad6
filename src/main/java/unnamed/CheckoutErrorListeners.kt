package unnamed

import com.dorlelia.pos.POSApplication
import com.dorlelia.pos.fragments.dialogs.MessageBoxCallback
import com.dorlelia.pos.fragments.dialogs.MessageBoxFragmentBase
import kotlin.uuid.toJavaUuid
import net.elrozo.domain.cart.commands.checkout.CheckoutValidationFailure

/**
 * The customer-required box of a new sale: its first button (attach customer) asks the customers
 * console to find a customer for the sale.
 */
class CustomerRequiredListener : MessageBoxCallback {
    override fun onMessageBoxClosed(closeValue: MessageBoxFragmentBase.MessageBoxClosedValue?, resultObject: Any?) {
        if (closeValue == MessageBoxFragmentBase.MessageBoxClosedValue.TRUE) {
            POSApplication.getInstance().getSessionState().post(FindCustomerForSaleRequestEvent())
        }
    }
}

/**
 * The invalid-id box of a checkout (expired medical id, invalid government id): its second button
 * (customer profile) opens the profile of the customer the failure names; a failure without a
 * customer opens nothing.
 */
class InvalidCustomerIdListener(private val failure: CheckoutValidationFailure) : MessageBoxCallback {
    override fun onMessageBoxClosed(closeValue: MessageBoxFragmentBase.MessageBoxClosedValue?, resultObject: Any?) {
        if (closeValue != MessageBoxFragmentBase.MessageBoxClosedValue.FALSE) return
        val customerId = when (failure) {
            is CustomerMedicalIdExpired -> failure.customerId
            is CustomerGovtIdInvalid -> failure.customerId
            else -> null
        } ?: return
        POSApplication.getInstance().getSessionState().post(
            NavigateToCustomerProfileEvent(customerId.toJavaUuid(), false)
        )
    }
}

package unnamed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.dorlelia.pos.models.payments.MappedPaymentMethod

/**
 * The payment selection screen's state (PaymentSelectionFragment; PaymentSelectionContent draws the
 * screen once all four are known): the invoice being paid (the screen shows its outstanding amount,
 * DispatchLambda2 kind 11), whether a payment may be picked (kind 12: only an explicit true), the
 * methods offered and whether the payment may be split.
 */
class PaymentSelectionViewModel : ViewModel() {
    @JvmField val amountState = MutableLiveData<Invoice2?>()

    @JvmField val primaryFlagState = MutableLiveData<Boolean?>()

    @JvmField val itemsState = MutableLiveData<List<MappedPaymentMethod>>()

    @JvmField val secondaryFlagState = MutableLiveData<Boolean>()

    /** Whether a payment may be picked (the cash button turns it off when no cash method resolves). */
    val submitEnabled: MutableLiveData<Boolean?> get() = primaryFlagState
}

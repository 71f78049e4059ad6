package unnamed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import java.math.BigDecimal

/**
 * The gift-card balance check's state (CheckGiftCardBalanceContentV2's view model, which the
 * screen's composables read as GiftCardBalanceState): the card number and PIN typed, whether the
 * card asks for a PIN, whether a check is running, the balance found, the error shown, and the
 * invoice and payment method being paid.
 */
class CheckGiftCardBalanceViewModel : ViewModel() {
    @JvmField val cardNumber = MutableLiveData<String?>()
    @JvmField val pin = MutableLiveData<String?>()
    @JvmField val pinRequired = MutableLiveData<Boolean?>()
    @JvmField val isLoading = MutableLiveData<Boolean?>()
    @JvmField val balance = MutableLiveData<BigDecimal?>()
    @JvmField val errorMessage = MutableLiveData<String?>()
    @JvmField val invoice = MutableLiveData<Invoice?>()
    @JvmField val paymentMethodName = MutableLiveData<String?>()
}

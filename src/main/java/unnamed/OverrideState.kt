package unnamed

import android.content.Context
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import com.dorlelia.pos.utilities.ISecurityUtility
import kotlin.uuid.toJavaUuid

/**
 * The save-cart-as-order screen's state (SaveCartAsOrderFragment, its binding
 * SaveCartAsOrderDialogBinding, the wizard's pages share it): the current cart, the order name,
 * the fulfilment chosen (in store, or delivery to one of the customer's addresses, or shipped to
 * the store), the print switch, whether a save runs, and whether the user may grant the sale
 * overrides the cart needs.
 */
class OverrideState(
    cartManager: CartManager,
    private val customerLookup: CustomerLookup,
    context: Context,
    securityUtility: ISecurityUtility,
) : ViewModel() {

    /** Whether the sale overrides the cart needs are granted or refused for the current user. */
    sealed class OverrideStatus {
        object Allowed : OverrideStatus()
        object Denied : OverrideStatus()
    }

    @JvmField val cartLiveData: LiveData<Cart> = cartManager.currentCart

    /** True while a save runs; the fragment lets one save run at a time. */
    @JvmField val saveInProgress = MutableLiveData(false)

    @JvmField val loading: LiveData<Boolean> = saveInProgress

    /** Whether the current user may grant sale overrides on this screen. */
    @JvmField val allowOverride: Boolean = securityUtility.hasPermission()

    /** The delivery address picked in the address list. */
    @JvmField val statusEvents = MutableLiveData<Address2>()

    /** The order's name (two-way bound). */
    @JvmField val nameText = MutableLiveData("")

    /** False: the order is picked up in store; true: it is delivered (two-way bound). */
    @JvmField val secondOptionSelected = MutableLiveData(false)

    /** Whether the saved order's receipt is printed (two-way bound). */
    @JvmField val switchChecked = MutableLiveData(false)

    @JvmField val firstOptionVisibility: Int = View.VISIBLE

    @JvmField val switchVisibility: LiveData<Int> = MutableLiveData(View.VISIBLE)

    /** The customer's name, or nothing while the cart has no customer. */
    @JvmField val subtitle: LiveData<String> = cartLiveData.map { cart ->
        cart.customer?.profile?.let { "${it.primaryName} ${it.familyName}".trim() } ?: ""
    }

    /** The order's name is typed only for a cart without a customer. */
    @JvmField val nameEditable: LiveData<Boolean> = cartLiveData.map { it.customer == null }

    @JvmField val nameVisibility: LiveData<Int> = nameEditable.map { if (it) View.VISIBLE else View.GONE }

    /** The attach-customer button shows while the cart has no customer. */
    @JvmField val attachButtonVisibility: LiveData<Int> = cartLiveData.map { if (it.customer == null) View.VISIBLE else View.GONE }

    /** The customer's addresses; none without a customer. */
    @JvmField val items: LiveData<List<Address2>> = cartLiveData.switchMap { cart ->
        val customerId = cart.customer?.profile?.id
        if (customerId != null) customerLookup.addressesOf(customerId.toJavaUuid()) else MutableLiveData(emptyList())
    }

    /** The address list shows only for delivery. */
    @JvmField val itemsVisibility: LiveData<Int> = secondOptionSelected.map { if (it) View.VISIBLE else View.GONE }

    /** Whether the cart needs sale overrides before it can be saved. */
    @JvmField val overrideActive: LiveData<Boolean> = cartLiveData.map { it.saleOverrideGrantsRequired.isNotEmpty() }

    /** The fulfilment chosen for delivery or ship-to-store; null while the order stays in store. */
    private val selectedFulfillment = MutableLiveData<InvoicePlaceholder?>(null)

    /** A save may start when none runs, the order has a name or a customer, and a delivery has its address. */
    @JvmField val saveEnabled: LiveData<Boolean> = MediatorLiveData<Boolean>().apply {
        val update = {
            val named = cartLiveData.value?.customer != null || !nameText.value.isNullOrBlank()
            val delivery = secondOptionSelected.value == true
            value = saveInProgress.value != true && named && (!delivery || selectedFulfillment.value != null)
        }
        addSource(saveInProgress) { update() }
        addSource(cartLiveData) { update() }
        addSource(nameText) { update() }
        addSource(secondOptionSelected) { update() }
        addSource(selectedFulfillment) { update() }
    }

    private fun orderReference(): String = nameText.value?.takeIf { it.isNotBlank() } ?: subtitle.value ?: ""

    /** The picked address becomes the order's delivery. */
    fun selectDeliveryAddress(address: Address2) {
        statusEvents.value = address
        selectedFulfillment.value = AddressedParty(orderReference(), address, null, null)
    }

    /** The order is shipped to the store and picked up there. */
    fun selectShipToStore(context: Context) {
        selectedFulfillment.value = PickupDetails(orderReference(), null, null)
    }

    /** The fulfilment to save the order with (in store unless another was chosen) and the print choice. */
    fun fulfilmentArgs(): Pair<InvoicePlaceholder, Boolean> =
        Pair(
            if (secondOptionSelected.value == true) selectedFulfillment.value ?: InStoreFilter(orderReference(), null, null)
            else InStoreFilter(orderReference(), null, null),
            switchChecked.value == true
        )
}

package com.dorlelia.pos.fragments.consoles.orders

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.liveData

import com.dorlelia.pos.utilities.settings.SettingType
import com.dorlelia.pos.utilities.settings.location.Setting

import kotlin.uuid.Uuid

import kotlinx.coroutines.withContext

import net.elrozo.orders.OrderRoute

import unnamed.AppContext
import unnamed.AppUtils
import unnamed.SettingsStore
import unnamed.ExecutorHolder2
import androidx.lifecycle.MutableLiveData
import com.dorlelia.pos.dataservices.mobileOrders.serviceModels.Order
import androidx.lifecycle.ViewModel as ViewModelBase

class OrdersConsoleFragmentViewModel(savedStateHandle: SavedStateHandle) : ViewModelBase() {
    // Orders
    val orders = MutableLiveData<OrderAndCustomer?>()
    /**
     * Reading this before it is assigned throws.
     */
    lateinit var orderUuid: Uuid

    // Order Route
    val orderRoute = savedStateHandle.getLiveData<OrderRoute>("ORDER_ROUTE", OrderRoute.OrderList)

    // Network
    val isNetworkConnected = savedStateHandle.getLiveData("IS_NETWORK_CONNECTED", true)

    // Company & Location Ids
    val locationId = AppContext.current().getCurrentLocation()?.Id ?: -1
    /**
     * Falls back to -1 when no company is held, and is read only once, when the view model is
     * built.
     */
    val companyId = AppContext.companyHolder?.company?.Id ?: -1

    /**
     * Starts true, so the screen begins in the loading state.
     */
    val isLoading = MutableLiveData(true)
    val isRefreshing = MutableLiveData(false)
    val errorMessage = MutableLiveData<String?>()

    // Order List refresh signaling
    val orderListRefreshSignal = savedStateHandle.getLiveData("ORDER_LIST_REFRESH_SIGNAL", 0)
    var pendingOrderIds = emptySet<Any?>()

    var orderList = listOf<Order?>()

    /**
     * The open order as the confirm-order result reads and writes it (ConfirmOrderResultHandler: its order, the cart it
     * is checked out with and whether its payments are enabled).
     */
    val state get() = orders

    /** The order the details route shows; null on the order list. */
    val orderId: Uuid?
        get() = (orderRoute.value as? OrderRoute.OrderDetails)?.orderId?.value

    /** The last barcode scanned on the console, until the order list consumes it (null for none). */
    val scannedBarcode = MutableLiveData<String?>(null)

    // State
    val scanToConfirmIsEnabled = liveData {
        // The setting is read on the primary executor once the LiveData first becomes active, then
        // emitted a single time.
        withContext(ExecutorHolder2.primaryExecutor) {
            emit(
                SettingsStore.getBoolean(
                    SettingType.LOCATION,
                    Setting.MUST_CONFIRM_ORDERS,
                    false
                )
            )
        }
    }

    val isInventoryHoldEnabled = liveData {
        withContext(ExecutorHolder2.primaryExecutor) {
            emit(AppContext.cashManagementApplicationService.isInventoryHoldEnabled)
        }
    }

    val isAppUpdateAvailable = liveData {
        withContext(ExecutorHolder2.primaryExecutor) {
            emit(AppUtils.isUpdateAvailable())
        }
    }

    /*
     * The company's order module flags. No setting, feature toggle or permission of these names
     * stands in the location or company settings, so they are read from the company's stored
     * settings by name, off until the company turns them on.
     */
    val isOrderEditingAllowed = liveData {
        withContext(ExecutorHolder2.primaryExecutor) {
            emit(SettingsStore.getBoolean(SettingType.COMPANY, "OrderEditing", false))
        }
    }

    val isFulfillmentEnabled = liveData {
        withContext(ExecutorHolder2.primaryExecutor) {
            emit(SettingsStore.getBoolean(SettingType.COMPANY, "OrderFulfillment", false))
        }
    }
}

package com.dorlelia.pos.fragments.consoles

import androidx.lifecycle.ViewModel
import com.dorlelia.pos.utilities.settings.device.DeviceSettings
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The Cova Labs console's view model (Hilt view model 3): the state of the experimental feature
 * switches the console shows, starting from the values the device settings hold. Its toggles
 * (setShowTotalThc, setAutoRefreshOrderListOnOnlineOrderNotification) save the setting and then
 * update this state.
 */
class CovaLabsViewModel : ViewModel() {
    /** Whether the product grid shows the total THC. */
    val showTotalThcEnabled = MutableStateFlow(DeviceSettings.instance.isShowTotalThcInGrid)

    /** Whether the order list refreshes itself when an online order notification arrives. */
    val autoRefreshOrderListEnabled =
        MutableStateFlow(DeviceSettings.instance.isAutoRefreshOrderListOnOnlineOrderNotification)
}

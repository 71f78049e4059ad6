/*
 * Applies an on/off choice for refreshing the order list on online-order notifications. In one
 * coroutine on the view model's scope, it writes the feature setting, updates the view model's
 * flag, records an analytics toggle event and sets a crash-report custom key.
 */
package com.dorlelia.pos.fragments.consoles

import androidx.lifecycle.viewModelScope
import com.dorlelia.pos.utilities.analytics.AnalyticEventName
import kotlinx.coroutines.launch
import unnamed.AnalyticEvent
import unnamed.Analytics
import com.google.firebase.crashlytics.FirebaseCrashlytics as CustomKeyReporter
import unnamed.FeatureSettings

fun CovaLabsViewModel.setAutoRefreshOrderListOnOnlineOrderNotification(enabled: Boolean) = viewModelScope.launch {
  FeatureSettings.instance.setAutoRefreshOrderListOnOnlineOrderNotification(enabled)
  autoRefreshOrderListEnabled.value = enabled
  Analytics.getInstance().trackEvent(
    AnalyticEvent(AnalyticEventName.CovaLabsFeatureToggled).apply {
      putString("FeatureName", "AutoRefreshOrderListOnOnlineOrderNotification")
      putBoolean("Enabled", enabled)
    }
  )
  // The key's value is the text "true" or "false".
  CustomKeyReporter.getInstance().setCustomKey("cova_labs_auto_refresh_order_list_on_online_order_notification", enabled.toString())
}

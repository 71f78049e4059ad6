/*
 * Runs the same toggle steps for showing total THC in the grid: feature setting, view model flag,
 * analytics event, then crash-report key, all in one coroutine.
 */
package com.dorlelia.pos.fragments.consoles

import androidx.lifecycle.viewModelScope
import com.dorlelia.pos.utilities.analytics.AnalyticEventName
import kotlinx.coroutines.launch
import unnamed.AnalyticEvent
import unnamed.Analytics
import com.google.firebase.crashlytics.FirebaseCrashlytics as CustomKeyReporter
import unnamed.FeatureSettings

/**
 * Returns the launched Job, so the steps run asynchronously and are cancelled if the view model
 * scope is cleared first.
 */
fun CovaLabsViewModel.setShowTotalThc(enabled: Boolean) = viewModelScope.launch {
  FeatureSettings.instance.setShowTotalThcInGrid(enabled)
  showTotalThcEnabled.value = enabled
  Analytics.getInstance().trackEvent(
    AnalyticEvent(AnalyticEventName.CovaLabsFeatureToggled).apply {
      putString("FeatureName", "ShowTotalThcInGrid")
      putBoolean("Enabled", enabled)
    }
  )
  CustomKeyReporter.getInstance().setCustomKey("cova_labs_show_total_thc_in_grid", enabled.toString())
}

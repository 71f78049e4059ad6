/*
 * Shows one Compose switch that turns new-online-order notifications on or off, plus a link to the
 * system notification settings. On open, onViewCreated reads the stored flag into
 * notificationEnabledState, which drives both the switch and the link. Turning the switch on first
 * checks the notification permission. If it is missing, the request goes through
 * requestPermissionLauncher, whose callback either enables the setting or stores it as off. Each
 * change is persisted on ApplicationScope, read back into the state, and followed by a
 * PushNotificationRegistrationWorker job tagged with the reason for the change.
 */
package com.dorlelia.pos.fragments.settings

import unnamed.ExecutorHolder2
import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Switch
import androidx.compose.material.SwitchDefaults
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope

import com.dorlelia.pos.R
import com.dorlelia.pos.firebase.messaging.PushNotificationRegistrationWorker
import com.dorlelia.pos.utilities.analytics.AnalyticEventName

import kotlinx.coroutines.launch

import net.elrozo.compose.R as ComposeR

import unnamed.AnalyticEvent as AnalyticsEvent
import unnamed.Analytics as AnalyticsTracker
import unnamed.AppContext as AppSettings
import kotlinx.coroutines.GlobalScope as ApplicationScope
import androidx.fragment.app.Fragment as BaseFragment
import androidx.activity.result.contract.ActivityResultContracts.RequestPermission as RequestPermissionContract

class SettingsContentNotification : BaseFragment() {
    /**
     * Starts false and is replaced with the stored value in onViewCreated, so the switch can show
     * off briefly before the real value arrives.
     */
    val notificationEnabledState = mutableStateOf(false)

    /**
     * Registered while the fragment is being constructed, as registerForActivityResult requires
     * before the fragment is created. A grant goes through applyNotificationSetting(true); a
     * denial skips that method, so no analytics event is sent for it.
     */
    val requestPermissionLauncher =
        registerForActivityResult(RequestPermissionContract()) { isGranted ->
            if (isGranted) {
                applyNotificationSetting(true)
            } else {
                // Permission denied: store the setting as off and report it
                val appContext = context?.applicationContext
                // The application context is taken before launching, so the job still has a
                // context to enqueue with if the fragment detaches meanwhile.
                ApplicationScope.launch(ExecutorHolder2.primaryExecutor) {
                    AppSettings.deviceSettings.setSubscribesToNewOnlineOrderNotification(false)
                    // Forces the switch back off, because it may have been drawn on while the
                    // permission prompt was open.
                    notificationEnabledState.value = false
                    appContext?.let { ctx ->
                        PushNotificationRegistrationWorker.enqueue(ctx, "notification_permission_denied")
                    }
                }
            }
        }

    var pendingEnabled: Boolean? = null

    @Composable
    fun renderContent() {
        val covaBlue = colorResource(R.color.cova_blue)
        val textSecondary = colorResource(ComposeR.color.text_secondary)
        val fontFamily = FontFamily(Font(ComposeR.font.opensanslight, FontWeight.Light))
        Column(modifier = Modifier.padding(start = 20.dp, top = 24.dp)) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text(
                    getString(R.string.settings_new_online_order),
                    color = textSecondary,
                    fontSize = 18.sp,
                    fontFamily = fontFamily
                )
                // The switch does not flip itself; it only shows notificationEnabledState. That
                // state changes after the background write finishes, or stays as it was while the
                // permission prompt is open.
                Switch(
                    checked = notificationEnabledState.value,
                    onCheckedChange = {
                        if (it) {
                            val permission = Manifest.permission.POST_NOTIFICATIONS
                            // Before API 33 (TIRAMISU) there is no runtime POST_NOTIFICATIONS
                            // permission, so the setting is applied directly. Both of the
                            // following branches send the request, and the result arrives in the
                            // launcher callback above.
                            if (
                                Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU ||
                                ContextCompat.checkSelfPermission(requireContext(), permission) == PackageManager.PERMISSION_GRANTED
                            ) {
                                applyNotificationSetting(true)
                            } else if (shouldShowRequestPermissionRationale(permission)) {
                                pendingEnabled = true
                                requestPermissionLauncher.launch(permission)
                            } else {
                                pendingEnabled = true
                                requestPermissionLauncher.launch(permission)
                            }
                        } else {
                            applyNotificationSetting(false)
                        }
                    },
                    modifier = Modifier.padding(start = 20.dp),
                    colors = SwitchDefaults.colors(
                        checkedThumbColor = covaBlue,
                        checkedTrackColor = covaBlue
                    )
                )
            }
            // Shown only while the setting is on. It opens this app's page in the system
            // notification settings, where the user can still block notifications.
            if (notificationEnabledState.value) {
                val context = LocalContext.current
                TextButton(
                    onClick = {
                        val intent = Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS).apply {
                            putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName)
                        }
                        context.startActivity(intent)
                    },
                    modifier = Modifier.padding(top = 4.dp)
                ) {
                    Text(
                        getString(R.string.settings_notification_permission_needed),
                        color = covaBlue,
                        fontSize = 12.sp,
                        fontFamily = fontFamily
                    )
                }
            }
        }
    }

    /**
     * The write runs on ApplicationScope so that it outlives this fragment. The analytics event is
     * sent right away on the caller's thread, without waiting for the write to finish. The event
     * is sent even when the context is null and no worker is enqueued.
     */
    fun applyNotificationSetting(enabled: Boolean) {
        val appContext = context?.applicationContext
        ApplicationScope.launch(ExecutorHolder2.primaryExecutor) {
            val deviceSettings = AppSettings.deviceSettings
            deviceSettings.setSubscribesToNewOnlineOrderNotification(enabled)
            // The state is read back from storage rather than set from the enabled argument, so
            // the UI shows whatever value was actually stored.
            notificationEnabledState.value = deviceSettings.isSubscribesToNewOnlineOrderNotification
            appContext?.let { ctx ->
                val action = if (enabled) "settings_toggle_on" else "settings_toggle_off"
                PushNotificationRegistrationWorker.enqueue(ctx, action)
            }
        }
        AnalyticsTracker.getInstance().trackEvent(AnalyticsEvent(AnalyticEventName.SettingsNotificationNewOnlineOrder).apply {
            addProperty("Enabled", enabled)
        })
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).apply {
            // The composition is disposed when the fragment's view lifecycle is destroyed, not
            // when the view is detached from its window.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                renderContent()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The launch runs on the view lifecycle scope, so it is cancelled if the view is destroyed
        // before the read completes. The read repeats each time the view is recreated, which picks
        // up any changes made elsewhere.
        viewLifecycleOwner.lifecycleScope.launch(ExecutorHolder2.primaryExecutor) {
            notificationEnabledState.value = AppSettings.deviceSettings.isSubscribesToNewOnlineOrderNotification
        }
    }
}

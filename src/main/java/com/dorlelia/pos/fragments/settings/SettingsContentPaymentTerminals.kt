package com.dorlelia.pos.fragments.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.lifecycleScope
import com.dorlelia.pos.R
import com.dorlelia.pos.applicationServices.PaymentServicesApplicationService
import com.dorlelia.pos.constants.enums.SettingsPanes
import com.dorlelia.pos.models.PaymentTerminal
import com.dorlelia.pos.salesv2.payments.CovaPayIntegrationType
import com.dorlelia.pos.utilities.ISecurityUtility
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.AppContext
import unnamed.PaymentServicesApi as IPaymentServicesApplicationService
import unnamed.IconBox
import unnamed.LoadingIndicator
import unnamed.LoadingSpinner
import unnamed.MessageDisplay
import unnamed.MiscUtils
import unnamed.PosAppTheme
import unnamed.PosTheme
import unnamed.SingleErrorDialog
import unnamed.getCovaPayIntegrationType

@AndroidEntryPoint
class SettingsContentPaymentTerminals : Hilt_SettingsContentPaymentTerminals() {

    val type = SettingsPanes.PaymentTerminal

    @Inject
    internal lateinit var paymentServicesAppService: IPaymentServicesApplicationService

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Permission is read once per view creation; a change takes effect only when the view is
        // recreated.
        val hasPermission = securityUtility.hasModulePermission(ISecurityUtility.SecurityModules.EDITDEVICE)
        return ComposeView(requireContext()).apply {
            // Ties the composition, and with it the remembered state and rememberCoroutineScope,
            // to the fragment's view lifecycle.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                PosAppTheme {
                    RootComposeView(hasPermission)
                }
            }
        }
    }

    @Composable
    private fun RootComposeView(hasPermission: Boolean) {
        var paymentTerminals by remember { mutableStateOf(emptyList<PaymentTerminal>()) }
        val scope = rememberCoroutineScope()
        var showLoadingTerminals by remember { mutableStateOf(true) }
        var showLoadingSpinner by remember { mutableStateOf(false) }

        fun getPaymentTerminals() {
            scope.launch(Dispatchers.IO) {
                try {
                    showLoadingTerminals = true
                    // A missing location or Id throws here and is shown through the catch below
                    // instead of loading terminals.
                    paymentTerminals = (paymentServicesAppService as PaymentServicesApplicationService).getPaymentTerminals(AppContext.getInstance().location?.Id!!)
                    // Runs only after a successful fetch, so a failed request never clears the
                    // saved terminal.
                    ensureSelectedPaymentTerminalIsValid(paymentTerminals)
                } catch (ex: Exception) {
                    withContext(Dispatchers.Main) {
                        MessageDisplay.displayException(ex, current)
                    }
                } finally {
                    // Clears the loading flag after both success and failure.
                    showLoadingTerminals = false
                }
            }
        }

        fun initiateDownload(paymentTerminal: PaymentTerminal) {
            showLoadingSpinner = true
            // Runs in the view lifecycle scope, so the request is cancelled when the fragment's
            // view is destroyed.
            viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
                try {
                    (paymentServicesAppService as PaymentServicesApplicationService).initiateTerminalUpdate(AppContext.tenantProvider.tenant.Id, AppContext.getInstance().location!!.Id!!.toInt(), paymentTerminal.terminalId)
                    // Dialogs go through childFragmentManager, so they are shown on the main
                    // thread.
                    withContext(Dispatchers.Main) {
                        val newInstance = SingleErrorDialog.newInstance(
                            getString(R.string.cova_pay_pax_A920_download),
                            getString(R.string.cova_pay_pax_A920_instructions),
                        )
                        MiscUtils.showDialogFragment(childFragmentManager, SingleErrorDialog::class.java, newInstance, childFragmentManager)
                    }
                } catch (ex: Exception) {
                    withContext(Dispatchers.Main) {
                        val newInstance = SingleErrorDialog.newInstance(
                            getString(R.string.all_error),
                            MessageDisplay.describeException(ex),
                        )
                        MiscUtils.showDialogFragment(childFragmentManager, SingleErrorDialog::class.java, newInstance, childFragmentManager)
                    }
                } finally {
                    // The spinner is hidden on the main thread whether the request succeeded or
                    // failed.
                    withContext(Dispatchers.Main) {
                        showLoadingSpinner = false
                    }
                }
            }
        }

        // The constant key runs the fetch once when this composable enters the composition, not on
        // every recomposition.
        LaunchedEffect(true) {
            getPaymentTerminals()
        }
        if (showLoadingSpinner) {
            LoadingSpinner()
        }

        Column(
            modifier = Modifier
                .padding(start = 16.dp, end = 16.dp)
                .fillMaxWidth()
        ) {
            Row(
                modifier = Modifier
                    .padding(top = 8.dp, bottom = 8.dp)
            ) {
                IconBox(R.string.settings_available_payment_terminals)
            }
            Row {
                // The list is still composed while loading, so the indicator appears above
                // whatever terminals are already held.
                if (showLoadingTerminals) {
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = 24.dp, bottom = 24.dp),
                        horizontalArrangement = Arrangement.Center
                    ) {
                        LoadingIndicator()
                    }
                }
                PaymentTerminalList(
                    paymentTerminals = paymentTerminals,
                    paymentTerminal = getPaymentTerminal(),
                    onSelectPaymentTerminal = ::setPaymentTerminal,
                    showDownloadTerminalOption = getCovaPayIntegrationType() == CovaPayIntegrationType.Datacap,
                    onDownloadPaymentTerminalClick = ::initiateDownload,
                    showPaymentTerminalEditListItem = hasPermission,
                )
            }

            Row(
                modifier = Modifier
                    .padding(top = 16.dp)
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.Center
            ) {
                Text(
                    text = stringResource(getFooterText()),
                    color = PosTheme.colors.textSecondary,
                    style = PosTheme.typography.caption,
                )
            }

        }
    }

    @Composable
    fun PaymentTerminalList(
        paymentTerminals: List<PaymentTerminal>,
        paymentTerminal: PaymentTerminal?,
        onSelectPaymentTerminal: (PaymentTerminal?) -> Unit,
        showDownloadTerminalOption: Boolean,
        onDownloadPaymentTerminalClick: (PaymentTerminal) -> Unit,
        showPaymentTerminalEditListItem: Boolean,
    ) {
        // remember has no key, so this holds the terminal saved at first composition; after that
        // it changes only through item clicks, which update both this state and the saved setting.
        var selectedPaymentTerminal by remember { mutableStateOf(paymentTerminal) }
        LazyColumn(
            modifier = Modifier
                .fillMaxWidth()
                .padding(PosTheme.spacing.medium)
                .background(PosTheme.colors.uiContainerStroke, RectangleShape)
        ) {
            items(paymentTerminals) { terminal ->
                NewPaymentTerminalItem(
                    paymentTerminal = terminal,
                    modifier = Modifier
                        .fillMaxWidth(),
                    isSelected = selectedPaymentTerminal == terminal,
                    onSelectPaymentTerminal = {
                        selectedPaymentTerminal = it
                        onSelectPaymentTerminal(it)
                    },
                    showDownloadTerminalOption = showDownloadTerminalOption,
                    onDownloadPaymentTerminalClick = onDownloadPaymentTerminalClick,
                    showPaymentTerminalEditListItem = showPaymentTerminalEditListItem

                )
            }
        }
    }

    // Clears the saved terminal when it is no longer among the terminals of this location.
    private fun ensureSelectedPaymentTerminalIsValid(paymentTerminals: List<PaymentTerminal>) {
        // An empty list clears the saved terminal even when none was set, so a location with no
        // terminals ends with no selection.
        if (paymentTerminals.isEmpty()) {
            setPaymentTerminal(null)
            return
        }
        val paymentTerminal = getPaymentTerminal()
        // The check uses PaymentTerminal equality, so a saved terminal counts as valid only if it
        // equals a fetched one.
        if (paymentTerminal != null && paymentTerminals.indexOf(paymentTerminal) == -1) {
            setPaymentTerminal(null)
        }
    }

    /**
     * Only one of the two saved terminals is kept: the slot for the current integration type gets
     * the value and the other slot is cleared, so switching types never leaves a stale terminal in
     * the unused slot.
     */
    private fun setPaymentTerminal(paymentTerminal: PaymentTerminal?) {
        when (getCovaPayIntegrationType()) {
            CovaPayIntegrationType.Unknown -> AppContext.deviceSettings.run {
                setPaymentTerminal(paymentTerminal)
                setCovaPayPaymentTerminal(null)
            }

            // Every integration type other than Unknown shares the CovaPay slot; a new enum value
            // has to be added to this branch and to the matching ones in getPaymentTerminal and
            // getFooterText.
            CovaPayIntegrationType.Adyen, CovaPayIntegrationType.Datacap, CovaPayIntegrationType.Breeo, CovaPayIntegrationType.TFI -> AppContext.deviceSettings.run {
                setCovaPayPaymentTerminal(paymentTerminal)
                setPaymentTerminal(null)
            }
        }
    }

    /**
     * Must read the same slot that setPaymentTerminal writes for each integration type, or the
     * list would show a selection that is not the saved one.
     */
    private fun getPaymentTerminal(): PaymentTerminal? {
        return when (getCovaPayIntegrationType()) {
            CovaPayIntegrationType.Unknown -> AppContext.deviceSettings.paymentTerminal
            CovaPayIntegrationType.Adyen, CovaPayIntegrationType.Datacap,
                CovaPayIntegrationType.Breeo, CovaPayIntegrationType.TFI -> AppContext.deviceSettings.covaPayPaymentTerminal
        }
    }

    /**
     * Footer text names where terminals are managed for the current integration type.
     */
    private fun getFooterText(): Int {
        return when (getCovaPayIntegrationType())  {
            CovaPayIntegrationType.Unknown -> R.string.settings_to_add_remove_or_modify_payment_terminals_for_this_location_go_to_hub_settings_payment_setup
            CovaPayIntegrationType.Adyen -> R.string.cova_pay_settings_to_add_remove_or_modify_payment_terminals_for_this_location_go_to_Adyen
            CovaPayIntegrationType.Datacap -> R.string.cova_pay_settings_to_add_remove_or_modify_payment_terminals_for_this_location_go_to_hub_settings_payment_setup
            CovaPayIntegrationType.Breeo -> R.string.cova_pay_settings_to_add_remove_or_modify_payment_terminals_for_this_location_go_to_Breeo
            CovaPayIntegrationType.TFI -> R.string.cova_pay_settings_to_add_remove_or_modify_payment_terminals_for_this_location_go_to_CashlessAtm
        }
    }
}

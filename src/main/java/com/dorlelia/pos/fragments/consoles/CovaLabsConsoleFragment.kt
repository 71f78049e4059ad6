/*
 * The console's view is a single ComposeView. LabsScreen collects the view model's two switch
 * flows as Compose state, so each saved toggle recomposes its switch. Each switch callback goes
 * through a companion function that forwards the new value to the view model. The same content
 * lambda serves onCreateView and CovaLabsContent.
 */
package com.dorlelia.pos.fragments.consoles

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Switch
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.fragment.app.viewModels
import com.dorlelia.pos.R
import com.dorlelia.pos.constants.enums.ConsoleType

/**
 * The Cova Labs console: the experimental feature switches (total THC in the product grid, the
 * order list refreshing itself on an online order notification), each saved to the device
 * settings through CovaLabsViewModel when toggled.
 */
class CovaLabsConsoleFragment : POSConsoleBase() {

    /**
     * viewModels() scopes it to this fragment, so the switch states survive recreation of the view
     * but not removal of the fragment.
     */
    val viewModel: CovaLabsViewModel by viewModels()

    /** The console's screen; also run with an explicit composer by CovaLabsContent. */
    val content: @Composable () -> Unit = { LabsScreen() }

    init {
        // Set in init, so the console type is known before any lifecycle callback runs.
        type = ConsoleType.COVA_LABS
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            // Disposes the composition when the view tree's lifecycle owner is destroyed, which
            // follows the fragment's view lifecycle rather than window detach.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            // Uses the same lambda that CovaLabsContent invokes, so both paths render one screen.
            setContent(content)
        }

    @Composable
    private fun LabsScreen() {
        // Starts from the flow's current value and recomposes when the view model changes it after
        // a toggle.
        val showTotalThc by viewModel.showTotalThcEnabled.collectAsState()
        val autoRefreshOrderList by viewModel.autoRefreshOrderListEnabled.collectAsState()
        Column(Modifier.padding(24.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
            Text(stringResource(R.string.nav_drawer_cova_labs), style = MaterialTheme.typography.h5)
            Text(stringResource(R.string.cova_labs_subtitle), style = MaterialTheme.typography.body1)
            // These row labels are fixed English text, while the title and subtitle come from
            // resources.
            FeatureRow("Show total THC in the product grid", showTotalThc) { setShowTotalThc(this@CovaLabsConsoleFragment, it) }
            FeatureRow("Refresh the order list when an online order arrives", autoRefreshOrderList) {
                setAutoRefreshOrderListOnOnlineOrderNotification(this@CovaLabsConsoleFragment, it)
            }
        }
    }

    @Composable
    private fun FeatureRow(label: String, checked: Boolean, onToggle: (Boolean) -> Unit) {
        Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            // weight(1f) gives the label the remaining width, so the switch sits at the row's end.
            Text(label, Modifier.weight(1f), style = MaterialTheme.typography.body1)
            Switch(checked = checked, onCheckedChange = onToggle)
        }
    }

    /**
     * Each function returns Unit typed as Any. CovaLabsContent casts the no-parameter composable
     * content to a composer-and-flags function, which is the form a composable lambda takes when
     * invoked directly.
     */
    companion object {
        /** Runs the console's screen with the given composer (the restart lambda's form). */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun CovaLabsContent(fragment: CovaLabsConsoleFragment, composer: Composer, changed: Int): Any {
            (fragment.content as Function2<Composer, Int, Unit>).invoke(composer, changed)
            return Unit
        }

        /** Saves the total-THC switch (the switch's toggle callback, action 0). */
        @JvmStatic
        fun setShowTotalThc(fragment: CovaLabsConsoleFragment, enabled: Boolean): Any {
            // Only forwards the switch's new value; the view model persists it and updates the
            // flow the screen collects.
            fragment.viewModel.setShowTotalThc(enabled)
            return Unit
        }

        /** Saves the auto-refresh switch (the switch's toggle callback, action 1). */
        @JvmStatic
        fun setAutoRefreshOrderListOnOnlineOrderNotification(fragment: CovaLabsConsoleFragment, enabled: Boolean): Any {
            // Same as the total-THC switch: forwards the value, and the collected flow then
            // redraws the switch.
            fragment.viewModel.setAutoRefreshOrderListOnOnlineOrderNotification(enabled)
            return Unit
        }
    }
}

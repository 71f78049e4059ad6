/*
 * Shows a list of settings panes beside a navigation host. onCreateView inflates the layout.
 * onViewCreated restores the chosen row, finds the host view by its binding tag, gives it an id
 * and reuses or places a SettingsNavHostFragment in it, then wires the list's adapter. A tapped
 * row navigates the host and moves the highlight. onSaveInstanceState keeps the chosen row, and
 * SettingsNavHostFragment builds the graph whose destination ids the rows use.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentContainerView
import androidx.navigation.createGraph
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorlelia.pos.R
import com.dorlelia.pos.fragments.BackgroundImageGallery
import com.dorlelia.pos.fragments.ReceiptImageGallery
import com.dorlelia.pos.fragments.loginfragments.SelectLocationListFragment
import com.dorlelia.pos.fragments.settings.SettingsContentBarcodeScanner
import com.dorlelia.pos.fragments.settings.SettingsContentBranding
import com.dorlelia.pos.fragments.settings.SettingsContentCashManagement
import com.dorlelia.pos.fragments.settings.SettingsContentCashManagementCashDrawers
import com.dorlelia.pos.fragments.settings.SettingsContentCategoryFilterTypeFragment
import com.dorlelia.pos.fragments.settings.SettingsContentGeneral
import com.dorlelia.pos.fragments.settings.SettingsContentGeneralScreenLockoutFragment
import com.dorlelia.pos.fragments.settings.SettingsContentNotification
import com.dorlelia.pos.fragments.settings.SettingsContentPaymentTerminals
import com.dorlelia.pos.fragments.settings.SettingsContentPrinters
import com.dorlelia.pos.fragments.settings.SettingsContentProductDisplayTypeFragment
import com.dorlelia.pos.fragments.settings.SettingsContentScale
import com.dorlelia.pos.fragments.settings.SettingsListItemData

/**
 * The settings console's content (SettingsConsoleFragment puts it in its middle holder): the list of
 * settings panes (SettingsPanes: general, printers, barcode scanner, scale, payment terminal, cash
 * management, branding, notifications) on one side and the chosen pane in a nav host beside it. A row navigates the
 * host to its pane; the panes' own actions (general's lockout, category filter, product display and
 * location lists, cash management's drawers, branding's image galleries) are in the same graph.
 */
class SettingsContentFragment : Fragment() {
    /**
     * Position in the pane list of the row shown as chosen. It starts at 0, the general row, which
     * is also the graph's start destination, so the list and the host agree on first display.
     */
    private var selectedIndex = 0

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflated through DataBindingUtil, so the layout's views carry their binding tags; only
        // the root is returned, and the views are looked up by tag in onViewCreated.
        val binding: SettingsConsoleContentFragmentBinding =
            DataBindingUtil.inflate(inflater, R.layout.settings_console_content_fragment, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // On first creation there is no saved state, so the chosen row falls back to 0.
        selectedIndex = savedInstanceState?.getInt(SELECTED_INDEX) ?: 0
        // The layout's views carry their binding slots' tags (slot 8 the pane list, slot 10 the pane host).
        val hostView = view.findViewWithTag<FragmentContainerView>("binding_10")
        // The host view needs this id before the transaction below, because replace places the
        // fragment by container id and findFragmentById looks it up by the same id.
        hostView.id = R.id.settings_nav_host
        // After recreation the child fragment manager has already restored the nav host, so it is
        // reused. Only on first creation is a new one placed, and commitNow attaches it at once so
        // it is in place before the adapter is wired. Making it the primary navigation fragment
        // lets it take back presses first.
        val navHost = childFragmentManager.findFragmentById(R.id.settings_nav_host) as? NavHostFragment
            ?: SettingsNavHostFragment().also {
                childFragmentManager.beginTransaction()
                    .replace(R.id.settings_nav_host, it)
                    .setPrimaryNavigationFragment(it)
                    .commitNow()
            }
        // The order here gives the positions the click handler and selectedIndex use, and each
        // row's navigationID must be a destination in SettingsNavHostFragment's graph, or navigate
        // throws.
        val items = arrayListOf(
            SettingsListItemData(getString(R.string.settings_pane_general), R.id.settingsContentGeneralFragment),
            SettingsListItemData(getString(R.string.settings_pane_printers), R.id.settingsContentPrintersFragment),
            SettingsListItemData(getString(R.string.settings_pane_barcode_scanner), R.id.settingsContentBarcodeScannerFragment),
            SettingsListItemData(getString(R.string.settings_pane_scale), R.id.settingsContentScaleFragment),
            SettingsListItemData(getString(R.string.settings_pane_payment_terminal), R.id.settingsContentPaymentTerminalsFragment),
            SettingsListItemData(getString(R.string.settings_pane_cash_management), R.id.settingsContentCashManagmentFragment),
            SettingsListItemData(getString(R.string.settings_pane_branding), R.id.settingsContentBrandingFragment),
            SettingsListItemData(getString(R.string.settings_pane_notifications), R.id.settingsContentNotificationFragment),
        )
        val list = view.findViewWithTag<RecyclerView>("binding_8")
        list.layoutManager = LinearLayoutManager(requireContext())
        // lateinit lets the click lambda refer to the adapter it is passed into; the lambda only
        // runs on a click, after the assignment below.
        lateinit var adapter: SettingsListAdapter
        // The chosen row is passed as a getter rather than a value, so the adapter sees each
        // change the click handler makes.
        adapter = SettingsListAdapter(items, navHost, { selectedIndex }) { position ->
            // A pending layout gives no position; the shown pane is not opened again.
            if (position != RecyclerView.NO_POSITION && position != selectedIndex) {
                // Example: tapping position 3 while 0 is shown navigates to the scale pane, sets
                // selectedIndex to 3 and rebinds rows 0 and 3, so the highlight moves from general
                // to scale.
                navHost.navController.navigate(items[position].navigationID)
                val previous = selectedIndex
                selectedIndex = position
                // Both the old and the new row are rebound, so the old one loses its highlight and
                // the new one gains it.
                adapter.notifyItemChanged(previous)
                adapter.notifyItemChanged(position)
            }
        }
        list.adapter = adapter
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Read back in onViewCreated, so the same row is shown as chosen after the fragment is
        // recreated.
        outState.putInt(SELECTED_INDEX, selectedIndex)
    }

    private companion object {
        const val SELECTED_INDEX = "selectedIndex"
    }
}

/** The settings panes' nav host, its graph built in code (the resource compiler takes no res/navigation graphs). */
class SettingsNavHostFragment : NavHostFragment() {
    /**
     * The graph is set after super.onCreate, which creates the navController this relies on.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The general pane is the start destination, matching row 0 of the list, the row chosen on
        // first display.
        navController.graph = navController.createGraph(startDestination = R.id.settingsContentGeneralFragment) {
            // These actions belong to the general destination, so the general pane can navigate by
            // them to its lockout, category filter, product display and location sub-panes.
            fragment<SettingsContentGeneral>(R.id.settingsContentGeneralFragment) {
                action(R.id.action_settingsContentGeneralFragment_to_settingsContentGeneralLockoutFragment) {
                    destinationId = R.id.settingsContentGeneralLockoutFragment
                }
                action(R.id.action_settingsContentGeneralFragment_to_settingsContentCategoryFilterTypeFragment) {
                    destinationId = R.id.settingsContentCategoryFilterTypeFragment
                }
                action(R.id.action_settingsContentGeneralFragment_to_settingsContentProductDisplayTypeFragment) {
                    destinationId = R.id.settingsContentProductDisplayTypeFragment
                }
                action(R.id.action_settingsContentGeneralFragment_to_selectLocationListFragment) {
                    destinationId = R.id.selectLocationListFragment
                }
            }
            // The sub-panes are top-level destinations of the same graph, so they show in the same
            // host as their parent pane.
            fragment<SettingsContentGeneralScreenLockoutFragment>(R.id.settingsContentGeneralLockoutFragment)
            fragment<SettingsContentCategoryFilterTypeFragment>(R.id.settingsContentCategoryFilterTypeFragment)
            fragment<SettingsContentProductDisplayTypeFragment>(R.id.settingsContentProductDisplayTypeFragment)
            fragment<SelectLocationListFragment>(R.id.selectLocationListFragment)
            fragment<SettingsContentPrinters>(R.id.settingsContentPrintersFragment)
            fragment<SettingsContentBarcodeScanner>(R.id.settingsContentBarcodeScannerFragment)
            fragment<SettingsContentScale>(R.id.settingsContentScaleFragment)
            fragment<SettingsContentPaymentTerminals>(R.id.settingsContentPaymentTerminalsFragment)
            // Cash management's single action leads to the cash drawers pane.
            fragment<SettingsContentCashManagement>(R.id.settingsContentCashManagmentFragment) {
                action(R.id.action_settingsContentCashManagmentFragment_to_settingsContentCashManagementCashDrawersFragment) {
                    destinationId = R.id.settingsContentCashManagementCashDrawersFragment
                }
            }
            fragment<SettingsContentCashManagementCashDrawers>(R.id.settingsContentCashManagementCashDrawersFragment)
            // Branding's two actions lead to the background and receipt image galleries.
            fragment<SettingsContentBranding>(R.id.settingsContentBrandingFragment) {
                action(R.id.action_settingsContentBrandingFragment_to_settingsContentBrandingBackgroundImageGalleryFragment) {
                    destinationId = R.id.settingsContentBrandingBackgroundImageGalleryFragment
                }
                action(R.id.action_settingsContentBrandingFragment_to_settingsContentBrandingReceiptImageGalleryFragment) {
                    destinationId = R.id.settingsContentBrandingReceiptImageGalleryFragment
                }
            }
            fragment<BackgroundImageGallery>(R.id.settingsContentBrandingBackgroundImageGalleryFragment)
            fragment<ReceiptImageGallery>(R.id.settingsContentBrandingReceiptImageGalleryFragment)
            fragment<SettingsContentNotification>(R.id.settingsContentNotificationFragment)
        }
    }
}

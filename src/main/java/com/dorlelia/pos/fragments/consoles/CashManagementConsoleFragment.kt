/*
 * Runs the cash management console, whose child fragment manager swaps a nav pane and a middle
 * content pane. When its view is created, it posts itself to the application's session state. If
 * no content was restored, it also attaches to the layout controller and shows the cash management
 * home content. Each launcher method runs on ExecutorHolder2's dispatcher and waits until the
 * fragment is started. It then either builds a StepByStepFlow around a model, adds ordered
 * nav/content steps and starts it, or shows a nav/content pair through showFragment, which posts
 * runShowFragment to the main thread. When the console is navigated to, the current middle content
 * is asked to refresh if it supports that.
 */
package com.dorlelia.pos.fragments.consoles

import kotlinx.coroutines.launch
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.lifecycle.whenStarted
import androidx.lifecycle.lifecycleScope
import com.dorlelia.pos.POSApplication
import com.dorlelia.pos.R
import com.dorlelia.pos.constants.enums.ConsoleType
import com.dorlelia.pos.fragments.POSFragmentBase
import com.dorlelia.pos.fragments.StepByStepFlow
import com.dorlelia.pos.fragments.content.cashManagement.CashCountFragment
import com.dorlelia.pos.fragments.content.cashManagement.CashCountFragmentWithNotes
import com.dorlelia.pos.fragments.content.cashManagement.CashManagementFragment
import com.dorlelia.pos.fragments.content.cashManagement.DrawerCashInCashContent
import com.dorlelia.pos.fragments.content.cashManagement.DrawerCashOutSummaryContent
import com.dorlelia.pos.fragments.content.cashManagement.DrawerContent
import com.dorlelia.pos.fragments.content.cashManagement.NonCashOutContent
import com.dorlelia.pos.fragments.content.cashManagement.SafeCloseSummaryContent
import com.dorlelia.pos.fragments.content.cashManagement.SafeContent
import com.dorlelia.pos.fragments.content.cashManagement.SafeOpenContent
import com.dorlelia.pos.fragments.nav.DefaultNavFragment
import com.dorlelia.pos.fragments.nav.cashManagement.DrawerAuditNav
import com.dorlelia.pos.fragments.nav.cashManagement.DrawerCashInNav
import com.dorlelia.pos.fragments.nav.cashManagement.DrawerCashOutNav
import com.dorlelia.pos.fragments.nav.cashManagement.DrawerCashOutSummaryNav
import com.dorlelia.pos.fragments.nav.cashManagement.DrawerNonCashOutNav
import com.dorlelia.pos.fragments.nav.cashManagement.SafeAuditNav
import com.dorlelia.pos.fragments.nav.cashManagement.SafeCashOutNav
import com.dorlelia.pos.fragments.nav.cashManagement.SafeCloseSummaryNav
import com.dorlelia.pos.fragments.nav.cashManagement.SafeNonCashOutNav
import com.dorlelia.pos.fragments.nav.cashManagement.SafeOpenNav
import com.dorlelia.pos.models.cashmanagement.Drawer
import com.dorlelia.pos.models.cashmanagement.DrawerCashInModel
import com.dorlelia.pos.models.cashmanagement.DrawerCashOutModel
import com.dorlelia.pos.models.cashmanagement.Safe
import com.dorlelia.pos.models.cashmanagement.SafeCloseModel
import com.dorlelia.pos.models.cashmanagement.SafeOpenModel
import unnamed.CashManagementLauncher
import unnamed.CheckoutSupportUtils
import unnamed.ConsoleHolder
import unnamed.ConsoleLayoutController
import unnamed.ExecutorHolder2
import unnamed.MiscUtils
import unnamed.Refreshable as NavigatedToRefreshable

/**
 * Implements CashManagementLauncher, so callers holding that interface can open drawer and safe
 * screens without knowing about fragments.
 */
class CashManagementConsoleFragment : POSConsoleBase(), CashManagementLauncher {

    init {
        // The console type is set at construction, before any lifecycle callback runs.
        type = ConsoleType.CASH_MANAGEMENT
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The cast assumes the application class is POSApplication and fails with
        // ClassCastException otherwise; the console is published wrapped in a ConsoleHolder.
        val applicationContext = requireContext().applicationContext
        (applicationContext as POSApplication).sessionState.post(ConsoleHolder(this))

        // Only set up the default content when none has been restored
        if (childFragmentManager.findFragmentById(R.id.middleContentHolder) == null) {
            (layoutController as ConsoleLayoutController).attachConsole(this)
            showContent()
        }
    }

    /**
     * The base handling and the refresh both run inside whenStarted, so they wait until the
     * fragment is at least STARTED; if the lifecycle is destroyed first, lifecycleScope cancels
     * the coroutine and neither runs.
     */
    override fun onNavigatedTo() {
        lifecycleScope.launch(ExecutorHolder2.dispatcher) {
            this@CashManagementConsoleFragment.whenStarted {
                super@CashManagementConsoleFragment.onNavigatedTo()
                val fragment = childFragmentManager.findFragmentById(R.id.middleContentHolder)
                // Only middle content implementing the imported Refreshable interface is
                // refreshed; any other fragment, or an empty pane (null), is left as is.
                if (fragment is NavigatedToRefreshable) {
                    fragment.refreshOnNavigatedTo()
                }
            }
        }
    }

    /**
     * The home content is not added to the back stack, so it stays as the base state that popping
     * a launched screen's entry returns to.
     */
    private fun showContent() {
        val fragment = CashManagementFragment()

        val fragmentManager = childFragmentManager
        val ft = MiscUtils.beginTransaction(fragmentManager, fragmentManager)
        ft.replace(R.id.middleContentHolder, fragment, MIDDLE_CONTENT_FRAGMENT)
        ft.commit()
    }

    /**
     * The model is attached before any step is added; callers then add steps in display order and
     * call startFlow.
     */
    internal fun initializeFlow(model: Any): StepByStepFlow<*> {
        val flow = StepByStepFlow<Any>()
        flow.setModel(model)
        return flow
    }

    /**
     * Posting to a main-looper Handler moves the transaction onto the main thread whatever
     * dispatcher the caller is on, and queues it rather than running it at once. The nav fragment
     * goes into runShowFragment's parameter named fragment and the content into endFragment.
     */
    internal fun showFragment(fragment: POSFragmentBase, navFragment: POSFragmentBase, screenName: String) {
        val handler = Handler(Looper.getMainLooper())
        handler.post { runShowFragment(this, navFragment, screenName, fragment) }
    }

    /**
     * An audit reuses DrawerCashOutModel but has only one step, a cash count with notes.
     */
    override fun launchDrawerAudit(drawer: Drawer) {
        lifecycleScope.launch(ExecutorHolder2.dispatcher) {
            this@CashManagementConsoleFragment.whenStarted {
                with(initializeFlow(DrawerCashOutModel(drawer))) {
                    addStep(DrawerAuditNav::class.java, CashCountFragmentWithNotes::class.java)
                    startFlow()
                }
            }
        }
    }

    override fun launchDrawerCashIn(drawer: Drawer) {
        lifecycleScope.launch(ExecutorHolder2.dispatcher) {
            this@CashManagementConsoleFragment.whenStarted {
                with(initializeFlow(DrawerCashInModel(drawer))) {
                    addStep(DrawerCashInNav::class.java, DrawerCashInCashContent::class.java)
                    startFlow()
                }
            }
        }
    }

    /**
     * Steps run in the order added: with isCashEnabled true there are three (cash count, non-cash,
     * summary); with false the count is skipped, leaving non-cash then summary.
     */
    override fun launchDrawerCashOut(drawer: Drawer, isCashEnabled: Boolean) {
        lifecycleScope.launch(ExecutorHolder2.dispatcher) {
            this@CashManagementConsoleFragment.whenStarted {
                with(initializeFlow(DrawerCashOutModel(drawer))) {
                    if (isCashEnabled) {
                        addStep(DrawerCashOutNav::class.java, CashCountFragment::class.java)
                    }
                    addStep(DrawerNonCashOutNav::class.java, NonCashOutContent::class.java)
                    addStep(DrawerCashOutSummaryNav::class.java, DrawerCashOutSummaryContent::class.java)
                    startFlow()
                }
            }
        }
    }

    override fun launchDrawerContent(drawer: Drawer) {
        lifecycleScope.launch(ExecutorHolder2.dispatcher) {
            this@CashManagementConsoleFragment.whenStarted {
                // The drawer's Name is the nav title, the subtitle is an empty string, and the tab
                // title is the cash management string resource.
                val title = drawer.Name
                val tabbingTitle = getString(R.string.nav_drawer_cash_management)
                val navFragment =
                    DefaultNavFragment.newInstance(title, "", tabbingTitle, true, true)

                val bundle = Bundle()
                // The drawer reaches DrawerContent as a Serializable argument under the key
                // "safeOrDrawer", which the content fragment must read with the same key.
                bundle.putSerializable("safeOrDrawer", drawer)
                val contentFragment = DrawerContent()
                contentFragment.arguments = bundle

                showFragment(contentFragment, navFragment, "cashmanagementdrawer_content")
            }
        }
    }

    /**
     * Each audit gets a fresh SafeCloseModel built with no arguments, so no state carries over
     * from an earlier safe flow.
     */
    override fun launchSafeAudit() {
        lifecycleScope.launch(ExecutorHolder2.dispatcher) {
            this@CashManagementConsoleFragment.whenStarted {
                with(initializeFlow(SafeCloseModel())) {
                    addStep(SafeAuditNav::class.java, CashCountFragmentWithNotes::class.java)
                    startFlow()
                }
            }
        }
    }

    /**
     * Mirrors launchDrawerCashOut for the safe: the cash count step appears only when
     * isCashEnabled is true, followed by the non-cash and close summary steps.
     */
    override fun launchSafeClose(isCashEnabled: Boolean) {
        lifecycleScope.launch(ExecutorHolder2.dispatcher) {
            this@CashManagementConsoleFragment.whenStarted {
                with(initializeFlow(SafeCloseModel())) {
                    if (isCashEnabled) {
                        addStep(SafeCashOutNav::class.java, CashCountFragment::class.java)
                    }
                    addStep(SafeNonCashOutNav::class.java, NonCashOutContent::class.java)
                    addStep(SafeCloseSummaryNav::class.java, SafeCloseSummaryContent::class.java)
                    startFlow()
                }
            }
        }
    }

    override fun launchSafeContent(safe: Safe) {
        lifecycleScope.launch(ExecutorHolder2.dispatcher) {
            this@CashManagementConsoleFragment.whenStarted {
                val title = safe.Name
                val tabbingTitle = getString(R.string.nav_drawer_cash_management)
                val navFragment =
                    DefaultNavFragment.newInstance(title, "", tabbingTitle, true, true)
                // Unlike the drawer screen, the safe is handed over through
                // SafeContent.newInstance rather than a bundle built here.
                val contentFragment = SafeContent.newInstance(safe)

                showFragment(contentFragment, navFragment, "cashmanagementsafe")
            }
        }
    }

    /**
     * Opening the safe is a single-step flow around a fresh SafeOpenModel.
     */
    override fun launchSafeOpen() {
        lifecycleScope.launch(ExecutorHolder2.dispatcher) {
            this@CashManagementConsoleFragment.whenStarted {
                with(initializeFlow(SafeOpenModel())) {
                    addStep(SafeOpenNav::class.java, SafeOpenContent::class.java)
                    startFlow()
                }
            }
        }
    }

    companion object {
        /**
         * Used alone as the tag of the home content, and as a suffix for launched screens, so a
         * lookup by this exact tag finds only the home content.
         */
        private const val MIDDLE_CONTENT_FRAGMENT = "MIDDLE_CONTENT_FRAGMENT"

        // Replaces the nav and content panes and adds the pair to the back stack
        internal fun runShowFragment(
            consoleFragment: CashManagementConsoleFragment,
            fragment: POSFragmentBase,
            screenName: String,
            endFragment: POSFragmentBase
        ) {
            val childFragmentManager = consoleFragment.childFragmentManager
            with(MiscUtils.beginTransaction(childFragmentManager, childFragmentManager)) {
                // Tags derive from screenName: "cashmanagementsafe" gives the nav tag
                // "cashmanagementsafe_nav" and the content tag
                // "cashmanagementsafeMIDDLE_CONTENT_FRAGMENT".
                replace(R.id.middleNavHolder, fragment, screenName + "_nav")
                replace(R.id.middleContentHolder, endFragment, screenName + MIDDLE_CONTENT_FRAGMENT)
                // Both replaces share one back stack entry named screenName, so a single back
                // press restores the previous nav and content together.
                addToBackStack(screenName)
                // commit is asynchronous, and it throws IllegalStateException if the fragment
                // manager has already saved its state.
                commit()
            }
        }
    }

}

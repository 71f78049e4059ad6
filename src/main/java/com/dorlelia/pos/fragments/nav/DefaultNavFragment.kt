/*
 * Shows a screen header with a title, an optional icon, an optional back button and a menu toggle
 * that also shows whether the connection is up. Settings arrive as an arguments Bundle built by
 * setArgs or the companion factories. onCreate reads them back, or reads saved state, and
 * onSaveInstanceState writes the same keys. onViewCreated finds the views and then setupUI applies
 * the settings to them, and onDestroyView drops the views again. Connection events from the event
 * bus and each onResume refresh the connected/interrupted indicator.
 */
package com.dorlelia.pos.fragments.nav

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.lifecycle.whenStarted
import androidx.lifecycle.lifecycleScope

import com.dorlelia.pos.POSApplication
import com.dorlelia.pos.R
import com.dorlelia.pos.fragments.POSFragmentBase
import com.dorlelia.pos.utilities.networking.ConnectionUtil

import kotlinx.coroutines.launch

import unnamed.AppUtils
import unnamed.ConnectionInterruptedEvent
import unnamed.ConnectionRestoredEvent
import com.squareup.otto.Subscribe
import unnamed.ExecutorHolder2
import unnamed.OpenNavDrawerRequestEvent as MenuToggleEvent
import unnamed.StringUtils

open class DefaultNavFragment : POSFragmentBase() {

    /*
     * UI components
     */
    var txtTitle: TextView? = null
    var txtIcon: TextView? = null
    var backArrow: TextView? = null
    var txtBack: TextView? = null
    var back: LinearLayout? = null
    var menuToggle: View? = null
    var menuConnected: View? = null
    var menuConnectionInterrupted: View? = null

    /*
     * Constructor parameters
     */
    var _title: String? = ""
    var _icon: String? = ""
    var _backText: String? = ""
    var _showMenu = true
    var _showBackIcon = true
    var _showBackButton = true

    /*
     * Own parameters
     */
    private var menuOpenable = true

    init {
        // Set in the initializer so the flag is in place before any lifecycle callback of the base
        // class reads it.
        listensToEventsWhenStopped = true
    }

    /**
     * Needs menuToggle to be found already, because of the non-null assertions, so it runs only
     * after onViewCreated has set it. The red circle is only ever made visible here and never
     * hidden again, so it stays shown until the view is recreated.
     */
    private fun initializeButtonForMenuToggle() {
        menuConnected = menuToggle!!.findViewById(R.id.menuConnected)
        menuConnectionInterrupted = menuToggle!!.findViewById(R.id.menuConnectionInterrupted)
        // Show the connected or interrupted indicator for the current connection state
        updateMenuToggle(ConnectionUtil.isInternetAvailable())
        if (AppUtils.isUpdateAvailable()) {
            menuToggle!!.findViewById<View>(R.id.circleRed).visibility = View.VISIBLE
        }
    }

    fun backPressed() {
        requireActivity().onBackPressed()
    }

    /**
     * Must run after the views are looked up in onViewCreated. The final setShowBackButton call
     * overrides the visibility set from the back text. For example, back text "Cancel" with
     * _showBackButton false still ends with the back view GONE.
     */
    private fun setupUI() {
        txtTitle?.text = _title

        if (txtIcon != null && !StringUtils.isBlank(_icon)) {
            txtIcon?.visibility = View.VISIBLE
            txtIcon?.text = _icon
        }

        if (menuToggle != null && _showMenu) {
            menuToggle?.setOnClickListener {
                // menuOpenable is read on each click, so setMenuOpenable takes effect without
                // rebinding the listener.
                if (menuOpenable) {
                    POSApplication.getInstance().sessionState.post(MenuToggleEvent())
                }
            }
        } else if (menuToggle != null) {
            menuToggle?.visibility = View.GONE
        }

        // When backArrow is null, the safe call in the else branch does nothing.
        if (_showBackIcon && backArrow != null) {
            backArrow?.visibility = View.VISIBLE
        } else {
            backArrow?.visibility = View.GONE
        }

        setShowBackButton(_showBackButton)
    }

    /**
     * INVISIBLE rather than GONE keeps both indicators' layout space, so switching between them
     * does not shift the toggle. Safe calls make this a no-op once onDestroyView has cleared the
     * views.
     */
    fun updateMenuToggle(isConnected: Boolean) {
        menuConnected?.visibility = if (isConnected) View.VISIBLE else View.INVISIBLE
        menuConnectionInterrupted?.visibility = if (isConnected) View.INVISIBLE else View.VISIBLE
    }

    @Subscribe
    open fun handleConnectionInterruptedEvent(event: ConnectionInterruptedEvent) {
        // whenStarted runs the update only while the fragment is at least started, so the views
        // are touched only in that state.
        lifecycleScope.launch(ExecutorHolder2.dispatcher) {
            this@DefaultNavFragment.whenStarted { updateMenuToggle(false) }
        }
    }

    @Subscribe
    open fun handleConnectionRestoredEvent(event: ConnectionRestoredEvent) {
        lifecycleScope.launch(ExecutorHolder2.dispatcher) {
            this@DefaultNavFragment.whenStarted { updateMenuToggle(true) }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Saved state wins over arguments. Both use the same keys, and a missing boolean key reads
        // as false, except the back button flag, which keeps its current value.
        val bundle = savedInstanceState ?: arguments
        bundle?.let {
            _title = it.getString(TITLE_ARG)
            _icon = it.getString(ICON_ARG)
            _backText = it.getString(BACKTEXT_ARG)
            // Arguments from setArgs never contain SHOWBACKBUTTON_ARG, so the default on the next
            // line keeps whatever setupNewInstance set. Saved state does contain the key and
            // restores it exactly.
            _showMenu = it.getBoolean(SHOWMENU_ARG)
            _showBackIcon = it.getBoolean(SHOWBACK_ARG)
            _showBackButton = it.getBoolean(SHOWBACKBUTTON_ARG, _showBackButton)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.default_nav, container, false)
    }

    override fun onDestroyView() {
        // Reset all view fields to null
        super.onDestroyView()
        txtTitle = null
        txtIcon = null
        txtBack = null
        backArrow = null
        back = null
        menuToggle = null
        menuConnected = null
        menuConnectionInterrupted = null
    }

    override fun onResume() {
        super.onResume()
        initializeButtonForMenuToggle()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Every key that onCreate reads is written here, including the back-button flag, so
        // recreation restores the full configuration.
        outState.putString(TITLE_ARG, _title)
        outState.putString(ICON_ARG, _icon)
        outState.putString(BACKTEXT_ARG, _backText)
        outState.putBoolean(SHOWMENU_ARG, _showMenu)
        outState.putBoolean(SHOWBACK_ARG, _showBackIcon)
        outState.putBoolean(SHOWBACKBUTTON_ARG, _showBackButton)
        super.onSaveInstanceState(outState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Lookup the UI
        menuToggle = view.findViewById(R.id.menuToggle)
        // Runs before the other views are looked up, since it only depends on menuToggle and its
        // children.
        initializeButtonForMenuToggle()

        txtTitle = view.findViewById(R.id.title)
        txtIcon = view.findViewById(R.id.icon)

        back = view.findViewById(R.id.back)
        txtBack = view.findViewById(R.id.backText)
        backArrow = view.findViewById(R.id.backArrow)

        // Show the back button only when there is back text
        if (txtBack != null && !StringUtils.isBlank(_backText)) {
            back?.visibility = View.VISIBLE
            txtBack?.text = _backText
            back?.setOnClickListener { backPressed() }
        }

        setupUI()
    }

    /**
     * Replaces any earlier arguments as a whole and leaves out the back-button flag. The framework
     * allows setting arguments only while the fragment's state is not yet saved.
     */
    fun setArgs(
        title: String?, icon: String?, backText: String?,
        showMenu: Boolean, showBack: Boolean
    ) {
        val args = Bundle()
        args.putString(TITLE_ARG, title)
        args.putString(ICON_ARG, icon)
        args.putString(BACKTEXT_ARG, backText)
        args.putBoolean(SHOWMENU_ARG, showMenu)
        args.putBoolean(SHOWBACK_ARG, showBack)
        arguments = args
    }

    fun setMenuOpenable(menuOpenable: Boolean) {
        this.menuOpenable = menuOpenable
    }

    /**
     * Stores the flag even when there is no view yet, so setupUI applies it later. Returns this so
     * calls can be chained.
     */
    fun setShowBackButton(show: Boolean): DefaultNavFragment {
        _showBackButton = show
        if (back != null) {
            if (show) {
                back?.visibility = View.VISIBLE
            } else {
                back?.visibility = View.GONE
            }
        }
        return this
    }

    fun setTitle(title: String?) {
        // Only valid between onViewCreated and onDestroyView; txtTitle is null outside that
        // window.
        txtTitle!!.text = title
    }

    companion object {
        private const val TITLE_ARG = "title"
        private const val ICON_ARG = "icon"
        private const val BACKTEXT_ARG = "backText"
        private const val SHOWMENU_ARG = "showMenu"
        private const val SHOWBACK_ARG = "showBack"
        private const val SHOWBACKBUTTON_ARG = "showBackButton"

        // Initialize a new instance of this fragment using the provided arguments.
        @JvmStatic
        fun newInstance(
            screenTitle: String?, icon: String?, backText: String?,
            showMenu: Boolean, showBack: Boolean
        ): DefaultNavFragment {
            val fragment = DefaultNavFragment()
            setupNewInstance(fragment, screenTitle, icon, backText, showMenu, showBack)
            return fragment
        }

        @JvmStatic
        fun setupNewInstance(
            fragment: DefaultNavFragment, screenTitle: String?, icon: String?, backText: String?,
            showMenu: Boolean, showBack: Boolean
        ) {
            fragment.setArgs(screenTitle, icon, backText, showMenu, showBack)
            // Blank back text forces the back button off even when showBack is true. For example,
            // newInstance("Orders", null, "", true, true) sets _showBackButton to false, so
            // setupUI leaves the back view GONE while the arrow is set visible.
            if (StringUtils.isBlank(backText)) {
                fragment._showBackButton = false
            }
        }
    }
}

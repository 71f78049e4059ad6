/*
 * Lets a device be activated by typing an activation key, or opens the manual device setup screen
 * for users allowed to do so. Dependencies come from the application graph in onAttach,
 * onCreateView builds the view binding by hand, and onViewCreated wires the buttons and the key
 * listener. Activation starts from the Activate button or an Enter press, disables the buttons and
 * runs activateDevice in a coroutine that provisions the device, records login data and refreshes
 * the cache. With a current user afterwards it opens the main activity; otherwise it shows an
 * error and re-enables the buttons.
 */
package com.dorlelia.pos.fragments.loginfragments

import android.content.Context
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import com.dorlelia.pos.POSApplication
import com.dorlelia.pos.R
import com.dorlelia.pos.cache.CacheUtilities
import com.dorlelia.pos.controllers.LoginController
import com.dorlelia.pos.controls.PlatformButton
import com.dorlelia.pos.controls.PlatformEditText
import com.dorlelia.pos.controls.PlatformTextView
import com.dorlelia.pos.exceptions.POSException
import com.dorlelia.pos.fragments.POSFragmentBase
import com.dorlelia.pos.utilities.ISecurityUtility
import unnamed.SalesServiceLocator as AppComponent
import unnamed.UserSession
import unnamed.ExecutorHolder2 as AppDispatchers
import unnamed.AuthNavigator
import androidx.viewbinding.ViewBindings
import unnamed.DevicePosService
import unnamed.ErrorEvent
import unnamed.ICacheUtilities
import unnamed.LoginActivationOneBinding
import unnamed.MessageDisplay
import unnamed.PasswordTextWatcher
import unnamed.PosViewUtils
import com.squareup.otto.Subscribe
import kotlinx.coroutines.launch

class LoginActivationOneFragment : POSFragmentBase()
{
    /**
     * Set only between onCreateView and onDestroyView; the binding getter throws a
     * NullPointerException outside that window, so every method that uses binding assumes the view
     * exists.
     */
    private var _binding : LoginActivationOneBinding? = null
    val binding: LoginActivationOneBinding get() = _binding!!

    lateinit var cacheUtilities: ICacheUtilities
    lateinit var loginController: LoginController
    lateinit var securityUtility: ISecurityUtility
    lateinit var deviceUtility: DevicePosService

    init {
        // Set in the initializer so the flag is already true when POSFragmentBase's lifecycle
        // callbacks run.
        listensToEventsWhenStarted = true
    }

    private suspend fun activateDevice() {
        var errorMessage = ""
        try
        {
            val deviceActivationKey = binding.keyActivationOne.text.toString()
            deviceUtility.provisionDevice(deviceActivationKey)

            loginController.setLoginData(true)

            (cacheUtilities as CacheUtilities).updateCacheItemsSuspending(false)
        }
        catch (ex : Exception)
        {
            errorMessage = MessageDisplay.describeException(ex)
        }

        // A non-empty message means one of the steps threw. Without an exception, success still
        // depends on a current user existing afterwards.
        if (errorMessage.isNotEmpty()) {
            MessageDisplay.displayErrorText(errorMessage, current, null)
            setActivating(false)
        }
        else if (UserSession.getInstance().getCurrentUser() != null) {
            try {
                AuthNavigator.launchMainActivity(activity)
            } catch (e: POSException) {
                MessageDisplay.displayErrorText(MessageDisplay.describeException(e), current, null)
                setActivating(false)
            }
        }
        else {
            // No exception was thrown but no user is logged in, so activation is reported as
            // failed.
            MessageDisplay.displayErrorText(getString(R.string.DeviceActivationFailed), current, null)
            setActivating(false)
        }
    }

    /**
     * Consumes the event only for an Enter press with a non-empty key. Returning false lets the
     * field handle other keys, and Enter on an empty field, normally.
     */
    private fun onKey(view: View, keyCode: Int, event: KeyEvent): Boolean
    {
        if (PosViewUtils.isEnterKey(event)) {
            val deviceActivationKey = binding.keyActivationOne.text
            if (deviceActivationKey != null && deviceActivationKey.isNotEmpty()) {
                startActivation()
                return true
            }
        }
        return false
    }

    private fun onLogoutClick(view: View)
    {
        AuthNavigator.logout(activity)
    }

    private fun onActivateClick(view: View)
    {
        startActivation()
    }

    private fun onSetupClick(view: View)
    {
        val manager = fragmentManager
        val transaction = manager!!.beginTransaction()
        // Swaps the setup fragment into the login container and pushes the transaction under the
        // same tag, so Back returns to this screen.
        transaction.replace(R.id.loginView, LoginActivationTwoSetupFragment(), "DeviceCreateView")
                .addToBackStack("DeviceCreateView")
                .commit()
    }

    /**
     * Toggles the spinner and the three buttons together; the key field stays enabled.
     */
    private fun setActivating(activating: Boolean)
    {
        binding.loadingAnimation.visibility = if (activating) View.VISIBLE else View.GONE

        binding.submitActivationOne.isEnabled = !activating
        binding.logoutActivationOne.isEnabled = !activating
        binding.createDevice.isEnabled = !activating
    }

    private fun startActivation()
    {
        // The coroutine is launched first and the buttons are disabled right after, so further
        // button clicks cannot start a second activation while this one is pending.
        lifecycleScope.launch(AppDispatchers.dispatcher) { activateDevice() }

        setActivating(true)
    }

    @Subscribe
    fun handle(error: ErrorEvent) {
        Toast.makeText(activity, error.exception.message, Toast.LENGTH_LONG).show()
    }

    override fun onAttach(context: Context)
    {
        super.onAttach(context)

        // Fetching the providers here means the lateinit fields are set before onCreateView and
        // onViewCreated use them.
        val graph = POSApplication.getInstance().getAppGraph() as AppComponent

        loginController = graph.loginControllerProvider.get()
        cacheUtilities = graph.cacheUtilitiesProvider.get()
        securityUtility = graph.securityUtilityProvider.get()
        deviceUtility = graph.deviceUtilityProvider.get()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View?
    {
        val view = inflater.inflate(R.layout.loginview_activationone, container, false)

        // Look up every required child view; the first one missing is reported
        var id = R.id.CreateDevice
        val createDevice = ViewBindings.findChildViewById<View>(view, id) as PlatformTextView?
        if (createDevice != null) {
            id = R.id.LoadingAnimation
            val loadingAnimation = ViewBindings.findChildViewById<View>(view, id) as ProgressBar?
            if (loadingAnimation != null) {
                id = R.id.ManualSetup
                val manualSetup = ViewBindings.findChildViewById<View>(view, id) as LinearLayout?
                if (manualSetup != null) {
                    id = R.id.keyActivationOne
                    val keyActivationOne = ViewBindings.findChildViewById<View>(view, id) as PlatformEditText?
                    if (keyActivationOne != null) {
                        id = R.id.logoutActivationOne
                        val logoutActivationOne = ViewBindings.findChildViewById<View>(view, id) as PlatformButton?
                        if (logoutActivationOne != null) {
                            id = R.id.submitActivationOne
                            val submitActivationOne = ViewBindings.findChildViewById<View>(view, id) as PlatformButton?
                            if (submitActivationOne != null) {
                                // The binding is built only when all six children are found, with
                                // the inflated root taken as its LinearLayout.
                                _binding = LoginActivationOneBinding(view as LinearLayout, createDevice, loadingAnimation, manualSetup, keyActivationOne, logoutActivationOne, submitActivationOne)
                                return binding.root
                            }
                        }
                    }
                }
            }
        }
        // id still holds the last ID looked up. For example, a missing LoadingAnimation leaves id
        // equal to R.id.LoadingAnimation, so its resource name appears in the message.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }

    override fun onDestroyView()
    {
        super.onDestroyView()

        // Cleared so the fragment does not hold the destroyed view hierarchy; binding must not be
        // read after this.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?)
    {
        super.onViewCreated(view, savedInstanceState)

        // The manual setup section is shown only to users with the ACTIVATEDEVICE module
        // permission.
        val user = securityUtility.hasModulePermission(ISecurityUtility.SecurityModules.ACTIVATEDEVICE)
        binding.manualSetup.visibility = if (user) View.VISIBLE else View.GONE

        binding.submitActivationOne.setOnClickListener { v -> onActivateClick(v) }
        binding.logoutActivationOne.setOnClickListener { v -> onLogoutClick(v) }
        binding.createDevice.setOnClickListener { v -> onSetupClick(v) }

        binding.keyActivationOne.addTextChangedListener(PasswordTextWatcher(this))
        binding.keyActivationOne.setOnKeyListener(::onKey)
    }
}

/*
 * Lets the user name this terminal and then activate it as a POS device. onCreateView pulls the
 * cache, security, device and login services from the application component, and onViewCreated
 * binds the views, wires the buttons and fills in the name of any existing device. Finish disables
 * all navigation and starts a coroutine. That coroutine creates the device, checks that device
 * settings now hold one, sets login data, refreshes the cache and opens the main activity. On
 * failure it shows an error and turns navigation back on, so the user can retry.
 */
package com.dorlelia.pos.fragments.loginfragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import com.dorlelia.pos.POSApplication
import com.dorlelia.pos.R
import com.dorlelia.pos.cache.CacheUtilities
import com.dorlelia.pos.exceptions.EntityNotFoundException
import com.dorlelia.pos.exceptions.POSException
import com.dorlelia.pos.fragments.POSFragmentBase
import com.dorlelia.pos.fragments.UserLoginView
import com.dorlelia.pos.utilities.ISecurityUtility
import com.dorlelia.pos.controllers.LoginController
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.AppContext
import unnamed.AuthNavigator
import unnamed.DevicePosService
import unnamed.SalesServiceLocator as AppComponent
import com.squareup.otto.Subscribe
import unnamed.ErrorEvent
import unnamed.ICacheUtilities
import unnamed.LoginNameTextWatcher
import unnamed.MessageDisplay

class LoginActivationTwoNameFragment : POSFragmentBase() {
    private var btnFinish: Button? = null
    private var btnPrev: Button? = null
    private var txtTerminalName: EditText? = null
    private var backButton: LinearLayout? = null
    private var loading: ProgressBar? = null

    lateinit var cacheUtilities: ICacheUtilities
    lateinit var securityUtility: ISecurityUtility
    lateinit var deviceUtility: DevicePosService
    var loginController: LoginController? = null

    init {
        listensToEventsWhenStarted = true
    }

    /**
     * Dependencies are resolved here, before the view exists, so securityUtility is ready when
     * onViewCreated reads it.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inject dependencies from the application component
        val component = app.appComponent() as AppComponent
        cacheUtilities = component.cacheUtilitiesProvider.get() as ICacheUtilities
        securityUtility = component.securityUtilityProvider.get() as ISecurityUtility
        deviceUtility = component.deviceUtilityProvider.get() as DevicePosService
        loginController = component.loginControllerProvider.get() as LoginController

        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.loginview_activationtwo_name, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // requireView() returns the view inflated in onCreateView, so these lookups only work from
        // this callback onward.
        btnFinish = requireView().findViewById<View>(R.id.btnFinish) as Button
        btnPrev = requireView().findViewById<View>(R.id.btnPrev) as Button
        txtTerminalName = requireView().findViewById<View>(R.id.txtTerminalName) as EditText
        backButton = requireView().findViewById<View>(R.id.backButton) as LinearLayout
        loading = requireView().findViewById<View>(R.id.LoadingAnimation) as ProgressBar

        // Both the Prev button and the back area pop the back stack, returning to the previous
        // activation step.
        btnPrev!!.setOnClickListener {
            requireFragmentManager().popBackStack()
        }

        btnFinish!!.setOnClickListener {
            // Navigation is disabled before the coroutine starts, so a second tap cannot start a
            // second activation while the first is still running.
            setNavEnabled(false)
            activateDevice()
        }

        txtTerminalName!!.addTextChangedListener(LoginNameTextWatcher(this))

        // The name is prefilled only when a device already exists; inside run, Name is that
        // device's property.
        AppContext.deviceSettings.posDevice?.run {
            txtTerminalName!!.setText(Name)
        }

        backButton!!.setOnClickListener {
            requireFragmentManager().popBackStack()
        }

        // Finish starts enabled only if the user has the ACTIVATEDEVICE permission and the field
        // holds text; with a prefilled name and the permission, it is enabled at once.
        btnFinish!!.isEnabled = securityUtility.hasModulePermission(ISecurityUtility.SecurityModules.ACTIVATEDEVICE) &&
                txtTerminalName!!.text.isNotEmpty()
    }

    /**
     * Otto bus handler that shows the message of any ErrorEvent as a long toast.
     */
    @Subscribe
    fun handle(event: ErrorEvent) {
        Toast.makeText(activity, event.exception.message, Toast.LENGTH_LONG).show()
    }

    private fun activateDevice() {
        lifecycleScope.launch(Dispatchers.Main) {
            try {
                // The predicate trims every leading and trailing character whose code is at most a
                // space, control characters included; for example, "  Till 1\t" becomes "Till 1".
                val deviceName = txtTerminalName!!.text.toString().trim { it <= ' ' }

                deviceUtility.createDeviceManually(deviceName)

                // A missing device after creation is turned into an exception, so the outer catch
                // shows the localized "not found" text.
                AppContext.deviceSettings.posDevice ?: throw EntityNotFoundException(POSApplication.getInstance().getString(R.string.sales_device_not_found))

                // Login data is set and the cache refreshed before navigation; an exception in
                // either skips the launch and goes to the outer catch.
                loginController?.setLoginData(true)
                (cacheUtilities as CacheUtilities).updateCacheItemsSuspending(false)

                // Only POSException from launching is caught here, and navigation is re-enabled
                // on this path.
                try {
                    // On the success path only the spinner is hidden; the inputs stay disabled
                    // while the main activity opens.
                    loading!!.visibility = View.INVISIBLE
                    AuthNavigator.launchMainActivity(activity)
                } catch (ex: POSException) {
                    MessageDisplay.displayErrorText(MessageDisplay.describeException(ex), current, null)
                    setNavEnabled(true)
                }
            } catch (ex: Exception) {
                // Falls back to a generic activation-failed string when the exception has a null
                // or empty message.
                val exceptionDescription = if (ex.message.isNullOrEmpty()) getString(R.string.DeviceActivationFailed) else ex.message
                MessageDisplay.displayErrorText(exceptionDescription, current, null)
                withContext(Dispatchers.Main) {
                    setNavEnabled(true)
                }
            }
        }
    }

    /**
     * Toggles all four inputs together, shows the spinner only while disabled and mirrors the
     * state into the host's CanGoBack; the cast expects the host activity to be a UserLoginView.
     */
    fun setNavEnabled(enabled: Boolean) {
        btnFinish!!.isEnabled = enabled
        btnPrev!!.isEnabled = enabled
        backButton!!.isEnabled = enabled
        txtTerminalName!!.isEnabled = enabled
        if (enabled) {
            loading!!.visibility = View.INVISIBLE
        } else {
            loading!!.visibility = View.VISIBLE
        }
        if (activity != null) {
            (activity as UserLoginView).CanGoBack = enabled
        }
    }

    /**
     * These accessors let other classes read or replace the view references; a replaced view is
     * what setNavEnabled and activateDevice then use.
     */
    fun getTxtTerminalName(): EditText? {
        return txtTerminalName
    }

    fun setTxtTerminalName(txtTerminalName: EditText?) {
        this.txtTerminalName = txtTerminalName
    }

    fun getBackButton(): LinearLayout? {
        return backButton
    }

    fun setBackButton(backButton: LinearLayout?) {
        this.backButton = backButton
    }

    fun getLoading(): ProgressBar? {
        return loading
    }

    fun setLoading(loading: ProgressBar?) {
        this.loading = loading
    }

    fun getBtnFinish(): Button? {
        return btnFinish
    }

    fun setBtnFinish(btnFinish: Button?) {
        this.btnFinish = btnFinish
    }

    fun getBtnPrev(): Button? {
        return btnPrev
    }

    fun setBtnPrev(btnPrev: Button?) {
        this.btnPrev = btnPrev
    }

}

/*
 * Drives a login screen. It checks device conditions each time the screen resumes, shows update
 * prompts from stored version data, and starts a login through a lazily resolved controller. The
 * controller's version-management response is then routed to the main screen, to device
 * activation, or to an update dialog. DoLogin puts the form into a busy state and hands
 * appVersionManagementCheck to the controller as its callback, while setError and resetLoginFlow
 * undo that state, so isLoggingIn, the progress bar and the login button's enabled flag change
 * together. Tapping the version label repeatedly opens an environment picker, whose choice is
 * saved before the app logs out and restarts.
 */
package com.dorlelia.pos.fragments.loginfragments

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Environment
import android.os.PowerManager
import android.os.StatFs
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.whenResumed
import com.dorlelia.pos.AppVersionManagementDataService.AppVersionManagementResponse
import com.dorlelia.pos.POSApplication
import com.dorlelia.pos.R
import com.dorlelia.pos.constants.enums.Environment as AppEnvironment
import com.dorlelia.pos.controllers.LoginController
import com.dorlelia.pos.exceptions.UserNotFoundException
import com.dorlelia.pos.fragments.POSFragmentBase
import com.dorlelia.pos.fragments.dialogs.AppInstallDialogFragment
import com.dorlelia.pos.fragments.dialogs.AppVersionDialogFragment
import com.dorlelia.pos.fragments.dialogs.MessageBoxCallback
import com.dorlelia.pos.fragments.dialogs.MessageBoxFragmentBase
import com.dorlelia.pos.models.VersionInformation
import com.dorlelia.pos.models.users.User
import com.dorlelia.pos.utilities.ISecurityUtility
import com.dorlelia.pos.utilities.analytics.AnalyticEventName
import com.dorlelia.pos.utilities.settings.SettingType
import com.dorlelia.pos.utilities.settings.device.DeviceSettings
import com.dorlelia.pos.utilities.settings.staticSettings.StaticSettings
import dagger.Lazy
import dagger.internal.DoubleCheck
import java.text.DecimalFormat
import java.util.Objects
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import unnamed.AnalyticEvent
import unnamed.Analytics
import unnamed.SalesServiceLocator as AppComponent
import unnamed.AppContext
import unnamed.AppUtils
import unnamed.AuthNavigator
import androidx.fragment.app.DialogFragment
import com.dorlelia.pos.events.LogoutEvent
import unnamed.MessageDisplay
import unnamed.PopupFragmentManager
import unnamed.PopupMode
import unnamed.PosViewUtils
import unnamed.ReleaseNotesDialogFragment
import unnamed.SettingsStore
import unnamed.StringUtils
import unnamed.UrlLauncher
import unnamed.UserSession
import unnamed.VersionMessageResolver

open class LoginFragmentBase : POSFragmentBase() {
  private lateinit var versionName: TextView
  /**
   * These lateinit views are not assigned in this class's onViewCreated, yet DoLogin, setError and
   * resetLoginFlow read them; reading one before it is assigned throws
   * UninitializedPropertyAccessException.
   */
  lateinit var username: TextView
  lateinit var password: android.widget.EditText
  lateinit var loginButton: TextView
  lateinit var errorText: TextView
  lateinit var progress: ProgressBar
  /**
   * Number of taps on the version label that opens the environment switcher; onEnvironmentTapped
   * starts announcing the remaining taps from the fifth tap onward.
   */
  val _COUNT = 10
  /**
   * Assigned in onCreate and null before then, so DoLogin's !! throws if it is called earlier.
   */
  var _loginController: Lazy<LoginController>? = null
  var _securityUtility: Lazy<ISecurityUtility>? = null
  private lateinit var passwordResetLink: TextView
  private var passwordErrorTextView: TextView? = null
  protected var loginUser: User? = null
  private var spinnerErrorLayout: View? = null
  lateinit var imageAvatarUser: ImageView
  private var userAvatarLayout: LinearLayout? = null
  private var checkEnvironmentLayout: LinearLayout? = null
  private var powerSaveModeLayout: LinearLayout? = null
  private var freeDiskLayout: LinearLayout? = null
  lateinit var powerSaveModeLink: TextView
  lateinit var freeDiskLink: TextView
  /**
   * Set true by DoLogin and set back to false only by resetLoginFlow, which runs from setError or
   * showPasswordRestUI.
   */
  var isLoggingIn = false
  /**
   * Taps on the version label since the switcher last opened; it resets to 0 on reaching _COUNT
   * and is not saved if the fragment is recreated.
   */
  var envctr = 0

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    val component = app.appComponent() as AppComponent
    val loginControllerProvider = component.loginControllerProvider
    // Reuse the provider when it is already lazy, otherwise wrap it
    _loginController = if (loginControllerProvider is Lazy<*>) {
      loginControllerProvider as Lazy<LoginController>
    } else {
      // DoubleCheck.lazy memoizes the provider, so every get() after the first returns the same
      // LoginController; requireNonNull throws here if the component supplies no provider.
      DoubleCheck.lazy(Objects.requireNonNull(loginControllerProvider))
    }
    val securityUtilityProvider = component.securityUtilityProvider
    // Same wrapping as for the login controller, so repeated get() calls share one
    // ISecurityUtility.
    _securityUtility = if (securityUtilityProvider is Lazy<*>) {
      securityUtilityProvider as Lazy<ISecurityUtility>
    } else {
      DoubleCheck.lazy(Objects.requireNonNull(securityUtilityProvider))
    }
  }

  override fun onResume() {
    super.onResume()
    // whenResumed runs the check only while the fragment is at least RESUMED, so coming back from
    // the battery-saver or app-settings screens opened below re-evaluates the warning.
    lifecycleScope.launch(Dispatchers.Main) {
      whenResumed {
        checkEnvironment()
      }
    }
  }

  suspend fun DoLogin() {
    // Busy state: this blocks a second press of the login button and clears the previous error
    // until setError or showPasswordRestUI calls resetLoginFlow.
    isLoggingIn = true
    loginButton.isEnabled = false
    errorText.visibility = View.GONE
    progress.visibility = View.VISIBLE
    hideResetPasswordUI()
    PosViewUtils.hideKeyboard(requireActivity(), password)
    // The username is trimmed of leading and trailing characters up to the space character
    // (whitespace and control characters), and the password is passed as typed;
    // appVersionManagementCheck is the completion callback taking fragment, user and response.
    _loginController!!.get()
        .startLogin(
            username.text.toString().trim { it <= ' ' },
            password.text.toString(),
            loginUser,
            this::appVersionManagementCheck
        )
  }

  override fun onViewCreated(
    view: View,
    savedInstanceState: Bundle?
  ) {
    super.onViewCreated(view, savedInstanceState)
    requireView().setBackgroundColor(resources.getColor(android.R.color.transparent))
    passwordResetLink = view.findViewById(R.id.password_reset_link_textView)
    passwordErrorTextView = view.findViewById(R.id.temp_password_errorTextView)
    versionName = view.findViewById(R.id.versionName)
    // Shows the build string followed by the current environment's suffix; the same label is the
    // tap target for the environment switcher.
    versionName.text = "v 2.13.3.36666 ${AppContext.staticSettings.environment.suffix}"
    spinnerErrorLayout = view.findViewById(R.id.spinner_border_layout)
    versionName.setOnClickListener(
        object : android.view.View.OnClickListener {
          override fun onClick(v: View) {
            onEnvironmentTapped(v)
          }
        }
    )
    passwordResetLink.setOnClickListener(
        object : android.view.View.OnClickListener {
          override fun onClick(v: View) {
            openPasswordResetLink()
          }
        }
    )
    // Runs before the environment layouts below are looked up; it only needs requireView for the
    // update banner views.
    handleVersionInformation(this)
    userAvatarLayout = view.findViewById(R.id.userAvatarLayout)
    checkEnvironmentLayout = view.findViewById(R.id.checkEnvironmentLayout)
    powerSaveModeLayout = view.findViewById(R.id.powerSaveModeLayout)
    freeDiskLayout = view.findViewById(R.id.freeDiskLayout)
    powerSaveModeLink = view.findViewById(R.id.powerSaveModeLink)
    freeDiskLink = view.findViewById(R.id.freeDiskLink)
    // Opens the system battery-saver settings; when the user returns, onResume runs
    // checkEnvironment again.
    powerSaveModeLink.setOnClickListener(
        object : android.view.View.OnClickListener {
          override fun onClick(vt: View?) {
            var intent = Intent()
            intent.action = android.provider.Settings.ACTION_BATTERY_SAVER_SETTINGS
            requireActivity().startActivity(intent)
          }
        }
    )
    // Opens the system application-management settings so storage can be freed; the check is rerun
    // on resume.
    freeDiskLink.setOnClickListener(
        object : android.view.View.OnClickListener {
          override fun onClick(vt: View?) {
            var intent = Intent()
            intent.action = android.provider.Settings.ACTION_MANAGE_APPLICATIONS_SETTINGS
            requireActivity().startActivity(intent)
          }
        }
    )
  }

  /**
   * Acts only when an update is available. A required update shows a blocking install dialog and
   * returns, and an optional one reveals the banner if this layout contains it. The fragment
   * argument is what UrlLauncher later receives and must be non-null by click time.
   */
  fun handleVersionInformation(fragment: POSFragmentBase?) {
    if (AppUtils.isUpdateAvailable()) {
      val versionInformation: VersionInformation? = DeviceSettings.InstanceHolder.INSTANCE.getLatestAppVersion()
      if (AppUtils.isUpdateRequired()) {
        VersionMessageResolver()
        // A required update assumes stored version information exists; a null value throws here.
        var minimumVersion = versionInformation!!.MinimumVersion
        var message = minimumVersion?.DisplayMessage ?: ""
        // A null or blank server message falls back to the generic out-of-date string.
        if (message.isBlank()) {
          message = getString(R.string.auth_the_version_you_are_using_is_out_of_date_and_must_be_updated)
        }
        val arguments = MessageBoxFragmentBase.buildArguments(
            R.string.auth_update_required,
            R.string.auth_update,
            -1,
            true,
            -1,
            message
        )
        val dialog = AppInstallDialogFragment()
        dialog.arguments = arguments
        dialog.versionInfo = versionInformation
        // Not cancelable, so the dialog closes only through its button; openUpdateApkIfConfirmed
        // opens the APK link only for TRUE.
        dialog.isCancelable = false
        dialog.listener = object : MessageBoxCallback {
          override fun onMessageBoxClosed(
            value: MessageBoxFragmentBase.MessageBoxClosedValue,
            o: Any?
          ) {
            openUpdateApkIfConfirmed(
                fragment,
                versionInformation,
                value
            )
          }
        }
        dialog.showInParent(this)
        return
      } else {
        // view is null when the fragment has no view yet or it has been destroyed; in that case no
        // banner is shown.
        if (view != null) {
          val updateTextLayout: View? =
              requireView().findViewById(R.id.updateAvailableLayout)
          if (updateTextLayout != null) {
            updateTextLayout.visibility = View.VISIBLE
            val updateNow: View = requireView().findViewById(R.id.updateNowTextView)
            updateNow.setOnClickListener(
                object : android.view.View.OnClickListener {
                  override fun onClick(v: View) {
                    // versionInformation!! throws at click time if no stored version was found.
                    openUpdateApk(fragment, versionInformation!!)
                  }
                }
            )
            // Read more is shown only when release notes exist and are not blank.
            if (versionInformation != null && !StringUtils.isBlank(versionInformation.ReleaseNotes)) {
              val readMore: View = requireView().findViewById(R.id.readMoreTextView)
              readMore.visibility = View.VISIBLE
              readMore.setOnClickListener(
                  object : android.view.View.OnClickListener {
                    override fun onClick(v: View) {
                      showReleaseNotes(versionInformation)
                    }
                  }
              )
            }
          }
        }
      }
    }
  }

  /**
   * Login completion callback. An absent or empty action list means no version decision, so login
   * continues directly. Otherwise only the first action and its first option decide between a
   * notice, an optional update or a mandatory update.
   */
  fun appVersionManagementCheck(
    fragment: POSFragmentBase?,
    user: User?,
    response: AppVersionManagementResponse?
  ) {
    if (response == null || response.actions
            .isEmpty()
    ) {
      // For an activated device this block returns; otherwise it does not, and control reaches the
      // when below with a null action, which matches no branch.
      if (AppContext.activation.getActivatedDevice() != null) {
        UserSession.getInstance().setCurrentUser(user)
        AuthNavigator.launchMainActivity(getActivity())
        return
      } else if (fragmentManager != null) {
        AuthNavigator.showActivationView(fragmentManager)
      } else {
        setError(POSApplication.getInstance().getString(R.string.auth_login_failed))
      }
    }
    // Only the first action's message and its first option's type and hyperlink are read; for
    // example, actions [{message m, options [{type OptOut}, {type Action}]}] is handled as OptOut
    // with message m.
    var action = response?.actions?.firstOrNull()?.options?.firstOrNull()?.type
    var message = response?.actions?.firstOrNull()?.message
    var url =
      response?.actions?.firstOrNull()?.options?.firstOrNull()?.behaviour?.hyperlink
    when (action) {
      "NoAction" -> if (message != null) {
        val dlg =
          MessageBoxFragmentBase.Factory.newInstance(
              R.string.login_notice,
              R.string.all_ok,
              -1,
              false,
              -1,
              message
          )
        dlg.isCancelable = true
        dlg.listener = object : MessageBoxCallback {
          override fun onMessageBoxClosed(
            value: MessageBoxFragmentBase.MessageBoxClosedValue,
            o: Any?
          ) {
            continueLoginAfterVersionCheck(
                user,
                value
            )
          }
        }
        dlg.showInParent(this)
        return
      } else if (AppContext.activation.getActivatedDevice() != null) {
        UserSession.getInstance().setCurrentUser(user)
        AuthNavigator.launchMainActivity(getActivity())
        return
      } else if (fragmentManager != null) {
        AuthNavigator.showActivationView(fragmentManager)
      } else {
        setError(POSApplication.getInstance().getString(R.string.auth_login_failed))
      }

      "OptOut" -> {
        // OptOut offers an update but lets login continue, so this dialog is cancelable and has a
        // continue button.
        if (message == null) {
          message = getString(R.string.login_an_update_is_available)
        }
        val arguments = MessageBoxFragmentBase.buildArguments(
            R.string.login_update_available,
            R.string.auth_update,
            R.string.login_continue,
            true,
            -1,
            message
        )
        val dialog = AppVersionDialogFragment()
        dialog.arguments = arguments
        dialog.versionInfo = response
        dialog.isCancelable = true
        dialog.listener = object : MessageBoxCallback {
          override fun onMessageBoxClosed(
            value: MessageBoxFragmentBase.MessageBoxClosedValue,
            o: Any?
          ) {
            // FALSE or CANCEL proceeds with login. Any other close value opens the option's
            // hyperlink, or a fixed support page when the option had none, and no user is set.
            if (value == MessageBoxFragmentBase.MessageBoxClosedValue.FALSE || value == MessageBoxFragmentBase.MessageBoxClosedValue.CANCEL) {
              if (AppContext.activation.getActivatedDevice() != null) {
                UserSession.getInstance().setCurrentUser(user)
                AuthNavigator.launchMainActivity(getActivity())
                return
              } else if (fragmentManager != null) {
                AuthNavigator.showActivationView(fragmentManager)
              } else {
                setError(POSApplication.getInstance().getString(R.string.auth_login_failed))
              }
            } else {
              val downloadManager: UrlLauncher = UrlLauncher()
              val link = url
                  ?: "https://support.pos-vendor.example/hc/en-us/articles/install-guide"
              UrlLauncher.openUrl(fragment!!, link)
            }
          }
        }
        dialog.showInParent(this)
      }

      "Action" -> {
        // Action is a mandatory update: the dialog cannot be cancelled, and no branch here sets
        // the user or launches the main activity.
        if (message == null) {
          message = getString(R.string.login_an_update_is_required)
        }
        val arguments = MessageBoxFragmentBase.buildArguments(
            R.string.auth_update_required,
            R.string.auth_update,
            -1,
            true,
            -1,
            message
        )
        val dialog = AppVersionDialogFragment()
        dialog.setArguments(arguments)
        dialog.versionInfo = response
        dialog.setCancelable(false)
        dialog.listener = object : MessageBoxCallback {
          override fun onMessageBoxClosed(
            value: MessageBoxFragmentBase.MessageBoxClosedValue,
            o: Any?
          ) {
            // Only TRUE opens the link; any other close value ends the flow with nothing further
            // done.
            if (value == MessageBoxFragmentBase.MessageBoxClosedValue.TRUE) {
              val downloadManager: UrlLauncher = UrlLauncher()
              UrlLauncher.openUrl(
                  fragment!!, url ?: "https://support.pos-vendor.example/hc/en-us/articles/install-guide"
              )
            }
          }
        }
        dialog.showInParent(this)
      }
    }
  }

  /**
   * Shows the environment warning in place of the avatar when power save mode is on or free
   * storage is under 1 GiB. Each failing check gets its own visible row and a Fail value in an
   * analytics event. The layouts are dereferenced with !!, so this must run after onViewCreated
   * has bound them, as the resume-time call does.
   */
  fun checkEnvironment() {
    val powerManager =
        requireActivity().getSystemService(Context.POWER_SERVICE) as PowerManager
    val hasIssue =
        powerManager.isPowerSaveMode || hasNotEnoughFreeDisk()
    // Each condition is read again for its row and its analytics field, not cached from this first
    // evaluation.
    if (hasIssue) {
      userAvatarLayout!!.visibility = View.GONE
      checkEnvironmentLayout!!.visibility = View.VISIBLE
      powerSaveModeLayout!!.visibility =
          if (powerManager.isPowerSaveMode) View.VISIBLE else View.GONE
      freeDiskLayout!!.visibility =
          if (hasNotEnoughFreeDisk()) View.VISIBLE else View.GONE
      val analytics = Analytics.getInstance()
      val event = AnalyticEvent(AnalyticEventName.FailedToMeetEnvironmentRequirement)
      event.add(
          "PowerSaveMode",
          if (powerManager.isPowerSaveMode) "Fail" else "Pass"
      )
      event.add(
          "FreeDisk",
          if (hasNotEnoughFreeDisk()) "Fail" else "Pass"
      )
      analytics.logEvent(event)
    } else {
      userAvatarLayout!!.visibility = View.VISIBLE
      checkEnvironmentLayout!!.visibility = View.GONE
      return
    }
  }

  /**
   * The threshold is 1024*1024*1024 = 1,073,741,824 bytes. If reading storage throws, the error is
   * logged and the check reports enough space, so a failure never shows the warning.
   */
  private fun hasNotEnoughFreeDisk(): Boolean {
    try {
      return getFreeDiskInByte() < 1024 * 1024 * 1024
    } catch (e: Exception) {
      logger.error("Failed to getFreeDiskInByte [${e.message}]")
      return false
    }
  }

  /**
   * Space available to the app on the external storage volume is available blocks times block
   * size; for example, 250,000 blocks of 4,096 bytes gives 1,024,000,000 bytes, just under the
   * threshold.
   */
  private fun getFreeDiskInByte(): Long {
    val stat = StatFs(
        Environment.getExternalStorageDirectory()
            .getPath()
    )
    val availBlocks = stat.availableBlocksLong
    val blockSize = stat.blockSizeLong
    val freeMemory: Long = availBlocks * blockSize
    logger.debug("check environment availBlocks [$availBlocks]  blockSize [$blockSize]  free memory [${DecimalFormat("###,###").format(freeMemory)}]")
    return freeMemory
  }

  /**
   * The session user is cleared first, so a failed login leaves no current user; then the message
   * is shown and the form is reopened.
   */
  fun setError(error: String?) {
    UserSession.getInstance().setCurrentUser(null)
    errorText.text = error
    errorText.visibility = View.VISIBLE
    resetLoginFlow()
  }

  /**
   * A missing user gets the specific check-your-credentials text; every other exception, including
   * null, is described by MessageDisplay.
   */
  fun getMessageFromException(exp: Exception?): String {
    if (exp is UserNotFoundException) {
      return POSApplication.getInstance()
          .getString(R.string.auth_login_failed_please_check_your_username_and_password)
    }
    return MessageDisplay.describeException(exp)
  }

  /**
   * Reverses DoLogin's busy state and clears the typed password, while the username is kept.
   */
  private fun resetLoginFlow() {
    loginButton.isEnabled = true
    password.setText("")
    progress.visibility = View.GONE
    isLoggingIn = false
  }

  /**
   * Used instead of a plain error: the reset link and temporary-password message appear, and the
   * spinner border layout that hideResetPasswordUI shows is hidden again.
   */
  fun showPasswordRestUI() {
    resetLoginFlow()
    showResetPasswordInHub()
    spinnerErrorLayout!!.visibility = View.GONE
  }

  private fun hideResetPasswordUI() {
    passwordResetLink.visibility = View.GONE
    passwordErrorTextView!!.visibility = View.GONE
    spinnerErrorLayout!!.visibility = View.VISIBLE
  }

  private fun showResetPasswordInHub() {
    passwordResetLink.visibility = View.VISIBLE
    passwordErrorTextView!!.visibility = View.VISIBLE
  }

  /**
   * Counts taps on the version label. From the fifth to the ninth tap a toast says how many
   * remain: tap 5 gives diff 5 and the plural string, tap 9 gives diff 1 and the singular string.
   * Tap 10 resets the counter and opens the switcher.
   */
  private fun onEnvironmentTapped(view: View) {
    envctr++
    if (envctr >= 5 && envctr < _COUNT) {
      val diff = _COUNT - envctr
      val steps = if (diff == 1)
          getString(R.string.auth_one_step) else
          String.format(getString(R.string.auth_x_steps), diff)
      Toast.makeText(
          getActivity(),
          String.format(getString(R.string.auth_you_are_now_x_steps_away_from_switching_environment), steps),
          Toast.LENGTH_LONG
      ).show()
    }
    if (envctr >= _COUNT) {
      envctr = 0
      showEnvSwitcher()
    }
  }

  /**
   * When the picker closes with a non-null selection, it is stored as the static current
   * environment, a LogoutEvent is posted and the app restarts. A null selection changes nothing,
   * and a selection that is not an Environment value makes the cast throw.
   */
  private fun showEnvSwitcher() {
    val frag: POSFragmentBase = EnvironmentPicker()
    frag.setDialogClosedListener(object : MessageBoxCallback {
      override fun onMessageBoxClosed(
        value: MessageBoxFragmentBase.MessageBoxClosedValue,
        env: Any?
      ) {
        if (env != null) {
          SettingsStore.setValue(
              SettingType.STATIC,
              StaticSettings.Setting.CURRENT_ENVIRONMENT,
              env as AppEnvironment
          )
          POSApplication.getInstance().getSessionState().post(LogoutEvent())
          AuthNavigator.restartApp(getActivity())
        }
      }
    })
    PopupFragmentManager.showPopup(frag, current, PopupMode.STANDARD)
  }

  /**
   * Only an explicit TRUE from the required-update dialog opens the APK link, and fragment must
   * then be non-null.
   */
  private fun openUpdateApkIfConfirmed(
    fragment: POSFragmentBase?,
    versionInformation: VersionInformation,
    result: MessageBoxFragmentBase.MessageBoxClosedValue
  ) {
    if (result == MessageBoxFragmentBase.MessageBoxClosedValue.TRUE) {
      val downloadManager: UrlLauncher = UrlLauncher()
      UrlLauncher.openUrl(fragment!!, versionInformation.getAPKURI())
    }
  }

  private fun openUpdateApk(fragment: POSFragmentBase?, versionInformation: VersionInformation) {
    val downloadManager: UrlLauncher = UrlLauncher()
    UrlLauncher.openUrl(fragment!!, versionInformation.getAPKURI())
  }

  /**
   * Opens the password reset URL taken from the current environment's variables; current must be
   * non-null.
   */
  private fun openPasswordResetLink() {
    val downloadManager: UrlLauncher = UrlLauncher()
    UrlLauncher.openUrl(
        current!!,
        AppContext.staticSettings.environment.environmentVariables.getPasswordResetUrl()
    )
  }

  /**
   * The dialog receives the notes and the APK link and is attached to the child fragment manager
   * under a fixed tag.
   */
  private fun showReleaseNotes(versionInformation: VersionInformation) {
    val dialog: DialogFragment =
      ReleaseNotesDialogFragment.Companion.newInstance(
          versionInformation.ReleaseNotes,
          versionInformation.getAPKURI()
      )

    dialog.show(childFragmentManager, "ReleaseNotesDialog")
  }

  /**
   * The close value is not read, so closing the notice in any way continues with the
   * activated-device, activation-view or error choice used elsewhere in appVersionManagementCheck.
   */
  private fun continueLoginAfterVersionCheck(
    user: User?,
    result: MessageBoxFragmentBase.MessageBoxClosedValue
  ) {
    if (AppContext.activation.getActivatedDevice() != null) {
      UserSession.getInstance().setCurrentUser(user)
      AuthNavigator.launchMainActivity(getActivity())
    } else if (fragmentManager != null) {
      AuthNavigator.showActivationView(fragmentManager)
    } else {
      setError(POSApplication.getInstance().getString(R.string.auth_login_failed))
    }
  }

  companion object {
    /**
     * The update-now click (ClickDispatcher kind 11: the version and the fragment the banner was
     * shown in): opens the update's APK link, as the banner's own listener does (openUpdateApk).
     */
    @JvmStatic
    fun openUpdateApk(versionInformation: VersionInformation, fragment: POSFragmentBase, v: View) {
      UrlLauncher.openUrl(fragment, versionInformation.getAPKURI())
    }

    /** The read-more click (ClickDispatcher kind 12): the fragment shows the version's release notes. */
    @JvmStatic
    fun showReleaseNotes(versionInformation: VersionInformation, fragment: LoginFragmentBase, v: View) {
      fragment.showReleaseNotes(versionInformation)
    }
  }
}

/*
 * Signs a user in and prepares the device session around that sign-in. doLogin exchanges the
 * credentials for a token, loads the authenticated API user, rejects a user from a company other
 * than the one already held, and stores the user in the UserSession singleton. It then calls
 * setLoginData, which reloads the company, the permissions, the registered device and its
 * location, and the company's location list. The callback form of startLogin wraps doLogin. It
 * falls back to an offline login from a stored user, fills the cache on an activated device, sets
 * analytics and crash-report identity, and reports the outcome to the login fragment behind the
 * callback. UserSession, AppContainer.deviceSettings and companyHolder are the state these methods
 * share.
 */
package com.dorlelia.pos.controllers

import android.view.View
import com.dorlelia.pos.AppVersionManagementDataService.AppVersionManagementResponse
import com.dorlelia.pos.AppVersionManager
import com.dorlelia.pos.FeatureFlag
import com.dorlelia.pos.POSApplication
import com.dorlelia.pos.R
import com.dorlelia.pos.applicationServices.AccountsApplicationService
import com.dorlelia.pos.applicationServices.IEntityApplicationService
import com.dorlelia.pos.cache.CacheUtilities
import com.dorlelia.pos.constants.enums.AuthErrorType
import com.dorlelia.pos.dataservices.AccountsDataService
import com.dorlelia.pos.exceptions.DifferentCompanyFoundException
import com.dorlelia.pos.exceptions.EntityNotFoundException
import com.dorlelia.pos.exceptions.InvalidTokenException
import com.dorlelia.pos.exceptions.LocationSuspendedException
import com.dorlelia.pos.exceptions.POSException
import com.dorlelia.pos.exceptions.POSNetworkException
import com.dorlelia.pos.exceptions.POSRetrievingDeviceException
import com.dorlelia.pos.exceptions.POSTimeoutException
import com.dorlelia.pos.exceptions.PasswordResetRequiredException
import com.dorlelia.pos.exceptions.UserNotFoundException
import com.dorlelia.pos.models.devices.POSDevice
import com.dorlelia.pos.models.entitymanager.EntityManagerCompany
import com.dorlelia.pos.models.entitymanager.EntityManagerLocation
import com.dorlelia.pos.models.entitymanager.EntityManagerExtensionsKt
import com.dorlelia.pos.models.users.User
import com.dorlelia.pos.utilities.ISecurityUtility
import com.dorlelia.pos.utilities.TransientErrorChecker
import com.dorlelia.pos.utilities.networking.ConnectionUtil
import com.dorlelia.pos.utilities.settings.SettingType
import com.dorlelia.pos.utilities.settings.company.Setting
import com.dorlelia.pos.utilities.settings.device.DeviceSettings
import com.dorlelia.pos.utilities.settings.staticSettings.StaticSettings
import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.io.Serializable
import java.security.NoSuchAlgorithmException
import java.security.NoSuchProviderException
import java.util.Date
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.apache.log4j.Category
import org.apache.log4j.Logger
import unnamed.Analytics as AnalyticsTracker
import unnamed.AppContext as AppContainer
import unnamed.ExecutorHolder2
import unnamed.DevicePosService
import net.elrozo.domain.covaresult.CovaResult
import net.elrozo.domain.covaresult.ErrorResult
import kotlin.jvm.internal.CallableReference
import com.dorlelia.pos.fragments.loginfragments.LoginFragmentBase
import unnamed.IAccountsApplicationService
import unnamed.IRefreshUserTokens
import unnamed.LoginCallback
import unnamed.SettingsStore
import unnamed.StringUtils
import net.elrozo.domain.covaresult.SuccessResult
import unnamed.UserSession
import unnamed.MessageDisplay
import unnamed.PopupFragmentManager

/**
 * appVersionManager is nullable; when it is null the version response is treated the same as a
 * successful check, and the background cache refresh still runs.
 */
class LoginController(private val applicationService: IAccountsApplicationService, private val deviceService: DevicePosService, private val entityApplicationService: IEntityApplicationService, private val securityUtility: ISecurityUtility, private val settingsService: IRefreshUserTokens, private val cacheUtilities: CacheUtilities, private val errorChecker: TransientErrorChecker, private val appVersionManager: AppVersionManager?) {

    @Transient
    private val logger: Logger = Logger.getLogger(LoginController::class.java)

    /**
     * Not assigned here; reading it before something sets it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var featureFlag: FeatureFlag

    /**
     * Returns the fully populated signed-in user. It throws UserNotFoundException,
     * PasswordResetRequiredException, DifferentCompanyFoundException, or anything setLoginData
     * throws.
     */
    suspend fun doLogin(email: String, password: String): User {
        logger.info("Start startLogin for user [$email]")
        val data = applicationService.getTokenWithErrorResult(email, password)
        // Every ErrorResult branch throws, so this expression yields a token only on
        // SuccessResult.
        val token = when (data) {
            is SuccessResult -> data.value
            is ErrorResult -> {
                when(data.error) {
                    AuthErrorType.LoginError -> throw UserNotFoundException("")
                    AuthErrorType.PasswordResetRequired -> throw PasswordResetRequiredException()
                }
            }
        }

        // The session first holds a token-only User, and the same object is then filled in and
        // written back to the session again.
        val session = UserSession.getInstance()
        session.currentUser = User(token)

        val result = session.currentUser
        // Casts to the concrete service and provider classes, so any other implementation fails
        // here with ClassCastException.
        result!!.APIUser = ((applicationService as AccountsApplicationService).provider as AccountsDataService).getAuthedUser()
        session.currentUser = result

        if (result.APIUser == null) {
            throw UserNotFoundException()
        } else if (companyHolder.company != null && companyHolder.company!!.Id != result.APIUser.parentEntityId) {
            throw DifferentCompanyFoundException()
        }
        result.Username = email
        // PasswordHash stores securityUtility.getRoleForUser(password), and the offline fallback
        // in startLogin compares against the same function, so both places must keep using it.
        result.PasswordHash = securityUtility.getRoleForUser(password)
        result.ID = result.APIUser.Id
        // A token that setToken rejects is only printed, and the login carries on.
        try {
            result.setToken(token)
        } catch (e: InvalidTokenException) {
            e.printStackTrace()
        }

        result.LastUpdated = Date()
        result.isOffline = false
        session.currentUser = result
        // true makes setLoginData commit the verified device and its location to the device
        // settings.
        setLoginData(true)
        AppContainer.deviceSettings.addPreviousUser(result)
        logger.info("End startLogin")
        // Errors from resetting the application session are swallowed, so the user is still
        // returned.
        try {
            POSApplication.getInstance().resetSession()
        } catch (e: Exception) {
        }
        return result

    }

    /**
     * Property initializers run in declaration order during construction, so this is set before
     * any method can run, even though it appears after doLogin.
     */
    private val companyHolder = AppContainer.companyHolder

    /**
     * Fire-and-forget on GlobalScope with the IO dispatcher. Failures are only logged, and false
     * keeps the stored device and location unchanged.
     */
    fun handleCurrentLocationChanged() {
        GlobalScope.launch(Dispatchers.IO) {
            try {
                setLoginData(false)
            } catch (ex: Exception) {
                logger.error(ex)
            }
        }
    }

    /**
     * isComplete decides whether the re-verified device and its location are written back. An
     * inactive device is cleared either way.
     */
    suspend fun setLoginData(isComplete: Boolean) {
        val user = UserSession.getInstance().currentUser
        try {
            // Throws a NullPointerException if no user is in the session; that is caught below
            // like any lookup failure.
            val userManagerEntity = entityApplicationService.getEntity(user!!.APIUser.parentEntityId)
            companyHolder.company = userManagerEntity as EntityManagerCompany
            SettingsStore.setValue(SettingType.COMPANY, Setting.Company, userManagerEntity)
        } catch (e: Exception) {
            // When reloading the company fails, a company cached earlier keeps the flow going.
            // Only a device with no company at all gets EntityNotFoundException.
            if (companyHolder.company == null) {
                throw EntityNotFoundException("SetLoginDataException", e)
            }
        }

        securityUtility.setPermissionsForUser()
        val deviceSettings = AppContainer.deviceSettings

        // The stored device is fetched again by Id. If the server marks it inactive, the stored
        // device is cleared and the flow continues as if none were registered.
        val posDevice: POSDevice? = deviceSettings.posDevice?.let { device ->
            deviceService.getDeviceAsync(device.Id) as POSDevice?
        }?.let { device ->
            if (!device.isActive) {
                deviceSettings.posDevice = null
                null
            } else {
                device
            }
        }

        val location: EntityManagerLocation? = run {
            // A LocationId of zero or less means the device has no location, so none is looked up.
            if (posDevice != null && posDevice.LocationId > 0) {
                // A failed lookup becomes null and only loses the location. A suspended location,
                // in contrast, aborts the whole login.
                val entity: EntityManagerLocation? = try {
                    entityApplicationService.getEntityList(posDevice.LocationId) as EntityManagerLocation?
                } catch (e: Exception) {
                    null
                }
                // If location is suspended, prevent user to proceed
                if (entity != null && EntityManagerExtensionsKt.isSuspended(entity)) {
                    throw LocationSuspendedException()
                }

                entity
            } else {
                return@run null
            }
        }

        // For example, handleCurrentLocationChanged passes false, so an active device is
        // re-checked but neither it nor its location is stored again.
        if (posDevice != null && isComplete) {
            deviceSettings.posDevice = posDevice
            if (location != null && location.Id > 0) {
                AppContainer.getLocationService().setCurrentLocation(location)
            }
        }

        // The company is non-null here, because the first block either set it, found one already
        // held, or threw.
        val locations = entityApplicationService.getEntityCount(companyHolder.company!!.Id)
        // Unchecked cast: the result must really be an array of EntityManagerLocation, or this
        // throws ClassCastException.
        deviceSettings.setLocationList(locations as Array<EntityManagerLocation>)
    }

    /**
     * Runs doLogin in a child coroutine scope and waits for it. The returned user is discarded and
     * exceptions reach the caller.
     */
    suspend fun startLogin(email: String, password: String, user: User, feature: LoginCallback) {
        coroutineScope {
            doLogin(email, password)
        }
    }

    /**
     * Same as the GlobalScope overload, but the work belongs to the caller's scope and is
     * cancelled with it.
     */
    fun handleCurrentLocationChanged(scope: CoroutineScope) {
        scope.launch {
            try {
                setLoginData(false)
            } catch (ex: Exception) {
                logger.error(ex)
            }
        }
    }

    /**
     * Returns at once; the whole flow runs in a GlobalScope coroutine on ExecutorHolder2.main. Any
     * failure ends in the outer catch, which reports it on the fragment.
     */
    fun startLogin(userName: String, password: String, loginUser: User?, callback: LoginCallback) {
        GlobalScope.launch {
            withContext(ExecutorHolder2.main) {
                try {
                    AnalyticsTracker.getInstance().startLoginTrace()
                    // Starts as an empty User, so the offline fallback has an object to fill in
                    // after doLogin throws.
                    var r = User()
                    try {
                        r = doLogin(userName, password)
                        UserSession.getInstance().setCurrentUser(r)
                    } catch (ex: Exception) {
                        ex.printStackTrace()
                        this@LoginController.logger.error(ex)

                        //If the user is currently logged in, and credentials match, log in user offline
                        if (errorChecker.isTransient(ex) &&
                                null != loginUser &&
                                loginUser.Username == userName &&
                                password.isNotEmpty() &&
                                loginUser.PasswordHash.isNotEmpty() &&
                                loginUser.PasswordHash == securityUtility.getRoleForUser(password)) {
                            // Offline fallback: the error must be transient, the username must
                            // match the stored user, and both the typed password and the stored
                            // hash must be non-empty and match. The stored identity is then copied
                            // over.
                            r.Username = loginUser.Username
                            r.PasswordHash = loginUser.PasswordHash
                            r.ID = loginUser.ID
                            // Token fields are copied only when r carries no access token;
                            // LastUpdated is refreshed only in that case.
                            if (null == r.access_token) {
                                r.access_token = loginUser.access_token
                                r.refresh_token = loginUser.refresh_token
                                r.expires_in = loginUser.expires_in
                                r.expiryDate = loginUser.expiryDate
                                r.LastUpdated = Date()
                            }
                            r.APIUser = loginUser.APIUser
                            // Marks the session as offline. The check below then refuses it if the
                            // cache still needs a refresh.
                            r.isOffline = true
                        } else if (ex is POSRetrievingDeviceException) {
                            throw POSException(StringUtils.getString(R.string.auth_login_failed))
                        } else if (ex is PasswordResetRequiredException) {
                            throw ex
                        } else if (ex is LocationSuspendedException) {
                            throw ex
                        } else if (ex is POSTimeoutException || ex is POSNetworkException) {
                            throw ex
                        } else {
                            // Every other error becomes UserNotFoundException. For example, with
                            // no internet and a registered device, the user sees the not-cached
                            // message; with no internet and no device yet, the activation message.
                            if (ConnectionUtil.isInternetAvailable()) {//If we have an internet connection, then the username or password is wrong
                                throw UserNotFoundException()
                            } else if (AppContainer.deviceSettings.posDevice == null) {//During activation, can't use caching
                                throw UserNotFoundException(StringUtils.getString(R.string.auth_login_no_connection_on_activation))
                            } else {//Don't have an internet connection
                                throw UserNotFoundException(StringUtils.getString(R.string.auth_login_failed_no_connection_not_cached_user))
                            }
                        }
                    }

                    // Fetched after the login succeeds. A missing manager or a failed request
                    // leaves app null, which the fragment receives.
                    val appVersionResult = appVersionManager?.let { it.dataService.getAppVersionManagmentResponse() }
                    val app: AppVersionManagementResponse? = when (appVersionResult) {
                        is CovaResult.Failure -> null
                        is CovaResult.Success -> appVersionResult.value
                        null -> null
                    }

                    UserSession.getInstance().setCurrentUser(r)
                    // An offline login is refused while the cache is still marked as needing a
                    // refresh.
                    if (r.isOffline) {
                        if (AppContainer.deviceSettings.needsCacheRefresh) {
                            throw POSException(StringUtils.getString(R.string.auth_login_no_connection_and_no_cache))
                        }
                    }

                    // Populate the cache on the first login of an activated device
                    if (AppContainer.deviceSettings.posDevice != null) {
                        try {
                            val settings = AppContainer.deviceSettings
                            if (settings.needsCacheRefresh) {
                                // The flag is cleared before the update runs, so after a failed
                                // population the next login does not enter this branch again.
                                settings.needsCacheRefresh = false
                                try {
                                    // A Failure result becomes a POSException with the
                                    // populate-cache message.
                                    when (cacheUtilities.updateCacheItemsSuspending(false)) {
                                        is CovaResult.Failure -> throw POSException(StringUtils.getString(R.string.all_failed_to_populate_cache_please_refresh_manually_later))
                                        is CovaResult.Success -> {}
                                    }
                                } catch (ex: Exception) {
                                    throw ex
                                }
                            }
                        } catch (ex: Exception) {
                            // Logs the error and rethrows it, so the outer catch shows it on the
                            // fragment.
                            ex.printStackTrace()
                            this@LoginController.logger.error(ex)
                            throw ex
                        }
                    }

                    withContext(ExecutorHolder2.main) {
                        val tracker = AnalyticsTracker.getInstance()
                        POSApplication.getMixPanelAPI()?.identify(r.ID.toString())
                        POSApplication.getMixPanelAPI()?.people?.identify(r.ID.toString())
                        // Throws NullPointerException if no company is held; the outer catch then
                        // reports it.
                        POSApplication.getMixPanelAPI()?.people?.set("CompanyId", companyHolder.company!!.Id)
                        POSApplication.getMixPanelAPI()?.people?.set("BetaEnabled", true)
                        // The cached properties are cleared under the tracker's lock, so
                        // refreshProperties rebuilds them for the new user.
                        synchronized(tracker.lock) {
                            tracker.cachedProperties = null
                        }
                        tracker.refreshProperties()

                        val crashlytics = FirebaseCrashlytics.getInstance()
                        crashlytics.setUserId(r.ID.toString())
                        // Null values are sent as empty strings, so every key is set on each
                        // login.
                        crashlytics.setCustomKey("username", r.Username ?: "")
                        crashlytics.setCustomKey("companyId", companyHolder.company?.Id?.toString() ?: "")
                        crashlytics.setCustomKey("locationId", AppContainer.instance.currentLocation()?.Id?.toString() ?: "")
                        crashlytics.setCustomKey("deviceId", AppContainer.deviceSettings.posDevice?.Name ?: "")
                        crashlytics.setCustomKey("environment", StaticSettings.instance.environment?.toString() ?: "")

                        // Refresh the cache in the background unless the app version check failed
                        when (appVersionResult) {
                            is CovaResult.Success, null -> GlobalScope.launch(ExecutorHolder2.background) {
                                // The result is ignored; a failure here does not affect the
                                // completed login.
                                cacheUtilities.updateCacheItemsSuspending(true)
                                AnalyticsTracker.getInstance().refreshProperties()
                            }
                            is CovaResult.Failure -> {}
                        }

                        // Removes the Login_Flow trace from the map and stops it; if it is absent,
                        // nothing happens.
                        AnalyticsTracker.getInstance().traces.remove("Login_Flow")?.stop()

                        // The callback must be a bound function reference whose receiver is a
                        // LoginFragmentBase, or this cast throws.
                        val fragment = (callback as CallableReference).boundReceiver as LoginFragmentBase
                        try {
                            // The app moves on only if the stored hash matches the password now in
                            // the field and the fragment's popup is still active. If the field
                            // changed during login, only isLoggingIn is reset.
                            if (r.APIUser != null && r.PasswordHash.isNotEmpty()) {
                                if (r.PasswordHash == fragment._securityUtility!!.get().getRoleForUser(fragment.password.text.toString())
                                        && PopupFragmentManager.isFragmentActive(fragment.current)) {
                                    fragment.appVersionManagementCheck(fragment, r, app)
                                    fragment.progress.visibility = View.INVISIBLE
                                }
                            }
                            fragment.isLoggingIn = false
                        } catch (ex: NoSuchProviderException) {
                            ex.printStackTrace()
                        } catch (ex: NoSuchAlgorithmException) {
                            ex.printStackTrace()
                        } catch (ex: POSException) {
                            // A POSException from the version check is shown on the fragment, and
                            // the login flag is cleared.
                            fragment.setError(MessageDisplay.describeException(ex))
                            fragment.isLoggingIn = false
                        }
                    }
                } catch (ex: Exception) {
                    // Stops the trace, then shows the error on the UI thread. If the fragment has
                    // no activity, nothing is shown and isLoggingIn is left as it was.
                    AnalyticsTracker.getInstance().traces.remove("Login_Flow")?.stop()
                    val fragment = (callback as CallableReference).boundReceiver as LoginFragmentBase
                    if (fragment.activity != null) {
                        fragment.activity!!.runOnUiThread {
                            fragment.setError(MessageDisplay.describeException(ex))
                            fragment.isLoggingIn = false
                        }
                    }
                }
            }
        }
    }
}

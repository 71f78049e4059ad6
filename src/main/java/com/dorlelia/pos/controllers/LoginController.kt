package com.dorlelia.pos.controllers

import com.dorlelia.pos.FeatureFlag
import com.dorlelia.pos.POSApplication
import com.dorlelia.pos.applicationServices.AccountsApplicationService
import com.dorlelia.pos.applicationServices.IEntityApplicationService
import com.dorlelia.pos.constants.enums.AuthErrorType
import com.dorlelia.pos.dataservices.AccountsDataService
import com.dorlelia.pos.exceptions.DifferentCompanyFoundException
import com.dorlelia.pos.exceptions.EntityNotFoundException
import com.dorlelia.pos.exceptions.InvalidTokenException
import com.dorlelia.pos.exceptions.LocationSuspendedException
import com.dorlelia.pos.exceptions.PasswordResetRequiredException
import com.dorlelia.pos.exceptions.UserNotFoundException
import com.dorlelia.pos.models.devices.POSDevice
import com.dorlelia.pos.models.entitymanager.EntityManagerCompany
import com.dorlelia.pos.models.entitymanager.EntityManagerLocation
import com.dorlelia.pos.models.entitymanager.isSuspended
import com.dorlelia.pos.models.users.User
import com.dorlelia.pos.utilities.ISecurityUtility
import com.dorlelia.pos.utilities.settings.SettingType
import com.dorlelia.pos.utilities.settings.company.Setting
import java.io.Serializable
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import org.apache.log4j.Logger
import unnamed.AppContainer
import unnamed.DelegatingHelper
import unnamed.DevicePosService
import unnamed.ErrorResult
import unnamed.IAccountsApplicationService
import unnamed.IRefreshUserTokens
import unnamed.SessionService
import unnamed.SettingsStore2
import unnamed.SuccessResult
import unnamed.UserSession

class LoginController(private val applicationService: IAccountsApplicationService, private val deviceService: DevicePosService, private val entityApplicationService: IEntityApplicationService, private val securityUtility: ISecurityUtility, private val settingsService: IRefreshUserTokens, private val sessionService: SessionService) {

    @Transient
    private val logger: Logger = Logger.getLogger(LoginController::class.java)

    private var context: FeatureFlag? = null

    suspend fun doLogin(email: String, password: String): Serializable? {
        logger.info("Start startLogin for user [$email]")
        val data = applicationService.getTokenWithErrorResult(email, password)
        val token = when (data) {
            is SuccessResult -> data.value
            is ErrorResult -> {
                when(data.error as AuthErrorType) {
                    AuthErrorType.LoginError -> throw UserNotFoundException("")
                    AuthErrorType.PasswordResetRequired -> throw PasswordResetRequiredException()
                }
            }
        }

        val session = UserSession.getInstance()
        session.currentUser = User(token)

        val result = session.currentUser
        // These casts assume the concrete AccountsApplicationService backed by
        // AccountsDataService; any other implementation throws ClassCastException here.
        result!!.APIUser = ((applicationService as AccountsApplicationService).provider as AccountsDataService).getAuthedUser()
        session.currentUser = result

        if (result.APIUser == null) {
            throw UserNotFoundException()
        } else if (companyHolder.company != null && companyHolder.company!!.Id != result.APIUser.parentEntityId) {
            throw DifferentCompanyFoundException()
        }
        result.Username = email
        result.PasswordHash = securityUtility.getRoleForUser(password)
        result.ID = result.APIUser.Id
        try {
            // An invalid token is only printed here; the login still completes with this user.
            result.setToken(token)
        } catch (e: InvalidTokenException) {
            e.printStackTrace()
        }

        result.LastUpdated = Date()
        result.isOffline = false
        session.currentUser = result
        setLoginData(true)
        logger.info("End startLogin")
        try {
            POSApplication.getInstance().resetSession()
        } catch (e: Exception) {
        }
        return result

    }

    private val companyHolder = AppContainer.companyHolder

    fun handleCurrentLocationChanged() {
        // The work runs in GlobalScope on the IO dispatcher, so it outlives the caller, and the
        // caller never sees its exceptions.
        GlobalScope.launch(Dispatchers.IO) {
            setLoginData(false)
        }
    }

    /**
     * isComplete is true after a full login and false on a location change; only a complete run
     * stores the device and sets the current location.
     */
    suspend fun setLoginData(isComplete: Boolean) {
        val user = UserSession.getInstance().currentUser
        try {
            val userManagerEntity = entityApplicationService.getEntity(user!!.APIUser.parentEntityId)
            companyHolder.company = userManagerEntity as EntityManagerCompany
            SettingsStore2.saveSetting(SettingType.COMPANY, Setting.Company, userManagerEntity)
        } catch (e: Exception) {
            if (companyHolder.company == null) {
                throw EntityNotFoundException("SetLoginDataException", e)
            }
        }

        securityUtility.setPermissionsForUser()
        val deviceSettings = AppContainer.deviceSettings

        // The saved device is fetched again; an inactive device is cleared from the settings and
        // treated as absent.
        val posDevice: POSDevice? = deviceSettings.posDevice?.let { device ->
            deviceService.getDeviceAsync(device.Id)
        }?.let { device ->
            if (!device.isActive) {
                deviceSettings.posDevice = null
                null
            } else {
                device
            }
        }

        val location: EntityManagerLocation? = run {
            // A LocationId of zero or less means no location is assigned, so no lookup is made.
            if (posDevice != null && posDevice.LocationId > 0) {
                // A failed lookup gives null instead of stopping the login, but a suspended
                // location always throws.
                val entity: EntityManagerLocation? = try {
                    entityApplicationService.getLocation(posDevice.LocationId)
                } catch (e: Exception) {
                    null
                }
                // If location is suspended, prevent user to proceed
                if (entity?.isSuspended == true) {
                    throw LocationSuspendedException()
                }

                entity
            } else {
                return@run null
            }
        }

        if (posDevice != null && isComplete) {
            deviceSettings.posDevice = posDevice
            if (location != null && location.Id > 0) {
                AppContainer.getLocationService().setCurrentLocation(location)
            }
        }

        // The company is non-null at this point, because the block above either set it, found it
        // already held, or threw.
        val locations = entityApplicationService.getEntityCount(companyHolder.company!!.Id)
        deviceSettings.setLocationList(locations)
    }

    suspend fun startLogin(email: String, password: String, user: User, feature: DelegatingHelper) {
        coroutineScope {
            doLogin(email, password)
        }
    }

}

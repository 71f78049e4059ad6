/*
 * Resolves users who can authorize sales overrides, either by signing them in over the network or
 * by reading them from the local settings store. fetchUserFromNetwork and saveUser both build a
 * User, ask the overrides service for authority data scoped to the signed-in user's parent entity,
 * and map the result through toAuthorizationUser. Each network path casts the injected services to
 * AccountsApplicationService and OverridesApplicationService, so it needs those concrete types.
 * The empty user from createEmptyUser, with id -1, is returned for the default user and when the
 * cache has no entry.
 */
package com.dorlelia.pos.utilities.overrides

import androidx.lifecycle.LiveData

import com.dorlelia.pos.POSApplication
import com.dorlelia.pos.R
import com.dorlelia.pos.applicationServices.AccountsApplicationService
import com.dorlelia.pos.applicationServices.OverridesApplicationService
import com.dorlelia.pos.constants.enums.ResourceStatus
import com.dorlelia.pos.constants.enums.overrides.DiscountAuthorityType
import com.dorlelia.pos.dataservices.AccountsDataService
import com.dorlelia.pos.exceptions.POSException
import com.dorlelia.pos.models.Resource
import com.dorlelia.pos.models.Token
import com.dorlelia.pos.models.sales.overrides.DiscountThresholdValue
import com.dorlelia.pos.models.sales.overrides.ISalesOverrideUsersRepository
import com.dorlelia.pos.models.sales.overrides.SalesOverideDiscountAuthorityData
import com.dorlelia.pos.models.sales.overrides.SalesOverrideAuthorityData
import com.dorlelia.pos.models.sales.overrides.SalesOverrideAuthorizationUser
import com.dorlelia.pos.models.users.User
import com.dorlelia.pos.models.users.UserManagerUser
import com.dorlelia.pos.utilities.ISecurityUtility

import java.math.BigDecimal

import org.apache.log4j.Logger

import unnamed.AppContext
import unnamed.IAccountsApplicationService as ApplicationServices
import unnamed.OverridesService as AuthorityService
import androidx.lifecycle.MutableLiveData
import unnamed.SettingsDao

/**
 * Loads sales override authorization users from the network, together with their override
 * authority data, and caches them in the local database.
 */
class SalesOverrideUsersRepository(
    private val applicationServices: ApplicationServices,
    private val authorityService: AuthorityService,
    @JvmField internal val database: SettingsDao,
    @JvmField internal val securityUtility: ISecurityUtility
) : ISalesOverrideUsersRepository {
    @Transient
    private val logger = Logger.getLogger(SalesOverrideUsersRepository::class.java)

    companion object {
        // Builds a placeholder user with id -1, empty strings and RequireAtThreshold authority.
        // Its thresholds are all zero and both authority flags are false, so callers can tell it
        // from a real user by its id.
        fun createEmptyUser() : SalesOverrideAuthorizationUser
        {
            val defaultThresholdAlways = DiscountThresholdValue(BigDecimal.ZERO, BigDecimal.ZERO, BigDecimal.ZERO, BigDecimal.ZERO)

            return SalesOverrideAuthorizationUser(
                -1,
                ""
                ,
                "",
                "",
                "",
                SalesOverrideAuthorityData(
                    SalesOverideDiscountAuthorityData(DiscountAuthorityType.RequireAtThreshold, defaultThresholdAlways),
                    false,
                    false
                )
            )
        }
        // Copies id, user name, email and password hash from the User and its APIUser, and
        // attaches the given authority data unchanged.
        fun toAuthorizationUser(
            user: User,
            authData: SalesOverrideAuthorityData
        ): SalesOverrideAuthorizationUser
        {
            return SalesOverrideAuthorizationUser(
                user.APIUser.Id,
                user.Username,
                // Fall back to the user name when there is no display name.
                user.APIUser?.displayName ?: user.Username
                ,
                user.APIUser.email,
                user.PasswordHash,
                authData
            )
        }
    }

    suspend fun fetchUserFromNetwork(userName: String, password: String): SalesOverrideAuthorizationUser
    {
        // Signs in with the given credentials to get a token, which may be null and is passed as
        // is to getUser.
        val token: Token? = ((applicationServices as AccountsApplicationService)
            .provider as AccountsDataService)
            .getToken(userName, password)
        val apiUser: UserManagerUser? = (applicationServices.provider as AccountsDataService).getUser(token)
        // A missing API user is treated as failed sign-in and raises a POSException with the
        // localized login-failed message.
        if (apiUser == null)
        {
            throw POSException(
                POSApplication
                    .getInstance()
                    .getString(R.string.auth_login_failed_please_check_your_username_and_password)
            )
        }
        // The role is derived from the password alone, not from the API user.
        val role = securityUtility.getRoleForUser(password)
        val user = User(apiUser.userName, role, token, apiUser)

        // Authority data is looked up with the signed-in user's company as well as the user being
        // authorized, so the result depends on who is logged in.
        val currentUser = AppContext.staticSettings.currentUser
        // Load the override authority data for the user and map it to an authorization user.
        val authorityData = (authorityService as OverridesApplicationService)
            .getOverrideDataForUser(currentUser.APIUser.ParentEntityId, user)

        // Nothing is written to the database here, so storing the user is left to saveCallResult.
        return toAuthorizationUser(user, authorityData)
    }

    @JvmName("saveCallResult")
    internal suspend fun saveCallResult(
        userName: String,
        item: SalesOverrideAuthorizationUser
    ) {
        // Only the name, display name and email are logged, never the password hash.
        logger.debug("OVERRIDEAUTH----- ROOM-SaveUserRequest: $userName")
        logger.debug("OVERRIDEAUTH----- ROOM-SaveUser: [" + item.displayUserName + "] email: [" + item.email + "]")
        database.setUser(item)
        logger.debug("OVERRIDEAUTH----- ROOM-SaveUser: " + item.displayUserName + " -success")
    }

    /**
     * Sets the value at once with Success status, so observers get the placeholder user without
     * any network or database work.
     */
    override fun getDefaultUser(): LiveData<Resource<SalesOverrideAuthorizationUser>> {
        val result: LiveData<Resource<SalesOverrideAuthorizationUser>> = MutableLiveData<Resource<SalesOverrideAuthorizationUser>>()
        (result as MutableLiveData).value = Resource(createEmptyUser(), ResourceStatus.Success, "")
        return result
    }

    override fun getUser(username: String, pin: String): LiveData<Resource<SalesOverrideAuthorizationUser>> {
        // Builds a new OverrideUserResource on each call and hands it this repository, the user
        // name and the pin. The unchecked cast assumes its LiveData carries authorization users.
        @Suppress("UNCHECKED_CAST")
        return OverrideUserResource(username, this, pin).asLiveData() as LiveData<Resource<SalesOverrideAuthorizationUser>>
    }

    /**
     * Never returns null despite the nullable type, because a cache miss yields the placeholder
     * with id -1.
     */
    override suspend fun getUserFromCacheSync(userId: Int): SalesOverrideAuthorizationUser? =
        database.getUserSync(userId) ?: createEmptyUser()

    override fun getUserList(): LiveData<List<SalesOverrideAuthorizationUser>> {
        return database.getUserList()
    }

    /**
     * Reuses an already built User, so it skips sign-in. It still needs a signed-in current user
     * for the parent entity id, then stores the mapped result.
     */
    override suspend fun saveUser(user: User) {
        val currentUser = AppContext.staticSettings.currentUser
        // Load the override authority data for the user and map it to an authorization user.
        val authorityData = (authorityService as OverridesApplicationService)
            .getOverrideDataForUser(currentUser.APIUser.ParentEntityId, user)
        val authUser = toAuthorizationUser(user, authorityData)
        database.setUser(authUser)
    }
}

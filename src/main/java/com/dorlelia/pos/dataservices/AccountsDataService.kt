package com.dorlelia.pos.dataservices

import com.dorlelia.pos.exceptions.POSException
import com.dorlelia.pos.models.users.UserManagerUser
import com.dorlelia.pos.models.users.UserManagerUsers
import java.io.UnsupportedEncodingException
import java.net.URLEncoder
import unnamed.AppContainer
import unnamed.EntityRequest
import unnamed.MessageFormatter

class AccountsDataService(
    private val baseUrl: String,
    private val appId: String) {

    /**
     * Gets the users for the current entity
     */
    @Throws(POSException::class)
    suspend fun GetUsersSync(): Array<UserManagerUser?> {
        val entityId = AppContainer.instance.currentEntity().Id
        val url = MessageFormatter.combine(appId, String.format("entities(%s)/users", entityId))
        try {
            val usersList = DataServiceRequests.awaitSuspending(
                EntityRequest(url, 0, UserManagerUsers::class.java),
                this
            ) as UserManagerUsers
            // An empty item list falls through to the same empty array returned on a failed
            // request, so callers cannot tell "no users" from an error.
            if (usersList.items.isNotEmpty()) {
                return usersList.items
            }
        } catch (pe: POSException) {
            // A failed request is logged and swallowed here, so only failures before the try, such
            // as looking up the current entity, reach the caller.
            pe.printStackTrace()
        }

        return arrayOf()
    }

    /**
     * Gets the users matching the user name filter
     *
     * Returns an empty array if it fails
     */
    @Throws(POSException::class)
    suspend fun GetUserSync(): Array<UserManagerUser?> {
        try {
            val query = String.format("users?\$filter=userName eq '%s'", null)
            val urlPart = URLEncoder.encode(query, "UTF-8")
            val url = appId + urlPart
            return DataServiceRequests.awaitSuspending(
                EntityRequest(url, 0, Array<UserManagerUser>::class.java),
                this
            ) as Array<UserManagerUser?>
        } catch (pe: POSException) {
            pe.printStackTrace()
        } catch (ue: UnsupportedEncodingException) {
            ue.printStackTrace()
        }

        return arrayOf()
    }

    @Throws(POSException::class)
    suspend fun GetUserByIDSync(): UserManagerUser {
        val userId = 0
        val url = MessageFormatter.combine(appId, String.format("users(%s)", userId))
        try {
            return DataServiceRequests.awaitSuspending(
                EntityRequest(url, 0, UserManagerUser::class.java),
                this
            )
        } catch (pe: POSException) {
            pe.printStackTrace()
        }

        // On a failed request a default-constructed user is returned instead of throwing.
        return UserManagerUser()
    }
}

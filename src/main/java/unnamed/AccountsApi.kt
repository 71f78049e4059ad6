/*
 * Declares suspend calls for a username-and-password token (nullable or as a Result2 with an
 * AuthErrorType), the authed user, a user for a token and permissions for a code.
 */
package unnamed

import com.dorlelia.pos.constants.enums.AuthErrorType
import com.dorlelia.pos.models.Token
import com.dorlelia.pos.models.UserPermission
import com.dorlelia.pos.models.users.UserManagerUser
import net.elrozo.domain.covaresult.Result2

/**
 * The accounts service: tokens for a user's credentials, the signed-in user and permissions.
 */
interface AccountsApi {

    /**
     * The nullable Token carries no error kind; getTokenWithErrorResultSync returns an
     * AuthErrorType in its Result2 instead.
     */
    suspend fun getToken(username: String, password: String): Token?

    suspend fun getTokenWithErrorResultSync(username: String, password: String): Result2<Token, AuthErrorType>

    /**
     * Takes no token, unlike getUser below, whose token argument may be null.
     */
    suspend fun getAuthedUser(): UserManagerUser?

    suspend fun getUser(token: Token?): UserManagerUser?

    suspend fun getPermissions(code: String): List<UserPermission>?
}

package unnamed

import com.dorlelia.pos.constants.enums.AuthErrorType
import com.dorlelia.pos.models.Token
import net.elrozo.domain.covaresult.Result2

/**
 * The sign-in's application service: a token for the credentials, or why they were refused.
 */
interface IAccountsApplicationService {

    suspend fun getTokenWithErrorResult(username: String, password: String): Result2<Token, AuthErrorType>
}

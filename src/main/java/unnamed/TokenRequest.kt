package unnamed

import com.android.volley.VolleyError
import com.dorlelia.pos.models.AuthError
import com.dorlelia.pos.models.Token
import com.google.gson.Gson

/**
 * The OAuth token request. When the server refuses it, the error body it sends is kept as
 * [authError], so the caller can tell why the sign-in failed.
 */
class TokenRequest(method: Int, url: String, classOfType: Class<Token>, requiresAuth: Boolean) :
    ApiRequest<Token>(method, url, classOfType, requiresAuth) {

    var authError: AuthError? = null
        private set

    override fun parseNetworkError(volleyError: VolleyError): VolleyError {
        val body = volleyError.networkResponse?.data
        if (body != null) {
            authError = try {
                Gson().fromJson(String(body, Charsets.UTF_8), AuthError::class.java)
            } catch (e: RuntimeException) {
                null
            }
        }
        return super.parseNetworkError(volleyError)
    }
}

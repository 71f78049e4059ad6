package unnamed

import com.google.gson.JsonParser
import java.util.Base64

/**
 * Reads when a sign-in token (a JWT: header.payload.signature, base64url) was issued: its payload's "iat" claim
 * (seconds since the epoch), in milliseconds; null when the token is no JWT or has no issue time.
 */
object ParseTokenIssuedAt {
    @JvmStatic
    fun parseTokenIssuedAtMillis(token: String?): Long? {
        val payload = token?.split('.')?.getOrNull(1) ?: return null
        val claims = runCatching { JsonParser.parseString(String(Base64.getUrlDecoder().decode(payload))).asJsonObject }.getOrNull()
        val issuedAt = claims?.get("iat")?.takeIf { it.isJsonPrimitive } ?: return null
        return issuedAt.asLong * 1000
    }
}

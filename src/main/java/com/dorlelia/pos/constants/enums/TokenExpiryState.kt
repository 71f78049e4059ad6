package com.dorlelia.pos.constants.enums

/**
 * Where the signed-in user's access token stands against its expiry time (UserTokenRefresher):
 * still valid, within five minutes of expiring, or expired.
 */
enum class TokenExpiryState {
    Valid,
    AlmostExpired,
    Expired,
}

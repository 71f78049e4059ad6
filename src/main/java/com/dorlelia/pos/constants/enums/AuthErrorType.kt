package com.dorlelia.pos.constants.enums

/**
 * Why the accounts service refused a token request: bad credentials, or a password that must be
 * changed first (the refusal's details say "Password Change Required").
 */
enum class AuthErrorType {
    LoginError,
    PasswordResetRequired
}

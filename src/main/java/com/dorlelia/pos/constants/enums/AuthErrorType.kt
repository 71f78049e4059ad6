package com.dorlelia.pos.constants.enums

/**
 * Why a sign-in was refused: the credentials, or a password the server wants changed first.
 */
enum class AuthErrorType { LoginError, PasswordResetRequired }

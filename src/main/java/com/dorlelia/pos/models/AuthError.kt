/*
 * Serializable auth failure holding a message, a description and detail lines.
 */
package com.dorlelia.pos.models

import java.io.Serializable

data class AuthError(
    val Message: String,
    val Description: String,
    val Details: List<String>
) : Serializable

/*
 * Serializable request body holding a push token and notification type names.
 */
package com.dorlelia.pos.firebase.messaging

import java.io.Serializable

data class RegisterBody(
    val token: String,
    val notificationTypes : List<String>)
    : Serializable

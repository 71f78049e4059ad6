/*
 * Wraps a single status message string in a Serializable object.
 */
package com.dorlelia.pos.models

import java.io.Serializable

data class LastStatusMessage(
    val Message: String
) : Serializable

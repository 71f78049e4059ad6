/*
 * Generic outcome pairing an optional value with a status; the message defaults to empty.
 */
package com.dorlelia.pos.models

import com.dorlelia.pos.constants.enums.ResultStatus

data class CommandResult<T>(
    val value: T?,
    val status: ResultStatus,
    val message: String = "")

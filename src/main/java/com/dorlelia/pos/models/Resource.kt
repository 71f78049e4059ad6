/*
 * Holds a value, its status and a message that defaults to empty.
 */
package com.dorlelia.pos.models

import com.dorlelia.pos.constants.enums.ResourceStatus

data class Resource<T>(val value: T?, val status: ResourceStatus, val message: String = "")

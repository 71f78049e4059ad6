/*
 * Holds a printer's id, name, description and state as plain strings, with the same fields as
 * CloudDevice.
 */
package com.dorlelia.pos.models.printing

data class ServiceDevice(
    val printerId: String,
    val name: String,
    val description: String,
    val state: String
)

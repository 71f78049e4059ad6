/*
 * Holds a printer's id, name, description and state, all as plain strings.
 */
package com.dorlelia.pos.models.printing

data class CloudDevice(
    val printerId: String,
    val name: String,
    val description: String,
    val state: String
)

/*
 * Identifies a named room within a company location.
 */
package com.dorlelia.pos.models.inventory

data class Room(
        val Id : Int,

        val CompanyId : Int,

        val LocationId : Int,

        val Name : String
)

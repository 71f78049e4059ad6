/*
 * Serializable record of one app version's release notes, with every field optional and null by
 * default.
 */
package com.dorlelia.pos.models

import java.io.Serializable

data class AndroidVersionNotes(
    val VersionCode: Int? = null,
    val Version: String? = null,
    val IsMinor: Boolean? = null,
    val IsHotfix: Boolean? = null,
    val IsRollback: Boolean? = null,
    val NotesMarkdown: String? = null
) : Serializable

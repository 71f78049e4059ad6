package com.dorlelia.pos.utilities

import com.dorlelia.pos.models.UserPermission
import java.util.Locale

// Granted only when the list holds exactly one entry and that entry names the module.
fun List<UserPermission>?.grantsModule(module: ISecurityUtility.SecurityModules): Boolean =
    this?.let {
        if (it.size == 1) {
            // Case is ignored on both sides, and a matching entry with `Granted` false still
            // denies.
            it[0].Permission.lowercase(Locale.ROOT) == module.toString().lowercase(Locale.ROOT) && it[0].Granted
        } else false
    } ?: false

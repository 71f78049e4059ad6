package com.dorlelia.pos.constants.enums

import unnamed.EnvironmentVariables

/**
 * The backend environments the login screen can switch between. Each one reaches its services
 * through the base-URL setting; [suffix] marks the version label of a non-production build.
 */
enum class Environment(val suffix: String) {
    LIVE(""),
    RC("RC");

    val environmentVariables: EnvironmentVariables
        get() = EnvironmentVariables(this)
}

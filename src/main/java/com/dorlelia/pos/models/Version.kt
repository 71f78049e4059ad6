/*
 * Holds an app build number, APK location and optional message, ordered by BuildVersion alone.
 */
package com.dorlelia.pos.models

import java.io.Serializable

/**
 * App version, ordered by its build number
 *
 */
data class Version(
        var BuildVersion: Int = 0,
        var ApkURI: String = "",
        var DisplayMessage: String? = null
) : Comparable<Version?>, Serializable {

    override fun compareTo(other: Version?): Int {
        if (other == null) {
            // Any Version ranks above null, so null sorts first.
            return 1
        }
        return BuildVersion.compareTo(other.BuildVersion)
    }
}

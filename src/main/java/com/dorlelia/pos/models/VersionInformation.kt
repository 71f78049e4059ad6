/*
 * Bundles the app name, current and minimum Version and release notes received about app versions,
 * with a helper for the download location.
 */
package com.dorlelia.pos.models

import java.io.Serializable

/**
 * Class representing received version data
 *
 */
data class VersionInformation(
    var AppName: String? = null,
    var CurrentVersion: Version? = null,
    var MinimumVersion: Version? = null,
    var ReleaseNotes: String? = null
) : Serializable {

    /**
     * Returns the current version's ApkURI, or a fixed support-article address when CurrentVersion
     * is null or its ApkURI is null or blank.
     */
    fun getAPKURI(): String =

        if (this.CurrentVersion?.ApkURI.isNullOrBlank()) {
            "https://support.vendor.example/hc/en-us/articles/360002302071-Let-s-Install-App"
        } else {
            this.CurrentVersion?.ApkURI.toString()
        }
}

package com.dorlelia.pos.cache

// The bookkeeping of open cache jobs and the device socket that CacheUtilities touches after a
// product refresh. Rebuilt from that use.

/** The cache refresh's jobs: end() closes the refresh and gives the jobs still open, or null when none are. */
object JobSingleton {
    private val openJobs = mutableListOf<String>()

    @Synchronized
    fun end(): List<String>? = openJobs.toList().takeIf { it.isNotEmpty() }
}

/** Writes the open jobs of [jobs] to [log], one line each. */
object UtilsFileDebugCache {
    fun logOpenJobs(jobs: JobSingleton, log: (String) -> Unit) {
        jobs.end()?.forEach { log("open job: $it") }
    }
}

/** The device's socket to the CovaPay bridge. */
object DeviceSocketManager {
    suspend fun connectToCovaPayBridge() {}
}

/** The buy-sell (surplus) metadata; prime() answers whether it loaded. */
object SurplusMetaData {
    suspend fun prime(): Boolean = true
}

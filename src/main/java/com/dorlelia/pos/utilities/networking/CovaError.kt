package com.dorlelia.pos.utilities.networking

/**
 * The failure of the cache updates' calls (CacheUtilities): the services they hand on fail with
 * Unit, so CovaError is Unit under the name those callers use.
 */
typealias CovaError = Unit

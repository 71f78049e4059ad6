package unnamed

/**
 * The cache utilities as the component hands them out; the login screens cast them to
 * CacheUtilities to fill the caches after activation.
 */
interface ICacheUtilities

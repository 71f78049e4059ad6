package unnamed

import org.apache.log4j.Logger

/**
 * One set of data loaded into the app's caches after sign-in. CacheUtilities runs each item's
 * [initialize] in its update batches; an item reports a failure it can live with through
 * [handleError] and lets the others load.
 */
abstract class CacheItem {
    /** The item's logger, which the items write their load outcome to. */
    val logger: Logger = Logger.getLogger(javaClass)

    abstract suspend fun initialize()

    /** Reports a failure to load this item; the cache update goes on without it. */
    fun handleError(ex: Exception) {
        logger.error("${javaClass.simpleName} failed to load", ex)
    }
}

/** The cache items' other name for [CacheItem]. */
typealias CacheItemBase = CacheItem

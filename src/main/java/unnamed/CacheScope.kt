package unnamed

/**
 * The scope the room product cache is built with (see SalesServiceLocator: a new CacheScope() for
 * each cache); the cache keeps it and starts nothing on it.
 */
class CacheScope

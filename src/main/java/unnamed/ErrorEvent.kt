package unnamed

/**
 * Posted on the session bus when background work (the cache update) fails; the screens that listen
 * show the exception's message.
 */
class ErrorEvent(val exception: Exception)

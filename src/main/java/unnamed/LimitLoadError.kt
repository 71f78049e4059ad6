package unnamed

/** Why the traceability limits (LimitData.limits) could not be loaded. */
enum class LimitLoadError {
    NotFound,
    MissingRegion,
    Timeout,
    Unavailable,
}

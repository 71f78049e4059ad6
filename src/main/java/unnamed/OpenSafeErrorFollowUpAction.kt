package unnamed

/**
 * Posted on the session bus when opening the safe failed, after OpenSafeErrorAction and before the
 * error reaches the caller. It carries nothing.
 */
class OpenSafeErrorFollowUpAction

package unnamed

/**
 * Posted on the session bus when opening the safe failed, before OpenSafeErrorFollowUpAction and
 * before the error reaches the caller. It carries nothing.
 */
class OpenSafeErrorAction

package unnamed

/** Posted on the session bus when a fragment that reports it is paused. */
class FragmentPausedEvent

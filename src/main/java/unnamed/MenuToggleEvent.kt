package unnamed

/** Posted on the session bus when the user taps the menu toggle of the top bar. */
class MenuToggleEvent

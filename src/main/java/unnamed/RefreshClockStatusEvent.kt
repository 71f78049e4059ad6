package unnamed

/**
 * Asks the navigation drawer to read the user's time clock status again (clocked in, out or not
 * set) and redraw its time clock controls.
 */
class RefreshClockStatusEvent

package unnamed;

/**
 * Posted on the session bus by the login screen once the latest app version has been fetched and
 * saved in the device settings; the login fragments then show the update banner or dialog.
 */
public final class LatestAppVersionUpdatedEvent {
}

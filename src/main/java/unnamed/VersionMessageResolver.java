package unnamed;

/**
 * Made by the login screen before it words the required-update message; it holds no state and
 * offers no members that the app calls.
 */
public final class VersionMessageResolver {
}

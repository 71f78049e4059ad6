package unnamed;

/** Posted on the session state when the user opens the What's New screen (WhatsNewConsoleFragment). */
public final class WhatsNewOpenedEvent {
}

package unnamed;

import com.dorlelia.pos.components.ConsoleNavController;

/**
 * One signed-in session's hold on the session bus: the console navigation controller, whose
 * handlers follow the session's events, joins the bus on attach and leaves it on close.
 * POSApplication.resetSession closes the old session before it attaches a new one.
 */
public final class SessionManager implements SessionService {
    public final ConsoleNavController consoleNav;
    private LoggingEventBus bus;

    public SessionManager(ConsoleNavController consoleNav) {
        this.consoleNav = consoleNav;
    }

    public final void attach(LoggingEventBus bus) {
        this.bus = bus;
        bus.register(consoleNav);
    }

    /** Leaves the bus it was attached to; a session never attached has nothing to leave. */
    public final void close() {
        LoggingEventBus attached = this.bus;
        if (attached != null) {
            this.bus = null;
            attached.unregister(consoleNav);
        }
    }
}

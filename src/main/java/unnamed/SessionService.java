package unnamed;

/**
 * The signed-in session as the cash screens take it from the application graph
 * (SalesServiceLocator.sessionServiceProvider): SessionManager, one session's hold on the session
 * bus.
 */
public interface SessionService {
}

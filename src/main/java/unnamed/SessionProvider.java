/*
 * Returns the Session from SessionFactory.create after handing it to ProvidesChecks.checkNotNull.
 */
package unnamed;

public final class SessionProvider implements Supplier2 {
    @Override // unnamed.Supplier2
    public final Object get() {
        Session session = SessionFactory.create();
        ProvidesChecks.checkNotNull(session);
        return session;
    }
}

/*
 * Exposes an EmailService as a ServiceProvider by holding it as delegate.
 */
package unnamed;

public final class ProviderAdapter implements ServiceProvider {
    public final EmailService delegate;

    public ProviderAdapter(EmailService delegate) {
        this.delegate = delegate;
    }
}

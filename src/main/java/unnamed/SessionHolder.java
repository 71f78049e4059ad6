/*
 * Builds a CameraXComponent on request. It takes the product cache from AppComponents, checks it
 * is not null, and passes it to ComponentFactory, checking the result as well.
 */
package unnamed;

public final class SessionHolder {
    public final AppComponents provider;
    public final SessionHolder self;

    public SessionHolder(AppComponents provider) {
        this.provider = provider;
        this.self = this;
    }

    public final CameraXComponent resolveAccount() {
        ProductCache account = this.provider.getProductCache();
        ControllerValidator.checkNotNull(account);
        CameraXComponent api = ComponentFactory.INSTANCE.create(account);
        ControllerValidator.checkNotNull(api);
        return api;
    }
}

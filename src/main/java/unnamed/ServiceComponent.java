package unnamed;

/**
 * A component over the application's AppModule, built by POSApplication.createServiceComponent
 * from its builder (Holder2), in the form Dagger generates a component from its builder.
 */
public final class ServiceComponent {
    public final AppModule appModule;

    public ServiceComponent(Holder2 builder) {
        this.appModule = builder.module;
    }
}

package unnamed;

public final class Holder2 {
    /**
     * The builder's module, which POSApplication.createServiceComponent sets before it builds the
     * ServiceComponent. It stays null until assigned.
     */
    public AppModule module;
}

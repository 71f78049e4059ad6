package unnamed;

public final class ServiceFactory2 implements Mapper {
    public ServiceFactory2() {
    }

    @Override
    public final Object apply(ScannerManager scannerManager) {
        // Builds a new ConnectionObserver on every call, from the manager's ConnectionEvent entry.
        return new ConnectionObserver(scannerManager.get(ConnectionEvent.class));
    }
}

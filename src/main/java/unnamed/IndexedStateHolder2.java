/*
 * The constructor builds one CameraGraphSwitchingProvider per index and wraps each through
 * SupplierFactory.create. Fifteen of the results are stored directly as Supplier2 fields, while
 * indices 3, 7 and 8 are attached to ObserverList fields instead. Each provider is given this
 * holder while it is still being constructed, so anything that reads the holder's fields at that
 * point finds the later fields still null.
 */
package unnamed;

/**
 * Holds providers for indices 0 to 17. Each one is a mode-1 CameraGraphSwitchingProvider built with the
 * state source and this holder.
 */
public final class IndexedStateHolder2 {
    /**
     * Assigned first, so it is already set when the providers receive this holder.
     */
    public final OrderCustomerPair owner;
    public final Supplier2 lazy2;
    public final Supplier2 lazy1;
    public final Supplier2 lazy4;
    /**
     * Created empty before any supplier attached to them is built, so the list objects already
     * exist when the providers receive the holder; their suppliers are attached later.
     */
    public final ObserverList delegate3;
    public final ObserverList delegate7;
    public final ObserverList delegate8;
    public final Supplier2 lazy9;
    public final Supplier2 lazy10;
    public final Supplier2 lazy11;
    public final Supplier2 lazy6;
    public final Supplier2 lazy5;
    public final Supplier2 lazy13;
    public final Supplier2 lazy14;
    public final Supplier2 lazy12;
    public final Supplier2 lazy15;
    public final Supplier2 lazy17;
    public final Supplier2 lazy16;
    public final Supplier2 lazy0;

    /**
     * Providers are created in a different order from the field declarations; swapping statements
     * changes which fields are set when a given provider is constructed.
     */
    public IndexedStateHolder2(StateSource stateSource, OrderCustomerPair orderCustomerPair) {
        this.owner = orderCustomerPair;
        this.lazy2 = SupplierFactory.create(new CameraGraphSwitchingProvider((byte) 1, 2, stateSource, this));
        this.lazy1 = SupplierFactory.create(new CameraGraphSwitchingProvider((byte) 1, 1, stateSource, this));
        this.lazy4 = SupplierFactory.create(new CameraGraphSwitchingProvider((byte) 1, 4, stateSource, this));
        this.delegate3 = new ObserverList();
        this.delegate7 = new ObserverList();
        this.delegate8 = new ObserverList();
        this.lazy9 = SupplierFactory.create(new CameraGraphSwitchingProvider((byte) 1, 9, stateSource, this));
        // The index-8 and index-7 suppliers are attached to their existing lists rather than
        // stored in fields.
        ObserverList.attach(this.delegate8, SupplierFactory.create(new CameraGraphSwitchingProvider((byte) 1, 8, stateSource, this)));
        ObserverList.attach(this.delegate7, SupplierFactory.create(new CameraGraphSwitchingProvider((byte) 1, 7, stateSource, this)));
        this.lazy10 = SupplierFactory.create(new CameraGraphSwitchingProvider((byte) 1, 10, stateSource, this));
        this.lazy11 = SupplierFactory.create(new CameraGraphSwitchingProvider((byte) 1, 11, stateSource, this));
        this.lazy6 = SupplierFactory.create(new CameraGraphSwitchingProvider((byte) 1, 6, stateSource, this));
        this.lazy5 = SupplierFactory.create(new CameraGraphSwitchingProvider((byte) 1, 5, stateSource, this));
        // Index 3 is attached only after indices 10, 11, 6 and 5 are built.
        ObserverList.attach(this.delegate3, SupplierFactory.create(new CameraGraphSwitchingProvider((byte) 1, 3, stateSource, this)));
        this.lazy13 = SupplierFactory.create(new CameraGraphSwitchingProvider((byte) 1, 13, stateSource, this));
        this.lazy14 = SupplierFactory.create(new CameraGraphSwitchingProvider((byte) 1, 14, stateSource, this));
        this.lazy12 = SupplierFactory.create(new CameraGraphSwitchingProvider((byte) 1, 12, stateSource, this));
        this.lazy15 = SupplierFactory.create(new CameraGraphSwitchingProvider((byte) 1, 15, stateSource, this));
        this.lazy17 = SupplierFactory.create(new CameraGraphSwitchingProvider((byte) 1, 17, stateSource, this));
        this.lazy16 = SupplierFactory.create(new CameraGraphSwitchingProvider((byte) 1, 16, stateSource, this));
        this.lazy0 = SupplierFactory.create(new CameraGraphSwitchingProvider((byte) 1, 0, stateSource, this));
    }
}

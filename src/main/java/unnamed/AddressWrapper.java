package unnamed;

/**
 * A fulfilment's delivery address as the sale mapper carries it to the customer's shipping address
 * (CovaSalesSaleMapper: only an in-store fulfilment with an address gives one).
 */
public final class AddressWrapper {
    public final Address2 address;

    public AddressWrapper(Address2 address) {
        this.address = address;
    }
}

/*
 * Sealed base for four permitted subclasses; its public constructor ignores the int it receives.
 */
package unnamed;

public abstract sealed class InvoicePlaceholder permits AddressedParty, InStoreFilter, PersonName, PickupDetails {
    public InvoicePlaceholder(int i) {
        this();
    }

    private InvoicePlaceholder() {
    }
}

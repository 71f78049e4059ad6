package unnamed;

public abstract class InvoicePlaceholder {
    /**
     * The int argument is ignored; this only delegates to the private constructor.
     */
    public InvoicePlaceholder(int i) {
        this();
    }

    private InvoicePlaceholder() {
    }
}

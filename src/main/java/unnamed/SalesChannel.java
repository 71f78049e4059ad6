package unnamed;

/**
 * The channel a sale came through (the order's channel; CovaSalesSaleMapper sends its name as the sale's
 * channel, "InStore" when the order names none).
 */
public abstract class SalesChannel {
    public final String name;

    protected SalesChannel(String name) {
        name.getClass();
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}

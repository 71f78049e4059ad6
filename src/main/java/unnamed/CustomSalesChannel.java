package unnamed;

import java.util.Objects;

/** A sales channel given by its name (CovaSalesSaleMapper's default "InStore"). */
public final class CustomSalesChannel extends SalesChannel {
    public CustomSalesChannel(String name) {
        super(name);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof CustomSalesChannel && Objects.equals(name, ((CustomSalesChannel) other).name);
    }

    @Override
    public int hashCode() {
        return name.hashCode();
    }
}

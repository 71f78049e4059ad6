package unnamed;

import java.util.Objects;

/**
 * One quantity tier of a product's price (ProductDetailsMapper: the product's tier prices, regular or
 * on sale, and the customer group's tier prices): the price of the tier, the lowest quantity it
 * applies from and, when the tier is bounded, the quantity it applies up to.
 */
public final class TierPriceEntry {
    public final PriceInfo price;
    public final com.ionspin.kotlin.bignum.decimal.BigDecimal minimumQuantity;
    public final com.ionspin.kotlin.bignum.decimal.BigDecimal upToQuantity;

    public TierPriceEntry(PriceInfo price, com.ionspin.kotlin.bignum.decimal.BigDecimal minimumQuantity,
            com.ionspin.kotlin.bignum.decimal.BigDecimal upToQuantity) {
        this.price = price;
        this.minimumQuantity = minimumQuantity;
        this.upToQuantity = upToQuantity;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TierPriceEntry)) {
            return false;
        }
        TierPriceEntry entry = (TierPriceEntry) other;
        return Objects.equals(price, entry.price) && Objects.equals(minimumQuantity, entry.minimumQuantity)
                && Objects.equals(upToQuantity, entry.upToQuantity);
    }

    @Override
    public int hashCode() {
        return Objects.hash(price, minimumQuantity, upToQuantity);
    }

    @Override
    public String toString() {
        return "TierPriceEntry(price=" + price + ", minimumQuantity=" + minimumQuantity + ", upToQuantity=" + upToQuantity + ")";
    }
}

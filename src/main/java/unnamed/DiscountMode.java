package unnamed;

/**
 * How a manual line discount discounts (CartMappers.priceFromType, the add-product dialog):
 * NoDiscountMode takes dollars off the whole line ("DollarLine"), PercentDiscountMode takes dollars
 * off each unit ("DollarPerUnit"), ManualDiscountMode takes a fraction of the price ("Percent").
 */
public abstract sealed class DiscountMode permits NoDiscountMode, PercentDiscountMode, ManualDiscountMode {
    DiscountMode() {
    }
}

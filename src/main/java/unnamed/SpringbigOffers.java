package unnamed;

import net.elrozo.domain.cart.calculations.discounts.springbigLoyalty.RewardValue;

/**
 * Builds the Springbig offer a customer can take ({@link Offer}) for Kotlin callers: Kotlin sees the
 * offers response's {@code Offer} (com/dorlelia/pos/dataservices/Offer.kt) under the same name, so the cart's Springbig panel
 * (SpringbigRepository) builds its offers here.
 */
public final class SpringbigOffers {
    private SpringbigOffers() {
    }

    public static OfferBase offer(long id, String name, RewardValue discount, OffsetInstant expiry) {
        return new Offer(id, name, discount, expiry);
    }
}

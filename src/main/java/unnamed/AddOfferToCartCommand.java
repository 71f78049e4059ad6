/*
 * Immutable command pairing a loyalty point count with a required offer; two commands are equal
 * only when both the points and the offers match, and the hash and text forms use the same two
 * fields.
 */
package unnamed;

public final class AddOfferToCartCommand {

    public final long loyaltyPoints;

    public final Offer offer;

    public AddOfferToCartCommand(final long loyaltyPoints, final Offer offer) {

        super();

        this.loyaltyPoints = loyaltyPoints;
        // A null offer throws NullPointerException, so offer is never null and hashCode can call
        // it directly.
        if (offer != null) {

            this.offer = offer;

            return;

        }
        throw new NullPointerException();

    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {

            return true;

        }
        if (!(o instanceof AddOfferToCartCommand)) {

            return false;

        }
        AddOfferToCartCommand other = (AddOfferToCartCommand) o;

        if (loyaltyPoints != other.loyaltyPoints) {

            return false;

        }
        return kotlin.jvm.internal.Intrinsics.areEqual(offer, other.offer);
    }

    @Override
    public final int hashCode() {

        long loyaltyPoints = this.loyaltyPoints;

        // Folds the long into an int by XORing its high and low halves, multiplies that by 31,
        // then adds the offer's hash; for example, 1 point gives 31 plus the offer hash.
        return offer.hashCode() + (int) (loyaltyPoints ^ loyaltyPoints >>> 32) * 31;

    }

    @Override
    public final String toString() {

        long loyaltyPoints = this.loyaltyPoints;

        Offer offer = this.offer;

        StringBuilder sb = new StringBuilder();

        sb.append("AddOfferToCartCmd(customerSpringbigLoyaltyPoints=");

        sb.append(loyaltyPoints);

        sb.append(", offer=");

        sb.append(offer);

        sb.append(")");

        return sb.toString();
    }
}

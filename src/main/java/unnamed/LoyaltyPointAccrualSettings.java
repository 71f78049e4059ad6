/*
 * Immutable value describing how loyalty points accrue: an accrual type plus two integer amounts,
 * compared field by field in equals and hashCode. The no-argument constructor supplies
 * PointsPerDollar with a scalar of 10 and 0 points per transaction.
 */
package unnamed;

import net.elrozo.domain.cart.persistence.LoyaltyPointAccrualType;

public final class LoyaltyPointAccrualSettings {
    public final LoyaltyPointAccrualType type;
    public final int pointsPerDollarScalar;
    public final int pointsPerTransaction;

    public LoyaltyPointAccrualSettings() {
        this(LoyaltyPointAccrualType.PointsPerDollar, 10, 0);
    }

    public LoyaltyPointAccrualSettings(LoyaltyPointAccrualType type, int pointsPerDollarScalar, int pointsPerTransaction) {
        // Calling getClass dereferences type, so a null type throws NullPointerException before
        // any field is set. This lets hashCode call type.hashCode without a check.
        type.getClass();
        this.type = type;
        this.pointsPerDollarScalar = pointsPerDollarScalar;
        this.pointsPerTransaction = pointsPerTransaction;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof LoyaltyPointAccrualSettings)) return false;
        LoyaltyPointAccrualSettings other = (LoyaltyPointAccrualSettings) o;
        return this.type == other.type
                && this.pointsPerDollarScalar == other.pointsPerDollarScalar
                && this.pointsPerTransaction == other.pointsPerTransaction;
    }

    @Override
    public final int hashCode() {
        // Standard 31-multiplier chain over type, then the scalar, then the per-transaction
        // points.
        return (this.type.hashCode() * 31 + this.pointsPerDollarScalar) * 31 + this.pointsPerTransaction;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("LoyaltyPointAccrualSettings(type=");
        sb.append(this.type);
        sb.append(", pointsPerDollarScalar=");
        sb.append(this.pointsPerDollarScalar);
        sb.append(", pointsPerTransaction=");
        return sb.append(this.pointsPerTransaction).append(")").toString();
    }

    static {
        // Constructs and drops one PrivateCtorTag when the class loads. The nested class's int
        // constructor only delegates to its private one.
        new PrivateCtorTag(0);
    }

    public static final class PrivateCtorTag {
        private PrivateCtorTag() {}
        public PrivateCtorTag(int i) { this(); }
    }
}

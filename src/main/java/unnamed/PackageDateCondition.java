package unnamed;

import net.elrozo.domain.cart.calculations.discounts.promotion.PackageDateOperator;
import net.elrozo.domain.cart.calculations.discounts.promotion.PackageDateType;

/**
 * Package condition on one of the package's dates: the date of kind {@link #dateType} lies within,
 * or more than, {@link #days} days of the sale date, as {@link #operator} says.
 */
public final class PackageDateCondition extends PackageCondition {
    public final PackageDateType dateType;
    public final PackageDateOperator operator;
    public final int days;

    public PackageDateCondition(PackageDateType dateType, PackageDateOperator operator, int days) {
        super(0);
        this.dateType = dateType;
        this.operator = operator;
        this.days = days;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PackageDateCondition)) {
            return false;
        }
        PackageDateCondition other = (PackageDateCondition) obj;
        return this.dateType == other.dateType && this.operator == other.operator && this.days == other.days;
    }

    @Override
    public final int hashCode() {
        return (this.dateType.hashCode() * 31 + this.operator.hashCode()) * 31 + this.days;
    }

    @Override
    public final String toString() {
        return "PackageDate(dateType=" + this.dateType + ", operator=" + this.operator + ", days=" + this.days + ")";
    }
}

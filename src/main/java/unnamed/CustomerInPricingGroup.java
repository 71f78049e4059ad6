package unnamed;

/**
 * Cart condition: the cart's customer belongs to the pricing group {@link #groupId}. Equality and
 * hash depend only on the group id.
 */
public final class CustomerInPricingGroup extends CartConditionHolder {
    public final int groupId;

    public CustomerInPricingGroup(int groupId) {
        super(0);
        this.groupId = groupId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof CustomerInPricingGroup && this.groupId == ((CustomerInPricingGroup) obj).groupId;
    }

    @Override
    public final int hashCode() {
        return this.groupId;
    }

    @Override
    public final String toString() {
        return "CustomerInPricingGroup(groupId=" + this.groupId + ")";
    }
}

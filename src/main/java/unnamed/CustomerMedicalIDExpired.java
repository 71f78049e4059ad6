package unnamed;

import kotlin.uuid.Uuid;

import net.elrozo.domain.cart.commands.orders.legacy.LegacyOrderState;

public final class CustomerMedicalIDExpired extends LegacyOrderState {
    public final Uuid customerId;

    public CustomerMedicalIDExpired(Uuid customerId) {
        super(0);
        this.customerId = customerId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CustomerMedicalIDExpired)) {
            return false;
        }
        CustomerMedicalIDExpired customerMedicalIDExpired = (CustomerMedicalIDExpired) obj;
        Uuid uuid = this.customerId;
        Uuid otherUuid = customerMedicalIDExpired.customerId;
        // Two null IDs count as equal; a null ID and a non-null ID do not.
        if (uuid == null) {
            if (otherUuid != null) {
                return false;
            }
        } else {
            if (otherUuid == null) {
                return false;
            }
            if (!uuid.equals(otherUuid)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Uuid uuid = this.customerId;
        if (uuid == null) {
            // A null ID hashes to 0, which keeps hashing consistent with two null IDs being equal.
            return 0;
        }
        return uuid.hashCode();
    }

    @Override
    public final String toString() {
        Uuid uuid = this.customerId;
        // A null ID prints as the word null; any other ID is formatted by UuidStrings.
        return CommonUtils2.concatStrings("CustomerMedicalIDExpired(customerId=", uuid == null ? "null" : UuidStrings.toText(uuid), ")");
    }
}

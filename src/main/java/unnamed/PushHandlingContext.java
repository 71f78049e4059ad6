/*
 * Immutable value holding a company ID and a location ID, either of which may be null, plus two
 * flags for notification permission and order-list auto-refresh; equals, hashCode and toString all
 * cover the four fields.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

public final class PushHandlingContext {
    public final Integer companyId;
    public final boolean hasNotificationPermission;
    public final Integer locationId;
    public final boolean shouldAutoRefreshOrdersList;
    public PushHandlingContext(Integer companyId, Integer locationId, boolean hasNotificationPermission, boolean shouldAutoRefreshOrdersList) {
        this.companyId = companyId;
        this.locationId = locationId;
        this.hasNotificationPermission = hasNotificationPermission;
        this.shouldAutoRefreshOrdersList = shouldAutoRefreshOrdersList;
    }

    @Override
    public final boolean equals(Object other) {
        if(this != other) {
            if(!(other instanceof PushHandlingContext)) {
                return false;
            }
            // Intrinsics.areEqual treats two nulls as equal, so null IDs match each other but
            // never match a set ID.
            if(!Intrinsics.areEqual(this.companyId, ((PushHandlingContext)other).companyId)) {
                return false;
            }
            if(!Intrinsics.areEqual(this.locationId, ((PushHandlingContext)other).locationId)) {
                return false;
            }
            if(this.hasNotificationPermission != ((PushHandlingContext)other).hasNotificationPermission) {
                return false;
            }
            if(this.shouldAutoRefreshOrdersList != ((PushHandlingContext)other).shouldAutoRefreshOrdersList) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int permissionHash = Boolean.hashCode(this.hasNotificationPermission);
        // Folds the fields in the order company, location, permission, auto-refresh with
        // multiplier 31, with a null ID counting as 0. With both IDs null and both flags false,
        // each flag hashes to 1237, giving 1237 * 31 * 31 + 1237 = 1189994.
        return Boolean.hashCode(this.shouldAutoRefreshOrdersList) + (permissionHash + ((this.locationId == null ? 0 : this.locationId.hashCode()) + ((this.companyId == null ? 0 : this.companyId.hashCode()) * 0x1F)) * 0x1F) * 0x1F;
    }

    @Override
    public final String toString() {
        // A null ID prints as the text null, e.g. PushHandlingContext(companyId=null,
        // locationId=5, ...).
        Integer company = this.companyId;
        Integer location = this.locationId;
        boolean permission = this.hasNotificationPermission;
        boolean autoRefresh = this.shouldAutoRefreshOrdersList;
        StringBuilder builder = new StringBuilder("PushHandlingContext(companyId=");
        builder.append(company);
        builder.append(", locationId=");
        builder.append(location);
        builder.append(", hasNotificationPermission=");
        builder.append(permission);
        builder.append(", shouldAutoRefreshOrdersList=");
        builder.append(autoRefresh);
        builder.append(")");
        return builder.toString();
    }
}

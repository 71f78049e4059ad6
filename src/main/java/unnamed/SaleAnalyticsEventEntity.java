/*
 * Immutable record of one sale analytics event, made of an entity id, a timestamp, company and
 * location ids, and a service JSON string. Equality, hashing and text form cover all five fields.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

public final class SaleAnalyticsEventEntity {

    public final int companyId;
    public final String entityId;
    public final int locationId;
    public final String serviceJson;
    public final long timeStamp;

    public SaleAnalyticsEventEntity(String entityId, long timeStamp, int companyId, int locationId, String serviceJson) {
        // Both strings are required, because getClass throws NullPointerException on null. This
        // lets hashCode call their hashCode without null checks.
        entityId.getClass();
        serviceJson.getClass();
        this.entityId = entityId;
        this.timeStamp = timeStamp;
        this.companyId = companyId;
        this.locationId = locationId;
        this.serviceJson = serviceJson;
    }

@Override
    public final boolean equals(Object other) {
        // A match by identity returns true at once; otherwise each field is compared, and the
        // first difference returns false.
        if (this != other) {
            if (!(other instanceof SaleAnalyticsEventEntity)) return false;
            SaleAnalyticsEventEntity o = (SaleAnalyticsEventEntity) other;
            if (!Intrinsics.areEqual(this.entityId, o.entityId)) return false;
            if (this.timeStamp != o.timeStamp) return false;
            if (this.companyId != o.companyId) return false;
            if (this.locationId != o.locationId) return false;
            return Intrinsics.areEqual(this.serviceJson, o.serviceJson);
        } else return true;
    }

@Override
    public final int hashCode() {
        int result = this.entityId.hashCode();
        int result2 = result * 31;
        // Folds the long timestamp into an int by XORing its high and low 32 bits, as
        // Long.hashCode does.
        result = (int) (this.timeStamp ^ (this.timeStamp >>> 32));
        // The total is ((((id*31 + time)*31 + companyId)*31 + locationId)*31) + serviceJson hash.
        int result5 = (((result2 + result) * 31 + this.companyId) * 31 + this.locationId) * 31;
        result = this.serviceJson.hashCode();
        return result5 + result;
    }

@Override
    public final String toString() {
        // In the output, entityId is labelled id= and serviceJson is labelled serviceJSON=.
        StringBuilder builder = MiscHelpers.appendWithLong(this.timeStamp, "SaleAnalyticsEventEntity(id=", this.entityId, ", timeStamp=");
        builder.append(", companyId=").append(this.companyId).append(", locationId=").append(this.locationId);
        return builder.append(", serviceJSON=").append(this.serviceJson).append(")").toString();
    }
}

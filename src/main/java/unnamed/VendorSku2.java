/*
 * Immutable vendor SKU record keyed by value, description, entity name and numeric entity id.
 * equals, hashCode and toString cover those four fields, and type mirrors description.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

public final class VendorSku2 {
    public final String description;
    public final int entityId;
    public final String entityName;
    public final String value;
    /** The identifier's type as the sale record sends it (CovaSalesSaleMapper's CovaSalesIdentifier): its description. */
    public final String type;

    public VendorSku2(
            String value,
            String description,
            String entityName,
            int entityId) {
        // Requiring all three strings to be non-null lets hashCode call value.hashCode() and hash
        // the other strings without null checks.
        java.util.Objects.requireNonNull(value); java.util.Objects.requireNonNull(description); java.util.Objects.requireNonNull(entityName);
        this.value = value;
        this.description = description;
        // type always holds the same string as description. It is left out of equals and hashCode,
        // which is consistent because comparing description already covers it.
        this.type = description;
        this.entityName = entityName;
        this.entityId = entityId;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof VendorSku2)) return false;
        VendorSku2 that = (VendorSku2) o;
        if (!Intrinsics.areEqual(this.value, that.value)) return false;
        if (!Intrinsics.areEqual(this.description, that.description)) return false;
        if (!Intrinsics.areEqual(this.entityName, that.entityName)) return false;
        return this.entityId == that.entityId;
    }

    @Override
    public final int hashCode() {
        // Folds value, description and entityName through HashCodes.combine with multiplier 31,
        // then adds entityId. All four equals fields feed the hash.
        return HashCodes.combine(HashCodes.combine(value.hashCode() * 31, 31, description), 31, entityName) + entityId;
    }

    @Override
    public final String toString() {
        // The output names the class VendorSku, not VendorSku2, and shows the entity id as
        // formatted by formatEntityId.
        String formattedId = ComposeHelpers2Kt.formatEntityId(entityId);
        return StringBuilderHelper.appendAndBuild(
                MessageFormatter.startBuilder("VendorSku(value=", value, ", description=", description, ", entityName="),
                entityName, ", entityId=", formattedId, ")");
    }
}

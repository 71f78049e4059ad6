/*
 * Immutable record of a manufacturer: numeric id, name, catalog UUID and a flag for creation
 * during the previous update. Equality compares all four fields, while hashCode and toString fold
 * them in the same order through two private helpers.
 */
package unnamed;

import java.util.UUID;
import kotlin.jvm.internal.Intrinsics;

public final class ManufacturerEntity {

    public final int manufacturerId;

    public final String manufacturerName;
    public final UUID catalogId;
    public final boolean createdDuringPreviousUpdate;

    public ManufacturerEntity(int i, String str, UUID uuid, boolean z) {
        // getClass() throws NullPointerException on a null name, so the name is required while
        // catalogId may be null.
        str.getClass();
        this.manufacturerId = i;
        this.manufacturerName = str;
        this.catalogId = uuid;
        this.createdDuringPreviousUpdate = z;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ManufacturerEntity)) {
            return false;
        }
        ManufacturerEntity manufacturerEntity = (ManufacturerEntity) obj;
        // Intrinsics.areEqual treats two nulls as equal, which matters for the nullable catalogId.
        return this.manufacturerId == manufacturerEntity.manufacturerId && Intrinsics.areEqual(this.manufacturerName, manufacturerEntity.manufacturerName) && Intrinsics.areEqual(this.catalogId, manufacturerEntity.catalogId) && this.createdDuringPreviousUpdate == manufacturerEntity.createdDuringPreviousUpdate;
    }

    public final int hashCode() {
        // Starts from id*31, adds the name's hash and multiplies by 31, then does the same with
        // catalogId (0 when null) and adds 1231 for true or 1237 for false, the values
        // Boolean.hashCode uses.
        int hash = mix(this.manufacturerId * 31, 31, this.manufacturerName);
        return mix(hash, 31, this.catalogId) + (this.createdDuringPreviousUpdate ? 1231 : 1237);
    }

    public final String toString() {
        // The helper appends the id before the label and name, giving e.g.
        // "ManufacturerEntity(manufacturerId=7, manufacturerName=Bolts, catalogId=" for id 7 and
        // name "Bolts".
        StringBuilder s = startBuilder("ManufacturerEntity(manufacturerId=", ", manufacturerName=", this.manufacturerName, this.manufacturerId, ", catalogId=");
        s.append(this.catalogId);
        s.append(", createdDuringPreviousUpdate=");
        s.append(this.createdDuringPreviousUpdate);
        s.append(')');
        return s.toString();
    }

    // The hash step of a data class: adds the value's hash (0 for null), then multiplies.
    private static int mix(int hash, int multiplier, Object value) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    private static StringBuilder startBuilder(String prefix, String label, String name, int id, String nextLabel) {
        return new StringBuilder(prefix).append(id).append(label).append(name).append(nextLabel);
    }
}

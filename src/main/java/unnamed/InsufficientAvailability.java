/*
 * AddLineItemResult value carrying a catalog Uuid and a name; equality, hash and text are all
 * built from both fields.
 */
package unnamed;

import kotlin.uuid.Uuid;

import net.elrozo.domain.cart.commands.lineItem.add.AddLineItemResult;

public final class InsufficientAvailability extends AddLineItemResult {
    public final Uuid catalogId;
    public final String catalogName;

    public InsufficientAvailability(Uuid uuid, String str) {
        super(0);
        // getClass throws NullPointerException for a null id or name, so both final fields are
        // always non-null.
        uuid.getClass();
        str.getClass();
        this.catalogId = uuid;
        this.catalogName = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InsufficientAvailability)) {
            return false;
        }
        InsufficientAvailability insufficientAvailability = (InsufficientAvailability) obj;
        return kotlin.jvm.internal.Intrinsics.areEqual(this.catalogId, insufficientAvailability.catalogId) && kotlin.jvm.internal.Intrinsics.areEqual(this.catalogName, insufficientAvailability.catalogName);
    }

    @Override
    public final int hashCode() {
        // The name hash plus 31 times the id hash; an id hash of 2 and a name hash of 5 give 67.
        return this.catalogName.hashCode() + (this.catalogId.hashCode() * 31);
    }

    @Override
    public final String toString() {
        Uuid uuid = this.catalogId;
        // Both values pass through their key helpers' asString before being joined into the
        // parenthesized form.
        return ObjectUtils2.concatFive("InsufficientAvailability(catalogId=", ProductUuidKey.asString(uuid), ", catalogName=", CatalogNameKey.asString(this.catalogName), ")");
    }
}

/*
 * Value object naming the cart to delete from the outbox; equality, hashing and text depend only
 * on that cart id.
 */
package unnamed;

import kotlin.uuid.Uuid;
import kotlin.jvm.internal.Intrinsics;

public final class DeleteCartFromOutboxCommand {

    public final Uuid cartId;


    public DeleteCartFromOutboxCommand(final Uuid cartId) {
        this.cartId = cartId;
    }

    @Override
    public final boolean equals(final Object o) {
        // Compares ids with Intrinsics.areEqual, which also accepts two null ids as equal.
        return this == o || (o instanceof DeleteCartFromOutboxCommand && Intrinsics.areEqual(this.cartId, ((DeleteCartFromOutboxCommand)o).cartId));
    }

    @Override
    public final int hashCode() {
        return this.cartId.hashCode();
    }

    @Override
    public final String toString() {
        return CommonUtils2.concatStrings("DeleteCartFromOutboxCommand(cartId=", UuidStrings.toText(this.cartId), ")");
    }
}

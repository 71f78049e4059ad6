/*
 * Pairs a Glide Status with a loaded value and rejects the CLEARED status at construction.
 * Equality and hashing use both the status and the value.
 */
package unnamed;

import com.bumptech.glide.integration.ktx.Status;

/**
 * A generic class that holds a value with its loading status.
 *
 * @param <T> The value type.
 */
public final class Resource2<T> extends ke4 {

    public final Status status;

    public final Object resource;

    public Resource2(Status status, T resource) {
        super(0);
        this.status = status;
        this.resource = resource;
        // SUCCEEDED, RUNNING and FAILED are accepted, CLEARED fails with "Failed requirement.",
        // and the default branch covers any other constant. Both failure paths end in a throw.
        switch (status) {
            case SUCCEEDED:
            case RUNNING:
            case FAILED:
                return;
            case CLEARED:
                np4.h("Failed requirement.");
                throw null;
            default:
                np4.o();
                throw null;
        }
    }

    @Override
    public final Status a() {
        return this.status;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Resource2)) {
            return false;
        }
        Resource2 other = (Resource2) obj;
        return this.status == other.status && kotlin.jvm.internal.Intrinsics.areEqual(this.resource, other.resource);
    }

    public int hashCode() {
         // A null resource adds 0, so the hash is then just 31 times the status hash.
         return this.status.hashCode() * 31 + (resource == null ? 0 : resource.hashCode());
    }

    public String toString() {
        return "Resource(status=" + this.status + ", resource=" + this.resource + ")";
    }
}

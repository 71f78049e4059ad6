package com.dorlelia.pos.models.sales.overrides;

import com.dorlelia.pos.utilities.serialization.GenericJsonSerializationHolderDONOTUSE;

import java.io.Serializable;

/**
 * Keeps override data inside a JSON serialization holder; $stable is the Compose compiler's
 * "unstable" mark (8), as the holder it keeps has a mutable field.
 */
public final class RequiredOverrideDataHolder implements Serializable {
    public static final int $stable = 8;
    private final GenericJsonSerializationHolderDONOTUSE<IRequiredOverrideData> serializationHolder;

    public RequiredOverrideDataHolder(IRequiredOverrideData data) {
        this.serializationHolder = new GenericJsonSerializationHolderDONOTUSE<>(data);
    }

    public final IRequiredOverrideData getData() {
        return serializationHolder.getData();
    }
}

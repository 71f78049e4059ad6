package com.dorlelia.pos.models.sales.overrides;

/**
 * Implementations are stored through RequiredOverrideDataHolder's JSON holder.
 */
public interface IRequiredOverrideData {
    // Just a marker interface.
}

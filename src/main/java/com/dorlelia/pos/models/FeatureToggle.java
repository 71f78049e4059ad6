/*
 * Describes one feature flag with its ids, names, optional nested sub-features and a nullable
 * Toggle. isEnabled turns that Boolean into a strict yes or no.
 */
package com.dorlelia.pos.models;

import java.io.Serializable;
import java.util.List;
import java.util.UUID;

public class FeatureToggle implements Serializable {

    public Boolean AllowConfiguration;

    public String Description;

    public int EntityId;

    public int FeatureId;

    public UUID GuidKey;

    public String Name;

    public String NameKey;

    public List<FeatureToggle> SubFeatures;

    public Boolean Toggle;

    public boolean isEnabled() {
        // An unset (null) Toggle is reported as disabled.
        return Boolean.TRUE.equals(Toggle);
    }
}

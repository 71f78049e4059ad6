/*
 * Extends the sales-override user model with a canOverride flag fixed at construction and passes
 * every other field to the parent unchanged. $stable repeats the parent's value.
 */
package com.dorlelia.pos.utilities.overrides.authorizationVerifiers;

import com.dorlelia.pos.models.sales.overrides.SalesOverrideAuthorityData;
import com.dorlelia.pos.models.sales.overrides.SalesOverrideAuthorizationUser;

public final class TestingSalesOverrideAuthorizationUser extends SalesOverrideAuthorizationUser
{
    private final boolean canOverride;
    public static final int $stable = SalesOverrideAuthorizationUser.$stable;

    public TestingSalesOverrideAuthorizationUser(int userId, String username, String firstName, String lastName, String hashPin, SalesOverrideAuthorityData salesOverrideAuthorityData, boolean canOverride)
    {
        super(userId,username,firstName,lastName,hashPin,salesOverrideAuthorityData);
        this.canOverride = canOverride;
    }

    /**
     * There is no setter, so the flag keeps the value given to the constructor.
     */
    public final boolean getCanOverride()
    {
        return this.canOverride;
    }
}

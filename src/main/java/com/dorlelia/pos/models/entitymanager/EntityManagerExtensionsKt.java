/*
 * Helper that reports whether a location is suspended by matching its type string.
 */
package com.dorlelia.pos.models.entitymanager;

import kotlin.jvm.internal.Intrinsics;

public final class EntityManagerExtensionsKt {

    private static final String LOCATION_TYPE_SUSPENDED = "Suspended";

    public static final boolean isSuspended(EntityManagerLocation entityManagerLocation) {
        // Uses a case-sensitive, null-safe comparison, so a null LocationType gives false. A null
        // location itself throws.
        return Intrinsics.areEqual(entityManagerLocation.LocationType, LOCATION_TYPE_SUSPENDED);
    }
}

/*
 * Carries a transaction UUID together with company and location ids, all final. The constructor
 * takes the UUID first, then company, then location; both ids are ints, so swapping them compiles
 * and goes unnoticed.
 */
package com.dorlelia.pos.models.PSG;

import java.util.UUID;

public final class GiftCardTransactionRequest {
    public static final int $stable = 8;
    private final int CompanyId;
    private final int LocationId;
    private final UUID TransactionId;

    public GiftCardTransactionRequest(UUID TransactionId2, int CompanyId2, int LocationId2) {
        this.TransactionId = TransactionId2;
        this.CompanyId = CompanyId2;
        this.LocationId = LocationId2;
    }

    public final int getCompanyId() {
        return this.CompanyId;
    }

    public final int getLocationId() {
        return this.LocationId;
    }

    public final UUID getTransactionId() {
        return this.TransactionId;
    }
}

/*
 * Holds one gift card provider id, which Gson reads from either the capitalised or the lower-camel
 * key; the value is final and set only by the constructor.
 */
package com.dorlelia.pos.models.PSG;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public final class GiftCardProviderResponse implements Serializable {
    public static final int $stable = 0;
    @SerializedName(alternate = {"GiftCardProviderId"}, value = "giftCardProviderId")
    private final int giftCardProviderId;

    public GiftCardProviderResponse(int gCProviderID) {
        this.giftCardProviderId = gCProviderID;
    }

    public final int getGiftCardProviderId() {
        return this.giftCardProviderId;
    }
}

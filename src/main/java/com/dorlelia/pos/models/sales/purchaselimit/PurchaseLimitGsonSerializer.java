/*
 * Process-wide singleton holding one Gson instance, built in the static block, for turning
 * purchase-limit objects into JSON. serialize passes straight to Gson.toJson with Gson's default
 * settings.
 */
package com.dorlelia.pos.models.sales.purchaselimit;

import com.google.gson.Gson;

public final class PurchaseLimitGsonSerializer {
    public static final int $stable = 0;
    public static final com.dorlelia.pos.models.sales.purchaselimit.PurchaseLimitGsonSerializer INSTANCE = new com.dorlelia.pos.models.sales.purchaselimit.PurchaseLimitGsonSerializer();
    private static final Gson gson;

    private PurchaseLimitGsonSerializer() {
    }

    public final Gson getGson() {
        return gson;
    }

    public String serialize(Object any) {
        return gson.toJson(any);
    }

    static {
        gson = new Gson();
    }
}

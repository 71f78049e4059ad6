package com.dorlelia.pos.models;

import androidx.lifecycle.LiveData;

import kotlin.jvm.functions.Function1;

public final class NetworkBoundCallback implements Function1 {

    public final byte kind;
    public final Object owner;
    public final Object payload;

    public NetworkBoundCallback(Object object, Object object2, byte b) {
        this.kind = b;
        this.owner = object;
        this.payload = object2;
    }

    public final Object invoke(Object obj) {
        // kind sets the casts: 0 expects NetworkBoundResource with an Exception, 1
        // NetworkBoundResource with a LiveData, and anything else NetworkBoundResult with an Exception;
        // a mismatch throws ClassCastException.
        byte b = this.kind;
        if (b == 0) {
            return NetworkBoundResource$fetchFromNetwork$2$2.a((NetworkBoundResource) this.owner, (Exception) this.payload, obj);
        }
        if (b == 1) {
            return NetworkBoundResource$saveResultAndReInit$1$1.a((NetworkBoundResource) this.owner, (LiveData) this.payload, obj);
        }
        return NetworkBoundResult$sendToNetwork$2$2.a((NetworkBoundResult) this.owner, (Exception) this.payload, obj);
    }
}

/*
 * A Function1 that routes its argument by kind. Zero calls the static a method on
 * AsyncLiveDataWrapper's fetch-from-network class, and any other value calls NetworkBoundResult's
 * send-to-network one; each receives the stored scope, receiver, work and source.
 */
package com.dorlelia.pos.models;

import androidx.lifecycle.LiveData;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function1;
import unnamed.x27;

public final class NetworkBoundLambda implements Function1 {

    public final byte kind;
    public final CoroutineScope scope;
    public final Object receiver;
    public final x27 work;
    public final LiveData source;

    public NetworkBoundLambda(CoroutineScope scope, Object object, x27 work, LiveData source, byte b) {
        this.kind = b;
        this.scope = scope;
        this.receiver = object;
        this.work = work;
        this.source = source;
    }

    /**
     * The receiver is cast according to kind, so a receiver of the wrong type throws
     * ClassCastException only when this is invoked.
     */
    public final Object invoke(Object obj) {
        return this.kind != 0 ? NetworkBoundResult$sendToNetwork$2$1.a(this.scope, (NetworkBoundResult) this.receiver, this.work, this.source, obj) : AsyncLiveDataWrapper$fetchFromNetwork$2$1.a(this.scope, (AsyncLiveDataWrapper) this.receiver, this.work, this.source, obj);
    }
}

/*
 * Immutable bundle of a one-argument function, a push token provider and a message dispatcher.
 * PushMessageReceiverProvider builds it, and its parts are exposed as public final fields.
 */
package com.dorlelia.pos.firebase.messaging;

import unnamed.FirebaseMessageHandler;
import kotlin.jvm.functions.Function1;
import unnamed.PushTokenProvider;

public final class PushMessageDependencies {
    public final Function1 handler;
    public final PushTokenProvider tokenProvider;
    public final FirebaseMessageHandler dispatcher;

    public PushMessageDependencies(Function1 handler, PushTokenProvider pushTokenProvider, FirebaseMessageHandler firebaseMessageHandler) {
        this.handler = handler;
        this.tokenProvider = pushTokenProvider;
        this.dispatcher = firebaseMessageHandler;
    }
}

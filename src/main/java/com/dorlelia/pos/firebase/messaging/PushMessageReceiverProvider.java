/*
 * Factory function that builds push message dependencies for the held service: a handler made from
 * the message type companion, plus a token provider and a dispatcher bound to the service.
 */
package com.dorlelia.pos.firebase.messaging;

import unnamed.FirebaseMessageHandler;
import kotlin.jvm.functions.Function0;
import unnamed.PushTokenProvider;

public final class PushMessageReceiverProvider implements Function0 {
    public final FirebaseMessagingService service;

    public PushMessageReceiverProvider(FirebaseMessagingService service) {
        this.service = service;
    }

    @Override
    public final Object invoke() {
        FirebaseMessagingService.Companion companion = FirebaseMessagingService.Companion;
        // Each invoke builds new instances and nothing is cached here.
        return new PushMessageDependencies(
                new FirebaseMessagingService$pushMessageReceiver$2$1(FirebaseMessagingMessageType.Companion),
                new PushTokenProvider(this.service),
                new FirebaseMessageHandler(service, (byte) 2)
        );
    }
}

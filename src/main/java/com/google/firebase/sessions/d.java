/*
 * Handles each emitted SessionData for SharedSessionRepositoryImpl: it stores the value in the
 * repository, calls the repository's e with its session id and GENERAL, and returns e's suspension
 * marker if e suspends, otherwise ypb.a.
 */
package com.google.firebase.sessions;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import unnamed.tu3;
import unnamed.ypb;

public final class d implements tu3 {
    public final SharedSessionRepositoryImpl a;

    public d(SharedSessionRepositoryImpl repository) {
        this.a = repository;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        SessionData sessionData = (SessionData) obj;
        SharedSessionRepositoryImpl repository = this.a;
        repository.i = sessionData;
        if (repository.k) {
            // The flag is cleared before b runs, so b is called once per time the flag is set.
            repository.k = false;
            repository.b();
        }
        String sessionId = sessionData.getSessionDetails().getSessionId();
        Object result = repository.e(sessionId, SharedSessionRepositoryImpl.NotificationType.GENERAL, continuation);
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : ypb.a;
    }
}

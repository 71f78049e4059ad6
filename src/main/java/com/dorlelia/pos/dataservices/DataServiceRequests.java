/*
 * Turns a callback-driven ApiRequest into a suspending call. sendAndAwait wraps the caller's
 * continuation in a cancellable one, attaches a cancellation callback built from the request,
 * points the request's handlers at that continuation and queues the request. awaitSuspending first
 * switches to ExecutorHolder2.primaryExecutor and then runs getSuspending.
 */
package com.dorlelia.pos.dataservices;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CancellableContinuationImpl;
import kotlinx.coroutines.BuildersKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.ApiRequest;
import unnamed.CallbackAdapter;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import unnamed.ExecutorHolder2;
import unnamed.ServiceConfig;
import unnamed.TaskContinuation;
import unnamed.TaxApplicationLambda;

public abstract class DataServiceRequests {
    @Nullable public static final Object sendAndAwait(
            @NotNull ApiRequest apiCommand, @NotNull ServiceConfig serviceConfig,
            @NotNull Continuation cont) {
        CancellableContinuationImpl c = new CancellableContinuationImpl(IntrinsicsKt.intercepted(cont), 1);
        c.initCancellability();
        c.invokeOnCancellation(new TaxApplicationLambda(apiCommand, (byte)5));
        // The handlers are set before the request is queued, so a response that arrives at once
        // still finds them.
        apiCommand.successHandler = new TaskContinuation(c);
        apiCommand.errorHandler = new CallbackAdapter(c);
        serviceConfig.requestQueue().add(apiCommand);
        // While the request is in flight, this returns the coroutine suspension marker, and the
        // caller's continuation receives the outcome later.
        Object result = c.getResult();
        return result;
    }

    @Nullable public static final Object awaitSuspending(@NotNull ApiRequest apiCommand, @NotNull DataServiceBase dataService, @NotNull Continuation cont) {
        return BuildersKt.withContext(ExecutorHolder2.primaryExecutor, (scope, c) -> DataServiceBaseExtensionsKt.getSuspending(dataService, apiCommand, dataService, c), cont);
    }
}

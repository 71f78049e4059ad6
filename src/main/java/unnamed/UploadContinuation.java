/*
 * One class that serves three callback roles, chosen by the constructor used and the interface
 * method called. The untyped fields uploader and transportContext are cast to different types in
 * each method, so an instance works only for the role its arguments fit. execute needs an Uploader
 * and TransportContext. handle needs a String and SessionData. then needs a FetchHandler and
 * HashMap.
 */
package unnamed;

import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

import java.util.HashMap;

public final class UploadContinuation implements Continuation, Listener2, SynchronizationGuard.CriticalSection {
    public final long delayMs;
    public final Object transportContext;
    public final Object uploader;

    public UploadContinuation(Uploader uploader, TransportContext transportContext, long delayMs) {
        this.uploader = uploader;
        this.transportContext = transportContext;
        this.delayMs = delayMs;
    }

    @Override // unnamed.Listener2
    public void handle(ComponentProvider provider) {
        // Valid only when built with a String and a SessionData; otherwise these casts fail.
        String sessionId = (String) this.uploader;
        SessionData sessionData = (SessionData) this.transportContext;
        ((DeferredSessionManager) provider.get()).deferNativeOpenSession(sessionId, this.delayMs, sessionData);
    }

    @Override // com.google.android.gms.tasks.Continuation
    public Object then(Task task) {
        // As a Task continuation, this passes the finished task, delayMs and the header map to
        // fetchIfCacheExpired and returns that call's result.
        FetchHandler fetchHandler = (FetchHandler) this.uploader;
        HashMap headers = (HashMap) this.transportContext;
        return fetchHandler.fetchIfCacheExpired(task, this.delayMs, headers);
    }

    /**
     * Unlike the constructor above, this one puts the delay in the middle; it is the one handle
     * and then need.
     */
    public UploadContinuation(Object uploader, long delayMs, Object transportContext) {
        this.uploader = uploader;
        this.delayMs = delayMs;
        this.transportContext = transportContext;
    }

    @Override // com.google.android.datatransport.runtime.synchronization.SynchronizationGuard.CriticalSection
    public Object execute() {
        Uploader uploader = (Uploader) this.uploader;
        TransportContext transportContext = (TransportContext) this.transportContext;
        // The delay is added to uploader.g.a() before being passed with the context: a delay of
        // 5000 and a reading of 100000 pass 105000.
        uploader.c.r0(this.delayMs + uploader.g.a(), transportContext);
        // The critical section has no result, so null is returned.
        return null;
    }
}

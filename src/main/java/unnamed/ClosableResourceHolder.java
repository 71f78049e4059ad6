/*
 * Feeds images to an analyzer one at a time. offerResource starts analysis when nothing is
 * pending, and otherwise keeps only the newest later image in currentResource. Both fields change
 * under lock in this class, and each image that is rejected or replaced is closed at once.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Executor;

public final class ClosableResourceHolder extends ImageAnalyzerBase {
    public PendingCandidate pendingCandidate;
    /**
     * Buffered image owned by this holder; it is closed when a newer one replaces it or when
     * clearCache runs.
     */
    public AnalyzedImage currentResource;
    public final Object lock = new Object();
    public final Executor executor;

    public ClosableResourceHolder(Executor executor) {
        this.executor = executor;
    }

    @Override
    public final AnalyzedImage acquireResource(ResourceSource supplier) {
        return supplier.acquire();
    }

    @Override
    public final void clearCache() {
        synchronized (this.lock) {
            try {
                AnalyzedImage cached = this.currentResource;
                if (cached != null) {
                    cached.close();
                    // Nulling after close keeps a later replacement from closing the same image a
                    // second time.
                    this.currentResource = null;
                }
            } catch (Throwable th) {
                throw th;
            }
        }
    }

    @Override
    public final void offerResource(AnalyzedImage resource) {
        synchronized (this.lock) {
            try {
                // While inactive, images are closed and are never buffered or analyzed.
                if (!this.active) {
                    resource.close();
                } else if (this.pendingCandidate != null) {
                    // keep only the newest image while one is still being analyzed
                    if (resource.getMetadata().getTimestamp() <= this.pendingCandidate.image.getMetadata().getTimestamp()) {
                        // Equal timestamps count as stale: an image stamped 100 behind a pending
                        // one stamped 100 is closed.
                        resource.close();
                    } else {
                        AnalyzedImage cached = this.currentResource;
                        if (cached != null) {
                            cached.close();
                        }
                        this.currentResource = resource;
                    }
                } else {
                    PendingCandidate candidate = new PendingCandidate(resource, this);
                    this.pendingCandidate = candidate;
                    ListenableFuture future = analyze(candidate);
                    MatcherState matcher = new MatcherState(candidate, (byte) 18);
                    Executor executor = DirectExecutors.directExecutor();
                    ListenableFunction function = ListenableFunctionHolder.INSTANCE;
                    // The listener attached to analyze's future runs on the direct executor and
                    // carries a MatcherState built on this candidate.
                    future.addListener(new PostedTask(future, matcher, (byte) 0), executor);
                }
            } catch (Throwable th) {
                throw th;
            }
        }
    }
}

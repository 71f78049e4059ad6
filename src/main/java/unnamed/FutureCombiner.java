/*
 * Combines a list of ListenableFutures into a single future whose value is a list of results, one
 * per input position. The constructor sizes values with null placeholders and gives each input a
 * FutureResultListener carrying its index. The combined result comes from CallbackToFutureAdapter,
 * and completer must be set while that result is built, because the empty-input path completes
 * through it at once with an empty list. cancel passes the cancel to every input and then to the
 * result; blocking get first waits on the inputs one by one.
 */
package unnamed;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicInteger;

public final class FutureCombiner implements ListenableFuture {
    /**
     * The input futures, read by cancel and by the blocking get; both skip them when the field is
     * null.
     */
    public ArrayList futures;
    public final boolean allMustSucceed;
    /**
     * Starts at the number of inputs.
     */
    public final AtomicInteger remaining;
    public final androidx.concurrent.futures.d result;
    public CallbackToFutureAdapter.a completer;
    /**
     * One slot per input, filled with null below so that each slot can be set by its input's
     * index.
     */
    public ArrayList values;

    public FutureCombiner(ArrayList arrayList, boolean z, ListenerExecutor executor) {
        this.futures = arrayList;
        this.values = new ArrayList(arrayList.size());
        this.allMustSucceed = z;
        this.remaining = new AtomicInteger(arrayList.size());
        this.result = CallbackToFutureAdapter.a(new CombinerResolver(this));
        // Adds a TaggedRunnable as a listener on the combined result, running on the default
        // executor.
        f(new TaggedRunnable(this, (byte) 24), ListenerExecutor.defaultExecutor());
        // With no inputs no listener would ever fire, so the result is completed here with an
        // empty copy of values.
        if (this.futures.isEmpty()) {
            this.completer.b(new ArrayList(this.values));
            return;
        }
        for (int i = 0; i < this.futures.size(); i++) {
            this.values.add(null);
        }
        List list = this.futures;
        for (int i2 = 0; i2 < list.size(); i2++) {
            ListenableFuture listenableFuture = (ListenableFuture) list.get(i2);
            // Each listener gets its input's position, so results land in input order whatever
            // order the inputs finish in.
            listenableFuture.f(new FutureResultListener(this, i2, listenableFuture), executor);
        }
    }

    /**
     * Cancels every input first, passing the same interrupt flag, and returns what cancelling the
     * combined result reports.
     */
    @Override // com.google.common.util.concurrent.ListenableFuture
    public final boolean cancel(boolean z) {
        ArrayList arrayList = this.futures;
        if (arrayList != null) {
            Iterator it = arrayList.iterator();
            while (it.hasNext()) {
                ((ListenableFuture) it.next()).cancel(z);
            }
        }
        return this.result.cancel(z);
    }

    @Override // com.google.common.util.concurrent.ListenableFuture
    public final void f(Runnable runnable, Executor executor) {
        this.result.b.f(runnable, executor);
    }

    /**
     * Before blocking on the result, waits on each unfinished input in list order. Failures of an
     * input are swallowed, except Error and InterruptedException, which are rethrown. With
     * allMustSucceed, the first failure stops the waiting. The value always comes from the
     * combined result.
     */
    @Override // java.util.concurrent.Future
    public final Object get() throws InterruptedException, ExecutionException {
        if (this.futures != null && !isDone()) {
            Iterator it = this.futures.iterator();
            outer:
            while (it.hasNext()) {
                ListenableFuture listenableFuture = (ListenableFuture) it.next();
                while (!listenableFuture.isDone()) {
                    try {
                        listenableFuture.get();
                    } catch (Error e) {
                        throw e;
                    } catch (InterruptedException e2) {
                        throw e2;
                    } catch (Throwable unused) {
                        // one failure is enough to settle the result when every future must succeed
                        if (this.allMustSucceed) {
                            break outer;
                        }
                    }
                }
            }
        }
        return (List) this.result.b.get();
    }

    @Override // java.util.concurrent.Future
    public final boolean isCancelled() {
        return this.result.isCancelled();
    }

    @Override // java.util.concurrent.Future
    public final boolean isDone() {
        return this.result.b.isDone();
    }

    /**
     * Unlike get(), this goes straight to the combined result and does not wait on the inputs one
     * by one.
     */
    @Override // java.util.concurrent.Future
    public final Object get(long j, TimeUnit timeUnit) throws InterruptedException, ExecutionException, TimeoutException {
        return (List) this.result.b.get(j, timeUnit);
    }
}

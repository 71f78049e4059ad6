/*
 * Turns a request's asynchronous success and error callbacks into a blocking Future. A network
 * thread calls onResponse or onErrorResponse, which store the outcome under this object's monitor
 * and wake every waiting thread. Callers block in awaitResult until an outcome, a cancellation or
 * a timeout. The request field must be assigned before cancel or isCancelled can report anything;
 * while it is null, both return false. When both an error and a result are present, the error
 * wins, because awaitResult checks error first.
 */
package unnamed;

import android.os.SystemClock;

import com.android.volley.VolleyError;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public class BlockingResponseFuture implements Future, ResponseListener, ErrorListener {

    public VolleyError error;
    public TypedRequest request;
    public boolean resultReceived = false;
    public Object result;

    private BlockingResponseFuture() {
    }

    public static BlockingResponseFuture create() {
        return new BlockingResponseFuture();
    }

    @Override
    public final synchronized void onErrorResponse(VolleyError error) {
        this.error = error;
        notifyAll();
    }

    @Override
    public final synchronized void onResponse(Object response) {
        this.resultReceived = true;
        this.result = response;
        notifyAll();
    }

    /**
     * A null timeout waits without limit. A positive timeout waits until a deadline on the uptime
     * clock, looping because wait can return early. Zero or a negative value skips waiting, so it
     * throws TimeoutException unless an outcome has already arrived. Example: timeoutMs 500 at
     * uptime 1000 gives deadline 1500, and a wake-up at 1200 waits again for 300. A cancellation
     * also ends the loop; with no outcome, that path throws TimeoutException.
     */
    public final synchronized Object awaitResult(Long timeoutMs) throws InterruptedException, ExecutionException, TimeoutException {
        long now;
        long deadline;
        VolleyError volleyError = this.error;
        if (volleyError != null) {
            throw new ExecutionException(volleyError);
        }
        if (this.resultReceived) {
            return this.result;
        }
        if (timeoutMs == null) {
            while (!isDone()) {
                wait(0L);
            }
        } else if (timeoutMs.longValue() > 0) {
            long start = SystemClock.uptimeMillis();
            deadline = timeoutMs.longValue() + start;
            now = start;
            while (!isDone() && now < deadline) {
                wait(deadline - now);
                now = SystemClock.uptimeMillis();
            }
        }
        if (this.error != null) {
            throw new ExecutionException(this.error);
        }
        if (!this.resultReceived) {
            throw new TimeoutException();
        }
        return this.result;
    }

    @Override
    public final boolean cancel(boolean mayInterruptIfRunning) {
        synchronized (this) {
            TypedRequest request = this.request;
            if (request == null) {
                return false;
            }
            if (isDone()) {
                return false;
            }
            request.cancel();
            return true;
        }
    }

    @Override
    public final Object get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        // TimeUnit.convert truncates toward zero. For example, 999 microseconds becomes 0 ms,
        // which throws TimeoutException at once unless an outcome is already stored.
        return awaitResult(Long.valueOf(TimeUnit.MILLISECONDS.convert(timeout, unit)));
    }

    @Override
    public final boolean isCancelled() {
        RequestBase request = this.request;
        if (request == null) {
            return false;
        }
        return request.isCanceled();
    }

    @Override
    public final synchronized boolean isDone() {
        return this.resultReceived || this.error != null || isCancelled();
    }

    @Override
    public final Object get() throws InterruptedException, ExecutionException {
        try {
            // Even with a null timeout, awaitResult throws TimeoutException when the request is
            // cancelled before any outcome arrives.
            return awaitResult(null);
        } catch (TimeoutException e) {
            ThrowHelpers.throwAssertionError(e);
            return null;
        }
    }
}

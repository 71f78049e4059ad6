/*
 * A background loader task bound to a sign-in client. Its background step counts the client's
 * entries in j for which c(signInClient) is true, then waits up to five seconds to acquire that
 * many permits from i. The completion callbacks clear whichever of the client's fields g or h
 * refers to this task. They then either publish the result to the LiveData a or call the client's
 * a() again. Both count down latch in finally, so a waiting thread is released even if a callback
 * throws.
 */
package unnamed;

import android.os.Looper;
import android.os.SystemClock;
import android.util.Log;

import androidx.core.os.OperationCanceledException;
import androidx.lifecycle.LiveData;
import androidx.loader.content.ModernAsyncTask;

import com.google.android.gms.auth.api.signin.internal.zbc;
import com.google.android.gms.common.api.GoogleApiClient;

import java.util.Iterator;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public final class SignInLoader extends ModernAsyncTask implements Runnable {
    public final zbc signInClient;
    /**
     * A count of 1, so the first completion callback to run releases every thread waiting on it.
     */
    public final CountDownLatch latch = new CountDownLatch(1);

    public SignInLoader(zbc signInClient) {
        this.signInClient = signInClient;
    }

    @Override
    public final void a() {
        try {
            zbc signInClient = this.signInClient;
            Iterator iterator = signInClient.j.iterator();

            int count = 0;
            while (iterator.hasNext()) {
                GoogleApiClient next = (GoogleApiClient) iterator.next();
                if (next.c(signInClient)) {
                    count++;
                }
            }

            try {
                // The tryAcquire result is ignored, so after five seconds the step ends whether or
                // not all permits were obtained.
                signInClient.i.tryAcquire(count, 5L, TimeUnit.SECONDS);
            } catch (InterruptedException e) {
                Log.i("GACSignInLoader", "Unexpected InterruptedException", e);
                // Restores the interrupt flag that the caught exception cleared, so code further
                // up the thread can still see it.
                Thread.currentThread().interrupt();
            }
        } catch (OperationCanceledException e) {
            // A cancellation is swallowed only when this.d.get() is true; otherwise it is
            // rethrown.
            if (!this.d.get()) {
                throw e;
            }
        }
    }

    @Override
    public final void b(Object result) {
        try {
            zbc signInClient = this.signInClient;
            // Only a task still stored in h is cleared; a stale task leaves the client untouched
            // but still counts down the latch.
            if (signInClient.h == this) {
                SystemClock.uptimeMillis();
                signInClient.h = null;
                signInClient.a();
            }
        } finally {
            this.latch.countDown();
        }
    }

    @Override
    public final void c(Object result) {
        try {
            zbc signInClient = this.signInClient;
            if (signInClient.g == this) {
                // When c is set the result is dropped, though finally still counts down the latch.
                if (signInClient.c) {
                    return;
                }

                SystemClock.uptimeMillis();
                signInClient.g = null;
                LiveData liveData = signInClient.a;
                if (liveData != null) {
                    // LiveData.setValue must be called on the main thread, so other threads use
                    // postValue.
                    if (Looper.myLooper() == Looper.getMainLooper()) {
                        ((androidx.lifecycle.MutableLiveData) liveData).setValue(result);
                    } else {
                        ((androidx.lifecycle.MutableLiveData) liveData).postValue(result);
                    }
                }
            } else {
                // A task no longer stored in g is handled as in b: it is cleared from h if still
                // there, and the client's a() is called.
                zbc client = this.signInClient;
                if (client.h == this) {
                    SystemClock.uptimeMillis();
                    client.h = null;
                    client.a();
                }
            }
        } finally {
            this.latch.countDown();
        }
    }

    @Override
    public final void run() {
        // Running this object as a Runnable just calls the client's a().
        this.signInClient.a();
    }
}

/*
 * Packs one of nine unrelated actions into a Runnable. The kind byte picks the case in run, and
 * first and second hold that case's inputs, cast to the types that case expects. The cases report
 * WebSocket errors, make a Lifecycle call, decode a camera frame for barcodes, start an auth token
 * refresh, drain a reference queue, complete a task from a Callable, count down a pending counter,
 * run one step of a serial executor and notify auth listeners. Any kind above 7 falls to the last
 * case, and objects of the wrong types fail with ClassCastException when run.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.mlkit_common.zzrr;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.tubesock.WebSocketException;
import com.google.mlkit.common.MlKitException;
import com.honeywell.barcode.DecodeManager;

import java.io.EOFException;
import java.io.Serializable;
import java.lang.ref.ReferenceQueue;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;

public final class DispatchTask implements Runnable {
    public final byte kind;
    public final Object first;
    public final Object second;

    /**
     * Argument order is second, first, kind, while the other general constructor takes kind first,
     * so swapped arguments compile but land in the wrong fields.
     */
    public DispatchTask(Object second, Object first, byte kind) {
        this.kind = kind;
        this.second = second;
        this.first = first;
    }

    public DispatchTask(byte kind, Serializable second, Object first) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * Fixes the kind to 3, the case whose run casts second to String and resolves a Sender from
     * it.
     */
    public DispatchTask(TokenRefresher first, String second) {
        this.kind = (byte) 3;
        this.first = first;
        Preconditions.d(second);
        this.second = second;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                com.google.firebase.database.connection.g connection = (com.google.firebase.database.connection.g) ((WebSocketHolder) this.first).connection;
                Throwable th = (WebSocketException) this.second;
                // An EOF cause is logged by message alone and any other error with its throwable;
                // connection.d runs after either.
                if (th.getCause() != null && (th.getCause() instanceof EOFException)) {
                    connection.j.x("WebSocket reached EOF.", null);
                } else {
                    connection.j.x("WebSocket error.", th);
                }
                connection.d();
                return;
            case 1:
                ((Lifecycle) this.second).d((androidx.lifecycle.t0) this.first);
                return;
            case 2:
                ArDecoderConfig arDecoderConfig = (ArDecoderConfig) ((ArDecoderHolder) this.first).config;
                // The decoding flag drops frames that arrive while a decode is running. It is
                // cleared after the synchronized block, and the try inside that block catches any
                // Exception, so a decode failure still resets it.
                if (arDecoderConfig.decoding) {
                    return;
                }
                arDecoderConfig.decoding = true;
                List list = EmptyLists.ITEMS;
                byte[] bArr = (byte[]) this.second;
                int i = arDecoderConfig.width;
                int i2 = arDecoderConfig.height;
                synchronized (arDecoderConfig) {
                    try {
                        PreviewFrame previewFrame = arDecoderConfig.previewFrame;
                        previewFrame.data = bArr;
                        previewFrame.width = i;
                        previewFrame.height = i2;
                        previewFrame.rowStride = i;
                        DecodeResult2[] decodeResultArr = DecodeManager.getInstance(arDecoderConfig.context).decode(i, i2, bArr, i);
                        // previewFrame is updated with every frame, but lastFrame only when decode
                        // returns at least one result; results are then published, and an empty
                        // result clears them.
                        if (decodeResultArr.length > 0) {
                            PreviewFrame previewFrame2 = arDecoderConfig.lastFrame;
                            previewFrame2.data = bArr;
                            previewFrame2.width = i;
                            previewFrame2.height = i2;
                            previewFrame2.rowStride = i;
                            ActivityRegistry.publish(decodeResultArr);
                        } else {
                            ActivityRegistry.clearResults();
                        }
                    } catch (Exception e) {
                        ErrorLogger2.logError(e);
                    }
                }
                ((ArDecoderConfig) ((ArDecoderHolder) this.first).config).decoding = false;
                return;
            case 3:
                Sender senderFromName = Sender.fromName((String) this.second);
                ((AuthProvider) senderFromName.getComponent(AuthProvider.class)).getClass();
                FirebaseAuth firebaseAuthInstance = FirebaseAuth.getInstance(senderFromName);
                // A refresh starts only when c() returns non-null, and its failure listener is
                // built with this task and kind 6.
                if (firebaseAuthInstance.c() != null) {
                    Task taskB = firebaseAuthInstance.b(true);
                    TokenRefresher.logger.e("Token refreshing started");
                    taskB.addOnFailureListener(new TokenFailureListener(this, (byte) 6));
                    return;
                }
                return;
            case 4:
                Set set = (Set) this.first;
                ReferenceQueue referenceQueue = (ReferenceQueue) this.second;
                // The set is checked before each blocking remove, so the loop ends only once the
                // set is empty; an interrupt is swallowed and waiting resumes.
                while (!set.isEmpty()) {
                    try {
                        CleanupReference cleanupReference = (CleanupReference) referenceQueue.remove();
                        if (cleanupReference.registry.remove(cleanupReference)) {
                            cleanupReference.clear();
                        }
                    } catch (InterruptedException unused) {
                    }
                }
                return;
            case 5:
                Callable callable = (Callable) this.second;
                TaskCompletionSource taskCompletionSource = (TaskCompletionSource) this.first;
                Object objCall;
                try {
                    objCall = callable.call();
                } catch (MlKitException e2) {
                    taskCompletionSource.setException(e2);
                    return;
                } catch (Exception e3) {
                    taskCompletionSource.setException(new MlKitException("Internal error has occurred when executing ML Kit tasks", 13, e3));
                    return;
                }
                taskCompletionSource.setResult(objCall);
                return;
            case 6:
                CountedTask countedTask = (CountedTask) this.second;
                TaskCompletionSource taskCompletionSource2 = (TaskCompletionSource) this.first;
                // Example: pending at 2 becomes 1 and nothing completes; at 1 it becomes 0,
                // complete runs and readyFlag is reset to false. Every call sets a null result on
                // the task, whatever the count.
                int remaining = countedTask.pending.decrementAndGet();
                Preconditions.j(remaining >= 0);
                if (remaining == 0) {
                    countedTask.complete();
                    countedTask.readyFlag.set(false);
                }
                zzrr.a();
                taskCompletionSource2.setResult(null);
                return;
            case 7:
                SerialExecutor serialExecutor = (SerialExecutor) this.second;
                AtomicReference atomicReference = serialExecutor.pendingRef;
                // The reference holds the thread running a task, and the check fails if one was
                // already set. It is reset to null before runNext on both the normal and throwing
                // paths, so the next task's check can pass. A failure during that cleanup is added
                // as suppressed to the task's throwable, which is rethrown.
                Preconditions.j(((Thread) atomicReference.getAndSet(Thread.currentThread())) == null);
                Runnable runnable = (Runnable) this.first;
                try {
                    runnable.run();
                } catch (Throwable th2) {
                    try {
                        atomicReference.set(null);
                        serialExecutor.runNext();
                    } catch (Throwable th3) {
                        th2.addSuppressed(th3);
                    }
                    throw th2;
                }
                atomicReference.set(null);
                serialExecutor.runNext();
                return;
            default:
                FirebaseAuth firebaseAuth = (FirebaseAuth) this.second;
                // Each listener runs on its own executor, and iterating the CopyOnWriteArrayList
                // walks a snapshot, so listeners added meanwhile are missed in this pass.
                for (ListenerEntry listenerEntry : (CopyOnWriteArrayList<ListenerEntry>) firebaseAuth.d) {
                    AuthToken authToken = (AuthToken) this.first;
                    Executor executor = listenerEntry.executor;
                    AuthListener handler = listenerEntry.handler;
                    executor.execute(new ListenerRunnable(handler, authToken, (byte) 3));
                }
                Iterator it = firebaseAuth.b.iterator();
                // Returns only when firebaseAuth.b is empty; any element makes run throw what
                // MessageFormatter.createUnsupported builds from the iterator.
                if (!it.hasNext()) {
                    return;
                } else {
                    throw MessageFormatter.createUnsupported(it);
                }
        }
    }
}

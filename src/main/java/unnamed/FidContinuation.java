/*
 * Task continuation with two modes, chosen by constructor, that process a string task result
 * against a stored expected value. Mode 0 checks the result and returns the stored value or
 * throws. Mode 1 wraps the result and the stored value in a Pair inside a completed Task. Failed
 * input tasks become a thrown ExecutionException in mode 0 and a failed Task in mode 1.
 */
package unnamed;

import android.text.TextUtils;
import android.util.Pair;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.concurrent.ExecutionException;

// id 0 checks that the returned FID matches; id 1 pairs the result with the FID.
public final class FidContinuation implements Continuation {
    public final byte id;
    public final String expectedFid;

    // The ScannerManager argument is not stored.
    public FidContinuation(ScannerManager scannerManager, String expectedFid) {
        this.id = 1;
        this.expectedFid = expectedFid;
    }

    public FidContinuation(String expectedFid) {
        this.id = 0;
        this.expectedFid = expectedFid;
    }

    @Override // com.google.android.gms.tasks.Continuation
    public final Object then(Task task) throws ExecutionException {
        switch (this.id) {
            case 0:
                if (task.isSuccessful()) {
                    String str = (String) task.getResult();
                    // Null, empty or non-matching results fail. For example, the result "abc-123"
                    // with expected "123" passes, and the stored "123" is returned rather than the
                    // full result.
                    if (TextUtils.isEmpty(str) || !str.endsWith(this.expectedFid)) {
                        throw new ExecutionException(new IllegalArgumentException("Unexpected Error: FID NOT matching!"));
                    }
                    return this.expectedFid;
                }
                // A thrown exception makes the task built from this continuation fail, carrying
                // the original cause.
                throw new ExecutionException(task.getException());
            default:
                if (task.isSuccessful()) {
                    // Returns a Task rather than a plain value; the Pair holds the task result
                    // first and the expected value second.
                    return Tasks.forResult(new Pair((String) task.getResult(), this.expectedFid));
                }
                // The failure goes through ScannerManager.exceptionOf into a failed Task instead
                // of being thrown.
                return Tasks.forException(ScannerManager.exceptionOf(task));
        }
    }
}

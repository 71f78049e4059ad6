/*
 * Listener for a Play services Task that counts its latch down on success, failure or
 * cancellation, so a thread waiting on the latch resumes whichever way the task ends.
 */
package unnamed;

import com.google.android.gms.tasks.OnCanceledListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;

import java.util.concurrent.CountDownLatch;

public class TaskWaiter implements OnSuccessListener, OnFailureListener, OnCanceledListener
{
    /**
     * A count of one means the first outcome releases waiters and later callbacks change nothing.
     */
    public final CountDownLatch latch = new CountDownLatch(1);

    private TaskWaiter()
    {
    }

    public TaskWaiter(int marker)
    {
        this();
    }

    @Override
    public void onSuccess(Object o) {
        latch.countDown();
    }

    @Override
    public void onFailure(Exception e) {
        latch.countDown();
    }

    @Override
    public void onCanceled() {
        latch.countDown();
    }
}

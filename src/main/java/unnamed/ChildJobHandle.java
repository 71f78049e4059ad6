/*
 * Links a child job to the job returned by getJob(), which is reported as the parent. The handle
 * always claims to handle cancelling. childCancelled returns whatever that job's method reports
 * for the cause, and invoke hands that same job to the child.
 */
package unnamed;

public final class ChildJobHandle extends RemovableJobNode implements ParentHandle {

    public final JobOwner childJob;

    public ChildJobHandle(JobOwner jobOwner) {
        this.childJob = jobOwner;
    }

    @Override
    public final boolean childCancelled(Throwable cause) {
        return getJob().y(cause);
    }

    @Override
    public final CoroutineJob getParent() {
        return getJob();
    }

    @Override
    public final boolean handlesCancelling() {
        return true;
    }

    @Override
    public final void invoke(Throwable cause) {
        kotlinx.coroutines.c parentJob = getJob();
        ((kotlinx.coroutines.c) this.childJob).t(parentJob);
    }
}

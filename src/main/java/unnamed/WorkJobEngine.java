/*
 * Connects a JobIntentService to the platform job scheduler. onStartJob stores the job parameters,
 * and dequeueWork then pulls queued work items from them. onStopJob clears the parameters, after
 * which dequeueWork returns null. The lock keeps dequeueing and the clearing in onStopJob from
 * overlapping.
 */
package unnamed;

import android.app.job.JobParameters;
import android.app.job.JobServiceEngine;
import android.app.job.JobWorkItem;
import android.os.AsyncTask;
import android.os.IBinder;

import androidx.core.app.JobIntentService;

public final class WorkJobEngine extends JobServiceEngine {
    public final JobIntentService service;
    public final Object lock;
    public JobParameters jobParameters;

    public WorkJobEngine(JobIntentService service) {
        super(service);
        this.service = service;
        this.lock = new Object();
    }

    public final IBinder binder() {
        return this.getBinder();
    }

    public final DequeuedWork dequeueWork() {
        JobWorkItem work;
        synchronized (this.lock) {
            JobParameters params = this.jobParameters;
            if (params == null) {
                return null;
            }

            // Dequeuing under the lock means onStopJob cannot clear the parameters partway through
            // this call.
            work = params.dequeueWork();
        }

        if (work != null) {
            // Setting the service's class loader lets the intent's extras unparcel the app's own
            // classes.
            work.getIntent().setExtrasClassLoader(service.getClassLoader());
            return new DequeuedWork(this, work);
        } else {
            return null;
        }
    }

    public final boolean onStartJob(JobParameters params) {
        this.jobParameters = params;
        this.service.a(false);
        // Returning true tells the system the job keeps running after this method returns.
        return true;
    }

    public final boolean onStopJob(JobParameters params) {
        AsyncTask task = service.c;
        if (task != null) {
            task.cancel(false);
        }

        synchronized (this.lock) {
            this.jobParameters = null;
            // Returning true asks the system to reschedule the job.
            return true;
        }
    }
}

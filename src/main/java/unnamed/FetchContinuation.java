/*
 * Continuation that turns a finished installation ID task and auth token task into a Remote Config
 * fetch. If either task failed, it returns a FirebaseRemoteConfigClientException. Otherwise it
 * calls the fetch handler with the ID, token, fetch time and custom signals. A response whose
 * status is not 0 is returned unchanged. Status 0 runs a chain of two steps on the cache executor
 * with the new configs, then a final step built from the response on the executor held in
 * fetchHandler.c.
 */
package unnamed;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigClientException;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigException;

import java.util.Date;
import java.util.HashMap;
import java.util.concurrent.Executor;

public final class FetchContinuation implements Continuation {
  public final Date fetchTime;
  public final ru1 fetchHandler;
  public final Task installationIdTask;
  public final Task authTokenTask;
  public final HashMap customSignals;

  public FetchContinuation(
      ru1 handler,
      Task installationIdTask,
      Task authTokenTask,
      Date fetchTime,
      HashMap customSignals) {
    this.fetchHandler = handler;
    this.installationIdTask = installationIdTask;
    this.authTokenTask = authTokenTask;
    this.fetchTime = fetchTime;
    this.customSignals = customSignals;
  }

  @Override
  public final Object then(Task task) {
    // The installation ID is checked before the token, so when both have failed the ID error is
    // the one reported.
    if (!installationIdTask.isSuccessful()) {
      return Tasks.forException(
          new FirebaseRemoteConfigClientException(
              "Firebase Installations failed to get installation ID for fetch.",
              installationIdTask.getException()));
    }
    if (!authTokenTask.isSuccessful()) {
      return Tasks.forException(
          new FirebaseRemoteConfigClientException(
              "Firebase Installations failed to get installation auth token for fetch.",
              authTokenTask.getException()));
    }

    String installationId = (String) installationIdTask.getResult();
    String authToken = ((rc5) authTokenTask.getResult()).a();

    try {
      qu1 fetchResponse =
          fetchHandler.a(installationId, authToken, fetchTime, customSignals);

      // Only status 0 goes on to store the fetched configs.
      if (fetchResponse.a != 0) {
        return Tasks.forResult(fetchResponse);
      }

      lu1 cache = (lu1) fetchHandler.f;
      nu1 newConfigs = fetchResponse.b;
      Executor executor = cache.a;

      // onSuccessTask skips later steps once an earlier one fails, so the returned task then fails
      // with that error.
      return Tasks.call(executor, new ju1(cache, newConfigs, (byte) 0))
          .onSuccessTask(executor, new si(cache, newConfigs, (byte) 3))
          .onSuccessTask((Executor) fetchHandler.c, new r42(fetchResponse, (byte) 11));
    } catch (FirebaseRemoteConfigException frce) {
      return Tasks.forException(frce);
    }
  }
}

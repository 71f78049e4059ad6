/*
 * Routes the login flow: it shows the activation fragment, moves to the main activity once a
 * location is set, and tears down a session on logout. launchMainActivity uses the application's
 * stored main activity when no activity is passed in. It starts the outbox before switching
 * screens, and any failure reaches the caller unwrapped through sneakyThrow. logout cancels two
 * named background workers only while a user is logged in, cancels every queued network request
 * and clears the session. Because RESTART_ON_LOGOUT is true, it then restarts the app through
 * restartApp.
 */
package unnamed;

import com.dorlelia.pos.R;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.work.WorkManager;

import com.android.volley.RequestQueue;

import com.dorlelia.pos.POSApplication;
import com.dorlelia.pos.activities.MainActivity;
import com.dorlelia.pos.components.OutboxComponent;
import com.dorlelia.pos.exceptions.POSException;
import com.dorlelia.pos.fragments.UserLoginView;
import com.dorlelia.pos.fragments.loginfragments.LoginActivationOneFragment;

import java.util.HashSet;

import org.apache.log4j.Logger;

public class AuthNavigator {
   public static final Logger LOGGER = Logger.getLogger(AuthNavigator.class);
   /**
    * Chooses in logout between restarting the whole app and opening the login screen; with true,
    * the restart branch runs.
    */
   public static final boolean RESTART_ON_LOGOUT = true;

   public static void showActivationView(FragmentManager manager) {
      // Replaces whatever fragment is in the loginView container, tagging the new one so it can be
      // found again by that name.
      androidx.fragment.app.FragmentTransaction transaction = MiscUtils.beginTransaction(manager, manager);
      transaction.replace(R.id.loginView, new LoginActivationOneFragment(), "ActivationView");
      transaction.commit();
   }

   public static void launchMainActivity(FragmentActivity activity) {
      try {
         AppContext appContext = AppContext.getInstance();
         // A logged-in user with no location set cannot enter the main screen; when nobody is
         // logged in, this check is skipped.
         if (appContext.getLocation() == null && AppContext.instance.loggedInUser() != null) {
            throw new POSException(POSApplication.getInstance().getString(R.string.auth_no_location_set));
         } else {
            // Falls back to the application-held main activity when the caller passed null.
            if (activity == null && POSApplication.getInstance() != null) {
               activity = POSApplication.getInstance().mainActivity;
            }

            if (activity != null) {
               ((OutboxComponent)((SalesServiceLocator)POSApplication.getInstance().getAppGraph()).outboxProvider.get()).startOutbox();
               Intent intent = new Intent(activity, MainActivity.class);
               activity.startActivity(intent);
               activity.finish();
            } else {
               throw new POSException("Can't launch main activity, Please try again");
            }
         }
      } catch (Throwable thrown) {
         // Any throwable, checked or not, reaches the caller as-is rather than wrapped.
         throw sneakyThrow(thrown);
      }
   }

   public static void logout(FragmentActivity activity) {
      // Background workers are cancelled only for a logged-in user; the provider lookup and the
      // getClass calls fail with NullPointerException if a value is null.
      if (AppContext.instance.loggedInUser() != null) {
         ((androidx.hilt.work.WorkerAssistedFactory)((SalesServiceLocator)POSApplication.getInstance().getAppGraph()).workerSchedulerProvider.get()).getClass();
         Context applicationContext = POSApplication.getInstance().getApplicationContext();
         applicationContext.getClass();
         WorkManager retryWorkManager = WorkManager.getInstance(applicationContext);
         retryWorkManager.getClass();
         // Unique work is cancelled by name, so every queued or running job under
         // "RetryNexusWorker" stops, and likewise for "UpdateCachesWorker" below.
         retryWorkManager.cancelUniqueWork("RetryNexusWorker");
         Context cachesContext = POSApplication.getInstance().getApplicationContext();
         cachesContext.getClass();
         WorkManager cachesWorkManager = WorkManager.getInstance(cachesContext);
         cachesWorkManager.getClass();
         cachesWorkManager.cancelUniqueWork("UpdateCachesWorker");
      }

      RequestQueue tracker = ((ServiceConfig)((SalesServiceLocator)POSApplication.getInstance().getAppGraph()).requestTrackerProvider.get()).requestQueue();
      // The queue cancels each of its current requests while holding the set's lock.
      tracker.cancelAll(request -> true);

      // The user is cleared only after the pending requests are cancelled, then the
      // application-level session is reset.
      UserSession.getInstance().setCurrentUser(null);
      POSApplication.getInstance().resetSession();
      if (RESTART_ON_LOGOUT) {
         restartApp(activity);
      } else {
         if (activity != null) {
            activity.startActivity(new Intent(activity, UserLoginView.class));
            activity.finish();
         } else {
            LOGGER.debug("Null Activity on LaunchLogin");
         }

         activity.finish();
      }

   }

   public static void restartApp(FragmentActivity activity) {
      LOGGER.info("Restart POS......");
      // activity is dereferenced at once, so callers must pass a non-null activity when
      // restarting.
      PackageManager packageManager = activity.getPackageManager();
      String packageName = activity.getPackageName();
      Intent launchIntent = packageManager.getLaunchIntentForPackage(packageName);
      // CLEAR_TOP drops activities above the launcher one in the task, and System.exit then ends
      // the process so the next launch starts from fresh state.
      launchIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
      activity.startActivity(launchIntent);
      activity.finish();
      System.exit(0);
   }

   // Rethrows a checked exception without declaring it
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The cast to T is unchecked and erased, so the original throwable is thrown unchanged while
      // the compiler treats it as the declared T.
      throw (T) thrown;
   }
}

/*
 * Decides whether work that requires a network without roaming is currently held back by the
 * network state. c picks out work by its required network type. e returns true when the current
 * NetworkState fails the constraint, and the checks it makes depend on the API level.
 */
package unnamed;

import android.os.Build;

import androidx.work.NetworkType;

public final class NotRoamingController extends androidx.work.impl.constraints.controllers.b {
   public static final String TAG;

    // state id of this controller
    @Override
    public int d() {
        return 7;
    }

   static {
      new NonInstantiableHelper(0);
      // The tag is built once, when the class loads, and every debug message in e reuses it.
      TAG = Logger3.makeLogTag("NetworkNotRoamingCtrlr");
   }

   public NotRoamingController(StateTracker tracker) {
      super(tracker);
   }

   // whether the work requires a not-roaming network
   @Override
   public boolean c(CalculatorHolder value) {
      value.getClass();
      // Only NOT_ROAMING work is matched; for example, work that requires CONNECTED returns false.
      return value.constraints.requiredNetworkType == NetworkType.NOT_ROAMING;
   }

   // whether the current network state blocks the work
   @Override
   public boolean e(Object value) {
      NetworkState state = (NetworkState)value;
      state.getClass();
      boolean blocked = state.isBlocked;
      boolean connected = state.isConnected;
      // Below API 24 roaming is not checked, and the debug line is logged on every call.
      if (Build.VERSION.SDK_INT < 24) {
         Logger3.getInstance().debug(TAG, "Not-roaming network constraint is not supported before API 24, only checking for connected state.");
         if (!connected || blocked) {
            return true;
         }
      } else if (!connected || !state.isNotRoaming || blocked) {
         return true;
      }

      return false;
   }
}

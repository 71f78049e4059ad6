/*
 * Lazily created singleton FeatureFlag subclass that reports a fixed Firebase Performance trace
 * name. getInstance is synchronized, so concurrent first calls build only one instance.
 */
package unnamed;

public final class NetworkEventCountTracker extends FeatureFlag {
   public static NetworkEventCountTracker instance;

   private NetworkEventCountTracker() {
   }

   public static synchronized NetworkEventCountTracker getInstance() {
      NetworkEventCountTracker traceManager = instance;
      if(traceManager == null) {
         traceManager = new NetworkEventCountTracker();
         instance = traceManager;
      }

      return traceManager;
   }

   @Override
   public final String getTraceName() {
      return "com.google.firebase.perf.NetworkEventCountBackground";
   }
}

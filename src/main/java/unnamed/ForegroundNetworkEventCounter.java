package unnamed;

public final class ForegroundNetworkEventCounter extends dw1 {

  public static ForegroundNetworkEventCounter instance = null;

  private ForegroundNetworkEventCounter() {}

  /** Returns the singleton instance, creating it on first use. */
  public static synchronized ForegroundNetworkEventCounter getInstance() {
    // The method is synchronized, so concurrent first calls through it create only one instance.
    if (instance == null) {
      instance = new ForegroundNetworkEventCounter();
    }
    return instance;
  }

  /** Configuration key for the foreground network event count. */
  @Override
  public final String a() {
    return "com.google.firebase.perf.NetworkEventCountForeground";
  }
}

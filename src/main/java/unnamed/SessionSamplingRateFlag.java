/*
 * Feature flag that names its config entry and key for the session sampling percentage. It is
 * exposed as a lazily created singleton.
 */
package unnamed;

/**
 * Configuration flag for the session sampling percentage.
 */
public final class SessionSamplingRateFlag extends FeatureFlag {
  public static SessionSamplingRateFlag instance;

  private SessionSamplingRateFlag() {}

  /** Returns a singleton instance. */
  public static synchronized SessionSamplingRateFlag getInstance() {
    if (instance == null) {
      instance = new SessionSamplingRateFlag();
    }
    return instance;
  }

  @Override
  public final String getConfigName() {
    return "com.google.firebase.perf.SessionSamplingRate";
  }

  @Override
  public final String getConfigKey() {
    return "sessions_sampling_percentage";
  }
}

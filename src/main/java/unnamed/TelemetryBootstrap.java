/*
 * Loading the class registers a ConfigAdapter over a kind-0 ConfigLambda under a new key in
 * GlobalRegistry. The class cannot be instantiated.
 */
package unnamed;

public class TelemetryBootstrap {

  public static volatile TelemetryConfig sharedInstance;

  static {
    GlobalRegistry registry = GlobalRegistry.INSTANCE;
    RegistrationKey key = RegistrationKey.create();
    ConfigLambda lambda = new ConfigLambda((byte) 0);
    registry.registrations.register(key, new ConfigAdapter(lambda, (byte) 1));
  }

  private TelemetryBootstrap() {
  }
}

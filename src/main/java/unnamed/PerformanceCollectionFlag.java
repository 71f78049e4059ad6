/*
 * Lazily created single instance of the feature flag named
 * firebase_performance_collection_deactivated.
 */
package unnamed;

public class PerformanceCollectionFlag extends FeatureFlag {

  public static PerformanceCollectionFlag instance;

  private PerformanceCollectionFlag() {}

  /**
   * synchronized so that concurrent first calls create only one instance.
   */
  public static synchronized PerformanceCollectionFlag getInstance() {
    if (instance == null) {
      instance = new PerformanceCollectionFlag();
    }
    return instance;
  }

  @Override
  public String getName() {
    return "firebase_performance_collection_deactivated";
  }
}

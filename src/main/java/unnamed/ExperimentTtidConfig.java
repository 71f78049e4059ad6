/*
 * Singleton feature flag that names the Firebase Performance experiment class and parameter for
 * the app-start TTID experiment. getInstance creates the single instance lazily.
 */
package unnamed;

public final class ExperimentTtidConfig extends FeatureFlag {
    public static ExperimentTtidConfig instance;

    private ExperimentTtidConfig() {
    }

    public static synchronized ExperimentTtidConfig getInstance() {
        ExperimentTtidConfig experimentTtidConfig;
        // This block locks the same class monitor the synchronized method already holds. The lock
        // is reentrant, so this adds no further exclusion.
        synchronized (ExperimentTtidConfig.class) {
            ExperimentTtidConfig experimentTtidConfig2 = instance;
            if (experimentTtidConfig2 == null) {
                experimentTtidConfig2 = new ExperimentTtidConfig();
                instance = experimentTtidConfig2;
            }
            experimentTtidConfig = experimentTtidConfig2;
        }
        return experimentTtidConfig;
    }

    @Override
    public final String getExperimentClassName() {
        return "com.google.firebase.perf.ExperimentTTID";
    }

    @Override
    public final String getExperimentParamName() {
        return "experiment_app_start_ttid";
    }
}

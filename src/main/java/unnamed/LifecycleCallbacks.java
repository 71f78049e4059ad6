/*
 * Three no-argument void callbacks for reset, start and stop events.
 */
package unnamed;

public interface LifecycleCallbacks {
    void onReset();

    void onStart();

    void onStop();
}

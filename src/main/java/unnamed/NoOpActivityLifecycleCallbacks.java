/*
 * ActivityLifecycleCallbacks in which every callback is empty, so subclasses override only the
 * lifecycle events they need. Registering it unchanged has no effect.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

public class NoOpActivityLifecycleCallbacks implements Application.ActivityLifecycleCallbacks {
	@Override
	public void onActivityCreated(
			Activity activity, Bundle savedInstanceState) {}

	@Override
	public void onActivityStarted(Activity activity) {}

	@Override
	public void onActivityResumed(Activity activity) {}

	@Override
	public void onActivityPaused(Activity activity) {}

	@Override
	public void onActivityStopped(Activity activity) {}

	/**
	 * Leaves outState untouched, so nothing is added to the saved instance state.
	 */
	@Override
	public void onActivitySaveInstanceState(
			Activity activity, Bundle outState) {}

	@Override
	public void onActivityDestroyed(Activity activity) {}
}

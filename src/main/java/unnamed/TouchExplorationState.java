/*
 * Mirrors the accessibility touch exploration setting into a Compose MutableState, which stays
 * false until the first change callback arrives.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import android.view.accessibility.AccessibilityManager;

public final class TouchExplorationState implements AccessibilityManager.TouchExplorationStateChangeListener {
	public final MutableState touchExplorationEnabled;

	public TouchExplorationState() {
		MutableState state = androidx.compose.runtime.k.g(Boolean.FALSE);
		this.touchExplorationEnabled = state;
	}

	@Override
	public void onTouchExplorationStateChanged(boolean enabled) {
		// Writing to the state lets Compose code that reads it recompose when the setting changes.
		this.touchExplorationEnabled.setValue(enabled);
	}
}

/*
 * Listens for the split button's checked state and mirrors it into the expand button's
 * accessibility state description. The expanded or collapsed text is chosen from Material's string
 * resources.
 */
package unnamed;


import com.google.android.material.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialSplitButton;

import java.util.WeakHashMap;

/** A {@link MaterialButton.OnCheckedChangeListener} that updates the state description of the expand button inside {@link MaterialSplitButton}. */
public final class SplitButtonToggleListener implements MaterialButton.OnCheckedChangeListener {

  public final MaterialButton expandButton;
  public final MaterialSplitButton splitButton;

  public SplitButtonToggleListener(
      MaterialSplitButton splitButton, MaterialButton expandButton) {
    this.splitButton = splitButton;
    this.expandButton = expandButton;
  }

  @Override
  public final void a(boolean isChecked) {
    int splitButtonStyle = MaterialSplitButton.x;
    // Checked means expanded; the string is read from the split button's resources on each call.
    int expandedContentDescriptionResId =
        isChecked
            ? R.string.mtrl_button_expanded_content_description
            : R.string.mtrl_button_collapsed_content_description;
    String stateDescription = splitButton.getResources().getString(expandedContentDescriptionResId);
    WeakHashMap viewMap = ViewCompatBridge.viewMap;
    // Stores the text as the expand button's state description through a property keyed by the
    // AndroidX state-description tag; a new property object is built per call.
    new ViewTagProperty(androidx.core.R.id.tag_state_description, CharSequence.class, 64, 30)
        .set(expandButton, stateDescription);
  }
}

/*
 * Binding base for a layout with two PlatformButton views and an AppCompatTextView held as
 * errorMessage; subclasses implement setTimeChecker to bind a ClockErrorDialog.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorlelia.pos.controls.PlatformButton;

public abstract class DualButtonPanel extends ViewDataBinding {
	public static final int DEFAULT = 0;
	public final PlatformButton button1;
	public final PlatformButton button2;
	public final AppCompatTextView errorMessage;
	public com.dorlelia.pos.timeChecker.ClockErrorDialog timeChecker;

	public DualButtonPanel(DataBindingComponent component, View view, PlatformButton button1, PlatformButton button2, AppCompatTextView textView) {
		// The 0 is the local field count ViewDataBinding tracks for observable changes, so this
		// binding observes none.
		super(component, view, 0);
		this.button1 = button1;
		this.button2 = button2;
		this.errorMessage = textView;
	}

	/**
	 * Binds the dialog whose buttons and message this layout shows.
	 */
	public abstract void setTimeChecker(com.dorlelia.pos.timeChecker.ClockErrorDialog timeChecker);
}

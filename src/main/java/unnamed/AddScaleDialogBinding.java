/*
 * Holds the add-scale dialog's controls as final fields, each set once by the constructor, so the
 * fragment reaches every control directly. getRoot returns the outer max-size linear layout that
 * contains the dialog.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.dorlelia.pos.controls.PlatformButton;
import com.dorlelia.pos.controls.PlatformEditText;
import com.dorlelia.pos.controls.PlatformMaxSizeLinearLayout;
import com.dorlelia.pos.controls.PlatformSwitch;
import com.dorlelia.pos.controls.PlatformTextView;

/**
 * View binding of dialog_fragment_add_scale. The fragment looks the views up itself and hands them to the constructor.
 */
public final class AddScaleDialogBinding implements ViewBinding {
    public final PlatformMaxSizeLinearLayout root;
    public final PlatformTextView backArrow;
    public final PlatformTextView backText;
    /**
     * Save, delete and test are plain button references; the binding attaches no listeners to
     * them.
     */
    public final PlatformButton btnSave;
    public final PlatformButton buttonDeleteScale;
    public final PlatformButton buttonTestScale;
    /**
     * Address, name and port arrive as raw edit text; the binding neither parses nor validates
     * them, so a port is still text here.
     */
    public final PlatformEditText edittextScaleIpAddress;
    public final PlatformEditText edittextScaleName;
    public final PlatformEditText edittextScalePort;
    public final PlatformSwitch lockModeSwitch;
    /**
     * The chosen model is shown as text, next to a plain LinearLayout row rather than a spinner.
     */
    public final AppCompatTextView textviewScaleModal;
    public final PlatformTextView title;
    public final LinearLayout txtSelectModalRight;

    /**
     * Arguments are assigned one-to-one in field order with no checks, so a null argument stays
     * null in its field.
     */
    public AddScaleDialogBinding(PlatformMaxSizeLinearLayout root, PlatformTextView backArrow,
            PlatformTextView backText, PlatformButton btnSave, PlatformButton buttonDeleteScale,
            PlatformButton buttonTestScale, PlatformEditText edittextScaleIpAddress,
            PlatformEditText edittextScaleName, PlatformEditText edittextScalePort,
            PlatformSwitch lockModeSwitch, AppCompatTextView textviewScaleModal,
            PlatformTextView title, LinearLayout txtSelectModalRight) {
        this.root = root;
        this.backArrow = backArrow;
        this.backText = backText;
        this.btnSave = btnSave;
        this.buttonDeleteScale = buttonDeleteScale;
        this.buttonTestScale = buttonTestScale;
        this.edittextScaleIpAddress = edittextScaleIpAddress;
        this.edittextScaleName = edittextScaleName;
        this.edittextScalePort = edittextScalePort;
        this.lockModeSwitch = lockModeSwitch;
        this.textviewScaleModal = textviewScaleModal;
        this.title = title;
        this.txtSelectModalRight = txtSelectModalRight;
    }

    @Override
    public PlatformMaxSizeLinearLayout getRoot() {
        // The return type is narrowed from ViewBinding's View to the concrete layout, so callers
        // get the max-size layout without a cast.
        return root;
    }
}

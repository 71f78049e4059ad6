package unnamed;

import android.widget.CompoundButton;

import com.dorlelia.pos.fragments.settings.EditPrinterFragment;

/**
 * The default-printer switch of EditPrinterFragment: switched on, the printer being edited becomes
 * the default printer for its usage; switched off, the usage has no default printer. The mode is
 * the one the fragment passes (1).
 */
public final class DefaultPrinterCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final EditPrinterFragment fragment;
    public final byte mode;

    public DefaultPrinterCheckedListener(EditPrinterFragment fragment, byte mode) {
        this.fragment = fragment;
        this.mode = mode;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        fragment.setDefaultPrinter(isChecked ? fragment.printer : null);
    }
}

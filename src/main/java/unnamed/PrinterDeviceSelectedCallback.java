/*
 * Handles a device picked in the printer settings list. It closes the list, splits the choice into
 * a name and an address, stores both on the fragment's printer settings and refreshes the
 * fragment's controls.
 */
package unnamed;

import com.dorlelia.pos.R;
import com.dorlelia.pos.fragments.settings.EditPrinterFragment;
import com.dorlelia.pos.fragments.settings.SettingsContentPrintersDevicesList;
import com.dorlelia.pos.models.printing.PrinterSettings;

import kotlin.text.Regex;

/**
 * Callback to call back when a device selection is made in the printer settings dialog
 */
public final class PrinterDeviceSelectedCallback
extends ScannerCallbackBase {

	public final SettingsContentPrintersDevicesList devicesList;
	public final EditPrinterFragment fragment;

	public PrinterDeviceSelectedCallback(SettingsContentPrintersDevicesList devicesList,
								  EditPrinterFragment fragment) {

		super();
		this.devicesList = devicesList;
		this.fragment = fragment;
	}

	@Override
	public final void onDeviceSelected(Object object) {

		// The choice must be a String; the list is dismissed before any check, so it closes even
		// when the choice is ignored.
		String outputFields = (String)object;
		devicesList.dismiss();

		if (null != AppContext.instance) {
			if (null != outputFields) {
				// Nothing is stored for a null choice, a missing app context, or the placeholder
				// text shown when no devices are connected.
				if (!outputFields.equals(fragment.getActivity().getString(R.string.settings_no_devices_connected))) {
					if (null != fragment.printer) {
						// Splits at the first colon only, so any later colons stay in the second
						// part; for example, "[Printer]:00:11" gives "[Printer]" and "00:11".
						String[] results = new Regex(":").split(outputFields, 2).toArray(new String[0]);
						if (null != fragment.printer) {
							PrinterSettings printerSettings = fragment.printer.getSettings();
							if (null != printerSettings) {
								// Square brackets are stripped from the name, so "[Printer]"
								// becomes "Printer".
								printerSettings.BTName = results[0].replace("[","").replace("]","");
							}
						}
						if (null != fragment.printer) {
							PrinterSettings printerSettings = fragment.printer.getSettings();
							if (null != printerSettings) {
								printerSettings.BTMAC = results[1];
							}
						}
					}
					// The controls are refreshed once the choice is accepted, even when the
					// fragment has no printer.
					fragment.setControlValues();
				}
			}
		}
	}

}

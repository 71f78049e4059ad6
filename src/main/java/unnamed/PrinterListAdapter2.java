/*
 * Adapter that renders rows of printers, optionally in a select mode where chosen printers show a
 * selection icon. Each printer row shows a display name and a description. The name is the custom
 * name, or else the Bluetooth name or IP address. The description combines the model, the enabled
 * print types, and any device default roles the printer holds, read from the presenter's device
 * settings. When showNotConnected is set, row 0 is drawn as a "not connected" entry instead. Row
 * views are recycled through a PrinterRowHolder kept in each view's tag.
 */
package unnamed;

import android.app.Activity;
import android.text.TextUtils;

import kotlin.text.StringsKt;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dorlelia.pos.POSApplication;
import com.dorlelia.pos.R;
import com.dorlelia.pos.constants.enums.PrinterEnums;
import com.dorlelia.pos.controls.PlatformTextView;
import com.dorlelia.pos.fragments.SelectListFragmentBase;
import com.dorlelia.pos.models.printing.IPOSPrinter;
import com.dorlelia.pos.utilities.settings.device.IDeviceSettings;

import java.util.List;
import java.util.UUID;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class PrinterListAdapter2 extends SelectListAdapterBase {
    /**
     * When true, position 0 shows the not-connected placeholder instead of reading an item's
     * settings.
     */
    public boolean showNotConnected;
    /**
     * Must be set before getView draws a printer row with settings. It supplies the string
     * resolver and the device settings, and getClass throws NullPointerException while it is null.
     */
    public DeviceSettingsHolder presenter;

    /**
     * Delegates to containsPrinter, so no item counts as selected outside select mode.
     */
    @Override
    public final boolean isSelected(Object item) {
        return containsPrinter((IPOSPrinter) item);
    }

    /**
     * Only true in select mode with a non-null selection list. A null printer matches only when the
     * list holds a null entry.
     */
    public final boolean containsPrinter(IPOSPrinter printer) {
        if (selectMode) {
            List list = selectedItems;
            if (list != null) {
                if (printer == null) {
                    for (IPOSPrinter entry : (List<IPOSPrinter>) list) {
                        if (entry == null) {
                            return true;
                        }
                    }
                    return false;
                }
                // Uses the printers' own equals for the match.
                return list.contains(printer);
            }
        }
        return false;
    }

    @Override
    public final View getView(int position, View view, ViewGroup viewGroup) {
        PrinterRowHolder rowHolder;
        // A row is inflated only when no recycled view is passed in. Otherwise the holder stored
        // in the recycled view's tag is reused, which relies on every view returned here carrying
        // a PrinterRowHolder tag.
        if (view == null) {
            rowHolder = new PrinterRowHolder(0);
            View inflateView = LayoutInflater.from(getContext()).inflate(R.layout.printer_list_item_layout, viewGroup, false);
            rowHolder.iconSelected = (PlatformTextView) inflateView.findViewById(R.id.icon_selected);
            rowHolder.nameText = (PlatformTextView) inflateView.findViewById(R.id.textview_name);
            rowHolder.descriptionText = (PlatformTextView) inflateView.findViewById(R.id.textview_description);
            rowHolder.chevronIcon = (PlatformTextView) inflateView.findViewById(R.id.icon_chevron_right);
            rowHolder.connectedText = (PlatformTextView) inflateView.findViewById(R.id.textview_connected);
            rowHolder.printerIcon = (PlatformTextView) inflateView.findViewById(R.id.icon_printer);
            // Saves the layout's original printer icon text in the icon's tag. A view recycled
            // after showing the ban icon can then restore it.
            rowHolder.printerIcon.setTag(rowHolder.printerIcon.getText());
            inflateView.setTag(rowHolder);
            view = inflateView;
        } else {
            rowHolder = (PrinterRowHolder) view.getTag();
        }
        // The placeholder hides the description and makes the connected label INVISIBLE, so it
        // still takes space. The chevron is left as it was.
        if (position == 0 && showNotConnected) {
            rowHolder.nameText.setText(R.string.settings_not_connected);
            rowHolder.printerIcon.setText(R.string.icon_ban);
            rowHolder.descriptionText.setVisibility(View.GONE);
            rowHolder.connectedText.setVisibility(View.INVISIBLE);
        } else {
            // Restores the icon text saved at inflation, undoing a ban icon left by a recycled
            // placeholder row.
            rowHolder.printerIcon.setText((CharSequence) rowHolder.printerIcon.getTag());
            rowHolder.descriptionText.setVisibility(View.VISIBLE);
            IPOSPrinter printer = (IPOSPrinter) getItem(position);
            // A null printer, or one without settings, leaves the name, description and connected
            // label as the recycled view last had them.
            if (printer != null && printer.getSettings() != null) {
                String customName = printer.getSettings().CustomName;
                // The fallback applies only when the custom name is null or empty and a type is
                // set. BLUETOOTH uses BTName and TCP uses IPAddress. In any other case the null or
                // empty custom name is shown.
                if ((customName == null || customName.length() == 0) && printer.getSettings().type != null) {
                    if (printer.getSettings().type.equals(PrinterEnums.PrinterType.BLUETOOTH) && printer.getSettings().BTName != null) {
                        customName = printer.getSettings().BTName;
                    } else if (printer.getSettings().type.equals(PrinterEnums.PrinterType.TCP) && printer.getSettings().IPAddress != null) {
                        customName = printer.getSettings().IPAddress.toString();
                    }
                }
                rowHolder.nameText.setText(customName);
                String str;
                // When none of the three types is enabled, a fixed message is used instead of a
                // list.
                if (!printer.getSettings().isReceiptPrinter && !printer.getSettings().isLabelPrinter && !printer.getSettings().isFullSizePrinter) {
                    str = POSApplication.getInstance().getString(R.string.settings_no_printing_types_selected);
                } else {
                    String string = "";
                    if (printer.getSettings().isReceiptPrinter) {
                        string = string + POSApplication.getInstance().getString(R.string.settings_receipt) + ",";
                    }
                    if (printer.getSettings().isFullSizePrinter) {
                        string = string + POSApplication.getInstance().getString(R.string.settings_full_size) + ",";
                    }
                    if (printer.getSettings().isLabelPrinter) {
                        string = string + POSApplication.getInstance().getString(R.string.settings_label) + ",";
                    }
                    // Types are appended in the fixed order receipt, full size, label, each
                    // followed by a comma. For example, receipt and label give receipt + "," +
                    // label + ",", and dropLast removes the final comma.
                    str = StringsKt.dropLast(string, 1);
                }
                TextView textView = rowHolder.descriptionText;
                // A null model becomes an empty string, so the description then starts with " (".
                String model = printer.getModel() == null ? "" : printer.getModel().toString();
                DeviceSettingsHolder deviceSettingsHolder = presenter;
                deviceSettingsHolder.getClass();
                Function1 resolveString = deviceSettingsHolder.defaultCallback;
                // Collects the default roles this printer fills, resolved to display strings
                // through the presenter's callback.
                List list = CollectionsKt.toMutableList(EmptyList.INSTANCE);
                UUID printerId = printer.getID();
                IDeviceSettings deviceSettings = deviceSettingsHolder.deviceSettings;
                IPOSPrinter tertiaryPrinter = deviceSettings.getTertiaryPrinter();
                // The tertiary check runs before the secondary one, and because of the else only
                // one of them can add an entry. The primary check below is independent, so a
                // printer gets at most two role names. Intrinsics.areEqual is null-safe, so a
                // printer whose ID is null matches an unset default.
                if (Intrinsics.areEqual(printerId, tertiaryPrinter != null ? tertiaryPrinter.getID() : null)) {
                    list.add(resolveString.invoke(Integer.valueOf(R.string.settings_receipt)));
                } else {
                    IPOSPrinter secondaryPrinter = deviceSettings.getSecondaryPrinter();
                    if (Intrinsics.areEqual(printerId, secondaryPrinter != null ? secondaryPrinter.getID() : null)) {
                        list.add(resolveString.invoke(Integer.valueOf(R.string.settings_label)));
                    }
                }
                UUID orderPrinterId = printer.getID();
                IPOSPrinter primaryPrinter = deviceSettings.getPrimaryPrinter();
                if (Intrinsics.areEqual(orderPrinterId, primaryPrinter != null ? primaryPrinter.getID() : null)) {
                    list.add(resolveString.invoke(Integer.valueOf(R.string.settings_Order)));
                }
                // With no roles the suffix is empty. Otherwise the roles are joined with ", " and
                // substituted into the settings_printer_defaults format string.
                String str2 = list.isEmpty() ? "" : String.format((String) resolveString.invoke(Integer.valueOf(R.string.settings_printer_defaults)), TextUtils.join(", ", list));
                // Final layout: model, the types in parentheses, two spaces, then the roles
                // suffix.
                textView.setText(model + " (" + str + ")  " + str2);
                rowHolder.connectedText.setVisibility(View.GONE);
            }
            // In select mode the chevron's visibility is not changed here, so it keeps its
            // inflated or recycled state.
            if (!selectMode) {
                rowHolder.chevronIcon.setVisibility(View.VISIBLE);
            }
        }
        // The selection icon is set one way or the other on every row, placeholder included, so a
        // recycled view never carries over a stale icon.
        if (containsPrinter((IPOSPrinter) getItem(position))) {
            if (rowHolder != null && rowHolder.iconSelected != null) {
                rowHolder.iconSelected.setVisibility(View.VISIBLE);
            }
        } else if (rowHolder.iconSelected != null) {
            rowHolder.iconSelected.setVisibility(View.INVISIBLE);
        }
        return view;
    }

    /**
     * Everything except showNotConnected and presenter goes to SelectListAdapterBase. Those two
     * start as false and null.
     */
    public PrinterListAdapter2(Activity activity, boolean selectMode, List items, int listType, SelectListFragmentBase fragment, List selection) {
        super(activity, selectMode, items, listType, fragment, selection);
    }
}

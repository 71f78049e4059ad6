// Unbuilt case moved whole and unchanged out of FieldTextWatcher: mode 3 (the edit-customer dialog's birth date field:
// the customer's age message and colour; on each change a change notifier). Nothing in the tree constructs mode 3 (PlatformEditText
// builds 1, InventoryProductTabBase 0, ProductLibraryContent 2, PosViewUtils 4). Out of the build.
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import com.dorlelia.pos.POSApplication;
import com.dorlelia.pos.controls.PlatformEditText;
import com.dorlelia.pos.fragments.content.InventoryProductTabBase;
import com.dorlelia.pos.fragments.dialogs.EditCustomerViewModel;
import com.dorlelia.pos.fragments.sales.ProductLibraryContent;
import java.text.DateFormat;
import java.util.Date;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

/**
 * Holds a watcher fixed at mode 3, whose holder is read as the customer dialog reference and whose
 * target is read as a change notifier.
 */
final class FieldTextWatcherUnbuiltCases {
    static final class FieldTextWatcher {
    public final byte mode = 3;
    public final Object holder = null;
    public final Object target = null;

    /**
     * In mode 3 the entered text is read as a birth date, and the dialog's age message and colour
     * are set from it. Other modes do nothing.
     */
    public final void afterTextChanged(Editable editable) {
        switch (this.mode) {
            case 3: {
            	
                CustomerDialogRef dialogRef = (CustomerDialogRef)this.holder;
                // With no dialog reference, or a dialog without a view model, the callback returns
                // and leaves the message and colour untouched.
                if (dialogRef != null) {
                    EditCustomerViewModel model = dialogRef.dialog.viewModel;
                    if (model != null) {
                        LazyRef ageColor = model.ageColor;
                        LazyRef ageMessage = model.ageMessage;
                        // The primary format is tried first, so text that both formats accept is
                        // read by the primary one.
                        List formats = ListFactory.listOf(new DateFormat[]{DateHelper.primaryDateFormat(), DateHelper.secondaryDateFormat()});
                        String text = editable.toString();
                        Date date = null;
                        // Use the first accepted date format that parses the entered text.
                        for (DateFormat format : (List<DateFormat>) formats) {
                            // A parse exception moves on to the next format, and the first
                            // successful parse stops the loop with its date.
                            try {
                                date = format.parse(text);
                            } catch (Exception e) {
                                continue;
                            }
                            break;
                        }
                        // Text that neither format reads, empty text included, clears the age
                        // message but leaves the colour as it was.
                        if (date == null) {
                            ((LiveValue) ageMessage.getValue()).setValue("");
                            return;
                        }
                        // The age is stored on the model before the check, so it is kept even when
                        // too young. With minimumAge 18, age 17 shows the age message with 17 in
                        // dark red, while age 18 passes because the comparison is strict.
                        int age = model.age = DateHelper.yearsSince(date);
                        if (model.minimumAge > age) {
                            ((LiveValue) ageMessage.getValue())
                                    .setValue(POSApplication.getInstance().getResources()
                                    .getString(com.dorlelia.pos.R.string.customers_age_y_o, String.valueOf(model.age)));
                            ((LiveValue) ageColor.getValue())
                                    .setValue(POSApplication.getInstance().getApplicationContext()
                                    .getColor(net.elrozo.compose.R.color.dark_red_error));
                            return;
                        }
                        ((LiveValue) ageMessage.getValue()).setValue("Age OK");
                        ((LiveValue) ageColor.getValue())
                                .setValue(POSApplication.getInstance().getApplicationContext()
                                .getColor(net.elrozo.compose.R.color.text_secondary));
                        return;
                    }
                }
                return;
            }
            
        }
    }

    /**
     * In mode 3 every change notifies the target, whether or not the text parses. A null target is
     * skipped.
     */
    public final void onTextChanged(CharSequence charSequence, int n, int n2, int n3) {
        switch (this.mode) {
            case 3: {
                ChangeNotifier notifier = (ChangeNotifier)this.target;
                if (notifier != null) {
                    notifier.notifyChanged();
                }
                return;
            }
        }
    }
    }
}

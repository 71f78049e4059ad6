/*
 * Static tables that map two dialog result enums to small case numbers for switch statements. Each
 * table is indexed by enum ordinal and built once when the class loads.
 */
package unnamed;

import com.dorlelia.pos.fragments.orders.confirm.ConfirmOrderDialog;
import com.dorlelia.pos.salesv2.carts.dialogs.savecartasorderdialog.SaveCartAsOrderWizardDialog;

public abstract class ResultSwitchMap {
    public static final int[] $SwitchMap$com$dorlelia$pos$salesv2$carts$dialogs$savecartasorderdialog$SaveCartAsOrderWizardDialog$Companion$SaveResult;
    public static final int[] $SwitchMap$com$dorlelia$pos$fragments$orders$confirm$ConfirmOrderDialog$Companion$ConfirmOrderResult;

    static {
        // Sizing the table from values() at run time keeps every ordinal in range even if
        // constants are added; unlisted ordinals stay 0.
        int[] saveResults = new int[SaveCartAsOrderWizardDialog.Companion.SaveResult.values().length];
        // Each catch means a constant missing at run time leaves its slot at 0 instead of failing
        // class initialisation.
        try {
            saveResults[SaveCartAsOrderWizardDialog.Companion.SaveResult.AttachCustomer.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            saveResults[SaveCartAsOrderWizardDialog.Companion.SaveResult.Cancel.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            saveResults[SaveCartAsOrderWizardDialog.Companion.SaveResult.Success.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            saveResults[SaveCartAsOrderWizardDialog.Companion.SaveResult.SuccessWithOrderPrint.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$dorlelia$pos$salesv2$carts$dialogs$savecartasorderdialog$SaveCartAsOrderWizardDialog$Companion$SaveResult = saveResults;
        // The same pattern is used for the order-confirmation results, numbered 1 to 3.
        int[] confirmResults = new int[ConfirmOrderDialog.Companion.ConfirmOrderResult.values().length];
        try {
            confirmResults[ConfirmOrderDialog.Companion.ConfirmOrderResult.Confirmed.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            confirmResults[ConfirmOrderDialog.Companion.ConfirmOrderResult.Skipped.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            confirmResults[ConfirmOrderDialog.Companion.ConfirmOrderResult.Cancelled.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$dorlelia$pos$fragments$orders$confirm$ConfirmOrderDialog$Companion$ConfirmOrderResult = confirmResults;
    }
}

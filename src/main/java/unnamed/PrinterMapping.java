/*
 * Two lookup tables, one for printer type and one for printer usage. Each maps an enum constant's
 * ordinal to a case number counting from 1, and unlisted ordinals stay 0.
 */
package unnamed;

import com.dorlelia.pos.constants.enums.PrinterEnums$PrinterType;
import com.dorlelia.pos.constants.enums.PrinterEnums$PrinterUsage;

public abstract class PrinterMapping {
    public static final int[] $SwitchMap$com$dorlelia$pos$constants$enums$PrinterEnums$PrinterType;
    public static final int[] $SwitchMap$com$dorlelia$pos$constants$enums$PrinterEnums$PrinterUsage;

    static {
        int[] typeMap = new int[PrinterEnums$PrinterType.values().length];
        // Each constant has its own try. A constant absent from the enum at run time raises
        // NoSuchFieldError, leaves that slot at 0, and the remaining slots still fill.
        try {
            typeMap[PrinterEnums$PrinterType.BLUETOOTH.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            typeMap[PrinterEnums$PrinterType.USB.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            typeMap[PrinterEnums$PrinterType.CLOUD.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        // Each table is filled in a local and assigned to its final field only once complete.
        $SwitchMap$com$dorlelia$pos$constants$enums$PrinterEnums$PrinterType = typeMap;
        int[] usageMap = new int[PrinterEnums$PrinterUsage.values().length];
        try {
            usageMap[PrinterEnums$PrinterUsage.LabelPrinter.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            usageMap[PrinterEnums$PrinterUsage.ReceiptPrinter.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$dorlelia$pos$constants$enums$PrinterEnums$PrinterUsage = usageMap;
    }
}

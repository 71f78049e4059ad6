package com.dorlelia.pos.constants.enums

import com.dorlelia.pos.models.printing.BixolonPrinter
import com.dorlelia.pos.models.printing.IPOSPrinter
import com.dorlelia.pos.models.printing.PrintNodePrinter
import com.dorlelia.pos.models.printing.StarIOPrinter
import com.dorlelia.pos.models.printing.StarMCPrint3Printer
import com.dorlelia.pos.models.printing.ZebraPrinter

/**
 * The printer kinds a device keeps: the model (its API id and the printer object that drives it),
 * how the printer is reached, and what it prints (bit flags that PrinterSettings adds up).
 */
class PrinterEnums {

    enum class PrinterModel(val APITypeID: Int, val isVisibleAtUI: Boolean) {
        STARIO(1, true),
        Bixolon(2, true),
        Zebra(3, true),
        StarMCPrint3(4, true),
        // Cloud printers are chosen through the cloud printer type, not from the model list.
        PrintNode(5, false);

        /** A new printer object of this model, with its name and model set. */
        val printerObject: IPOSPrinter
            get() = when (this) {
                STARIO -> StarIOPrinter()
                Bixolon -> BixolonPrinter()
                Zebra -> ZebraPrinter()
                StarMCPrint3 -> StarMCPrint3Printer()
                PrintNode -> PrintNodePrinter()
            }

        companion object {
            /** null when the API names a model this app does not know. */
            @JvmStatic
            fun getByAPIID(apiId: Int): PrinterModel? = values().firstOrNull { it.APITypeID == apiId }
        }
    }

    enum class PrinterType(val APITypeId: Int) {
        BLUETOOTH(1),
        TCP(2),
        USB(3),
        CLOUD(4);

        companion object {
            @JvmStatic
            fun getByAPIId(apiId: Int): PrinterType? = values().firstOrNull { it.APITypeId == apiId }
        }
    }

    enum class PrinterUsage(val value: Int) {
        // No usage filter: PrinterUtilityBase takes every printer when asked for Any.
        Any(0),
        ReceiptPrinter(1),
        LabelPrinter(2),
        FullSizePrinter(4);

        /** Any is a filter, not a usage a printer can be given. */
        fun showAtUI(): Boolean = this != Any
    }
}

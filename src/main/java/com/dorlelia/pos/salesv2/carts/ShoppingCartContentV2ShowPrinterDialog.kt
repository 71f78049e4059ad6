package com.dorlelia.pos.salesv2.carts

import com.dorlelia.pos.utilities.printing.PrinterDialogFragment

private fun ShoppingCartContentV2.showPrinterDialog() {
    // When printRequest is null, no dialog is shown.
    cartViewModel().printRequest?.let { printer ->
        PrinterDialogFragment.newInstanceOf(listOf(printer)).show(childFragmentManager, "PrinterDialog")
    }
}

package com.dorlelia.pos.utilities.receipts

import com.dorlelia.pos.R
import com.dorlelia.pos.fragments.SelectPrinterFragment
import com.dorlelia.pos.fragments.settings.PrinterListFragment
import com.dorlelia.pos.utilities.printing.PrinterUtilityBase
import unnamed.PopupFragmentManager
import unnamed.PosViewUtils

internal suspend fun PrinterController.getPrinterAndPrint() {
    val usage = getUsage()
    logger.debug("debugging printing........PrinterController.getPrinterAndPrint() step 1.... ")
    // A printer that is already chosen is reused only while the last print succeeded. Otherwise
    // the user is asked to pick again.
    if (getPrinter() != null && printing) {
        print()
        return
    }

    val list = PrinterUtilityBase.printersByUsage(usage.value)

    if (list.size == 0) {
        throw NullPointerException()
    }

    // A single candidate is used without asking, but again only after a successful print.
    if (list.size == 1 && printing) {
        setPrinter(list[0])
        print()
        return
    }

    selectPrinterFragment = SelectPrinterFragment().apply {
        arguments = PrinterListFragment.createArguments(
            R.string.settings_no_printers,
            usage.value,
            false,
            false
        )
    }
    // Clearing the field on close lets the next call build a fresh picker. The finally block in
    // printBitmap dismisses whatever picker is still held.
    selectPrinterFragment!!.setDialogClosedListener { _, _ -> selectPrinterFragment = null }
    selectPrinterFragment!!.setPrinterController(this)
    // Use the active popup as parent when it is attached and this controller's own fragment is not
    val parentFrag = PopupFragmentManager.isFragmentAttached(PopupFragmentManager.peekActiveFragment()) && !PopupFragmentManager.isFragmentAttached(
        getFragment()
    )
    // If neither parent is attached, no picker is shown and nothing prints.
    if (PopupFragmentManager.isFragmentAttached(
            if (parentFrag) {
                PopupFragmentManager.peekActiveFragment()
            } else {
                getFragment()
            }
        )
    ) {
        logger.debug("debugging printing........PrinterController.getPrinterAndPrint-ParentFragActive, show printerList")
        PopupFragmentManager.showPopup(
            selectPrinterFragment, if (parentFrag) {
                PopupFragmentManager.peekActiveFragment()
            } else {
                getFragment()
            }, PosViewUtils.dpToPixels(700)
        )
        return
    }
    logger.debug("debugging printing........PrinterController.getPrinterAndPrint-ParentFragNotActive!!")
    return
}

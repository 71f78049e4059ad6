package com.dorlelia.pos.fragments.consoles

import com.dorlelia.pos.checkout.CheckoutScreens
import com.dorlelia.pos.fragments.consoles.InvoiceScreens.click
import com.dorlelia.pos.fragments.consoles.InvoiceScreens.openTheSale
import com.dorlelia.pos.fragments.content.PrintLabelForProductListDialog
import com.dorlelia.pos.testing.SeededBackend
import com.dorlelia.pos.testing.SignedInShell
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import com.dorlelia.pos.fragments.content.PrintLabelDataLine

/**
 * Labels from the invoice: the sale sent earlier, its line sold from a package, opened from the Invoice lookup console;
 * its Print labels button opens the label dialog, which lists the sale's package line (the dialog lists the lines sold
 * from a package, whose labels it prints).
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w1280dp-h800dp-land")
class InvoiceLabelsTest {

    companion object {
        private const val PACKAGE = "1A4000000000000000000456"
        private val backend = SeededBackend()

        @BeforeClass
        @JvmStatic
        fun startBackend() {
            InvoiceScreens.seed(backend, lineType = "BatchTrackedEach", packageId = PACKAGE)
        }

        @AfterClass
        @JvmStatic
        fun stopBackend() {
            System.clearProperty("pos.connectivityCheckPort")
            backend.stop()
        }
    }

    @Before
    fun behindTheCaptureCheck() = SignedInShell.standBehindTheCaptureCheck()

    @After
    fun signOut() = InvoiceScreens.signOut()

    @Test
    fun printLabelsOnTheInvoiceListsTheSalesPackageLine() {
        val main = SignedInShell.signIn()
        val invoice = openTheSale(main)
        click(invoice, "Print labels")
        val dialog = CheckoutScreens.waitFor("the label dialog", { invoice.childFragmentManager.fragments }) {
            invoice.childFragmentManager.fragments.filterIsInstance<PrintLabelForProductListDialog>().firstOrNull()
        }
        val lines = CheckoutScreens.waitFor("the sale's lines", { dialog.items }) { dialog.listView?.adapter?.takeIf { it.count > 0 } }
        assertEquals(listOf(PACKAGE), (0 until lines.count).map { (lines.getItem(it) as PrintLabelDataLine).packageNumber })
    }
}

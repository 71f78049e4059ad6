package com.dorlelia.pos.utilities.printing

import android.graphics.Bitmap
import com.dorlelia.pos.exceptions.POSException
import com.dorlelia.pos.models.entitymanager.EntityManagerCompany
import com.dorlelia.pos.models.entitymanager.EntityManagerLocation
import com.dorlelia.pos.models.printing.PrinterSettings
import com.dorlelia.pos.testing.awaiting
import com.dorlelia.pos.utilities.settings.BaseUrlSetting
import java.net.ServerSocket
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.AppContext

/** A cloud (PrintNode) printer of company 1's location 5, whose printing service can't be reached (nothing listens at its address). */
@RunWith(RobolectricTestRunner::class)
class PrintNodePrintUtilityTest {
    private val utility by lazy { PrintNodePrintUtility(PrinterSettings().apply { BTMAC = "printnode-17" }) }

    @Before
    fun serviceOutOfReach() {
        val nothingListens = ServerSocket(0).use { it.localPort }
        System.setProperty(BaseUrlSetting.PROPERTY, "http://localhost:$nothingListens")
        AppContext.companyHolder.company = EntityManagerCompany().apply { Id = 1 }
        AppContext.userSettings.location = EntityManagerLocation().apply { Id = 5 }
    }

    @After
    fun backToTheDefaultBackend() {
        System.clearProperty(BaseUrlSetting.PROPERTY)
    }

    /** The drawer's pop fails to its caller (who tells the cashier), not on a thread of its own. */
    @Test
    fun aFailedDrawerPopIsThrownToItsCaller() {
        val failure = assertThrows(POSException::class.java) { awaiting { utility.OpenCashDrawer() } }
        assertEquals("There was an error trying to pop cash drawer", failure.message)
    }

    /** The same for a print: it fails to its caller (the printer controller, which tries once more), not on a thread of its own. */
    @Test
    fun aFailedPrintIsThrownToItsCaller() {
        val failure = assertThrows(POSException::class.java) { awaiting { utility.PrintBitmap(Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888), 1) } }
        assertEquals("There was an error trying to print", failure.message)
    }
}

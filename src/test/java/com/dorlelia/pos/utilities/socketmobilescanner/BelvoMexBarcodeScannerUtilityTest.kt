package com.dorlelia.pos.utilities.socketmobilescanner

import androidx.appcompat.app.AppCompatActivity
import com.dorlelia.pos.POSApplication
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The Socket Mobile scanner asks the main activity shown now for its permissions, also after the activity is recreated. */
@RunWith(RobolectricTestRunner::class)
class BelvoMexBarcodeScannerUtilityTest {
    @Test
    fun thePermissionRequestGoesToTheRecreatedMainActivity() {
        POSApplication.getInstance().mainActivity = Robolectric.buildActivity(AppCompatActivity::class.java).get()
        runBlocking { BelvoMexBarcodeScannerUtility().awaitResult() }
        // A rotation: the main activity is built again and hands itself in.
        val recreated = Robolectric.buildActivity(AppCompatActivity::class.java).get()
        POSApplication.getInstance().mainActivity = recreated
        runBlocking { BelvoMexBarcodeScannerUtility().awaitResult() }
        assertEquals(6, shadowOf(recreated).lastRequestedPermission?.requestCode)
    }
}

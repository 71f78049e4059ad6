package unnamed

import android.view.LayoutInflater
import com.dorlelia.pos.POSApplication
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The order receipt binds its four included layouts in the same pass, inflated as its generator inflates it.
 */
@RunWith(RobolectricTestRunner::class)
class OrderReceiptLayoutBindingTest {

    private val inflater get() = LayoutInflater.from(POSApplication.getInstance().baseContext)

    @Test
    fun theOrderReceiptBindsItsIncludesInOnePass() {
        val layout = OrderReceiptLayout.inflate(inflater)

        layout.executePendingBindings()

        assertFalse(layout.hasPendingBindings())
    }
}

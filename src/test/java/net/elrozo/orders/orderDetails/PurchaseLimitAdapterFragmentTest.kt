/*
 * Attaches PurchaseLimitAdapterFragment to a Robolectric activity and adds a tagged child into its
 * frame. It then detaches the host and checks that the binding is cleared and the child is gone.
 */
package net.elrozo.orders.orderDetails

import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import net.elrozo.orders.R
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The purchase-limit host: its frame holds the child fragment, which goes when the view does. */
@RunWith(RobolectricTestRunner::class)
class PurchaseLimitAdapterFragmentTest {
    @Test
    fun destroyingTheViewRemovesTheTaggedChild() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val host = PurchaseLimitAdapterFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host).commitNow()
        assertSame(host.view, host.binding!!.root)
        val tag = "PURCHASE_LIMIT_CHILD_FRAGMENT"
        host.childFragmentManager.beginTransaction()
            .add(R.id.order_module_purchase_limit_child_fragment, Fragment(), tag).commitNow()
        assertNotNull(host.childFragmentManager.findFragmentByTag(tag))

        // Detaching tears down the host's view while leaving the fragment in its manager, which is
        // what makes the view-destruction cleanup run.
        activity.supportFragmentManager.beginTransaction().detach(host).commitNow()
        // Runs any work posted to the main looper during the teardown before the checks.
        shadowOf(Looper.getMainLooper()).idle()

        assertNull(host.binding)
        assertNull(host.childFragmentManager.findFragmentByTag(tag))
    }
}

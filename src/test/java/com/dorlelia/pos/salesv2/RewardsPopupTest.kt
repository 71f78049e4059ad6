package com.dorlelia.pos.salesv2

import android.view.View
import com.dorlelia.pos.POSApplication
import com.dorlelia.pos.R
import com.dorlelia.pos.fragments.consoles.CustomerIdScanLookupTest
import com.dorlelia.pos.models.customer.loyalty.LoyaltyConfigurationData
import com.dorlelia.pos.testing.SalesConsoleStart
import com.dorlelia.pos.testing.SalesConsoleStart.Companion.until
import com.dorlelia.pos.testing.SeededBackend
import com.dorlelia.pos.utilities.settings.SettingType
import com.dorlelia.pos.utilities.settings.company.Setting
import com.google.gson.JsonParser
import java.util.UUID
import kotlin.uuid.toKotlinUuid
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import net.elrozo.domain.covaresult.CovaResult
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.CustomerAccount4
import unnamed.PopupRewardsBinding
import unnamed.SalesServiceLocator
import unnamed.SetCustomerRequest
import unnamed.SettingsStore
import androidx.databinding.DataBindingUtil

/**
 * The store loyalty rewards popup on the sales console: with a customer on the cart whose loyalty service holds 120
 * points (4500 earned), the cart panel's rewards button (enabled once the cart has a customer) opens the popup, which shows her points.
 */
@RunWith(RobolectricTestRunner::class)
class RewardsPopupTest {

    companion object {
        private val backend = SeededBackend()
        private val start = SalesConsoleStart(backend)
        private val ada = CustomerIdScanLookupTest.customer("Ada", "King", null)
        private val adaId = UUID.fromString(JsonParser.parseString(ada).asJsonObject["Id"].asString)

        @BeforeClass
        @JvmStatic
        fun startBackend() {
            backend.start()
            start.seedDevice()
            backend.post("/customers/companies(1)/CustomerFull", ada)
            backend.server.store("PUT", "/loyalty/companies(1)/entities(5)/customers($adaId)/summary", """{"PointsBalance":120,"LifetimePointsBalance":4500}""")
        }

        @AfterClass
        @JvmStatic
        fun stopBackend() = backend.stop()
    }

    @After
    fun signOut() = start.signOut()

    @OptIn(ExperimentalCoroutinesApi::class, kotlinx.coroutines.DelicateCoroutinesApi::class)
    @Test
    fun theRewardsButtonShowsTheCartCustomersPoints() {
        SettingsStore.setValue(SettingType.COMPANY, Setting.LoyaltyConfigurationData, LoyaltyConfigurationData(IsLoyaltyActivated = true))
        val main = start.signIn()
        val cart = start.cart(main)
        // The customer put on the sale, as the customer screens put her there.
        val rewards = cart.requireView().findViewById<View>(R.id.show_reward_list_button)
        assertFalse(rewards.isEnabled)
        val graph = POSApplication.getInstance().appGraph as SalesServiceLocator
        // The main looper's clock moves on while she is fetched and set (until), as the app's own screens let it.
        val attach = GlobalScope.async(Dispatchers.IO) {
            val found = graph.createDomainCustomerProvider().getCustomer(adaId.toKotlinUuid()) as CovaResult.Success<CustomerAccount4>
            graph.handleSetCustomerOnCurrentCartCommand().handle(SetCustomerRequest(found.value, true))
        }
        assertTrue(until { attach.isCompleted })
        assertTrue(attach.getCompleted().toString(), until { cart.viewModel.getCurrentCart()?.customer != null })

        assertTrue(until { rewards.isEnabled })
        rewards.performClick()
        var popup: RewardDetailsContentV2? = null
        assertTrue(start.shown(cart), until {
            popup = cart.childFragmentManager.findFragmentByTag("rewardList") as? RewardDetailsContentV2
            popup?.dialog?.isShowing == true
        })
        val binding = DataBindingUtil.getBinding<PopupRewardsBinding>(popup!!.dialog!!.findViewById<View>(R.id.popupTitle).parent as View)!!
        until { binding.loyaltyPointsView.text.toString() == "120" }
        assertEquals("120", binding.loyaltyPointsView.text.toString())
        assertEquals("4500", binding.lifetimePointsView.text.toString())
    }
}

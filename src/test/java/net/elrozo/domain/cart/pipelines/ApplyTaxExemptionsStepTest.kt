/*
 * Runs ApplyTaxExemptionsStep on one cart after writing the groups into
 * AppContext.locationSettings and the rule list into SettingsStore. Both are process-wide state,
 * and the test does not reset either one. Group ids are java.util.UUID, while tax ids are kotlin
 * Uuid stored in each group as strings, so the expected group id is converted with toKotlinUuid
 * before comparing. The pipeline handed to the step has a real CartTaxCalculator and throwing
 * proxies in every other position, so any call to another stage fails the test with that method's
 * name.
 */
package net.elrozo.domain.cart.pipelines

import com.dorlelia.pos.models.customer.CustomerTaxesByCustomer
import com.dorlelia.pos.models.customer.DefaultTaxByCustomerRuleData
import com.dorlelia.pos.utilities.crm.TaxesByCustomerRuleHolder
import com.dorlelia.pos.utilities.crm.TaxesByCustomerRules.AlwaysTaxesByCustomerRule
import com.dorlelia.pos.utilities.crm.TaxesByCustomerRules.MedicalTaxesByCustomerRule
import com.dorlelia.pos.utilities.settings.SettingType
import com.dorlelia.pos.utilities.settings.location.Setting
import java.lang.reflect.Proxy
import java.util.UUID
import kotlin.uuid.Uuid
import kotlin.uuid.toKotlinUuid
import kotlinx.coroutines.runBlocking
import net.elrozo.domain.cart.models.TaxApplication
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.AppContext
import unnamed.Cart
import unnamed.CartTaxCalculator
import unnamed.CartTaxExemptions
import unnamed.CustomerAccount4
import unnamed.CustomerProfile
import unnamed.CustomerPurchaseHistory
import unnamed.DollarValue
import unnamed.LoyaltyPoints
import unnamed.ManualTaxId
import unnamed.MedicalInformation3
import unnamed.RecordStatus
import unnamed.SaleStatus
import unnamed.Settings
import unnamed.SettingsStore
import unnamed.SingletonBase
import unnamed.StateFlag
import unnamed.TaxCodeExemption
import unnamed.TaxValues
import unnamed.TraceabilityStatus
import unnamed.UuidValue

/**
 * The cart calculation's tax exemption step against the location's taxes-by-customer setup: a customer with
 * medical information and no group of their own gets the group of the medical rule (the first rule that fits),
 * and that group's taxes become the cart's automatic exemptions beside its manual ones, except a tax whose
 * automatic exemption the cashier lifted.
 */
@RunWith(RobolectricTestRunner::class)
class ApplyTaxExemptionsStepTest {
    @Test
    fun aMedicalCustomersGroupTaxesBecomeTheCartsAutomaticExemptions() = runBlocking {
        val medicalGroup = UUID.randomUUID()
        val everyoneGroup = UUID.randomUUID()
        val cityTax = Uuid.random()
        val exciseTax = Uuid.random()
        val stateTax = Uuid.random()
        val manualTax = Uuid.random()
        // The medical group lists city and excise, and the group of the Always rule lists only the
        // state tax. The state tax's absence from the result shows that this second rule never
        // supplied the group.
        AppContext.locationSettings.taxesByCustomers = mapOf(
            medicalGroup to CustomerTaxesByCustomer(medicalGroup, listOf(cityTax.toString(), exciseTax.toString())),
            everyoneGroup to CustomerTaxesByCustomer(everyoneGroup, listOf(stateTax.toString())),
        )
        SettingsStore.setValue(
            SettingType.LOCATION, Setting.TAXES_BY_CUSTOMER_RULES, arrayOf(
                TaxesByCustomerRuleHolder(MedicalTaxesByCustomerRule(), DefaultTaxByCustomerRuleData(medicalGroup)),
                TaxesByCustomerRuleHolder(AlwaysTaxesByCustomerRule(), DefaultTaxByCustomerRuleData(everyoneGroup)),
            )
        )
        // The MedicalInformation3 value in the profile is what the medical rule matches on.
        val customer = CustomerAccount4(
            CustomerProfile(
                Uuid.random(), "Ada", "Lovelace", null, null, null, null, null, null, null, null,
                MedicalInformation3("MC-1", null, null, null, null, null, null),
                "", RecordStatus.Second.INSTANCE, StateFlag.InState, false,
            ),
            null, LoyaltyPoints(0, 0), 0, null, CustomerPurchaseHistory(null, null),
        )
        // Before the step runs, the cart already holds a manual exemption for manualTax and an
        // override for exciseTax, which is one of the medical group's own taxes.
        val cart = Cart(
            Uuid.random(), true, "Front counter", 7, 12, customer, emptyList(), emptyList(),
            SaleStatus.OpenForEdit, Settings(SingletonBase.First.INSTANCE, TaxApplication.PreTax, TaxApplication.PostTax),
            emptyMap(), TaxValues(emptyList(), DollarValue.ZERO, DollarValue.ZERO),
            CartTaxExemptions(setOf<Any>(ManualTaxId(manualTax)), setOf<Any>(exciseTax)),
            emptyMap(), emptyMap(), emptyList(), emptyList(), emptyList(), emptyMap(), emptySet(), emptySet(),
            null, null, TraceabilityStatus.NotRequired, emptyList(), null,
        )

        val result = ApplyTaxExemptionsStep(pipeline()).invoke(cart).cart

        assertEquals(UuidValue(medicalGroup.toKotlinUuid()), result.customer!!.profile.taxExemptId)
        // Worked through: the medical group yields city and excise, and excise is left out because
        // it is in the overrides. City is added as a TaxCodeExemption and the manual entry is
        // kept, so exactly two entries remain.
        assertEquals(setOf(ManualTaxId(manualTax), TaxCodeExemption(cityTax)), result.exemptTaxes.exemptTaxes)
        // The override set passes through the step unchanged.
        assertEquals(setOf<Any>(exciseTax), result.exemptTaxes.autoTaxExemptionOverrides)
    }

    /** The calculation with its own tax stage; the step reads nothing else of it. */
    private fun pipeline() = CartCalculationPipeline(
        unused(), unused(), unused(), unused(), unused(), unused(), unused(), unused(), unused(),
        CartTaxCalculator(), unused(), unused(), unused(), unused(), unused(), unused(), unused(), unused(), unused(),
    )

    /**
     * Builds a java.lang.reflect.Proxy for interface T whose every method throws
     * UnsupportedOperationException naming that method. Reified T supplies the class at runtime,
     * and newProxyInstance throws IllegalArgumentException if T is not an interface.
     */
    private inline fun <reified T> unused(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ ->
            throw UnsupportedOperationException(method.name)
        } as T
}

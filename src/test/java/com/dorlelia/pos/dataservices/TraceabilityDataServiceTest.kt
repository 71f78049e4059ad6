/*
 * Signs in against the seeded backend, makes the single returned location current, seeds a
 * purchase limit for patient 4711, and checks that the traceability data service parses it into a
 * TraceabilityAvailableAmount. The signed-in user and company are static state, so the after-hook
 * clears them for the next test.
 */
package com.dorlelia.pos.dataservices

import com.dorlelia.pos.POSApplication
import com.dorlelia.pos.testing.SeededBackend
import com.dorlelia.pos.testing.awaiting
import java.math.BigDecimal
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.AppContext
import unnamed.SalesServiceLocator
import unnamed.ServiceConfig
import unnamed.UserSession

/** The traceability data service, signed in (as LoginControllerSignInTest) at the seeded company 1 and location 5. */
@RunWith(RobolectricTestRunner::class)
class TraceabilityDataServiceTest {
    companion object {
        private val backend = SeededBackend()

        @BeforeClass
        @JvmStatic
        fun startBackend() = backend.start()

        @AfterClass
        @JvmStatic
        fun stopBackend() = backend.stop()
    }

    @After
    fun signOut() {
        UserSession.getInstance().setCurrentUser(null)
        AppContext.companyHolder.company = null
    }

    @Test
    fun theAmountsStillAvailableAreThePatients() {
        val graph = POSApplication.getInstance().appGraph as SalesServiceLocator
        awaiting { graph.loginControllerProvider.get().doLogin("ann@shop.test", "right-pass") }
        // single() throws unless sign-in returned exactly one location, which is set as current
        // before the service is called.
        AppContext.locations().setCurrentLocation(AppContext.deviceSettings.getLocationList()!!.single()!!)
        backend.post("/traceability/v1/companies/1/locations/5/patient/4711/purchaselimitremaining",
            """{"Type":"Flower","Amount":14,"UnitOfMeasure":"g","Period":"Day"}""")
        // The service is built directly from the graph's api module, service config and network
        // client.
        val service = graph.apiModule.createTraceabilityDataService(graph.serviceConfigProvider.get() as ServiceConfig, graph.apiNetworkClient())
            as TraceabilityDataService

        // The JSON Amount 14 must equal BigDecimal(14), and BigDecimal equality also compares
        // scale, so a parsed 14.0 would not match.
        assertEquals(listOf(TraceabilityAvailableAmount("Flower", BigDecimal(14), "g", "Day")), awaiting { service.getAvailableAmounts("4711") })
    }
}

package com.dorlelia.pos.activities

import com.dorlelia.pos.testing.SeededBackend
import com.dorlelia.pos.testing.SignedInShell
import com.google.gson.JsonParser
import java.net.URL
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Telemetry with a Mixpanel token set: the cashier signs in from the login screen, the sign-in identifies the user to
 * Mixpanel (the user's profile with the company), and the main activity's start sends what was tracked to Mixpanel's
 * endpoint, the backend stand-in on this machine (pos.mixpanelUrl, by default the base URL's mixpanel/).
 */
@RunWith(RobolectricTestRunner::class)
class MixpanelTelemetryTest {
    companion object {
        private val backend = SeededBackend()

        @BeforeClass
        @JvmStatic
        fun startBackend() {
            backend.start()
            SignedInShell.seedDevice(backend)
            System.setProperty("pos.mixpanelToken", "project-token")
        }

        @AfterClass
        @JvmStatic
        fun stopBackend() {
            System.clearProperty("pos.mixpanelToken")
            backend.stop()
        }
    }

    @Before
    fun behindTheCaptureCheck() = SignedInShell.standBehindTheCaptureCheck()

    @After
    fun leave() = SignedInShell.leave()

    private fun sent(kind: String) =
        JsonParser.parseString(URL("http://localhost:${backend.port()}/mixpanel/$kind").readText()).asJsonArray.map { it.asJsonObject }

    @Test
    fun theSignInIdentifiesTheUserAndTheTrackedEventsAreSent() {
        SignedInShell.signIn()
        val profile = SignedInShell.waitFor("the user's profile sent") {
            sent("engage").firstOrNull { it.has("\$set") && it.getAsJsonObject("\$set").has("CompanyId") }
        }
        assertEquals("7", profile.get("\$distinct_id").asString)
        assertEquals(1, profile.getAsJsonObject("\$set").get("CompanyId").asInt)
        val event = SignedInShell.waitFor("an event tracked for the user sent") {
            sent("track").firstOrNull { it.getAsJsonObject("properties").get("distinct_id")?.asString == "7" }
        }
        assertEquals("project-token", event.getAsJsonObject("properties").get("token").asString)
    }
}

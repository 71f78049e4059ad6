package com.dorlelia.pos.testing

import android.os.Looper
import backend.BackendStubServer
import com.dorlelia.pos.utilities.settings.BaseUrlSetting
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.robolectric.Shadows.shadowOf

/**
 * The backend stand-in on a free port for one test class: [start] points the base-URL setting at it and seeds the
 * cashier ann@shop.test (password right-pass, id 7), company 1 and the company's [location] (by default location 5,
 * Main Street); [stop] clears the setting and stops it. A test seeds more with [post].
 */
class SeededBackend(private val location: String = """{"Id":5,"Name":"Main Street","ParentEntityId":1}""") {
    val server = BackendStubServer(0)

    fun port() = server.port()

    fun start() {
        server.start()
        System.setProperty(BaseUrlSetting.PROPERTY, "http://localhost:${server.port()}")
        post("/accounts/users", """{"Id":7,"UserName":"ann@shop.test","Password":"right-pass","ParentEntityId":1}""")
        post("/entities/Companies", """{"Id":1,"Name":"Test Company"}""")
        post("/entities/Companies(1)/Locations", location)
    }

    fun stop() {
        System.clearProperty(BaseUrlSetting.PROPERTY)
        server.stop()
    }

    /** Seeds device 3, [name], of location 5 (Main Street), its registration code REG3. */
    fun seedDevice(name: String = "Register 1") = post("/devices/companies(1)/Devices",
        """{"Id":3,"Name":"$name","LocationId":5,"LocationName":"Main Street","RegistrationCode":"REG3"}""")

    /** POSTs [json] to [path] of the stand-in, which must answer 201 Created. */
    fun post(path: String, json: String) = assertEquals(201, send("POST", path, json))

    /** PUTs the document [json] at [path] of the stand-in (it answers it at GET [path]), which must answer 200. */
    fun put(path: String, json: String) = assertEquals(200, send("PUT", path, json))

    /** Sends [json] to [path] of the stand-in with [method]: answers the status. */
    fun send(method: String, path: String, json: String): Int {
        val connection = URL("http://localhost:${server.port()}$path").openConnection() as HttpURLConnection
        connection.requestMethod = method
        connection.doOutput = true
        connection.outputStream.use { it.write(json.toByteArray()) }
        return connection.responseCode
    }
}

/** Runs [block] off the main thread while the main looper delivers Volley's answers (until it ends or [SalesConsoleStart.DEADLINE_MS]). */
fun <T> awaiting(block: suspend () -> T): T {
    val work = GlobalScope.async(Dispatchers.IO) { block() }
    val deadline = System.currentTimeMillis() + SalesConsoleStart.DEADLINE_MS
    while (!work.isCompleted && System.currentTimeMillis() < deadline) {
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(10)
    }
    return runBlocking { work.await() }
}

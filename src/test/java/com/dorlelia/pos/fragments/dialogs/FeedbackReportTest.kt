package com.dorlelia.pos.fragments.dialogs

import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.os.ParcelFileDescriptor
import android.provider.MediaStore
import android.view.View
import android.widget.Button
import androidx.fragment.app.Fragment
import com.dorlelia.pos.POSApplication
import com.dorlelia.pos.activities.MainActivity
import com.dorlelia.pos.controls.PlatformEditText
import com.dorlelia.pos.testing.SeededBackend
import com.dorlelia.pos.testing.SignedInShell
import java.io.File
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import unnamed.FeedbackDialogFragment
import unnamed.StoragePermissions
import com.dorlelia.pos.testing.views

/**
 * The feedback report, from the start: signed in at the sales console, the cashier takes a screenshot (the device's
 * media store gets the new image), the app offers the feedback dialog with it, the cashier types a note and sends: the
 * dialog closes and the e-mail service gets the report, with the note in its body and the screenshot attached.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w1280dp-h800dp-land")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class FeedbackReportTest {
    companion object {
        private val backend = SeededBackend()

        @BeforeClass
        @JvmStatic
        fun startBackend() {
            backend.start()
            SignedInShell.seedDevice(backend)
        }

        @AfterClass
        @JvmStatic
        fun stopBackend() = backend.stop()
    }

    /** The device's media store, as far as a screenshot goes: its images (id, name, file, when added), each image's file. */
    class DeviceImages : ContentProvider() {
        private val rows = ArrayList<Array<Any>>()
        private val columns = listOf("_id", "_display_name", "_data", "date_added")

        override fun onCreate() = true
        override fun insert(uri: Uri, values: ContentValues?): Uri {
            rows.add(arrayOf(rows.size + 1L, values!!.getAsString("_display_name"), values.getAsString("_data"), values.getAsLong("date_added")))
            return ContentUris.withAppendedId(uri, rows.size.toLong()).also { context!!.contentResolver.notifyChange(it, null) }
        }
        override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, sortOrder: String?): Cursor =
            MatrixCursor(projection).apply { rows.reversed().forEach { row -> addRow(projection!!.map { row[columns.indexOf(it)] }) } }
        override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor =
            ParcelFileDescriptor.open(File(rows[ContentUris.parseId(uri).toInt() - 1][2] as String), ParcelFileDescriptor.MODE_READ_ONLY)
        override fun getType(uri: Uri) = "image/png"
        override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0
    }

    @Before
    fun behindTheCaptureCheck() {
        SignedInShell.standBehindTheCaptureCheck()
        shadowOf(POSApplication.getInstance()).grantPermissions(*StoragePermissions.REQUIRED_PERMISSIONS)
        Robolectric.buildContentProvider(DeviceImages::class.java).create(MediaStore.AUTHORITY)
    }

    @After
    fun leave() = SignedInShell.leave()

    private fun send(dialog: View) = views(dialog).filterIsInstance<Button>().single { it.text.toString() == "Send" }

    /** The cashier takes a screenshot (the media store gets the new image): the feedback dialog that the app offers with it. */
    private fun screenshotFeedback(main: MainActivity, console: Fragment): FeedbackDialogFragment {
        val shot = File(File(main.cacheDir, "Pictures/Screenshots").apply { mkdirs() }, "Screenshot_1.png")
        Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) }
            .compress(Bitmap.CompressFormat.PNG, 100, shot.outputStream())
        main.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, ContentValues().apply {
            put("_display_name", shot.name); put("_data", shot.path); put("date_added", System.currentTimeMillis() / 1000)
        })

        // The dialog, once its binding has given the send button its listener.
        return SignedInShell.waitFor("the feedback dialog") {
            SignedInShell.descendants(console).filterIsInstance<FeedbackDialogFragment>().firstOrNull()
                ?.takeIf { it.view?.let { view -> send(view).hasOnClickListeners() } == true }
        }
    }

    @Test
    fun aScreenshotOpensTheFeedbackDialogWhoseSendMailsTheReport() {
        val main = SignedInShell.signIn()
        val console = SignedInShell.shownConsole(main)!!
        val dialog = screenshotFeedback(main, console).requireView()
        views(dialog).filterIsInstance<PlatformEditText>().single().setText("The receipt printer skips a line")
        assertTrue(send(dialog).performClick())

        SignedInShell.waitFor("the dialog closed") { SignedInShell.descendants(console).none { it is FeedbackDialogFragment }.takeIf { it } }
        val report = SignedInShell.waitFor("the report") {
            backend.server.collection("/email/email").values.firstOrNull { "The receipt printer skips a line" in it.get("HtmlBody").asString }
        }
        assertTrue(report.toString(), report.get("Subject").asString.startsWith("Userfeedback from"))
        assertTrue(report.get("HtmlBody").asString, "The receipt printer skips a line" in report.get("HtmlBody").asString)
        val screenshot = report.getAsJsonArray("Attachments").map { it.asJsonObject }.single { it.get("FileName").asString == "Screenshot.png" }
        assertEquals("image/png", screenshot.get("MimeType").asString)
    }

    /** The report's log files left out (the dialog's flag for them turned off): the e-mail carries the screenshot alone. */
    @Test
    fun aReportSentWithoutTheLogFilesAttachesNone() {
        val main = SignedInShell.signIn()
        val console = SignedInShell.shownConsole(main)!!
        val feedback = screenshotFeedback(main, console)
        views(feedback.requireView()).filterIsInstance<PlatformEditText>().single().setText("No log files, please")
        feedback.viewModel.field.set(false)
        assertTrue(send(feedback.requireView()).performClick())

        val report = SignedInShell.waitFor("the report") {
            backend.server.collection("/email/email").values.firstOrNull { "No log files, please" in it.get("HtmlBody").asString }
        }
        assertEquals(listOf("Screenshot.png"), report.getAsJsonArray("Attachments").map { it.asJsonObject.get("FileName").asString })
    }
}

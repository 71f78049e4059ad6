package com.dorlelia.pos.fragments.consoles

import android.app.Activity
import android.app.DownloadManager
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.database.Cursor
import android.database.MatrixCursor
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.ParcelFileDescriptor
import android.provider.OpenableColumns
import android.view.View
import android.view.View.MeasureSpec
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.dorlelia.pos.POSApplication
import com.dorlelia.pos.R
import com.dorlelia.pos.fragments.CustomerAttachmentsFragment
import com.dorlelia.pos.fragments.CustomerAttachmentsTypePickerFragment
import com.dorlelia.pos.fragments.CustomerDetailSelectionFragment
import com.dorlelia.pos.fragments.dialogs.MessageBoxFragmentBase
import com.dorlelia.pos.testing.SeededBackend
import com.google.gson.JsonParser
import java.awt.Color
import java.awt.image.BufferedImage
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import javax.imageio.ImageIO
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowActivity
import unnamed.CustomerDocumentDialogFragment
import unnamed.StoragePermissions
import org.robolectric.annotation.Config
import com.dorlelia.pos.testing.SignedInShell

/**
 * A customer's documents in the customers console, against the backend stand-in: on the profile's attachments tab the
 * add button takes a picture from the gallery, asks its type and uploads it; the document is listed, opens in its popup
 * (which shows the picture, read from the customer service) and is deleted from there. A PDF on file is downloaded
 * from the customer service when tapped.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w1280dp-h800dp-land")
@GraphicsMode(GraphicsMode.Mode.NATIVE)  // the gallery's picture is decoded (ImageDecoder) and compressed for the upload
class CustomerDocumentsTest {
    companion object {
        private val backend = SeededBackend()

        @BeforeClass @JvmStatic
        fun startBackend() {
            // The cashier may read and manage customers.
            CustomersConsoleScreen.start(backend)
            backend.post("/accounts/users(7)/permissions", """{"Permission":"ManageCustomerResources","Granted":true}""")
            backend.post("/customers/companies(1)/CustomerFull", CustomerIdScanLookupTest.customer("Ada", "King", null))
            backend.post("/customers/companies(1)/CustomerFull", grace)
        }

        /** A customer with a PDF on file (uploaded in the test that opens it). */
        private val grace = CustomerIdScanLookupTest.customer("Grace", "Hopper", null)

        @AfterClass @JvmStatic
        fun stopBackend() = backend.stop()
    }

    /** The device's gallery app: it shares its one picture ([picture]) under content://gallery.test/. */
    class Gallery : ContentProvider() {
        override fun onCreate() = true
        override fun getType(uri: Uri) = "image/png"
        override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, sort: String?): Cursor =
            MatrixCursor(arrayOf(OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE)).apply { addRow(arrayOf(picture.name, picture.length())) }
        override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor = ParcelFileDescriptor.open(picture, ParcelFileDescriptor.MODE_READ_ONLY)
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0
    }

    private val screen = CustomersConsoleScreen(backend)

    @After
    fun close() = screen.close()

    @Test
    fun aPictureFromTheGalleryIsUploadedListedOpenedAndDeleted() {
        val app = POSApplication.getInstance()
        shadowOf(app).grantPermissions(*StoragePermissions.REQUIRED_PERMISSIONS)
        // An orange picture (the popup's placeholder is a grey shape).
        val orange = BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB).apply { createGraphics().run { color = Color(230, 120, 20); fillRect(0, 0, 40, 30) } }
        picture = File(app.cacheDir, "licence.png").also { ImageIO.write(orange, "png", it) }
        Robolectric.setupContentProvider(Gallery::class.java, "gallery.test")
        shadowOf(app.packageManager).addResolveInfoForIntent(
            Intent(Intent.ACTION_GET_CONTENT).setType("image/*"),
            ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "gallery.test"; name = "Gallery" } },
        )
        screen.open()
        screen.openProfile("Ada", "King")

        val details = screen.holder(R.id.middleContentHolder) as CustomerDetailSelectionFragment
        details.requireView().findViewById<View>(R.id.attachments_radio_button).performClick()
        val attachments = { details.childFragmentManager.findFragmentByTag("CUSTOMER_ATTACHMENTS") as? CustomerAttachmentsFragment }
        val add = { attachments()?.view?.findViewById<View>(R.id.addAttachment_button) }
        assertTrue(screen.until { add()?.visibility == View.VISIBLE && add()?.hasOnClickListeners() == true })
        val tab = attachments()
        add()!!.performClick()

        // Choose existing: the gallery is asked for a picture and gives its one.
        assertTrue(screen.until { find<MessageBoxFragmentBase>()?.trueButton != null })
        find<MessageBoxFragmentBase>()!!.trueButton!!.performClick()
        // (The app's boxes start as popup activities too: the gallery's request is the one for content.)
        var asked: ShadowActivity.IntentForResult? = null
        assertTrue(screen.until {
            asked = generateSequence { shadowOf(screen.activity).nextStartedActivityForResult }.firstOrNull { it.intent.action == Intent.ACTION_GET_CONTENT }
            asked != null
        })
        shadowOf(screen.activity).receiveResult(asked!!.intent, Activity.RESULT_OK, Intent().setData(Uri.parse("content://gallery.test/licence.png")))

        // Its type is asked, then it is uploaded and listed.
        assertTrue(screen.requests(), screen.until { find<CustomerAttachmentsTypePickerFragment>()?.attachButton != null })
        val picker = find<CustomerAttachmentsTypePickerFragment>()!!
        // The picker: its spinner reads "Select a document type", Cancel and OK apart, Cancel's blue word on its white fill.
        assertTrue(screen.until { picker.attachButton.isShown && picker.attachButton.width > 0 })
        SignedInShell.assertLabelledApart(listOf(picker.classificationSpinner, picker.cancelButton, picker.attachButton))
        val prompt = picker.classificationSpinner.selectedView as android.view.ViewGroup
        assertEquals("Select a document type", (0 until prompt.childCount).map { prompt.getChildAt(it) as android.widget.TextView }
            .firstNotNullOf { it.hint?.toString() })
        val cancel = picker.cancelButton
        val drawn = android.graphics.Bitmap.createBitmap(cancel.width, cancel.height, android.graphics.Bitmap.Config.ARGB_8888)
            .also { cancel.draw(android.graphics.Canvas(it)) }
        assertEquals("Cancel's fill", android.graphics.Color.WHITE, drawn.getPixel(cancel.width / 8, cancel.height / 2))
        picker.classificationSpinner.setSelection(1)
        picker.attachButton.performClick()
        // The upload tells the customer's detail tabs that she changed: they show the attachments tab anew (another
        // fragment, which reads her again), and its list shows the document.
        val rows = { attachments()?.takeIf { it !== tab }?.view?.findViewById<RecyclerView>(R.id.attachments_recycler_view) }
        assertTrue(screen.requests(), screen.until { rows()?.adapter?.itemCount == 1 })
        assertEquals(screen.requests(), listOf("image/jpeg"), documents().map { it.asJsonObject["MimeType"].asString })

        // The tab shows its add button over the list, and the row the picture's preview box beside its type, who added it
        // and when, each apart.
        val row = { rows()?.findViewHolderForAdapterPosition(0)?.itemView?.takeIf { it.isShown && it.width > 0 } }
        assertTrue(screen.until { row() != null })
        SignedInShell.assertLabelledApart(listOf(add()!!) + listOf(R.id.content_view, R.id.classification_view, R.id.added_by_view,
            R.id.date_view, R.id.time_view).map { row()!!.findViewById<View>(it) })
        // Opened in its popup, which deletes it.
        SignedInShell.tap(row()!!)
        // The popup shows the document's picture, read from the customer service, once it has read the customer (its
        // delete deletes that document).
        val popup = { find<CustomerDocumentDialogFragment>()?.view?.takeIf { (it.findViewById<ImageView>(R.id.document_image_view).drawable as? BitmapDrawable)?.bitmap?.let { shown ->
            val pixel = shown.getPixel(shown.width / 2, shown.height / 2)
            (pixel shr 16 and 0xff) > 190 && (pixel shr 8 and 0xff) in 80..160 && (pixel and 0xff) < 70 } == true } }
        val delete = { popup()?.findViewById<View>(R.id.delete_button) }
        assertTrue(screen.until { delete()?.visibility == View.VISIBLE })
        // The popup's Close, the picture and Delete lie apart.
        SignedInShell.assertLabelledApart(listOf(R.id.close_textview, R.id.document_image_view, R.id.delete_button).map { popup()!!.findViewById<View>(it) })
        SignedInShell.tap(delete()!!)
        assertTrue(screen.until { find<MessageBoxFragmentBase>()?.trueButton != null })
        find<MessageBoxFragmentBase>()!!.trueButton!!.performClick()
        assertTrue(screen.requests(), screen.until { rows()?.adapter?.itemCount == 0 && find<CustomerDocumentDialogFragment>() == null })
        assertEquals(screen.requests(), 0, documents().size())
    }

    @Test
    fun aPdfOnFileIsDownloadedFromTheCustomerService() {
        val pdf = "%PDF-1.4\n1 0 obj <<>> endobj\ntrailer <<>>\n%%EOF\n"
        upload(JsonParser.parseString(grace).asJsonObject["Id"].asString, "referral.pdf", "application/pdf", pdf)
        screen.open()
        screen.openProfile("Grace", "Hopper")
        val details = screen.holder(R.id.middleContentHolder) as CustomerDetailSelectionFragment
        details.requireView().findViewById<View>(R.id.attachments_radio_button).performClick()
        val rows = { (details.childFragmentManager.findFragmentByTag("CUSTOMER_ATTACHMENTS") as? CustomerAttachmentsFragment)?.view?.findViewById<RecyclerView>(R.id.attachments_recycler_view) }
        assertTrue(screen.requests(), screen.until { rows()?.adapter?.itemCount == 1 })
        val list = rows()!!
        list.measure(MeasureSpec.makeMeasureSpec(800, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(600, MeasureSpec.EXACTLY))
        list.layout(0, 0, 800, 600)
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()

        // The download asked of the device's download manager fetches the file the service holds.
        val downloads = shadowOf(POSApplication.getInstance().getSystemService(DownloadManager::class.java))
        assertTrue(screen.until { downloads.requestCount == 1 })
        val asked = shadowOf(downloads.getRequest(0)).uri.toString()
        assertEquals(asked, pdf, URL(asked).readText())
    }

    /** Uploads a file to the customer [id]'s documents at the backend, as a multipart form (the app's upload). */
    private fun upload(id: String, name: String, type: String, content: String) {
        val connection = URL("http://localhost:${backend.port()}/customers/companies(1)/Customers($id)/Documents").openConnection() as HttpURLConnection
        connection.requestMethod = "POST"
        connection.doOutput = true
        connection.setRequestProperty("Content-Type", "multipart/form-data; boundary=part")
        connection.outputStream.use { it.write(("--part\r\nContent-Disposition: form-data; name=\"DocumentClassificationId\"\r\n\r\n1\r\n" +
            "--part\r\nContent-Disposition: form-data; name=\"file\"; filename=\"$name\"\r\nContent-Type: $type\r\n\r\n$content\r\n--part--\r\n").toByteArray()) }
        assertEquals(201, connection.responseCode)
    }

    /** The documents the backend holds for the customer. */
    private fun documents() = JsonParser.parseString(screen.held("/customers/companies(1)/CustomerFull")).asJsonArray
        .single { it.asJsonObject["PrimaryName"].asString == "Ada" }.asJsonObject["Documents"].asJsonArray

    /** The shown fragment of type [T] anywhere in the activity. */
    private inline fun <reified T : Fragment> find(): T? = all(screen.activity.supportFragmentManager.fragments).filterIsInstance<T>().lastOrNull { it.isAdded }

    private fun all(fragments: List<Fragment>): List<Fragment> = fragments.flatMap { listOf(it) + all(it.childFragmentManager.fragments) }
}

/** The gallery's picture. */
private lateinit var picture: File

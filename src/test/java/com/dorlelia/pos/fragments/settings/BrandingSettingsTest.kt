/*
 * Drives the Branding settings pane through a signed-in shell against a seeded local backend, with
 * a test content provider answering the image picker. Class setup seeds the device, grants user 7
 * the device and branding permissions, and adds max with neither. Each test's setup grants storage
 * permissions, creates the provider and gives the package manager an activity for the picker
 * intent. The first test follows one uploaded asset through both galleries, checking the backend's
 * asset list, its image endpoint and the current device's image ids; the second only checks that
 * the gallery rows are disabled.
 */
package com.dorlelia.pos.fragments.settings

import android.app.Activity
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.database.Cursor
import android.database.MatrixCursor
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.os.ParcelFileDescriptor
import android.provider.OpenableColumns
import android.view.View
import android.widget.AbsListView
import com.dorlelia.pos.POSApplication
import com.dorlelia.pos.R
import com.dorlelia.pos.fragments.AssetListImageGallery
import com.dorlelia.pos.fragments.BackgroundImageGallery
import com.dorlelia.pos.fragments.ReceiptImageGallery
import com.dorlelia.pos.testing.SeededBackend
import com.dorlelia.pos.testing.SignedInShell
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
import unnamed.AppContext
import unnamed.StoragePermissions

/**
 * Branding in Settings: from the start, the cashier uploads a picture chosen from the device's images to the
 * background images (the pane's row so worded), where it is listed; picks it as the device's background, then on the receipt images as its
 * receipt image; and deletes it: the asset service and the company's asset list hold it no more, and the device has
 * no receipt image.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w1280dp-h800dp-land")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class BrandingSettingsTest {
    companion object {
        /**
         * One backend serves every test in the class: it is started once before the class and
         * stopped after it.
         */
        private val backend = SeededBackend()
        /**
         * The data URI returned as the picker's result. Its authority is the one PickedImages is
         * created under in setup, so reads from this URI reach that provider.
         */
        private const val PICKED = "content://pos.test.picked/images/1"

        @BeforeClass
        @JvmStatic
        fun startBackend() {
            backend.start()
            SignedInShell.seedDevice(backend)
            // User 7 gets both permissions. Max, added below, is granted neither, which is what
            // the second test's disabled rows depend on.
            for (permission in listOf("editpointOfSaleDevice", "EditBranding")) {
                backend.post("/accounts/users(7)/permissions", """{"Permission":"$permission","Granted":true}""")
            }
            backend.post("/accounts/users", """{"Id":8,"UserName":"max@shop.test","Password":"boss-pass","ParentEntityId":1}""")
        }

        @AfterClass
        @JvmStatic
        fun stopBackend() = backend.stop()
    }

    /** The device's picture library: one picture, as a document picker answers it (its name and size, its bytes). */
    class PickedImages : ContentProvider() {
        /**
         * Set in setup right after the provider is created. query and openFile read it, so calling
         * either before then throws UninitializedPropertyAccessException.
         */
        lateinit var file: File
        override fun onCreate() = true
        /**
         * Answers every query with one row holding the file's name and byte length, whatever the
         * URI, projection or selection.
         */
        override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, order: String?): Cursor =
            MatrixCursor(arrayOf(OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE)).apply { addRow(arrayOf<Any>(file.name, file.length())) }
        /**
         * Opens the same file read-only for any URI, ignoring the requested mode.
         */
        override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY)
        override fun getType(uri: Uri) = "image/png"
        /**
         * Writes are refused: insert yields null, and delete and update report zero rows.
         */
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0
    }

    /**
     * Registered in setup, so the package manager finds an activity for a GET_CONTENT request for
     * images.
     */
    private val pickIntent = Intent(Intent.ACTION_GET_CONTENT).setType("image/*")

    @Before
    fun behindTheCaptureCheck() {
        SignedInShell.standBehindTheCaptureCheck()
        val app = POSApplication.getInstance()
        // Grants every permission StoragePermissions lists up front, so the gallery flow runs with
        // them already held.
        shadowOf(app).grantPermissions(*StoragePermissions.REQUIRED_PERMISSIONS)
        // The picture the provider serves: a solid blue 40 by 30 PNG written to a temp file.
        val picture = File.createTempFile("picked", ".png")
        Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.BLUE) }
            .compress(Bitmap.CompressFormat.PNG, 100, picture.outputStream())
        // Created under the authority in PICKED so the content resolver routes that URI here. The
        // file is assigned before any test can query the provider.
        Robolectric.buildContentProvider(PickedImages::class.java).create("pos.test.picked").get().file = picture
        // Only the package and activity names are given; they just need to exist for the intent to
        // resolve.
        shadowOf(app.packageManager).addResolveInfoForIntent(pickIntent, ResolveInfo().apply {
            activityInfo = ActivityInfo().apply { packageName = "pos.test.documents"; name = "Picker" }
        })
    }

    @After
    fun leave() = SignedInShell.leave()

    /** The image assets the stand-in holds for company 1. */
    private fun heldAssets(): List<JsonObject> =
        JsonParser.parseString(URL("http://localhost:${backend.port()}/devices/Companies(1)/Assets?page=1&PageSize=20").readText())
            .asJsonObject.getAsJsonArray("Items").map { it.asJsonObject }

    /**
     * The first AbsListView anywhere in the gallery's view tree; first() throws if there is none.
     */
    private fun grid(gallery: AssetListImageGallery): AbsListView = SettingsScreens.views(gallery.requireView()).filterIsInstance<AbsListView>().first()

    /** Taps the gallery's first image once it is listed. */
    private fun tapTheImage(gallery: AssetListImageGallery) {
        // Waits until the grid has a child at position 0, then pairs the grid with that view.
        val (grid, image) = SignedInShell.waitFor("the image listed") { grid(gallery).let { g -> g.getChildAt(0)?.let { g to it } } }
        // performItemClick returns true only when an item click listener is set and gets called,
        // so this asserts that the gallery handles the tap.
        assertTrue(grid.performItemClick(image, 0, grid.getItemIdAtPosition(0)))
    }

    @Test
    fun anImageIsUploadedChosenAsBackgroundAndReceiptImageAndDeleted() {
        val main = SignedInShell.signIn()
        val branding = SettingsScreens.openPane<SettingsContentBranding>(main, "Branding")

        // Uploaded: the footer's upload, "choose existing", the picture the picker answers.
        SignedInShell.tapTheRowShowing(branding.requireView(), "Background images")
        val background = SignedInShell.waitFor("the background images") { SettingsScreens.shown<BackgroundImageGallery>(main) }
        SignedInShell.waitFor("the upload button") { background.requireView().findViewById<View>(R.id.btnFooterButton) }.performClick()
        // The upload opens a message box tagged messageBox among the gallery's child fragments;
        // its true button chooses an existing picture.
        val chooser = SignedInShell.waitFor("the source chooser") { background.childFragmentManager.findFragmentByTag("messageBox")?.view }
        assertTrue(chooser.findViewById<View>(R.id.btnTrue).performClick())
        // Takes the next activity started for a result off the shadow's queue, passing over any
        // without an action, until the picker's intent appears.
        val pick = SignedInShell.waitFor("the picker started") { shadowOf(main).nextStartedActivityForResult?.takeIf { it.intent.action != null } }
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.action)
        // Answers the picker with RESULT_OK and PICKED as the data, which leads the app to read
        // the picture from PickedImages.
        shadowOf(main).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.parse(PICKED)))
        // Waits until the backend's asset list holds exactly one entry; singleOrNull gives null
        // for none or several, so the wait continues.
        val asset = SignedInShell.waitFor("the image held") { heldAssets().singleOrNull() }

        // The device's background.
        tapTheImage(background)
        // Waits until the device's LockScreenImage, as a string, equals the asset's AmsId.
        SignedInShell.waitFor("the background chosen") {
            AppContext.deviceProvider.currentDevice.LockScreenImage?.takeIf { it.toString() == asset.get("AmsId").asString }
        }

        // Its receipt image, on the receipt images.
        background.requireView().findViewById<View>(R.id.backButton).performClick()
        // Looks the branding pane up again after the back press, then taps its receipt row.
        val shownAgain = SignedInShell.waitFor("the branding pane") { SettingsScreens.shown<SettingsContentBranding>(main) }
        SignedInShell.tapTheRowShowing(shownAgain.requireView(), "Receipt images")
        val receipt = SignedInShell.waitFor("the receipt images") { SettingsScreens.shown<ReceiptImageGallery>(main) }
        tapTheImage(receipt)
        // The same check as for the background, this time on ReceiptImage.
        SignedInShell.waitFor("the receipt image chosen") {
            AppContext.deviceProvider.currentDevice.ReceiptImage?.takeIf { it.toString() == asset.get("AmsId").asString }
        }

        // Deleted: a long press to edit, the footer's delete, confirmed.
        val grid = grid(receipt)
        // Calls the long-click listener directly on the first item to enter edit mode. The
        // listener must be set, or !! throws.
        assertTrue(grid.onItemLongClickListener!!.onItemLongClick(grid, grid.getChildAt(0), 0, grid.getItemIdAtPosition(0)))
        // In edit mode, the same footer button deletes the image, behind a messageBox
        // confirmation.
        receipt.requireView().findViewById<View>(R.id.btnFooterButton).performClick()
        val confirm = SignedInShell.waitFor("the confirmation") { receipt.childFragmentManager.findFragmentByTag("messageBox")?.view }
        assertTrue(confirm.findViewById<View>(R.id.btnTrue).performClick())
        // takeIf turns false into null, so the wait continues until the asset list is empty.
        SignedInShell.waitFor("the image deleted") { heldAssets().isEmpty().takeIf { it } }
        // The asset service no longer serves the image: a 1 by 1 request for the AmsId must answer
        // 404.
        val file = URL("http://localhost:${backend.port()}/ams/Assets(${asset.get("AmsId").asString})/Image?width=1&height=1")
        assertEquals(404, (file.openConnection() as HttpURLConnection).responseCode)
        // The device's receipt image was this asset, so deleting the asset must leave it null.
        SignedInShell.waitFor("the receipt image cleared") { (AppContext.deviceProvider.currentDevice.ReceiptImage == null).takeIf { it } }
    }

    /** A cashier without the device permission (max) opens the pane online: neither gallery's row can be tapped. */
    @Test
    fun withoutTheDevicePermissionTheGalleriesStayShut() {
        // Max was granted neither permission in class setup.
        val main = SignedInShell.signIn("max@shop.test", "boss-pass")
        val branding = SettingsScreens.openPane<SettingsContentBranding>(main, "Branding")
        // Both gallery rows must be disabled as the pane is shown; a disabled row takes no tap.
        for (row in listOf(R.id.backgroundImageButton, R.id.receiptImageButton)) {
            assertFalse(branding.requireView().findViewById<View>(row).isEnabled)
        }
    }
}

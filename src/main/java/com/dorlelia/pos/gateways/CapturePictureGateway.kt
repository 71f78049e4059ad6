/*
 * Obtains a picture either from an existing image the user picks or from a new camera shot, and
 * returns it as a bitmap paired with a random ".jpg" name. Each activity launch goes through
 * startActivityForResultAwait, which stores a CompletableDeferred in pendingContinuation; the host
 * must forward its onActivityResult here so the suspended caller resumes. capturedPicturePath is
 * shared state that createImageFile sets and the new-capture flow rewrites and deletes. Both flows
 * reject files that are empty or larger than 5 MiB, then correct orientation from EXIF data or
 * from an angle the in-app camera reports.
 */
package com.dorlelia.pos.gateways

import android.Manifest
import android.app.Activity
import android.app.Instrumentation
import android.content.ContentUris
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.ImageDecoder
import android.graphics.Matrix
import android.media.ExifInterface
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.DocumentsContract
import android.provider.MediaStore
import android.provider.OpenableColumns
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import com.dorlelia.pos.POSApplication
import com.dorlelia.pos.R
import com.dorlelia.pos.activities.CameraActivity
import com.dorlelia.pos.fragments.POSFragmentBase
import com.dorlelia.pos.fragments.dialogs.MessageBoxFragmentBase
import com.dorlelia.pos.gateways.crm.AssetCaptureType
import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.UUID
import kotlinx.coroutines.CompletableDeferred
import org.apache.log4j.Logger
import unnamed.AppContext as AppSettings
import unnamed.AppUtils
import unnamed.CameraSettingsHelper
import unnamed.CapturedPicture
import unnamed.MessageBoxResultHandler
import unnamed.MessageFormatter
import unnamed.ObjectUtils2
import unnamed.UriPathResolver

class CapturePictureGateway {
    companion object {
        /**
         * Returns a new filtered bitmap rotated by angle degrees; for 90 or 270 the dimensions
         * swap, so a 960x720 input comes back as 720x960.
         */
        fun rotateBitmap(bitmap_: Bitmap, angle: Float): Bitmap {
            val matrix = Matrix()
            matrix.postRotate(angle)
            val t = Bitmap.createBitmap(bitmap_, 0, 0, bitmap_.width, bitmap_.height, matrix, true)
            return t
        }

        /**
         * Reads the orientation tag from the file at filePath, and only the three pure rotations
         * produce a new bitmap. A missing tag reads as ORIENTATION_UNDEFINED, and mirrored or
         * transposed orientations fall to the else branch, so in all those cases the input is
         * returned unchanged. The ExifInterface constructor throws IOException when the file
         * cannot be read.
         */
        fun applyExifRotation(bitmap: Bitmap, filePath: String): Bitmap {
            val ei: ExifInterface = ExifInterface(filePath)
            val orientation: Int = ei.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_UNDEFINED)
            return when (orientation) {
                ExifInterface.ORIENTATION_UNDEFINED -> {
                    bitmap
                }
                ExifInterface.ORIENTATION_NORMAL -> {
                    bitmap
                }
                ExifInterface.ORIENTATION_ROTATE_90 -> {
                    rotateBitmap(bitmap, 90f)
                }
                ExifInterface.ORIENTATION_ROTATE_180 -> {
                    rotateBitmap(bitmap, 180f)
                }
                ExifInterface.ORIENTATION_ROTATE_270 -> {
                    rotateBitmap(bitmap, 270f)
                }
                else -> {
                    bitmap
                }
            }
        }

        /**
         * Below API 28 decodes through MediaStore and then tries to resolve a filesystem path,
         * used only to read EXIF orientation; from API 28 ImageDecoder decodes the uri directly
         * and no EXIF step is taken here.
         */
        @Throws(IOException::class)
        fun loadBitmapFromUri(uri: Uri): Bitmap? {
            val uPath: String?
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
                val uBitmap: Bitmap? = MediaStore.Images.Media.getBitmap(
                    POSApplication.getInstance().contentResolver, uri)

                if (uBitmap == null) {
                    return null
                }

                val context: Context = POSApplication.getInstance().getApplicationContext()

                // DocumentProvider
                if (DocumentsContract.isDocumentUri(context, uri)) {
                    // ExternalStorageProvider
                    if ("com.android.externalstorage.documents" == uri.authority) {
                        val docId: String = DocumentsContract.getDocumentId(uri)
                        // Document ids here look like "primary:DCIM/a.jpg", which splits into
                        // "primary" and "DCIM/a.jpg" and yields the external storage root followed
                        // by "/DCIM/a.jpg"; the id must contain a colon, because split[1] is read.
                        val split: MutableList<String> = docId.split(":").toMutableList()
                        val type = split[0]
                        if ("primary".equals(type, ignoreCase = true)) {
                            uPath = """${Environment.getExternalStorageDirectory().toString()}/${split[1]}"""
                        } else {
                            // Non-primary volumes resolve no path, so the bitmap is returned
                            // without EXIF rotation.
                            uPath = null
                        }
                    } else if ("com.android.providers.downloads.documents" == uri.authority) {
                        val id: String = DocumentsContract.getDocumentId(uri)
                        // The downloads document id is parsed as a number; a non-numeric id throws
                        // NumberFormatException, which reaches the caller.
                        val contentUri: Uri = ContentUris.withAppendedId(Uri.parse(
                                "content://downloads/public_downloads"), id.toLong())

                        uPath = UriPathResolver.getDataColumn(context, contentUri, null, null)
                    } else if ("com.android.providers.media.documents" == uri.authority) {
                        val docId: String = DocumentsContract.getDocumentId(uri)
                        val split: List<String> = docId.split(":")
                        val type = split[0]
                        var contentUri: Uri? = null
                        // The prefix before the colon picks the MediaStore table, and the part
                        // after it is the row id matched through the "_id=?" selection.
                        when(type) {
                            "image" -> {
                                contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                            }
                            "video" -> {
                                contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI
                            }
                            "audio" -> {
                                contentUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI
                            }
                        }

                        val selection = "_id=?"
                        val selectionArgs = arrayOf(split[1])

                        uPath = UriPathResolver.getDataColumn(context, contentUri, selection, selectionArgs)
                    } else {
                        uPath = null
                    }
                } else if ("content".equals(uri.scheme, ignoreCase = true)) {
                    uPath = UriPathResolver.getDataColumn(context, uri, null, null)
                } else if ("file".equals(uri.scheme, ignoreCase = true)) {
                    uPath = uri.path
                } else {
                    uPath = null
                }

                // Rotation is applied only when some branch produced a path; otherwise the decoded
                // bitmap is returned as is.
                return uPath?.let { applyExifRotation(uBitmap, it) } ?: uBitmap
            } else {
                val source: ImageDecoder.Source = ImageDecoder.createSource(
                        POSApplication.getInstance().contentResolver, uri)
                return ImageDecoder.decodeBitmap(source)
            }
        }
    }

    /**
     * Deferred for the single outstanding launch: set by startActivityForResultAwait, completed
     * and cleared by onActivityResult. A new launch before a result arrives replaces the
     * reference.
     */
    var pendingContinuation: CompletableDeferred<Instrumentation.ActivityResult?>? = null

    @Transient
    val logger = Logger.getLogger(CapturePictureGateway::class.java)

    /**
     * Set with a "file:" prefix by createImageFile, then replaced with the plain path, and
     * possibly with the in-app camera's own file, during a new capture.
     */
    var capturedPicturePath = ""

    /**
     * Every call completes and clears the pending deferred whatever its request code; only request
     * code 3 with RESULT_OK and non-null data gives a result, so a cancel or a result for another
     * request resumes the waiter with null.
     */
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        val result = if (resultCode == Activity.RESULT_OK && requestCode == 3) {
            if (data != null) {
                Instrumentation.ActivityResult(resultCode, data)
            }
            else {
                null
            }
        } else {
            null
        }
        pendingContinuation?.complete(result)
        // Clearing leaves nothing for a stray later result to complete until the next launch
        // stores a new deferred.
        pendingContinuation = null
    }

    /**
     * Dispatches on the capture type; None returns null without launching anything, and a returned
     * picture gets a fresh UUID followed by ".jpg" as its name.
     */
    suspend fun capturePicture(type: AssetCaptureType, activity: AppCompatActivity): CapturedPicture? {
        val bitmap = when (type) {
            AssetCaptureType.Existing -> getPictureFromExistingCapture(activity)
            AssetCaptureType.New -> getPictureFromNewCapture(activity)
            AssetCaptureType.None -> null
        }
        return if (bitmap != null) {
            CapturedPicture(bitmap, ObjectUtils2.concatStrings(UUID.randomUUID().toString(), ".jpg"))
        }
        else
            null
    }

    /**
     * Creates an empty, uniquely named file such as JPEG_yyyyMMdd_HHmmss_ plus random digits and
     * ".jpg" in the app's external files directory; if that directory is null, File.createTempFile
     * falls back to the system temp directory.
     */
    fun createImageFile(): File {
        val timeStamp: String = SimpleDateFormat("yyyyMMdd_HHmmss").format(Date())
        val imageFileName = MessageFormatter.concat("JPEG_", timeStamp, "_")
        val storageDir: File? = POSApplication.getInstance().applicationContext.getExternalFilesDir(null)
        storageDir?.mkdirs()

        val image = File.createTempFile(
                imageFileName, /* prefix */
                ".jpg", /* suffix */
                storageDir      /* directory */
        )

        val ppath = image.getParentFile()
        ppath.mkdirs()
        capturedPicturePath = ObjectUtils2.concatStrings("file:", image.absolutePath)
        return image
    }

    /**
     * Passing -1 for title or body selects the default strings; the dialog offers choose-existing
     * and take-photo, the latter governed by AppUtils.hasCamera(), and the call suspends until the
     * result handler completes the deferred.
     */
    suspend fun showSourceChooserDialog(parent: POSFragmentBase, title: Int, body: Int): Any? {
        val def = CompletableDeferred<Any?>()
        val titleToUse = if (title == -1) {
            R.string.settings_upload_image
        } else {
            title
        }
        val bodyToUse = if (body == -1) {
            R.string.settings_how_would_you_like_to_select_your_image
        } else {
            body
        }
        val msg = MessageBoxFragmentBase.newInstance(titleToUse, R.string.settings_choose_existing, R.string.settings_take_photo, AppUtils.hasCamera(), -1,
            parent.getString(bodyToUse))
        msg.isCancelable = true
        msg.listener = MessageBoxResultHandler(def,this@CapturePictureGateway, 0)
        msg.showInParent(parent)
        return def.await()
    }

    /**
     * Launches a content chooser for any image type, checks the reported size through the content
     * resolver, then decodes the uri.
     */
    suspend fun getPictureFromExistingCapture(activity: AppCompatActivity) : Bitmap? {
        val intent: Intent = Intent()
        intent.setType("image/*")
        intent.setAction(Intent.ACTION_GET_CONTENT)

        val ret = startActivityForResultAwait(intent, activity).await()
        logger.debug("choose existing picture step 1")

        val uri = ret?.resultData?.data
        if (uri == null) {
            logger.error("failed to choose existing picture 1")
            return null
        }
        val file = uri!!

        try {
            val context = POSApplication.getInstance().contentResolver
            val returnCursor = context.query(file, null, null, null, null)
            returnCursor!!.use {
                it.moveToFirst()
                // When the provider reports no SIZE column, column 0 is read as the size instead.
                var sizeIndex = it.getColumnIndex(OpenableColumns.SIZE)
                logger.debug("choose existing picture step 1.5 [" + sizeIndex + "]")
                if (sizeIndex < 0) {
                    sizeIndex = 0
                }
                val fileSize:Long = it.getLong(sizeIndex)
                logger.debug("choose existing picture step 2  " + fileSize + "  [" + file.getPath() + "]")
                // The limit is 5 * 1024 * 1024 = 5,242,880 bytes, so a 6 MB image or a reported
                // size of 0 returns null.
                if (fileSize <= 0 || (fileSize > (5 * 1024 * 1024))) {
                    logger.error("The file size is 0 or more than the max size.")
                    return null
                }
            }

            return loadBitmapFromUri(file)
        }
        catch(e: Exception) {
            logger.error("failed to choose existing picture 2 [" + e.message + "]")
        }
        return null
    }

    /**
     * Chooses the in-app CameraActivity or the system capture action from the camera-type setting,
     * hands it a FileProvider uri for a fresh temp file, waits for the result, then size-checks,
     * downscales, rotates and deletes the file.
     */
    suspend fun getPictureFromNewCapture(activity: AppCompatActivity) : Bitmap? {
        var applyRotation: Float = 0f
        CameraSettingsHelper.applyCameraType()
        var intent = if ("CovaInAppCamera" == AppSettings.deviceSettings.cameraType) {
            Intent(POSApplication.getInstance().applicationContext, CameraActivity::class.java)
        }
        else {
            Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        }
        // A null from this block, for no resolvable camera, missing CAMERA permission or an
        // IllegalStateException, makes the function return null before anything is launched.
        val captureIntent = try {
            val pm = POSApplication.getInstance().mainActivity.packageManager
            pm.let {
                // If no activity handles the intent, fall back to the in-app camera.
                if (intent.resolveActivity(it) == null){
                    // The setting is saved as well as the intent swapped, because the result
                    // handling below branches on the same setting to read the in-app camera's
                    // extras.
                    AppSettings.deviceSettings.cameraType = "CovaInAppCamera"
                    intent = Intent(POSApplication.getInstance().applicationContext, CameraActivity::class.java)
                }

                // Even after the fallback the intent may not resolve, in which case no capture is
                // attempted.
                if (intent.resolveActivity(it) != null) {
                    val file = createImageFile()
                    capturedPicturePath = file.path
                    intent.putExtra("outputX", 960)
                    intent.putExtra("outputY", 720)
                    intent.putExtra("aspectX", 1)
                    intent.putExtra("aspectY", 1)
                    intent.putExtra("scale", true)

                    // Without CAMERA permission the block yields null, so the function returns
                    // before launching.
                    if (ContextCompat.checkSelfPermission(POSApplication.getInstance(), Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED)
                        null
                    else {
                        // The package name serves as the FileProvider authority for the output
                        // uri.
                        val providerAuthority = POSApplication.getInstance().applicationContext.packageName
                        val cameraUri = FileProvider.getUriForFile(POSApplication.getInstance(), providerAuthority, file)
                        intent.putExtra(MediaStore.EXTRA_OUTPUT, cameraUri)

                        //Set the orientation for use CameraActivity
                        intent.putExtra("android.intent.extra.screenOrientation",
                                POSApplication.getInstance().resources.configuration.orientation);
                        intent
                    }
                }
                else {
                    null
                }
            }
        }
        catch(e: IllegalStateException) {
            logger.error("Actvity null error" + e.message)
            null
        }
        ?: return null

        // Suspends until onActivityResult completes the deferred, or resumes at once with null
        // when nothing resolves the intent.
        val ret = startActivityForResultAwait(captureIntent, activity).await()
        logger.debug("take picture step 1 [" + capturedPicturePath + "]")

        // The in-app camera reports the written file and the rotation angle in extras; a missing
        // file extra is treated as a cancel and the temp file is deleted.
        if ("CovaInAppCamera" == AppSettings.deviceSettings.cameraType) {
            val temp1 = ret?.resultData?.extras?.get("CAPTURED_PICTURE_FILE")
            if (temp1 == null) {
                logger.debug("take picture step 1.5. User might cancel operation.")
                File(capturedPicturePath).delete()
                return null
            }
            // When the camera wrote a different file, the unused temp file is removed before the
            // path is replaced.
            if (temp1 != capturedPicturePath) File(capturedPicturePath).delete()
            capturedPicturePath = temp1!! as String
            val temp2 = ret?.resultData?.extras?.get("CAPTURED_PICTURE_ROTATION_ANGLE")
            // The angle extra must be present and a Float here.
            applyRotation = temp2!! as Float
        }

        // With the system camera, a cancel leaves the temp file empty, so its length of 0 takes
        // the rejection branch, which deletes it; a missing file also reads as length 0.
        var capturedSize = File(capturedPicturePath).length()
        logger.debug("take picture step 2  " + capturedSize + "  [" + capturedPicturePath + "]")

        if(capturedSize <= 0 || (capturedSize > (5 * 1024 * 1024))) {
            logger.error("The file size is 0 or more than the max size.")
            File(capturedPicturePath).delete()
            return null
        }
        else {
            var capturedImage: Bitmap = BitmapFactory.decodeFile(capturedPicturePath)
            logger.debug(ObjectUtils2.buildIntsWithStrings(capturedImage.width, capturedImage.height, "take picture step 3, original [", " * ", "]    [960 * 720]  allocationByteCount[")
                    .append(capturedImage.allocationByteCount).append("]").toString())  // before applying rota
            // Only width is capped, and height scales with integer division: 4032x3024 gives
            // 3024*960/4032 = 720, so 960x720, while 3024x4032 gives 960x1280.
            if (capturedImage.width > 960) {
                var h = capturedImage.height * 960 / capturedImage.width
                logger.debug("take picture step 3.5, [" + h + "]")
                capturedImage = Bitmap.createScaledBitmap(capturedImage, (960), h, false)
            }
            logger.debug(ObjectUtils2.buildIntsWithStrings(capturedImage.width, capturedImage.height, "take picture step 4, resized [", " * ", "]  allocationByteCount[")
                    .append(capturedImage.allocationByteCount).append("]").toString())   // after applying rota
            // A positive angle from the in-app camera is applied directly; otherwise the EXIF
            // orientation is read from the file, which must still exist, so this runs before the
            // delete below.
            capturedImage = if (applyRotation > 0f) {
                val t = rotateBitmap(capturedImage, applyRotation)
                logger.debug("take picture step 5, rotate photo taken by in-app camera [" + applyRotation + "]")
                t
            }
            else {  // This is for the default camera.
                val t = applyExifRotation(capturedImage, capturedPicturePath)
                t
            }

            // The temp file is deleted once decoded; the returned bitmap lives only in memory.
            File(capturedPicturePath).delete()

            return capturedImage
        }
    }

    /**
     * Returns a deferred for the launch with request code 3, which onActivityResult checks; if no
     * activity resolves the intent, the deferred completes with null immediately and
     * pendingContinuation is left untouched.
     */
    fun startActivityForResultAwait(intent: Intent, activity: AppCompatActivity) : CompletableDeferred<Instrumentation.ActivityResult?> {
        val def = CompletableDeferred<Instrumentation.ActivityResult?>()

        if (intent.resolveActivity(POSApplication.getInstance().mainActivity.packageManager) != null) {
            pendingContinuation = def
            activity.startActivityForResult(intent, 3)
        }
        else {
            def.complete(null)
        }
        return def
    }
}

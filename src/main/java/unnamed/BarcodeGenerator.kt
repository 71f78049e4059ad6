package unnamed

import android.content.Context
import android.content.ContextWrapper
import android.graphics.Bitmap
import android.graphics.Color
import com.dorlelia.pos.POSApplication
import com.google.zxing.BarcodeFormat
import com.google.zxing.MultiFormatWriter
import com.google.zxing.WriterException
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import org.apache.log4j.Logger

/**
 * The app's saved images and printed barcodes. Images live in the app's private "imageDir"
 * directory under fixed names: the receipt logo ([fileName], which ImageDirectory and the receipt
 * email read), the login background ([backgroundFileName], the name the lock screen image is
 * downloaded to: [LARGE]; the receipt image from AMS is saved as [COMPACT], the same name). Barcodes are Code 128 images of a
 * number, saved where the receipt emails attach them (invoiceNumberBarCode.png in the files
 * directory, orderNumberBarCode.png in imageDir). The file names are written from their callers;
 * the tree does not name them.
 */
object BarcodeGenerator {
    private val LOG = Logger.getLogger(BarcodeGenerator::class.java)

    /** The receipt logo's file name. */
    const val fileName = "image.png"

    /** The login background's file name; the lock screen image is downloaded to it. */
    const val backgroundFileName = "background.png"
    const val backgroundImageName = backgroundFileName

    /**
     * Download names of a full-size AMS image (the lock screen image) and of the receipt image (the
     * AMS thumbnail the receipt gallery picks): each lands under the name its readers load.
     */
    const val LARGE = backgroundFileName
    const val COMPACT = fileName

    /** loadBitmap modes: FILL covers the size and crops (the background), FIT fits inside it (the receipt logo). */
    const val MODE_FILL = 0
    const val MODE_FIT = 1

    private const val BARCODE_WIDTH = 600
    private const val BARCODE_HEIGHT = 150

    @JvmField
    val instance: BarcodeGenerator = this

    private fun imageDir(): File =
        ContextWrapper(POSApplication.getInstance()).getDir("imageDir", Context.MODE_PRIVATE)

    /** Writes the bitmap as PNG to dir/fileName, replacing any file of that name; false when it can't be written. */
    @JvmStatic
    fun saveBitmap(bitmap: Bitmap, dir: File, context: Context?, fileName: String): Boolean {
        val file = File(dir, fileName)
        return try {
            FileOutputStream(file).use { out -> bitmap.compress(Bitmap.CompressFormat.PNG, 100, out) }
        } catch (e: IOException) {
            LOG.error("Failed to save image " + file.path, e)
            false
        }
    }

    @JvmStatic
    fun saveImage(bitmap: Bitmap, dir: File, context: Context?, fileName: String): Boolean =
        saveBitmap(bitmap, dir, context, fileName)

    /** Deletes imageDir/name if it exists. */
    @JvmStatic
    fun deleteImage(name: String) {
        val file = File(imageDir(), name)
        if (file.exists() && !file.delete()) {
            LOG.warn("Failed to delete image " + file.path)
        }
    }

    /** Drops the saved receipt logo, so receipts print without one. */
    @JvmStatic
    fun clear(generator: BarcodeGenerator) {
        deleteImage(fileName)
    }

    /**
     * The saved image of the directory for the mode (the background for MODE_FILL, the receipt
     * logo for MODE_FIT), scaled to cover (FILL, cropped at the centre) or fit inside (FIT) width
     * by height; null when there is none or it can't be decoded.
     */
    @JvmStatic
    fun loadBitmap(dirPath: String, width: Int, height: Int, mode: Int): Bitmap? {
        val file = File(dirPath, if (mode == MODE_FILL) backgroundFileName else fileName)
        if (!file.exists()) return null
        val bitmap = AppUtils.decodeSampledBitmap(file, width, height) ?: return null
        if (width <= 0 || height <= 0) return bitmap
        val scaleX = width.toFloat() / bitmap.width
        val scaleY = height.toFloat() / bitmap.height
        if (mode == MODE_FILL) {
            val scale = maxOf(scaleX, scaleY)
            val scaled = Bitmap.createScaledBitmap(bitmap, maxOf(1, Math.round(bitmap.width * scale)),
                maxOf(1, Math.round(bitmap.height * scale)), true)
            val x = maxOf(0, (scaled.width - width) / 2)
            val y = maxOf(0, (scaled.height - height) / 2)
            return Bitmap.createBitmap(scaled, x, y, minOf(width, scaled.width), minOf(height, scaled.height))
        }
        val scale = minOf(1f, minOf(scaleX, scaleY))
        return Bitmap.createScaledBitmap(bitmap, maxOf(1, Math.round(bitmap.width * scale)),
            maxOf(1, Math.round(bitmap.height * scale)), true)
    }

    /** A Code 128 image of the text; null for empty text or text the format can't encode. */
    private fun encode(text: String?): Bitmap? {
        if (text.isNullOrEmpty()) return null
        return try {
            val matrix = MultiFormatWriter().encode(text, BarcodeFormat.CODE_128, BARCODE_WIDTH, BARCODE_HEIGHT)
            val w = matrix.width
            val h = matrix.height
            val pixels = IntArray(w * h)
            for (y in 0 until h) {
                for (x in 0 until w) {
                    pixels[y * w + x] = if (matrix.get(x, y)) Color.BLACK else Color.WHITE
                }
            }
            Bitmap.createBitmap(pixels, w, h, Bitmap.Config.ARGB_8888)
        } catch (e: WriterException) {
            LOG.error("Failed to create barcode for [$text]", e)
            null
        } catch (e: IllegalArgumentException) {
            LOG.error("Failed to create barcode for [$text]", e)
            null
        }
    }

    /** The invoice number's barcode, also saved as invoiceNumberBarCode.png in the files directory for the receipt email. */
    @JvmStatic
    fun createBarcode(invoiceNumber: String?): Bitmap? {
        val bitmap = encode(invoiceNumber)
        if (bitmap != null) {
            val app = POSApplication.getInstance()
            saveBitmap(bitmap, app.filesDir, app, "invoiceNumberBarCode.png")
        }
        return bitmap
    }

    /** The order number's barcode, also saved as orderNumberBarCode.png in imageDir for the order email. */
    @JvmStatic
    fun generateBarcode(orderNumber: String?): Bitmap? {
        val bitmap = encode(orderNumber)
        if (bitmap != null) {
            saveBitmap(bitmap, imageDir(), POSApplication.getInstance(), "orderNumberBarCode.png")
        }
        return bitmap
    }

    @JvmStatic
    fun generate(orderNumber: String?): Bitmap? = generateBarcode(orderNumber)
}

package unnamed

import android.graphics.Bitmap

/**
 * A picture taken with the camera or picked from the device, with the file name it is uploaded
 * under.
 */
data class CapturedPicture(val bitmap: Bitmap, val path: String) {
    /** The picture as a pair (ImageGallery's upload reads it so): the bitmap first. */
    val first: Bitmap get() = bitmap

    /** The file name the picture is uploaded under, second of the pair. */
    val second: String get() = path
}

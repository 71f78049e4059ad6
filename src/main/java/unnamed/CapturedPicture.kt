package unnamed

import android.graphics.Bitmap

/**
 * A picture taken with the camera or picked from the device, with the file name it is uploaded
 * under.
 */
data class CapturedPicture(val bitmap: Bitmap, val path: String)

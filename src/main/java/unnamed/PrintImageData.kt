package unnamed

import android.graphics.Bitmap

/** A rendered receipt; a failed rendering leaves [bitmap] null, which is not valid. */
class PrintImageData(@JvmField val bitmap: Bitmap?) : PrintableData() {
    override fun isValid(): Boolean = bitmap != null
}

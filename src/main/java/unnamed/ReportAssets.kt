package unnamed

import android.content.res.AssetManager
import java.io.File

/**
 * The report templates the app brings in its assets (assets/reports: the printed and e-mailed receipts' HTML templates),
 * copied by the login screen into the app's files (files/reports), where the printers read them (getTemplatePath).
 */
object ReportAssets {
    /** Copies the asset folder [path] with everything under it into [target]. */
    @JvmStatic
    fun copy(assets: AssetManager, path: String, target: File) {
        val children = assets.list(path).orEmpty()
        if (children.isEmpty()) {
            target.parentFile?.mkdirs()
            assets.open(path).use { input -> target.outputStream().use { input.copyTo(it) } }
            return
        }
        target.mkdirs()
        for (child in children) copy(assets, "$path/$child", File(target, child))
    }
}

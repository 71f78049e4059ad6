package unnamed

import android.content.Context
import android.content.pm.PackageManager
import android.os.Bundle

/**
 * Reads the app's own package name and the meta-data of its manifest's application element (the
 * capture SDK's app key and developer id); null meta-data when there is none.
 */
class AppMetadataReader(private val context: Context) {
    val packageName: String
        get() = context.packageName

    val metaData: Bundle?
        get() = try {
            context.packageManager.getApplicationInfo(packageName, PackageManager.GET_META_DATA).metaData
        } catch (e: PackageManager.NameNotFoundException) {
            null
        }
}

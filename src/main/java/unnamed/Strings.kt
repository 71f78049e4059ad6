package unnamed

import com.dorlelia.pos.POSApplication

/** The app's text for the string resource [resId]. */
fun getString(resId: Int): String = StringUtils.getString(resId)

/** The app's text for this string resource id, formatted with [formatArgs] when given. */
@JvmName("getStringOfResource")
fun Int.getString(vararg formatArgs: Any): String =
    if (formatArgs.isEmpty()) StringUtils.getString(this) else POSApplication.getInstance().getString(this, *formatArgs)

package unnamed

/** The app's text for the string resource [resId]. */
fun getString(resId: Int): String = StringUtils.getString(resId)

/** The app's text for this string resource id. */
@JvmName("getStringOfResource")
fun Int.getString(): String = StringUtils.getString(this)

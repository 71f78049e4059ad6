package unnamed

/** Text helpers of the customer profile. */
object StringUtility {
    /** True for null or empty text. */
    @JvmStatic
    fun isEmpty(text: CharSequence?): Boolean = text.isNullOrEmpty()

    /** The app's text for the string resource [resId]. */
    @JvmStatic
    fun getString(resId: Int): String = StringUtils.getString(resId)
}

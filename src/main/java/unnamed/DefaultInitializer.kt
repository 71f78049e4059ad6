package unnamed

/**
 * A no-argument initializer of the settings screens, told apart by its kind: kind 25 is the test
 * label's retailer licence number (ActionClickListener's `lazy(DefaultInitializer(25))`), which is
 * empty, as in ProductLabelDispensaryData.EMPTY.
 */
class DefaultInitializer(@JvmField val kind: Int) : () -> Any? {
    override fun invoke(): Any? = ""
}

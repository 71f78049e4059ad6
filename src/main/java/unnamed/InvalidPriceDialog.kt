package unnamed

/**
 * The cart's list-of-products error (prices below taxes or zero, stock, customer type): the
 * multi-product error dialog under the name the cart screen uses, titled with the error and
 * listing the products it names.
 */
object InvalidPriceDialog {
    @JvmStatic
    fun newInstance(title: String, message: String?, products: List<*>): MultiProductErrorDialogFragment =
        MultiProductErrorDialogFragment.Factory.create(title, message, products)
}

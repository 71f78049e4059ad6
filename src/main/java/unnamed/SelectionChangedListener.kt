package unnamed

/** Told which invoice of the customer profile's invoice list was picked (null for none). */
fun interface SelectionChangedListener {
    fun selectionChanged(pm: InvoiceSummary?)
}

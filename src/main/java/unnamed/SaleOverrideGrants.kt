package unnamed

/** A purchase limit passed over, granted by [by]. */
data class PurchaseLimitSaleOverride(private val by: BatchHeader) : SaleOverride() {
    override fun getGrantedBy(): BatchHeader = by
}

/** A customer the traceability system did not verify, sold to on the grant of [by]. */
data class CustomerNotVerifiedSaleOverride(private val by: BatchHeader) : SaleOverride() {
    override fun getGrantedBy(): BatchHeader = by
}

/** A customer under the minimum age, sold to on the grant of [by]. */
data class MinRequiredAgeSaleOverride(private val by: BatchHeader) : SaleOverride() {
    override fun getGrantedBy(): BatchHeader = by
}

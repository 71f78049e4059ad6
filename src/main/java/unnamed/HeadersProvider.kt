package unnamed

/** The client's details a sale is sent to the sales service with (the device and app headers). */
interface HeadersProvider {
    fun getHeaders(): Map<String, String>
}

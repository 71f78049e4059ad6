package unnamed

/**
 * The CovaPay network timing, in milliseconds: [timeout] for ordinary requests (the network
 * client's own default), [readTimeout] for Datacap reads, [pollTimeout] for payment-status reads,
 * which wait past the default, and [requestTimeout] for creating payments, as long as the fixed
 * 160 s of the Breeo and cashless-ATM creates.
 */
class NetworkSettings : NetworkConfigProvider {
    override val timeout: Int = DEFAULT_REQUEST_TIMEOUT_MS
    val readTimeout: Int = DEFAULT_REQUEST_TIMEOUT_MS
    val pollTimeout: Int = 100_000
    val requestTimeout: Int = 160_000
}

package unnamed

/**
 * The network timing the CovaPay data services and payment getters are built with; [timeout] is
 * the general request timeout in milliseconds.
 */
interface NetworkConfigProvider {
    val timeout: Int
}

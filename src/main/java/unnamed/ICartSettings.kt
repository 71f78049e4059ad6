package unnamed

/**
 * The cart's formatting settings the aggregator service is built with (CartModule.provideCartAppService;
 * the graph gives its quantity formatter, binding 13). No caller reads a member of it.
 */
interface ICartSettings

package unnamed

/**
 * The type under which the dependency graph's data service factory hands out the refunds service
 * (DataServiceProvider.createRefundService builds a RefundService). No caller reads a member of it.
 */
interface IRefundService

package unnamed

import com.dorlelia.pos.persistence.room.cart.CartDao

/*
 * CartModule's bindings that nothing in the graph reads: each type is the smallest real
 * thing its provider line names, holding what the line gives it.
 */

/** The cart calculation over the cart context (CartModule.provideCartContext). */
interface ICartCalculation

/** provideCartContext's calculation: the cart context, the sale overrides it reads and the totals calculator. */
class CartCalculationLambda(
    @JvmField val cartContext: CartContext,
    @JvmField val overrideList: IProvideSalesOverrides,
    @JvmField val cartTotals: TotalsCalculator,
    @JvmField val kind: Int,
) : ICartCalculation

/** The stored carts' queries (CartModule.provideCartQueryDao). */
interface ICartQueryDao

/** provideCartQueryDao's reader of tendered order ids over the cart DAO. */
class TenderedOrderIdReader(@JvmField val cartDao: CartDao) : ICartQueryDao

/** The current cart's header (CartModule.provideCartHeader). */
interface ICartHeaderProvider

/** provideCartHeader's header over the cart context. */
class CartHeaderProvider(@JvmField val cartContext: CartContext) : ICartHeaderProvider

/** The product search source (CartModule.provideEnvironmentCart). */
interface IProductSearchSource

/** provideEnvironmentCart's source: its base address, the service configuration and the HTTP client. */
class LineItemSourceImpl(
    @JvmField val baseUrl: String,
    @JvmField val serviceConfig: ServiceConfig,
    @JvmField val httpClient: HttpClient,
) : IProductSearchSource

/** The carts' synchronisation (CartModule.provideCartSync). */
interface ICartSync

/** provideCartSync's adapter over the cart DAO's sync role. */
class CartSyncAdapter(@JvmField val cartSyncSource: CartAccess) : ICartSync

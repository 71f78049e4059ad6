package unnamed

import com.dorlelia.pos.utilities.analytics.SaleEventsRepository
import dagger.internal.Provider

/*
 * The graph's members that Kotlin callers read through the application's AppGraph (a listed,
 * member-less interface; the graph is SalesServiceLocator). Callers import the member they read.
 */

/** The sale events outbox (SaleEventsOutboxProcessWorker drains it). */
val AppGraph.saleEventsRepository: SaleEventsRepository get() = (this as SalesServiceLocator).saleEventsRepository

/** The current cart's manager (binding 168). */
val AppGraph.currentCartProvider: Provider<CartManager> get() = (this as SalesServiceLocator).currentCartProvider

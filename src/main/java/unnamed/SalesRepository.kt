package unnamed

import com.dorlelia.pos.mappers.sales.CovaSaleAnalyticsEventMapper

/** The sales repository over the sales API and the sales mapper (binding 121, RepositoryModule.provideSalesRepository). */
class SalesRepository(private val salesApi: SalesApi, private val salesMapper: CovaSaleAnalyticsEventMapper)

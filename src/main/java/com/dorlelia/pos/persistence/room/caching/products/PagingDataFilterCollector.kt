package com.dorlelia.pos.persistence.room.caching.products

import unnamed.lj8
import unnamed.mx7
import kotlinx.coroutines.flow.FlowCollector as tu3
import unnamed.vv3

// Re-emits each paging snapshot with its event flow wrapped by the filter lambda,
// keeping the original receivers.
class PagingDataFilterCollector<T: Any>(
    val downstream: tu3<mx7<T>>,
    val filter: lj8) : tu3<mx7<T>> {

    override suspend fun emit(value: mx7<T>) {
        val newPagedFlow = vv3(value.a, `ProductSearchResult$filter$newPagedFlow$1$1`(filter, null), 2.toByte())
        // Emits a new snapshot rather than changing value; b and c pass through, and emit waits
        // for downstream.
        downstream.emit(mx7(newPagedFlow, value.b, value.c))
    }
}

/*
 * Turns a flow of paging-data-and-list pairs into a flow of paging data. Each collect call starts
 * a fresh upstream collection through a new ProductPageListCollector, while all such calls share
 * the same flag and scope.
 */
package com.dorlelia.pos.fragments.sales

import kotlin.jvm.internal.Ref.BooleanRef
import kotlinx.coroutines.flow.Flow as Flow2
import kotlinx.coroutines.flow.FlowCollector
import unnamed.PageScope
import androidx.paging.PagingData

class ProductPageFlow(
    private val upstream: Flow2<Pair<PagingData<Any>, List<Any>>>,
    private val productLibrary: ProductLibraryContent,
    private val pageLoadedFlag: BooleanRef,
    private val scope: PageScope
) : Flow2<PagingData<Any>> {

    /**
     * Nothing runs until collect is called, and the upstream is collected again on every call.
     */
    override suspend fun collect(collector: FlowCollector<PagingData<Any>>) {
        upstream.collect(
            ProductPageListCollector(collector, productLibrary, pageLoadedFlag, scope)
        )
    }
}

/*
 * Receives each pair of paging data and list, builds a transform bound to the product library,
 * that list, the shared loaded flag and the scope, and emits a new PagingData whose page flow
 * passes through that transform.
 */
package com.dorlelia.pos.fragments.sales

import kotlin.jvm.internal.Ref.BooleanRef
import unnamed.BufferedFlow
import kotlinx.coroutines.flow.FlowCollector
import unnamed.PageScope
import androidx.paging.PagingData

class ProductPageListCollector(
    private val downstream: FlowCollector<PagingData<Any>>,
    private val productLibrary: ProductLibraryContent,
    private val pageLoadedFlag: BooleanRef,
    private val scope: PageScope
) : FlowCollector<Pair<PagingData<Any>, List<Any>>> {
    override suspend fun emit(value: Pair<PagingData<Any>, List<Any>>) {
        val paging = value.first
        val favoritesList = value.second
        // A new transform is built for each emission, so every page flow uses the list that
        // arrived with it.
        val transform = `ProductLibraryContent$getProductPageFlow$2$2$1`(productLibrary, favoritesList, pageLoadedFlag, scope, null)
        // Re-wraps the page flow with the transform, keeping the original receivers
        downstream.emit(PagingData(BufferedFlow(paging.flow, transform, 4), paging.uiReceiver, paging.hintReceiver))
    }
}

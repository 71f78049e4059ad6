/*
 * Keeps the product cache and the category tree used for sales, and answers availability,
 * compatible-product and cached-product lookups. refreshCache goes through setupCache, which sets
 * up the product cache, then rebuilds the category list from the classification trees endpoint,
 * then optionally posts a completion event. The category list lives in _productCategories. The
 * productCategories getter fills it from device settings or a single all-products placeholder when
 * it is empty. setupCategoryList writes each rebuilt list back to device settings, so later
 * fallbacks find the last successful result.
 */
package com.dorlelia.pos.models.productlibrary

import com.dorlelia.pos.POSApplication
import com.dorlelia.pos.R
import com.dorlelia.pos.dataservices.DataServiceBase
import com.dorlelia.pos.dataservices.DataServiceRequests
import com.dorlelia.pos.dataservices.awaitSuspending
import com.dorlelia.pos.exceptions.POSException
import com.dorlelia.pos.exceptions.POSNetworkException
import com.dorlelia.pos.models.catalog.Category
import com.dorlelia.pos.models.catalog.ClassificationTrees

import java.io.Serializable
import java.util.ArrayList
import java.util.UUID

import kotlin.uuid.Uuid

import org.apache.log4j.Logger

import net.elrozo.domain.covaresult.ErrorResult
import net.elrozo.domain.covaresult.SuccessResult
import unnamed.AppContext
import unnamed.ApiRequest
import unnamed.AggregatorService
import unnamed.ProductCacheUpdateCompletedEvent as AppRefreshedCacheComplete
import unnamed.ProductCache
import unnamed.ProductLibraryService
import unnamed.ProductLibraryServiceWrapper
import unnamed.IProductLibraryDataService as RetailerCatalogManager
import unnamed.MessageFormatter as UrlHelpers

class ProductLibraryModel(
    private val retailerCatalogManager: RetailerCatalogManager,
    private val productLibraryService: ProductLibraryService,
    private val aggregatorApplicationService: AggregatorService,
    private val productCache: ProductCache,
) : IProductLibraryModel, Serializable {
    /**
     * Backing list for productCategories; setupCategoryList replaces it or clears and refills it,
     * and index 0 is read as the all-products root.
     */
    private var _productCategories: MutableList<Category> = ArrayList()

    /**
     * showLoading is passed on as the refresh flag to productCache.setup.
     */
    override suspend fun refreshCache(showLoading: Boolean, notifyIfCompleted: Boolean) {
        setupCache(showLoading, notifyIfCompleted)
    }

    override val productCategories: MutableList<Category>
        get() {
            // barebones skeleton in case we fail to retrieve it
            if (_productCategories.size == 0) {
                _productCategories = AppContext.deviceSettings.categories
                // If device settings also hold no categories, a single root named with the
                // localized all-products string is created, so the getter never returns an empty
                // list.
                if (_productCategories.size == 0) {
                    _productCategories = ArrayList()
                    val allProducts = Category()
                    allProducts.Name = POSApplication.getInstance().getString(R.string.sales_all_products)

                    _productCategories.add(allProducts)
                }
            }
            return _productCategories
        }

    /**
     * Index 0 always exists because the getter never returns an empty list.
     */
    override val productCategoryAllProducts: Category?
        get() = productCategories[0]

    /**
     * The product cache is set up before categories are fetched, and the event is posted only
     * after both finish; a non-network exception from setupCategoryList means no event is posted.
     */
    private suspend fun setupCache(refresh: Boolean = false, notify: Boolean = true) {
        productCache.setup(refresh)
        setupCategoryList()
        Logger.getLogger(ProductLibraryModel::class.java).debug("..... product refresh completed")
        if (notify) {
            POSApplication.getInstance().sessionState.post(AppRefreshedCacheComplete())
        }
    }

    private suspend fun setupCategoryList() {
        try {
            val dataService = retailerCatalogManager as DataServiceBase
            val url = UrlHelpers.combine(
                dataService._baseURL,
                String.format("/companies(%s)/catalog/classificationtrees", dataService.companyEntityId))
            val tree = awaitSuspending(
                ApiRequest(url, 0, ClassificationTrees::class.java), dataService) as ClassificationTrees?
            if (tree?.Trees == null) {
                _productCategories = AppContext.deviceSettings.categories
                return
            }

            // The root gets one child per classification tree, and its ProductCount is the sum of
            // all tree counts.
            val allProducts = Category()
            allProducts.Name = POSApplication.getInstance().getString(R.string.sales_all_products)

            for (dbTree in tree.Trees) {
                // Example: a tree whose categories count 3 and 5 and whose one classification
                // counts 2 ends with ProductCount 10, and the root's count grows by 10.
                val categoryTree = Category(dbTree.Id, true, dbTree.Name, 0)
                categoryTree.Categories.addAll(dbTree.Categories)
                //aggregate a product count for the tree
                for (category in dbTree.Categories) {
                    categoryTree.ProductCount += category.ProductCount
                }
                categoryTree.Classifications.addAll(dbTree.Classifications)
                //aggregate a product count for the tree
                for (classification in dbTree.Classifications) {
                    categoryTree.ProductCount += classification.ProductCount
                }

                allProducts.Categories.add(categoryTree)
                allProducts.ProductCount += categoryTree.ProductCount
            }

            allProducts.sort()
            // The list is reduced to the single sorted root, so index 0 is the all-products
            // category.
            _productCategories.clear()
            _productCategories.add(allProducts)

            // Stored so that later failures and the getter fall back to the last successfully
            // built tree.
            AppContext.deviceSettings.categories = _productCategories

        } catch (e: POSException) {
            // The stored categories are restored for every POSException before non-network ones
            // are rethrown.
            _productCategories = AppContext.deviceSettings.categories

            // network failures fall back to the stored categories, anything else propagates
            if (e !is POSNetworkException) {
                throw e
            }
        }
    }

    override suspend fun getAllAvailabilityForProduct(catalogProductId: Uuid?): List<Any?>? {
        // catalogProductId must be non-null, otherwise !! throws NullPointerException; error
        // results become an empty list, and success values are cast to a possibly null List.
        val result = aggregatorApplicationService.getAvailabilityForProduct(catalogProductId!!)
        val list: List<Any?>? = when (result) {
            is ErrorResult<*> -> {
                return emptyList()
            }

            is SuccessResult<*> -> {
                result.value as List<*>?
            }
        }
        return list
    }


    override suspend fun getCompatibleProducts(upc: String?): List<String>? {
        // Requires productLibraryService to be a ProductLibraryServiceWrapper (otherwise
        // ClassCastException) and upc to be non-null.
        return (productLibraryService as ProductLibraryServiceWrapper).dataService.getCompatibleProductsSync(upc!!)
    }

    override suspend fun getLastUpdatedUTC(): Any? {
        return productCache.getLastUpdatedUTC()
    }

    override suspend fun getProductByCatalogItemId(catalogProductId: Uuid?): Any? {
        // The Kotlin Uuid is converted to java.util.UUID through its two 64-bit halves for the
        // cache lookup.
        return productCache.searchByCatalogItemId(catalogProductId!!.toLongs { mostSignificantBits, leastSignificantBits ->
            UUID(
                mostSignificantBits,
                leastSignificantBits)
        })
    }
}

/*
 * Keeps a local Room copy of the product catalog and answers product lookups and searches from it.
 * setup fills the products table through ProductsDao from the detailed-product stream of
 * AggregatorApplicationService, either as a full bulk refresh or as an incremental pull of changes
 * since the last update. Searches build raw SQL text from catalog-node and parameter filters, then
 * run a counted, paged query and also return a Pager flow over the same query. Stored rows hold
 * JSON, which Gson turns back into the product-details class chosen by the row's
 * productObjectType. The tier and group price helpers edit caller-owned TierPrice lists in place
 * under one shared mutex.
 */
package com.dorlelia.pos.persistence.room.caching.products

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.room.RoomRawQuery
import com.dorlelia.pos.POSApplication
import com.dorlelia.pos.applicationServices.AggregatorApplicationService
import com.dorlelia.pos.constants.enums.ProductLicenseType
import com.dorlelia.pos.exceptions.POSException
import com.dorlelia.pos.models.catalog.CatalogSearchMetaData
import com.dorlelia.pos.models.catalog.CatalogTreeNode
import com.dorlelia.pos.models.catalog.ProductSearchResponse
import com.dorlelia.pos.models.customer.CustomerCacheUtility
import com.dorlelia.pos.models.notifications.ASBPricingInformation
import com.dorlelia.pos.models.pricing.PriceDetailsModel
import com.dorlelia.pos.models.pricing.PricingGroup
import com.dorlelia.pos.models.pricing.TierPrice
import com.dorlelia.pos.models.productlibrary.Option
import com.dorlelia.pos.models.productlibrary.productTypes.IProductDetails
import com.dorlelia.pos.models.productlibrary.productTypes.LengthProductDetails
import com.dorlelia.pos.models.productlibrary.productTypes.MassProductDetails
import com.dorlelia.pos.models.productlibrary.productTypes.SingleUnitProductDetails
import com.dorlelia.pos.models.productlibrary.productTypes.VolumeProductDetails
import java.time.Instant
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.withContext
import kotlin.jvm.internal.Ref
import org.apache.log4j.Logger
import java.util.UUID
import java.util.concurrent.CancellationException
import unnamed.AppContext as AppContainer
import unnamed.AppServices
import unnamed.CacheScope
import unnamed.CannabinoidFormatter
import unnamed.CommonUtils2
import unnamed.ExecutorHolder2
import com.google.gson.Gson
import unnamed.IOutboxRepository
import unnamed.ProductCache
import unnamed.ProductEntity
import unnamed.ProductQueryBuilder

class RoomProductCache(
    val productDao: ProductsDao,
    private val appServices: AppServices,
    val context: Gson,
    private val scope: CacheScope
) : ProductCache, IOutboxRepository {

    private val postEvent = POSApplication.getInstance().getEventBus()!!::post
    // Rebuilt from its use (its lambda class is lost): the current location's id, which the cache metadata is kept for.
    private val eventBus: () -> Int = { AppContainer.userSettings?.location?.Id ?: 0 }
    /**
     * Page size of searchForProducts, used for both LIMIT and the OFFSET step; the Pager in
     * pagedProducts sets its own size of 40 separately.
     */
    private val pageSize: Byte = 40
    private val logger: Logger = Logger.getLogger(RoomProductCache::class.java)
    /**
     * Maximum age of the incremental start point: 86400 seconds, that is 24 hours.
     */
    private val cacheLifetimeSeconds: Int = 86400
    /**
     * Overlap subtracted from the last update time, multiplied by 60 to get 3600 seconds, so
     * changes made close to the previous run are fetched again.
     */
    private val staleMarginMinutes: Byte = 60
    private val groupLock: Mutex = Mutex()
    private val priceLock: Mutex = Mutex()
    /**
     * Guards every edit of a TierPrice list below; kotlinx Mutex is not reentrant, so code holding
     * it must not call another method that locks it.
     */
    private val tierLock: Mutex = Mutex()
    // Builds the paged product query of a product search (ProductGridProductGetter).
    val queryBuilder = ProductQueryBuilder()

    /**
     * Retrieves detailed products from the back office and stores them. A full refresh clears the cache first and
     * runs as a bulk update; otherwise only products changed since the last update are retrieved.
     */
    override suspend fun setup(forceReset: Boolean) {
        // Null when nothing has been cached yet, which forces a full refresh further down.
        val current_product_cache_state = productDao.getMetaData()

        // Incremental updates start slightly before the last update, and only while the cache is not too old.
        var forGet: Instant? = current_product_cache_state?.lastUpdated
            ?.minusSeconds(staleMarginMinutes * 60L)
            ?.takeIf { it.compareTo(Instant.now().minusSeconds(cacheLifetimeSeconds.toLong())) > 0 }

        // A forced reset drops the start point but does not clear the cache here, unlike the
        // stale-state branch below.
        if (forceReset) {
            forGet = null
        } else if (current_product_cache_state == null || current_product_cache_state.currentLocationId != eventBus.invoke() || current_product_cache_state.cacheDataVersion < 9) {
            productDao.clearCache()
            forGet = null
        }

        // Set to true the moment something goes wrong that should abort the entire loading process.
        val catastrophicFail = Ref.BooleanRef()
        // Holds the cause only when an exception reached the outer catch, so the final error can
        // carry it.
        var failure: Throwable? = null
        try {
            // No start point means a full refresh, even when the previous update was simply older
            // than the lifetime window.
            if (forGet == null) {
                // Start bulk update (full refresh).
                productDao.beginBulkUpdate()
            }

            // A failed cast here also lands in the outer catch and surfaces as a POSException,
            // since it is inside the try.
            val asbPromise = (appServices as AggregatorApplicationService).getAllDetailedProducts(eventBus.invoke(), forGet)
            // Flags the failure and rethrows, so an upstream error ends collection and is also
            // caught below; the collector receives the same flag and can set it without throwing.
            asbPromise.catch { e ->
                catastrophicFail.element = true
                throw e!!
            }.collect(ProductSplitCollector(catastrophicFail, this))

            // Nothing is finalized after a failure, so the stored last-updated time stays at the
            // previous successful run.
            if (!catastrophicFail.element) {
                // Finalize by writing back the last updated timestamp and the catalog version.
                val now = Instant.now()
                val catalogVersion = eventBus.invoke()
                // A full refresh closes the bulk update; an incremental one passes 9, the same
                // value the version check above compares cacheDataVersion against.
                if (forGet == null) {
                    productDao.endBulkUpdate(now, catalogVersion)
                } else {
                    // Incremental update: only record the last updated time.
                    productDao.logUpdated(now, catalogVersion, 9)
                }
            }
        } catch (e: Throwable) {
            // Rethrown as is, so coroutine cancellation is not turned into a cache failure.
            if (e is CancellationException) {
                throw e
            }
            logger.error("Product cache update failed, exception", e)
            failure = e
            catastrophicFail.element = true
        }
        // Reached after a caught exception or after the collector only set the flag; either way
        // the caller gets a POSException.
        if (catastrophicFail.element) {
            logger.error("Product cache update failed")
            // A failure the collector only flagged has no cause to attach.
            throw failure?.let { POSException("Product cache update failed", it) } ?: POSException("Product cache update failed")
        }
    }

    override fun pagedProducts(query: String): ProductPagingFlow {
        // The factory builds a fresh RoomPagingSource over the same SQL each time Paging asks for
        // a new source, such as after invalidation.
        val pager = Pager(
            PagingConfig(40),
            pagingSourceFactory = {
                RoomPagingSource(
                    productDao,
                    RoomRawQuery(query)
                )
            }
        ).flow

        // Wraps the flow together with this cache.
        return ProductPagingFlow(
            pager,
            this
        )
    }

    override suspend fun searchAllStrains(): Any {
        val products = productDao.getAllStrains()
        // The strain rows are returned in whatever shape CannabinoidFormatter produces, typed as
        // Any.
        return CannabinoidFormatter.format(products)
    }

    override suspend fun searchAllSuppliers(): List<Option> {
        val productSuppliers = productDao.getAllVendors()

        return productSuppliers.map {
            Option(
                it.id,
                it.name
            )
        }
    }

    /** The cached manufacturers (id, name), for the refine options: a refine filters by the chosen ids. */
    suspend fun getManufacturers(): List<Option> = searchAllManufacturers()

    /** The cached vendors (id, name), for the refine options: a refine filters by the chosen ids. */
    suspend fun getSuppliers(): List<Option> = searchAllSuppliers()

    override suspend fun getLastUpdatedUTC(): Instant? {
        // Null when the cache has no metadata row yet.
        return productDao.getMetaData()?.lastUpdated
    }

    override suspend fun searchAllPackageStrains(): Any {
        val packageStrains = productDao.getAllPackageStrains()
        return CannabinoidFormatter.format(packageStrains)
    }

    override suspend fun searchAllManufacturers(): List<Option> {
        val manufacturers = productDao.getAllManufacturers()
        return manufacturers.map {
            Option(
                it.id,
                it.name
            )
        }
    }

    override suspend fun searchAllStrainTypes(): Any {
        val strainTypes = productDao.getAllStrainTypes()
        return CannabinoidFormatter.format(strainTypes)
    }

    override suspend fun searchForProducts(
        params: Map<ProductSearchParameterKey, String>,
        currentPageNumber: Int,
        isSearchingPackages: Boolean,
        rootNode: CatalogTreeNode
    ): ProductSearchResponse {
        // Local copy as Int, shadowing the Byte field so the OFFSET arithmetic is done in Int.
        val pageSize = pageSize.toInt()

        // Fixed conditions that do not come from params: a classification pattern when the root
        // node id is not 0, and an in-stock test when the app hides out-of-stock products and the
        // caller gave no HideOutOfStock key.
        val criteria = listOfNotNull(
            *arrayOf(
                if (rootNode.id != 0) {
                    CommonUtils2.concatWithInt(rootNode.Id, "canonicalClassification LIKE '%;", ";%'")
                } else {
                    null
                },
                if (!params.containsKey(ProductSearchParameterKey.HideOutOfStock) &&
                    AppContainer.getInstance().hideOutOfStockProducts
                ) {
                    "isProductInStock = 1"
                } else {
                    null
                }
            )
        )

        // One SQL condition per parameter; all of them are later joined with the fixed conditions
        // by AND.
        val filters = mutableListOf<String>().also { filtering_strings ->
            params.forEach {
                when (val key = it.key) {
                    // Matches the requested license type or products licensed as Both.
                    ProductSearchParameterKey.ProductLicenseType -> {
                        filtering_strings.add(
                            "( productLicenseType = ${ProductSearchHelper.sanitize(it.value)} OR productLicenseType = '${ProductLicenseType.Both}' )"
                        )
                    }

                    is ProductSearchParameterKey.SearchTerm -> {
                        var product_keywords = it.value

                        if (isSearchingPackages) {
                            if (!product_keywords.isBlank()) {
                                product_keywords =
                                    product_keywords.replace("~", "", false)
                                        .replace(
                                            " ",
                                            "",
                                            false
                                        )
                                        .replace(
                                        "\u001d",
                                        "",
                                        false
                                    )
                            }

                            filtering_strings.add(
                                CommonUtils2.concatStrings(
                                    "possibleProductPackageIDs LIKE ",
                                    ProductSearchHelper.sanitize("%$product_keywords%"),
                                    " "
                                )
                            )
                        } else {
                            // Product search matches the raw term anywhere inside the searchTerm
                            // column.
                            filtering_strings.add(
                                CommonUtils2.concatStrings(
                                    "searchTerm LIKE ",
                                    ProductSearchHelper.sanitize("%$product_keywords%"),
                                    " "
                                )
                            )
                        }
                    }

                    // A comma-separated id list becomes OR-ed equality tests in parentheses, e.g.
                    // "4,9" gives manufacturerId tests for 4 and for 9.
                    ProductSearchParameterKey.ManufacturerIds -> {
                        filtering_strings.add(
                            CommonUtils2.concatStrings(
                                "(",
                                it.value.split(",".toRegex()).toTypedArray().joinToString(
                                    " OR "
                                ) { value -> "manufacturerId = " + ProductSearchHelper.sanitize(value) + " " },
                                ")"
                            )
                        )
                    }

                    // vendorIds is wrapped in commas and each id is matched as %,id,%, so id 3
                    // matches ",3," but not ",13," or ",31,".
                    ProductSearchParameterKey.VendorIds -> {
                        filtering_strings.add(
                            CommonUtils2.concatStrings(
                                "(",
                                it.value.split(",".toRegex()).toTypedArray().joinToString(
                                    " OR "
                                ) { value -> "(',' || vendorIds || ',') LIKE " + ProductSearchHelper.sanitize("%," + value + ",%") + " " },
                                ")"
                            )
                        )
                    }

                    // Each UPC is a substring match, so a short value can match longer codes that
                    // contain it.
                    ProductSearchParameterKey.UPC -> {
                        filtering_strings.add(
                            CommonUtils2.concatStrings(
                                "(",
                                it.value.split(",".toRegex()).toTypedArray().joinToString(
                                    " OR "
                                ) { value -> "upcs LIKE " + ProductSearchHelper.sanitize("%" + value + "%") + " " },
                                ")"
                            )
                        )
                    }

                    // When present this key decides on its own: "true" adds the in-stock test and
                    // any other value adds nothing.
                    ProductSearchParameterKey.HideOutOfStock -> {
                        if (it.value.toBoolean()) {
                            filtering_strings.add("isProductInStock = 1")
                        }
                    }

                    // These keys add no condition; results are always ordered by name.
                    ProductSearchParameterKey.InputMethod -> {}
                    ProductSearchParameterKey.OrderBy -> {}
                }
            }
        }

        // With no conditions the string is empty, and both the row and count queries then omit
        // WHERE.
        val where = (criteria.plus(filters)).joinToString(" AND ")

        val query = if (where.length > 0) {
            "SELECT * FROM products WHERE ".plus(where)
        } else {
            "SELECT * FROM products"
        }

        // Page numbers start at 1: page 3 with size 40 gives LIMIT 40 OFFSET 80.
        val pagedQuery = StringBuilder(query + " order by name ")
            .append(" LIMIT ")
            .append(pageSize)
            .append(" OFFSET ")
            .append((currentPageNumber - 1) * pageSize)
            .toString()

        val products = searchValidProducts(RoomRawQuery(pagedQuery))

        // Counts catalogId over the same conditions without LIMIT, giving the total that the
        // metadata reports next to the page.
        val totalProducts = productDao.queryProductIds(
            RoomRawQuery(
                if (where.length > 0) {
                    "Select COUNT(catalogId) FROM products WHERE ".plus(where)
                } else {
                    "Select COUNT(catalogId) FROM products"
                }
            )
        )

        val metadata = CatalogSearchMetaData(
            currentPageNumber,
            pageSize,
            totalProducts
        )

        // The flow is built from the unpaged query, so it pages through every match instead of
        // only the requested page.
        return ProductSearchResponse(
            metadata,
            products,
            pagedProducts(query + " order by name ")
        )
    }

    /**
     * Rows whose mapping yields null are dropped, so fewer than a full page may come back.
     */
    private suspend fun searchValidProducts(query: RoomRawQuery): List<IProductDetails> {
        suspend fun fetchProducts(): List<IProductDetails?> {
            return coroutineScope {
                productDao.rawQuery(query).map { entity -> entity?.let { mapEntityToProduct(it) } }
            }
        }

        var products = fetchProducts()

        // Query again once if some of the products could not be mapped.
        if (products.isNotEmpty() && products.any { it == null }) {
            // Only one retry; any rows still null after it are dropped by the filter below.
            products = fetchProducts()
        }

        // An empty query result skips the retry and returns an empty list.
        return products.filterNotNull()
    }

    override suspend fun searchByCatalogItemId(catalogId: UUID): IProductDetails {
        // Both a missing row and a row whose JSON does not map produce POSException.
        val entity_product = productDao.findProductById(catalogId) ?: throw POSException()

        return mapEntityToProduct(entity_product.entity) ?: throw POSException()
    }

    suspend fun mapEntityToProduct(entity: ProductEntity): IProductDetails? {
        return withContext(ExecutorHolder2.primaryExecutor) {
            // valueOf throws on an unknown type name and None throws POSException; a parsed object
            // that is not IProductDetails gives null.
            context.fromJson(entity.json, detailsClassFor(ProductDetailsType.valueOf(entity.productObjectType))) as? IProductDetails
        }
    }

    override suspend fun saveProductDetails(details: IProductDetails) {
        val entities = listOf(details)
        // The single product goes in as a one-element list together with the Gson instance.
        productDao.insertProducts(context, entities)
    }

    /**
     * Sets one group price inside the tier named by information.tierId, creating the tier or its
     * group list when missing.
     */
    suspend fun changeTierGroup(
        pricingGroups: MutableList<TierPrice>,
        information: ASBPricingInformation
    ) {
        // Held for the whole lookup and edit, and released in finally even if the upsert throws.
        tierLock.lock(null)
        try {
            val tierPrice =
                pricingGroups.firstOrNull { it.PricingTier.pricingId == information.tierId }
            if (tierPrice != null) {
                // A null group list is replaced by a new one that is stored on the tier before the
                // upsert, so the change is not lost.
                val newListOfGroups = tierPrice.GroupPrices ?: mutableListOf<PricingGroup>().also {
                    tierPrice.GroupPrices = it
                }
                upsertGroupPrice(newListOfGroups, information)
            } else {
                // A new tier takes its PricingTier from the notification and starts with just this
                // one group.
                pricingGroups.add(
                    TierPrice().apply {
                        PricingTier = information.PricingTier
                        val newListOfGroups = mutableListOf<PricingGroup>()
                        GroupPrices = newListOfGroups
                        upsertGroupPrice(newListOfGroups, information)
                    }
                )
            }
        } finally {
            tierLock.unlock(null)
        }
    }

    /**
     * Applies a tier price notification to the matching tier, or appends a new TierPrice when no
     * tier has that pricing id.
     */
    suspend fun changeTierPrice(
        list: MutableList<TierPrice>,
        information: ASBPricingInformation
    ) {
        tierLock.lock(null)
        try {
            val tierPrice =
                list.firstOrNull { it.PricingTier.pricingId == information.tierId }
            if (tierPrice != null) {
                // Only the first tier with a matching pricing id is updated.
                tierPrice.setTierPriceValue(information)
            } else {
                list.add(
                    TierPrice().apply {
                        setTierPriceValue(information)
                    }
                )
            }
        } finally {
            tierLock.unlock(null)
        }
    }

    /**
     * Doesn't take tierLock itself; removeTierOrTierGroupPrice calls it while already holding the
     * lock.
     */
    fun removeGroupPrice(groupId: Int, list: MutableList<PricingGroup>?): Boolean {
        var isGroupRemoved = false
        if (list != null && list.isNotEmpty()) {
            // Removing and breaking right away keeps the index loop valid; only the first group
            // with that id goes, so a duplicate id would remain.
            for (index in 0 until list.size) {
                if (list[index].Id == groupId) {
                    list.removeAt(index)
                    isGroupRemoved = true
                    break
                }
            }
            if (!isGroupRemoved) {
                this.logger.debug("............ Remove group price failed. No group price [$groupId] found.")
            }
        } else {
            this.logger.debug("............ Remove group price failed. List is empty")
        }
        return isGroupRemoved
    }

    /**
     * Returns true when a price was cleared or a group removed, and false when the list is null or
     * no tier matches.
     */
    suspend fun removeTierOrTierGroupPrice(
        priceDetailsModel: PriceDetailsModel,
        information: ASBPricingInformation
    ): Boolean {
        val tierPrices = priceDetailsModel.TierPrices
        // Returns before locking, so nothing is edited.
        if (tierPrices == null) {
            logger.debug("............ Remove tier/group price on a null price [${information.catalogId}]")
            return false
        }

        tierLock.lock(null)
        try {
            for (i in 0 until tierPrices.size) {
                val tierPrice = tierPrices.get(i)
                if (tierPrice.PricingTier.pricingId == information.tierId) {
                    try {
                        // A groupId of 0 means the regular and sale prices are cleared; any other
                        // value removes that group.
                        return if (information.groupId == 0) {
                            // Clearing regular or sale prices
                            tierPrice.RegularPrice = null
                            tierPrice.SalePrices = null
                            true
                        } else {
                            removeGroupPrice(information.groupId, tierPrice.GroupPrices)
                        }
                    } finally {
                        // Runs before the value is returned, so a tier left with no prices is
                        // dropped; e.g. a tier holding only group 5, after removing 5, is removed
                        // from the list.
                        if (isEmptyTierPrice(tierPrice)) {
                            tierPrices.removeAt(i)
                        }
                    }
                }
            }
            // Only one matching tier is handled, because each branch inside the loop returns.
            logger.debug("............ Remove tier group price failed. Not found tierId [${information.tierId}] groupId [${information.groupId}] in [${tierPrices.size}] tier prices in product [${information.catalogId}]")
            return false
        } finally {
            tierLock.unlock(null)
        }
    }

    companion object {
        const val DEFAULT_MARKER = 0

        /**
         * Sets the regular price of the group with the notification's groupId, adding that group
         * when the list lacks it; callers hold tierLock.
         */
        fun upsertGroupPrice(list: MutableList<PricingGroup>, information: ASBPricingInformation) {
            var isGroupPriceUpdated = false
            for (i in 0 until list.size) {
                if (list.get(i).Id == information.groupId) {
                    list.get(i).GroupPrice = information.regularPrice
                    isGroupPriceUpdated = true
                    break
                }
            }
            // The list is sorted by Id only after an insert; an update keeps the current order.
            if (!isGroupPriceUpdated) {
                // Prefers the group known to CustomerCacheUtility and falls back to a bare group
                // carrying only the id.
                var group = CustomerCacheUtility.getPricingGroupById(information.groupId)
                if (group == null) {
                    group = PricingGroup()
                    group.Id = information.groupId
                }
                group.GroupPrice = information.regularPrice
                list.add(group)
                // Rebuilt from its use (its comparator and selector lambda classes are lost): the groups in id order.
                list.sortWith(compareBy { it.Id })
            }
        }

        /**
         * Picks the Gson target class for a stored productObjectType.
         */
        fun detailsClassFor(type: ProductDetailsType): Class<*>? {
            return when (type) {
                ProductDetailsType.Single -> SingleUnitProductDetails::class.java
                ProductDetailsType.Mass -> MassProductDetails::class.java
                ProductDetailsType.Length -> LengthProductDetails::class.java
                ProductDetailsType.Volume -> VolumeProductDetails::class.java
                // None has no details class, so mapping such a row fails with POSException.
                ProductDetailsType.None -> throw POSException()
            }
        }

        /**
         * A tier counts as empty when its regular price is null and its group and sale lists are
         * each null or empty; e.g. a null regular price, an empty group list and null sale prices
         * give true.
         */
        fun isEmptyTierPrice(tierPrice: TierPrice): Boolean {
            if (tierPrice.RegularPrice != null) {
                return false
            }
            if (tierPrice.GroupPrices != null) {
                if (tierPrice.GroupPrices!!.size != 0) {
                    return false
                }
            }
            return if (tierPrice.SalePrices != null) {
                tierPrice.SalePrices!!.size == 0
            } else true
        }
    }

}

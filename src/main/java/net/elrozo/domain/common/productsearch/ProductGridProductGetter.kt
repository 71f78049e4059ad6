/*
 * Finds products for a search text typed or scanned at the product grid, retrying with other
 * package criteria until one returns rows. Both entry points first derive a package search from
 * the text and count its matches. When the text parses as a GS1 barcode, they then try, in order,
 * the whole text as a package name, the lot with the GTIN, the lot alone and the GTIN; each is
 * kept only if its count is above zero. If nothing matched, they fall back to a search with no
 * package criterion. countProducts pairs a paged row source with a COUNT query over the same
 * options.
 */
package net.elrozo.domain.common.productsearch

import com.dorlelia.pos.persistence.room.caching.products.ProductFilterFlow
import com.dorlelia.pos.persistence.room.caching.products.ProductMapFlow
import com.dorlelia.pos.persistence.room.caching.products.ProductSearchCounter
import com.dorlelia.pos.persistence.room.caching.products.ProductSearchHelper
import com.dorlelia.pos.persistence.room.caching.products.RoomProductCache
import androidx.paging.PagingData
import kotlinx.coroutines.flow.Flow
import net.elrozo.domain.common.barcodes.GS1.AIData
import net.elrozo.domain.common.productsearch.ProductSearchOption.NoneOption
import unnamed.Gs1Barcode
import unnamed.Gs1Mapper
import unnamed.Gs1ProductCode
import unnamed.MetrcPackageOption
import unnamed.OneA4UrlDecoder
import unnamed.PackageNameOption
import unnamed.ProductCache
import unnamed.ProductGetter
import unnamed.ProductQueryBuilder
import unnamed.ProductSearchOptions
import androidx.room.RoomRawQuery as RawSqlQuery
import com.dorlelia.pos.models.productlibrary.productTypes.IProductDetails
import kotlinx.coroutines.flow.flow

/**
 * Every search casts the cache to RoomProductCache, so any other ProductCache implementation fails
 * with a ClassCastException.
 */
class ProductGridProductGetter(
    private val productCache: ProductCache,
    private val gs1Parser: Gs1Mapper,
    private val codeClassifier: OneA4UrlDecoder,
) : ProductGetter {

    override suspend fun searchProducts(options: ProductSearchOptions): Pair<Flow<PagingData<ProductSearchDto>>, Flow<Int?>> {
        val optionsWithPackage = withDerivedPackage(options)

        // This first count decides which GS1 fallbacks run: zero rows allows all of them, and
        // several rows still allows the lot-with-GTIN step.
        val counter = countProducts(optionsWithPackage)
        val count = counter.getCount()
        val effectiveOptions = optionsWithPackage


        var effectiveCounter = counter
        var effectiveCount = count
        var finalOptions = effectiveOptions

        val gs = effectiveOptions.searchString
        val isGs = gs1Parser.matches(gs)
        // The cast throws ClassCastException if parse returns another type for a string that
        // matched.
        val gs1Data = if (isGs) gs1Parser.parse(gs) as Gs1Barcode else null

        // Every fallback is copied from the derived options, not from an earlier winner, so it
        // changes only the package criterion and keeps the rest of the caller's search.
        if (isGs && effectiveCount == 0) {
            val pkgOpt = ProductSearchOptions.copy(effectiveOptions, null, PackageNameOption(gs), null, 5)
            val pkgCounter = countProducts(pkgOpt)
            val pkgCount = pkgCounter.getCount()
            if (pkgCount > 0) {
                finalOptions = pkgOpt
                effectiveCounter = pkgCounter
                effectiveCount = pkgCount
            }
        }

        // This step also runs when several rows matched, to narrow them. For example, if the
        // package name found 3 rows and lot with GTIN finds 1, the single row wins; if it finds 0,
        // the 3 rows stay.
        if (isGs && gs1Data != null && (effectiveCount == 0 || effectiveCount > 1)) {
            val gtin = gs1Data.lookup[AIData.GTIN]
            val lotNumber = gs1Data.lookup[AIData.LOT]

            if (!gtin.isNullOrBlank() && !lotNumber.isNullOrBlank()) {
                val lotPackageOpt = ProductSearchOptions.copy(effectiveOptions, null, Gs1ProductCode(lotNumber, gtin), null, 5)
                val lotCounter = countProducts(lotPackageOpt)
                val lotCount = lotCounter.getCount()
                if (lotCount > 0) {
                    finalOptions = lotPackageOpt
                    effectiveCounter = lotCounter
                    effectiveCount = lotCount
                }
            }
        }


        if (isGs && gs1Data != null && effectiveCount == 0) {
            val lotNum = gs1Data.lookup[AIData.LOT]
            if (!lotNum.isNullOrBlank()) {
                val lotOpt = ProductSearchOptions.copy(effectiveOptions, null, PackageNameOption(lotNum), null, 5)
                val lotC = countProducts(lotOpt)
                val lotCount = lotC.getCount()
                if (lotCount > 0) {
                    finalOptions = lotOpt
                    effectiveCounter = lotC
                    effectiveCount = lotCount
                }
            }
        }


        if (isGs && gs1Data != null && effectiveCount == 0) {
            val gtin = gs1Data.lookup[AIData.GTIN]
            if (!gtin.isNullOrBlank()) {
                val gtinOpt = ProductSearchOptions.copy(effectiveOptions, null, Gs1ProductCode("", gtin), null, 5)
                val gtinC = countProducts(gtinOpt)
                val gtinCount = gtinC.getCount()
                if (gtinCount > 0) {
                    effectiveCounter = gtinC
                    finalOptions = gtinOpt
                    effectiveCount = gtinCount
                }
            }
        }



        // As a last resort the package criterion is dropped. Its count is never read, so this
        // search is used even when it also matches nothing.
        if (effectiveCount == 0) {
            val nameOpt = ProductSearchOptions.copy(effectiveOptions, null, NoneOption.INSTANCE, null, 5)
            val nameC = countProducts(nameOpt)
            effectiveCounter = nameC
            finalOptions = nameOpt
        }

        // Each paged row becomes a DTO for the winning options and is kept only if it matches
        // them, so the pages can hold fewer rows than the count reports.
        val products = ProductFilterFlow(
            ProductMapFlow(effectiveCounter.products) { product -> ProductSearchDto.from(product, finalOptions) },
        ) { dto -> dto.matches(finalOptions) }

        // The count flow comes from the same counter as the rows, so it describes the search that
        // was chosen.
        return products to effectiveCounter.count
    }

    /**
     * The options with the package search derived from the search text when the caller gave none: GS1 strings stay
     * NoneOption (the fallbacks handle them), strings shorter than four characters get no package-name search.
     */
    private fun withDerivedPackage(options: ProductSearchOptions): ProductSearchOptions =
        ProductSearchOptions.copy(options, null, when (options.packageSearchData) {
            is NoneOption -> when {
                // GS1 is tested before the other code format, so a string matching both is treated
                // as GS1 and left to the fallbacks.
                gs1Parser.matches(options.searchString) -> NoneOption.INSTANCE
                codeClassifier.matches(options.searchString) -> {
                    val classificationResult = OneA4UrlDecoder.parseLink(options.searchString)
                    MetrcPackageOption(classificationResult.value, position = classificationResult.position, label = classificationResult.label)
                }
                // For example, "abc" gets no package search, while "abcd" gets a package-name
                // search on the whole text.
                options.searchString.length >= 4 -> PackageNameOption(options.searchString)
                else -> NoneOption.INSTANCE
            }
            else -> options.packageSearchData
        }, null, 5)

    /**
     * The product grid's search in the screen's form: the same search as [searchProducts] (the
     * package derived from the search text, then the GS1 fallbacks, then a plain search), with all
     * the winning search's matching rows emitted as one list, in its order.
     */
    override suspend fun invoke(options: ProductSearchOptions): Pair<Flow<List<IProductDetails>>, Flow<Int?>> {
        val derived = withDerivedPackage(options)
        var chosen = derived
        var counter = countProducts(derived)
        var count = counter.getCount()
        // Unlike searchProducts, this parses from the derived options; the search string is the
        // same, because only the package criterion was replaced.
        val gs1Data = if (gs1Parser.matches(derived.searchString)) gs1Parser.parse(derived.searchString) as Gs1Barcode else null
        // Each fallback is tried on the derived options and wins only with a count above zero.
        suspend fun tryFallback(option: ProductSearchOption) {
            val fallback = ProductSearchOptions.copy(derived, null, option, null, 5)
            val fallbackCounter = countProducts(fallback)
            val fallbackCount = fallbackCounter.getCount()
            if (fallbackCount > 0) {
                chosen = fallback
                counter = fallbackCounter
                count = fallbackCount
            }
        }
        if (gs1Data != null) {
            val gtin = gs1Data.lookup[AIData.GTIN]
            val lotNumber = gs1Data.lookup[AIData.LOT]
            // These steps are the same four fallbacks as in searchProducts, in the same order, and
            // each one sees the count left by the previous one.
            if (count == 0) tryFallback(PackageNameOption(derived.searchString))
            // This is the only step that can replace a positive count, taking a smaller non-zero
            // result over a larger one.
            if ((count == 0 || count > 1) && !gtin.isNullOrBlank() && !lotNumber.isNullOrBlank()) tryFallback(Gs1ProductCode(lotNumber, gtin))
            if (count == 0 && !lotNumber.isNullOrBlank()) tryFallback(PackageNameOption(lotNumber))
            if (count == 0 && !gtin.isNullOrBlank()) tryFallback(Gs1ProductCode("", gtin))
        }
        // The counter is replaced but count is not updated; only counter.count is returned, so the
        // stale value is never used.
        if (count == 0) {
            chosen = ProductSearchOptions.copy(derived, null, NoneOption.INSTANCE, null, 5)
            counter = countProducts(chosen)
        }
        val finalOptions = chosen
        val cache = productCache as RoomProductCache
        val query = cache.queryBuilder.build(finalOptions)
        // The query runs when the flow is collected and emits a single list, so later changes to
        // the table are not re-emitted. Rows that are null, that fail to map, or whose DTO does
        // not match the options are dropped.
        val products = flow {
            emit(cache.productDao.rawQuery(RawSqlQuery(query)).filterNotNull()
                .mapNotNull { cache.mapEntityToProduct(it) }
                .filter { ProductSearchDto.from(it, finalOptions).matches(finalOptions) })
        }
        return products to counter.count
    }

    /**
     * The rows come from the query builder and the count from ProductSearchHelper's where clause,
     * so the two agree only as far as those builders produce the same filter for the same options.
     */
    private fun countProducts(options: ProductSearchOptions): ProductSearchCounter {
        val cache = productCache as RoomProductCache
        val products = cache.pagedProducts((cache.queryBuilder as ProductQueryBuilder).build(options))

        val where = ProductSearchHelper.buildWhereClause(options)
        // An empty where clause counts every row in products.
        val query = if (where.isNotEmpty()) {
            "Select COUNT(catalogId) FROM products WHERE $where"
        } else {
            "Select COUNT(catalogId) FROM products"
        }

        val count = cache.productDao.productCount(RawSqlQuery(query))

        return ProductSearchCounter(products, count)
    }
}

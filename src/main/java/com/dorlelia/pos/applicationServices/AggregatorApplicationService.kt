/*
 * Turns paged detailed-product data from the aggregator data service into ProductCachingHolder
 * lists and streams them through Kotlin flows. The public getAllDetailedProducts overloads build a
 * flow, and getProductsPaged fills it by fetching one page at a time, converting successful pages
 * with convertProducts and emitting every result, failures included. convertProducts maps each
 * product resource onto a details object: identity, SKUs, assets, vendors, specifications, cost,
 * availability summed through the injected converter, packages filled in from the resource's
 * package records, classification breadcrumbs, prices, taxes, cannabinoid ranges, strain and net
 * weight. Paging stops at the first empty or failed page.
 */
package com.dorlelia.pos.applicationServices

import com.dorlelia.pos.models.productlibrary.MeasurementTypes as ProductType
import com.dorlelia.pos.constants.enums.TaxExemptionType
import com.dorlelia.pos.models.productlibrary.TaxTypes
import com.dorlelia.pos.dataservices.AggregatorDataService
import com.dorlelia.pos.models.cache.CannabinoidType
import com.dorlelia.pos.models.catalog.CanonicalClassification
import com.dorlelia.pos.models.catalog.Category
import com.dorlelia.pos.models.catalog.Vendor
import com.dorlelia.pos.models.notifications.ProductAvailability
import com.dorlelia.pos.models.pricing.PriceDetails
import com.dorlelia.pos.models.pricing.PriceDetailsModel
import com.dorlelia.pos.models.pricing.PricingGroup
import com.dorlelia.pos.models.pricing.SalePrice
import com.dorlelia.pos.models.productlibrary.Asset
import com.dorlelia.pos.models.productlibrary.AssetType
import com.dorlelia.pos.models.productlibrary.DetailedProductDataResource
import com.dorlelia.pos.models.productlibrary.Entity
import com.dorlelia.pos.models.productlibrary.ManufacturerSku
import com.dorlelia.pos.models.productlibrary.PackageCannabinoidData
import com.dorlelia.pos.models.productlibrary.PackageCannabinoids
import com.dorlelia.pos.models.productlibrary.ProductLifeCycle
import com.dorlelia.pos.models.productlibrary.ProductPackage
import com.dorlelia.pos.models.productlibrary.SpecificationField
import com.dorlelia.pos.models.productlibrary.SpecificationGroup
import com.dorlelia.pos.models.productlibrary.UpcCode
import com.dorlelia.pos.models.productlibrary.VendorSku
import com.dorlelia.pos.models.productlibrary.productTypes.LengthProductDetails
import com.dorlelia.pos.models.productlibrary.productTypes.MassProductDetails
import com.dorlelia.pos.models.productlibrary.productTypes.ProductCannabinoids
import com.dorlelia.pos.models.productlibrary.productTypes.SingleUnitProductDetails
import com.dorlelia.pos.models.productlibrary.productTypes.VolumeProductDetails
import com.dorlelia.pos.models.taxes.ProductTax
import com.dorlelia.pos.models.taxes.ProductTaxes
import com.dorlelia.pos.models.taxes.TaxCalculatedOn

import java.math.BigDecimal
import java.time.Instant
import java.util.UUID
import unnamed.ThousandScaleConverter
import unnamed.ServiceConfig
import org.apache.log4j.Logger
import unnamed.AggregatorService
import unnamed.AggregatorDataServiceApi
import net.elrozo.domain.covaresult.map
import kotlin.uuid.Uuid

import net.elrozo.domain.covaresult.CovaResult.Failure
import net.elrozo.domain.covaresult.CovaResult as OperationResult
import unnamed.ProductCachingHolder
import net.elrozo.domain.covaresult.CovaResult.Success
import unnamed.StrainTypeFinder
import unnamed.measurementUnitOf
import unnamed.toTierPrice
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.emitAll
import unnamed.ResultMapper2

// The unit converter that scales the availability quantities is the connector; logger is the
// product mapping's logger.
class AggregatorApplicationService(
    val dataService: AggregatorDataServiceApi,
    val connector: ThousandScaleConverter,
    val logger: Logger,
    config: ServiceConfig
) : BaseApplicationService(), AggregatorService, unnamed.AppServices {

    /**
     * The graph's form (CartModule.provideCartAppService): the cart settings and placeholder carry nothing this
     * service reads; the logger is the class's own and the config the app's, as CoreModule gives it.
     */
    constructor(
        dataService: AggregatorDataServiceApi,
        @Suppress("UNUSED_PARAMETER") cartSettings: unnamed.ICartSettings,
        converter: ThousandScaleConverter,
        @Suppress("UNUSED_PARAMETER") placeholder: unnamed.DefaultPlaceholder
    ) : this(
        dataService,
        converter,
        Logger.getLogger(AggregatorApplicationService::class.java),
        ServiceConfig(com.dorlelia.pos.POSApplication.getInstance())
    )

    // Streams the detailed products page by page, 400 records per request.
    override fun getAllDetailedProducts(page: Int, changedSince: Instant?) = flow {
        // Delegates with a page size of 400, passing its page argument in the location-id
        // position, so each request asks for up to 400 records.
        emitAll(getAllDetailedProducts(400, page, changedSince))
    }

    /**
     * Fetches availability for the sub-merchant and passes the result's value through a
     * ResultMapper2 built from this service.
     */
    override suspend fun getAvailabilityForProduct(subMerchantId: Uuid) =
        dataService.getAvailabilityForProduct(subMerchantId).map { ResultMapper2(this).invoke(it) }

    /**
     * Builds a cold flow: nothing is fetched until it is collected, and each new collection starts
     * paging again from skip 0.
     */
    fun getAllDetailedProducts(pageSize: Int, locationId: Int, productsSince: Instant?) =
        flow<OperationResult<List<ProductCachingHolder>, *>> {
            emitDetailedProducts(pageSize, locationId, productsSince, this)
        }

    /**
     * Starts paging at offset zero; every later offset is computed inside getProductsPaged.
     */
    private suspend fun emitDetailedProducts(
        pageSize: Int,
        locationId: Int,
        productsSince: Instant?,
        flow1: FlowCollector<OperationResult<List<ProductCachingHolder>, *>>
    ) {
        // Skip counts records rather than pages, so with a page size of 400 the requests go out at
        // 0, 400, 800 and so on.
        getProductsPaged(pageSize, locationId, productsSince, flow1, 0)
    }

    // Emits every page and keeps paging until a page comes back empty or the call fails
    private tailrec suspend fun getProductsPaged(
        pageSize: Int,
        locationId: Int,
        productsSince: Instant?,
        flow2: FlowCollector<OperationResult<List<ProductCachingHolder>, *>>,
        skip: Int

    ) {
        // The cast to the concrete AggregatorDataService throws ClassCastException if the injected
        // api is any other implementation.
        var res = (dataService as AggregatorDataService).getAllDetailedProducts(skip, pageSize, locationId, productsSince)
        // Only a success is converted; a failure is rewrapped with the same error so the flow's
        // element type stays the same.
        var converted = when (res) {
            is Success -> Success(convertProducts(res.value))
            is Failure -> Failure(res.error)
        }
        // A failure gives an empty list here, so a failed page ends the paging right after it is
        // emitted.
        var resProducts = (converted as? Success<List<ProductCachingHolder>>)?.value ?: listOf()
        // Emitting before the emptiness check means the collector also receives the final empty
        // page and any failure.
        flow2.emit(converted)
        if (resProducts.isEmpty()) return
        // As a tailrec call this runs as a loop, so a long catalogue does not grow the stack.
        getProductsPaged(pageSize, locationId, productsSince, flow2, skip + pageSize)
    }

    private fun convertProducts(detailedProductDataResource: DetailedProductDataResource): List<ProductCachingHolder> =
        detailedProductDataResource.products.orEmpty().map {

            var isArchived = it.isArchived
            // The enum's string form drives both the choice of details subclass and the stored
            // measurement type.
            var measureType = it.measurementType.toString()

            var prodType = if (measureType.isBlank()) {
                println("PRODUCT TYPE NULL!!!")
                ProductType.SingleUnit
            } else {
                // "Single Unit" is mapped by hand because it has a space. Any other non-blank
                // value must match a MeasurementTypes constant name exactly, or valueOf throws
                // IllegalArgumentException.
                if (measureType == "Single Unit") ProductType.SingleUnit else ProductType.valueOf(measureType)
            }
            // Each measurement type gets its own details subclass; any other enum constant falls
            // back to single-unit details.
            var pd = when (prodType) {
                ProductType.SingleUnit -> SingleUnitProductDetails()
                ProductType.Mass -> MassProductDetails()
                ProductType.Length -> LengthProductDetails()
                ProductType.Volume -> VolumeProductDetails()
                else -> SingleUnitProductDetails()
            }
            // The catalog id must be in UUID form, or UUID.fromString throws. The slug, not the
            // product id, becomes the details' product id.
            pd.setCatalogItemId(UUID.fromString(it.productId))
            pd.setProductId(it.slug)
            pd.setShortDescription(it.shortDescription)
            pd.setLongDescription(it.longDescription)
            pd.setManufacturer(Entity().apply {
                setName(it.manufacturer ?: "")
                // A missing manufacturer becomes an empty name with id -1 rather than null.
                setId(it.manufacturerId ?: -1)
            })
            pd.setManufacturerSkus(it.manufacturerSkus.map {
                ManufacturerSku().apply {
                    this.Value = it.sku
                    this.Description = it.description
                }
            })
            pd.setUpcCodes(it.upcs.map { upc ->
                UpcCode().apply {
                    this.Value = upc.upc
                    this.Description = upc.description
                }
            })
            pd.setAssets(it.assets.map { a ->
                Asset().apply {
                    // The asset type string must match an AssetType name exactly, or valueOf
                    // throws.
                    setType(AssetType.valueOf(a.type))
                    setUri(a.uri)
                    this.IsHidden = a.isHidden
                    setName(a.name)
                    // The asset id is optional and is parsed as a UUID only when present.
                    this.Id = a.id?.let { id -> UUID.fromString(id) }
                }
            })
            pd.setName(it.name)
            pd.setHeroShotId(it.heroShotAssetId?.let { id -> UUID.fromString(id) })
            pd.setCatalogSku(it.catalogSku)
            pd.setMeasurementType(it.measurementType.toString())
            pd.setBatchTracked(it.isBatchTracked)
            pd.setNonStock(it.isNonStock)
            pd.setVendors(
                it.supplierSkus.filter { it.supplierId != null }.distinct().map {
                    Vendor(
                        it.supplierId!!,
                        it.supplier
                    )
                }
            )
            // The product is saleable only when its lifecycle string equals the name of
            // ProductLifeCycle.Active.
            pd.setSaleable(it.lifeCycle == ProductLifeCycle.Active.toString())

            // groupBy keeps groups in the order their ids first appear. Every group has at least
            // one field, so the group name comes from its first field.
            var specgrp = it.productSpecifications.groupBy { it.fieldGroupId }
            pd.setSpecifications(specgrp.map {
                SpecificationGroup(
                    it.value.firstOrNull()?.fieldGroup ?: "",
                    it.value.map { f ->
                        SpecificationField(f.displayName, f.value, f.unit).apply {
                            // StringId and Type are copied from the resource because the later
                            // cannabinoid, strain and net-weight lookups match on StringId.
                            StringId = f.stringId
                            Type = f.type
                            DisplayName = f.displayName
                        }
                    }.toCollection(ArrayList())
                )
            })


            // Takes the cost of the record with the largest positive stock. If no record has
            // positive stock, it takes the last record after the descending sort, the one with the
            // least stock. For stocks 5, 0 and 3 the cost comes from the record with 5; for stocks
            // 0 and -2 it comes from the record with -2. With no records the cost is null.
            var cost =
                it.availability.sortedByDescending { it.inStockQuantity }.firstOrNull { it.inStockQuantity > BigDecimal.ZERO }?.unitCost
                    ?: it.availability.sortedByDescending { it.inStockQuantity }.lastOrNull()?.unitCost
            pd.setCost(cost)

            // Uses the same supplier filter and distinct step as the vendor list, so vendors and
            // vendor SKUs line up record for record.
            pd.setVendorSkus(it.supplierSkus.filter { it.supplierId != null }.distinct().map {
                VendorSku().apply {
                    this.setValue(it.sku)
                    this.setDescription(it.description)
                    this.setEntity(Entity().apply {
                        setName(it.supplier)
                        setId(it.supplierId)
                    })
                }
            })
            // Availability is only built when there are availability records. Later readers reach
            // productAvailability through safe calls.
            if (it.availability.isNotEmpty()) {
                // Every record is converted with the first record's unit id. The -1 default cannot
                // apply here because the list is not empty.
                var unitId = it.availability.firstOrNull()?.unitId ?: -1
                pd.setProductAvailability(with(ProductAvailability()) {
                    catalogId = UUID.fromString(it.productId)
                    entityId = it.availability.firstOrNull()?.locationId
                    // Each quantity is converted and summed as BigDecimal, then toLong drops any
                    // fraction. If the converted amounts were 1500.7 and 300.2, the field would
                    // become 1800.
                    quantityInStockInBaseUnits = it.availability.fold(BigDecimal.valueOf(0L)) { acc, q ->
                        acc + connector.convert(unitId, q.inStockQuantity)
                    }.toLong()

                    // Missing on-order, transfer and hold quantities count as zero, so a record
                    // with none of them still adds nothing but its stock.
                    quantityOnOrderInBaseUnits =
                        it.availability.fold(BigDecimal.valueOf(0L)) { acc, q ->
                            acc + connector.convert(unitId, q.onOrderQuantity ?: BigDecimal.ZERO)
                        }
                            .toLong()
                    quantityTransferInInBaseUnits =
                        it.availability.fold(BigDecimal.valueOf(0L)) { acc, q ->
                            acc + connector.convert(unitId, q.transferInQuantity ?: BigDecimal.ZERO)
                        }
                            .toLong()
                    quantityTransferOutInBaseUnits =
                        it.availability.fold(BigDecimal.valueOf(0L)) { acc, q ->
                            acc + connector.convert(unitId, q.transferOutQuantity ?: BigDecimal.ZERO)
                        }
                            .toLong()
                    quantityOnHoldInBaseUnits =
                        it.availability.fold(BigDecimal.valueOf(0L)) { acc, q ->
                            acc + connector.convert(unitId, q.onHoldQuantity ?: BigDecimal.ZERO)
                        }
                            .toLong()
                    // Both flags use the same test: true as soon as any record carries a non-empty
                    // package id.
                    isSerialized = it.availability.any { it.packageId.isNotEmpty() }
                    isLot = it.availability.any { it.packageId.isNotEmpty() }
                    this.unitId = unitId
                    // One package per record that has a package id, with its stock converted in
                    // the shared unit and the batch left empty when absent. Records without a
                    // package id produce no package.
                    packages = it.availability.mapNotNull {
                        if (it.packageId.isNotEmpty()) {
                            ProductPackage(
                                it.batchId ?: "",
                                it.packageId,
                                connector.convert(unitId, it.inStockQuantity).toLong(),
                                null,
                                null,
                                null
                            )
                        } else null
                    }

                    // The serial number list always starts empty.
                    serialNumbers = listOf()

                    // with returns the lambda's last value, so the configured ProductAvailability
                    // itself is handed to setProductAvailability.
                    this
                })

                // Fill each package with the batch, lineage, cannabinoid and lab data of the matching package resource
                pd.productAvailability.packages = pd.productAvailability.packages.map { pp ->
                    val packageResource = detailedProductDataResource.packages?.firstOrNull { p ->
                        p.packageId == pp.packageNumber
                    }
                    // Batch and parent package keep their earlier values when the resource has
                    // none, unlike the fields set further down.
                    pp.batch = packageResource?.batchId ?: pp.batch
                    pp.parentPackageNumber = packageResource?.parentPackageId ?: pp.parentPackageNumber
                    // Only THC and CBD entries measured as "Percent" feed the summary ranges;
                    // entries in any other unit are kept only in the full list.
                    val thc = packageResource?.cannabinoids?.firstOrNull { cr ->
                        cr.cannabinoidType == CannabinoidType.THC.toString() && cr.measurementType == "Percent"
                    }
                    val cbd = packageResource?.cannabinoids?.firstOrNull { cr ->
                        cr.cannabinoidType == CannabinoidType.CBD.toString() && cr.measurementType == "Percent"
                    }
                    // Without a matching resource package this still builds a PackageCannabinoids,
                    // with null ranges and a null full list.
                    pp.cannabinoids = PackageCannabinoids(
                        thc?.minValue,
                        thc?.maxValue,
                        cbd?.minValue,
                        cbd?.maxValue,
                        measurementUnitOf(thc?.measurementType),
                        measurementUnitOf(cbd?.measurementType),
                        packageResource?.cannabinoids?.map { cr ->
                            PackageCannabinoidData(cr.cannabinoidType, cr.measurementType, cr.minValue, cr.maxValue)
                        }
                    )
                    // These fields are overwritten outright, so they become null when there is no
                    // matching resource package.
                    pp.strainType = packageResource?.strain
                    pp.terpeneProfile = packageResource?.terpeneProfile
                    pp.packagedDate = packageResource?.packagedDate
                    pp.expiryDate = packageResource?.expiryDate
                    pp.harvestDate = packageResource?.harvestDate
                    pp.testDate = packageResource?.testDate
                    pp.productionDate = packageResource?.productionDate
                    pp.receivingDate = packageResource?.receivingDate
                    pp.useByDate = packageResource?.useByDate
                    pp.supplierName = packageResource?.supplierName
                    pp.supplierLicense = packageResource?.supplierLicense
                    pp.testingFacilityName = packageResource?.testingFacilityName
                    pp.testBatchNumber = packageResource?.testBatchNumber
                    pp.url = packageResource?.url
                    pp
                }
            }
            var c = CanonicalClassification().apply {
                Name = it.classificationName
                Id = it.classificationId
                // A missing classification tree id is stored as -1.
                TreeId = it.classificationTreeId?.toInt() ?: -1

                // Breadcrumbs come from the resource classification whose id matches the
                // product's; with no match ParentCategories is null. For parent categories [A, B],
                // the reversed walk links B to the classification id and A to B's id. The non-null
                // assertion requires those ids to be present.
                val catBreadCrumbs = detailedProductDataResource.classifications?.firstOrNull { cl ->
                    cl.id == it.classificationId
                }?.parentCategories

                // Walk from the top of the breadcrumb down, each category pointing at the one added before it
                ParentCategories = catBreadCrumbs?.reversed()?.fold(emptyList<Category>()) { acc, c ->
                    acc + Category(
                        c.id,
                        true,
                        c.name,
                        (if (acc.isEmpty()) it.classificationId else acc.last().getID())!!.toInt()
                    )
                }
            }
            pd.setCanonicalClassification(c)
            pd.setPriceDetailsModel(PriceDetailsModel().apply {
                // The base price is the first entry with neither a group nor a tier. Any entry
                // with a group counts as a group price, tiered or not.
                val basePrice = it.prices.firstOrNull { it.groupId == null && it.tierId == null }
                val groupPrices = it.prices.filter { it.groupId != null }

                // Without a base price, both the entity id and the pricing shelf id fall back to
                // -1, and BasePrice is null.
                EntityId = basePrice?.locationId ?: -1
                CatalogItemId = UUID.fromString(it.productId)
                FloorPrice = null
                BasePrice = if (basePrice != null) PriceDetails().apply {
                    RegularPrice = basePrice.price
                    SalePrices = basePrice.salePrices.map {
                        SalePrice().apply {
                            SalePrice = it.salePrice
                            StopDateUTC = it.stopDateUtc
                            StartDateUTC = it.startDateUtc
                            AtTierSalePrice = it.atTierSalePrice
                        }
                    }
                    // Base prices have no tier, so this keeps only group prices that also have no
                    // tier.
                    GroupPrices =
                        groupPrices.filter { it.tierId == basePrice.tierId }
                            .map {
                                PricingGroup(it.groupId?.toInt() ?: -1, it.groupName, "").apply {
                                    GroupPrice = it.price
                                    AtTierPrice = it.atTierPrice
                                }
                            }
                } else null
                PricingShelfId = basePrice?.shelfId ?: -1
                // Tier prices are entries with a tier but no group. Each is built by toTierPrice
                // with the full list of group prices to draw from.
                TierPrices =
                    it.prices.filter { it.tierId != null && it.groupId == null }.map { tier ->
                        tier.toTierPrice(groupPrices)
                    }
            })
            // Applicable tax ids with no matching tax rate in the resource are silently dropped.
            var foundTaxes = it.applicableTaxRates.mapNotNull {
                detailedProductDataResource.taxRates?.firstOrNull { tr ->
                    tr.id == it
                }
            }

            // When none of the ids match, default product taxes are never set on the details.
            if (foundTaxes.isNotEmpty()) {
                pd.setDefaultProductTaxes(
                    ProductTaxes(
                        foundTaxes.map {
                            // The tax type and calculated-on strings must match enum names
                            // exactly, or valueOf throws. Each tax starts enabled, with no line
                            // exemption and a zero exempt amount.
                            ProductTax(
                                it.id,
                                TaxTypes.valueOf(it.type.toString()),
                                it.rate,
                                BigDecimal.ZERO
                            ).apply {
                                setTaxAuthorityType(it.displayName ?: "")
                                setTaxName(it.name)
                                setEnabled(true)
                                layer = it.layer
                                taxCalculatedOn = TaxCalculatedOn.valueOf(it.calculatedOn.toString())
                                isLineExempted = false
                                setTaxExemptionType(TaxExemptionType.None)
                                setExemptAmount(BigDecimal.ZERO)
                            }
                        }
                    )
                )
            }

            // The flattened specification fields feed the cannabinoid fallbacks, the strain lookup
            // and the net weight.
            val specsFlatMap = pd.specifications.flatMap { it.Fields }

            // Cannabinoid ranges come from the in-stock packages first, then from the specifications
            var cannabinoids = (pd.productAvailability?.packages?.filter {
                (it.quantityInBaseUnits ?: 0L) > 0L
            }
                ?.fold(
                    ProductCannabinoids(null, null, null, null, null, null)
                ) { acc, el ->

                    var thcUnit = acc.THCUnit
                    var cbdUnit = acc.CBDUnit

                    // Keeps the lowest minimum THC across in-stock packages. The unit is taken
                    // from the first package to supply a value and is never replaced. For minimums
                    // 18 then 15, the result is 15 but the unit stays that of the 18 package.
                    var amin = acc.minTHC
                    el.cannabinoids?.minTHC?.let {
                        amin = acc.minTHC?.let { l -> minOf(l, it) } ?: it
                        if (amin == it && thcUnit == null) thcUnit = el.cannabinoids?.THCUnit
                    }


                    // The same rules as for the minimum, but keeping the highest maximum.
                    var amax = acc.maxTHC
                    el.cannabinoids?.maxTHC?.let {
                        amax = acc.maxTHC?.let { l -> maxOf(l, it) } ?: it
                        if (amax == it && thcUnit == null) thcUnit = el.cannabinoids?.THCUnit
                    }

                    // CBD ranges follow the THC rules but fill the separate CBD unit.
                    var amincbd = acc.minCBD
                    el.cannabinoids?.minCBD?.let {
                        amincbd = acc.minCBD?.let { l -> minOf(l, it) } ?: it
                        if (amincbd == it && cbdUnit == null) cbdUnit = el.cannabinoids?.CBDUnit
                    }

                    var amaxcbd = acc.maxCBD
                    el.cannabinoids?.maxCBD?.let {
                        amaxcbd = acc.maxCBD?.let { l -> maxOf(l, it) } ?: it
                        if (amaxcbd == it && cbdUnit == null) cbdUnit = el.cannabinoids?.CBDUnit
                    }

                    acc.copy(
                        minTHC = amin,
                        maxTHC = amax,
                        minCBD = amincbd,
                        maxCBD = amaxcbd,
                        THCUnit = thcUnit,
                        CBDUnit = cbdUnit

                    )
                } ?: ProductCannabinoids(null, null, null, null, null, null))
                .let { c ->

                    var startingC = c
                    // Second pass: specification fields fill only values the packages left null. A
                    // field that does not parse as a number leaves the value null, so a later
                    // matching field can still fill it.
                    specsFlatMap.forEach { field ->
                        var amin = startingC.minTHC
                        var aminunit = startingC.THCUnit
                        when {
                            // Matching is a case-insensitive substring test, and a field with a
                            // null StringId throws here. The first branch that matches decides
                            // which value the field can fill.
                            field.StringId!!.contains("THC min", true) -> {

                                    // An existing package value always wins over the specification
                                    // value.
                                    amin = startingC.minTHC ?: field.Value.tryToBigDecimal()

                                if (aminunit==null) aminunit = field.Unit

                                 startingC = startingC.copy(
                                minTHC = amin,
                                THCUnit = aminunit
                            )
                            }

                            field.StringId.contains("THC max", true) -> {
                                var amax = startingC.maxTHC
                                if (amax == null) amax = field.Value.tryToBigDecimal()
                                var amaxunit = startingC.THCUnit
                                if (amaxunit==null) amaxunit = field.Unit
                                startingC = startingC.copy(maxTHC = amax, THCUnit = amaxunit)
                            }

                            field.StringId.contains("CBD min", true) -> {
                                var amin = startingC.minCBD
                                if (amin == null) amin = field.Value.tryToBigDecimal()
                                var aminunit = startingC.CBDUnit
                                if (aminunit==null) aminunit = field.Unit
                                startingC = startingC.copy(minCBD = amin, CBDUnit = aminunit)
                            }

                            field.StringId.contains("CBD max", true) -> {
                                var amax = startingC.maxCBD
                                if (amax == null) amax = field.Value.tryToBigDecimal()
                                var amaxunit = startingC.CBDUnit
                                if (amaxunit==null) amaxunit = field.Unit
                                startingC = startingC.copy(maxCBD = amax, CBDUnit = amaxunit)
                            }
                        }
                    }
                    // Third pass: a single "THC %" or "CBD %" reading fills both minimum and
                    // maximum where they are still null. The unit defaults to "%" only when no
                    // earlier pass set one.
                    specsFlatMap.forEach { field ->
                        when {
                            field.StringId!!.contains("THC %", true) -> {
                                startingC = startingC.let {sc ->
                                    val amin = field.Value.tryToBigDecimal()
                                    sc.copy(
                                        minTHC = sc.minTHC ?: amin,
                                        maxTHC = sc.maxTHC ?: amin,
                                        THCUnit = sc.THCUnit ?: "%"
                                    )
                                }
                            }

                            field.StringId.contains("CBD %", true) -> {
                                startingC = startingC.let {sc ->
                                    val amin = field.Value.tryToBigDecimal()
                                    sc.copy(
                                        minCBD = sc.minCBD ?: amin,
                                        maxCBD = sc.maxCBD ?: amin,
                                        CBDUnit = sc.CBDUnit ?: "%"
                                    )
                                }
                            }
                        }
                    }
                    startingC
                }

            pd.setCanabinoids(cannabinoids)
            // The strain finder gets its own copy of the flattened fields, and its result sets
            // both strain and strain type.
            with(StrainTypeFinder.findStrainTypeValues(ArrayList(specsFlatMap))) { pd.setStrain(strain); pd.setStrainType(strainType) }

            // Net weight comes from the first field whose StringId contains "Net Weight", ignoring
            // case. It is null when there is no such field or its value is not numeric.
            pd.setNetWeight(specsFlatMap.find { it.StringId!!.contains("Net Weight", true) }?.Value?.tryToBigDecimal())
            // The archived flag read at the start travels with the details, so archived products
            // are still emitted.
            ProductCachingHolder(isArchived, pd)
        }
}

// Parses the text as a decimal, giving null when it is missing or not a number
private fun String?.tryToBigDecimal(): BigDecimal? =
    this?.let {
        try {
            // The BigDecimal constructor throws NumberFormatException on text such as "12%" or an
            // empty string, so such values become null, while "18.5" parses to 18.5.
            BigDecimal(it)
        } catch (e: Exception) {
            null
        }
    }

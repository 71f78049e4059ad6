package unnamed

import net.elrozo.domain.common.productsearch.ProductLicenseType

/**
 * The catalog item detail a cart keeps for a product it sells (Cart.catalogItemDetails), from the
 * product as the product cache gives it: its catalog id and name, whether it holds cannabis (it
 * has cannabinoid values or cannabis product-type specifications), its image, cost, floor and
 * shelf price, the ids of the taxes that apply to it, whether it is a medical-only product, its
 * SKU, unit, slug, manufacturer, vendor and manufacturer SKUs, UPCs and parent packages. The
 * product cache keeps no net weight or compliance text for it; those stay empty.
 */
fun ProductFull.toCatalogDetails(): CatalogItemDetail =
    CatalogItemDetail(
        catalogId,
        name,
        cannabinoids.isNotEmpty() || retailMarijuanaProductTypeDetails?.specs?.isNotEmpty() == true,
        imageUrl,
        perUnitCost,
        perUnitFloorPrice,
        shelfPriceId,
        applicableTaxes.keys.map { UuidKey((it as TaxKey).id) },
        productLicenseType == ProductLicenseType.Medical,
        sku,
        null,
        null,
        CountValue(unitId),
        slug,
        manufacturer,
        vendorSkus,
        manufacturerSkus,
        upcs,
        ComplianceInformation(null, null, null, null, null),
        parentPackageIds,
    )

/**
 * The invoice with its cart's catalog item details refreshed from the looked-up products (keyed as
 * the lookup keys them, by catalog id): an entry for a product in the lookup replaces the cart's
 * old one, the others stay. An invoice that holds no gift card transactions yet gets one for each
 * gift card line it sells, waiting for its card (the activation screen's rows, after the tender).
 */
fun Invoice2.applyProductLookup(products: Map<ProductUuidKey, ProductFull>): Invoice2 =
    copy(
        cart = cart.copy(
            catalogItemDetails = cart.catalogItemDetails + products.mapValues { it.value.toCatalogDetails() },
        ),
    ).let { it.copy(thirdPartyReferences = it.thirdPartyReferences.ifEmpty { it.cart.giftCardTransactions() }) }

/**
 * A gift card line's transaction: the product's name, the line's price loaded onto the card, the
 * line's count, a reload for a line that reloads an activated card, else an activation.
 */
private fun Cart.giftCardTransactions(): List<Any?> =
    lineItems.filterIsInstance<IntegratedGiftCard>().map { line ->
        TransactionRequest(
            catalogItemDetails[ProductUuidKey(line.catalogId)]?.catalogName.orEmpty(),
            line.linePrice.amount,
            line.quantity.count,
            if (line.isReload) TransactionKind.Reload else TransactionKind.Activation,
        )
    }

/** The prepaid order completion's name for [applyProductLookup]. */
fun Invoice2.captureDispatchers(products: Map<ProductUuidKey, ProductFull>): Invoice2 = applyProductLookup(products)

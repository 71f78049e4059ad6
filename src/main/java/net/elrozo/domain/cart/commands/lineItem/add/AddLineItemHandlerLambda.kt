/*
 * Builds one new line item for a product from an add command and adds it to the given cart. The
 * kind of line item is chosen by the product's type, and every kind starts at a zero, unlocked
 * price and a quantity of one. Alpha products also need a package key, taken from the command's
 * sku or else from the in-stock packages. Types that cannot be built from this data return
 * AdditionalDetailsRequired instead, and in that case the cart is never touched.
 */
package net.elrozo.domain.cart.commands.lineItem.add

import com.ionspin.kotlin.bignum.decimal.BigDecimal
import kotlin.uuid.ExperimentalUuidApi
import net.elrozo.domain.covaresult.mapSuspend
import net.elrozo.domain.cart.commands.lineItem.add.AddLineItemCommand
import unnamed.BatchTrackedEachLine
import unnamed.Cart
import unnamed.CacheKey
import unnamed.DollarValue
import unnamed.EachQuantity2
import net.elrozo.domain.covaresult.CovaResult.Failure
import unnamed.GiftCardLineItem
import unnamed.ItemCopier
import unnamed.AdditionalDetailsRequired
import unnamed.LineItemKindD
import unnamed.LineItemKindF
import unnamed.PriceInfo
import unnamed.ProductFull
import unnamed.ProductKeyResolver
import unnamed.SealedToken
import net.elrozo.domain.covaresult.CovaResult.Success
import unnamed.addLineItemTo

@OptIn(ExperimentalUuidApi::class)
internal class AddLineItemHandlerLambda(
  private val command: AddLineItemCommand,
  private val currentCart: Cart,
) {

  @OptIn(ExperimentalUuidApi::class)
  suspend fun invoke(product: ProductFull): Any? {
    // Starts from the command's sku resolved against the product; stays null when there is no sku
    // or it does not resolve, and only the Alpha branch may fill it later.
    var productKey: String? = null
    val sku = command.sku
    if (sku != null) {
      val resolvedKey = ProductKeyResolver.resolve(product, sku)
      val cacheKey = if (resolvedKey != null) CacheKey(resolvedKey) else null
      productKey = cacheKey?.value
    }

    val cacheValue = command.cacheValue
    val id = command.lineItemId

    val note = command.note

    // Every kind built below shares this zero price, left unlocked, and the quantity of one.
    val price = DollarValue(amount = BigDecimal.ZERO)
    val priceInfo = PriceInfo(price = price, lockedPrice = false)

    val quantity = EachQuantity2(quantity = 1)

    // One copier with no origin, carrier, add-ons or modifiers is passed to every line item built
    // here.
    val itemCopier = ItemCopier(
      originLocationBarcode = null,
      originSourceSalesId = null,
      carrierId = null,
      addOns = emptyList(),
      inactiveAddOns = emptyList(),
      modifiers = emptyList(),
      nonVisibleLineItemModifiers = emptyList(),
    )

    // Beta, Epsilon and Eta always fail with AdditionalDetailsRequired; Alpha fails only when no
    // package key can be found.
    val lineItemResult = when (product.productType) {
      SealedToken.Delta -> Success(
        LineItemKindD(
          itemCopier,
          null,
          null,
          priceInfo,
          quantity,
          emptyList(),
          id
        )
      )

      SealedToken.Zeta -> Success(
        LineItemKindF(
          itemCopier,
          null,
          null,
          priceInfo,
          quantity,
          emptyList(),
          id
        )
      )

      SealedToken.Alpha -> {
        val availability = product.availability
        // Only packages with quantity above zero count, so availability {A: 3, B: 0} leaves the
        // key set {A}.
        val availabilityMap = availability.filterValues { it.quantity > BigDecimal.ZERO }
        val lineItemPackageSku = availabilityMap.keys

        // Without a resolved key, take the first in-stock package matching the scanned code.
        if (productKey == null) {
          productKey = product.parentPackageIds
            .entries
            .filter { it.key in lineItemPackageSku }
            .firstOrNull { it.value.serialNumber.equals(cacheValue?.scannedCode, ignoreCase = true) }
            ?.key
            ?.value
        }

        if (productKey != null) {
          val emptySerials = emptyList<String>()
          // The cached serial becomes a one-item list unless it is blank or equal to the scanned
          // code; serial "X1" with scanned code "X1" gives an empty list, as does a missing
          // cacheValue.
          val serialNumbers = if (cacheValue != null) {
            cacheValue.serialNumber
              .takeUnless {
                it.isBlank() || it == cacheValue.scannedCode
              }
              ?.let { listOf(it) } ?: emptySerials
          } else emptySerials

          Success(
            BatchTrackedEachLine(
              price = priceInfo,
              barcodePrinted = null,
              quantity = quantity,
              id = id,
              inactiveSerialTracked = emptySerials,
              superseded = null,
              itemCopier = itemCopier,
              parentLineItemSku = productKey,
              note = note,
              serialTracked = serialNumbers
            )

          )
        } else {
          Failure(AdditionalDetailsRequired(product))
        }
      }

      SealedToken.Beta -> Failure(AdditionalDetailsRequired(product))

      SealedToken.Gamma -> Success(
        GiftCardLineItem(
          price = priceInfo,
          loyalty = null,
          quantity = quantity,
          id = id,
          redemptions = emptyList(),
          giftCard = null,
          itemCopier = itemCopier,
          hasPOSCreationFlowFinished = false,
        )
      )

      SealedToken.Epsilon -> Failure(AdditionalDetailsRequired(product))

      SealedToken.Eta -> Failure(AdditionalDetailsRequired(product))
    }

    // Only a Success reaches the cart; a Failure is returned as it is.
    return lineItemResult.mapSuspend {
      currentCart.addLineItemTo(it)
    }
  }
}

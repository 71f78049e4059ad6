package unnamed;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;

import kotlin.Pair;
import kotlin.uuid.Uuid;
import kotlin.jvm.internal.Intrinsics;

// Helpers that map discount modes, gift card transaction entries and line items
// to their stored records.
public abstract class CartMappers {

  /**
   * Rebuilds a discount mode from the type string and amount that toProductRecord stores, so the
   * strings here must stay identical to the ones written there. Any other string, including a
   * different letter case, throws IllegalStateException. Percent keeps the bare decimal, while
   * both dollar modes wrap it in a DollarValue.
   */
  public static final DiscountMode priceFromType(String type, BigDecimal price) {
    DiscountMode priceFromType;
    switch (type) {
      case "DollarLine" -> priceFromType = new NoDiscountMode(new DollarValue(DecimalConverter.toDecimal(price)));
      case "DollarPerUnit" -> priceFromType = new PercentDiscountMode(new DollarValue(DecimalConverter.toDecimal(price)));
      case "Percent" -> priceFromType = new ManualDiscountMode(DecimalConverter.toDecimal(price));
      default -> throw new IllegalStateException("Unexpected case: " + type);
    }
    return priceFromType;
  }

  /**
   * Builds one TransactionRequestDto per entry, in list order, with position set to the entry's
   * zero-based index. An empty list gives an empty result. Entries must be TransactionRequest or
   * CompletedState; for any other type the branches call Assertions.unreachable() and, if that
   * returns, the method returns null rather than a partial list.
   */
  public static final ArrayList mapStatusEntries(Uuid cartId, List<? extends BaseHelper> statuses) {
    ArrayList destination = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(statuses, 10));
    Iterator iterator = statuses.iterator();
    int index = 0;

    while (iterator.hasNext()) {
      Object element = iterator.next();
      int nextIndex = index + 1;
      BigDecimal BalanceAmount = null;
      // index only goes negative after wrapping past Integer.MAX_VALUE elements; that case goes to
      // CollectionUtils2.throwIndexOverflow() instead of storing a negative position.
      if (index < 0) {
        CollectionUtils2.throwIndexOverflow();
        throw null;
      }

      BaseHelper entry = (BaseHelper) element;
      // The bits are copied unchanged, so every row carries a java.util.UUID equal to cartId.
      long mostSignificantBits = cartId.getMostSignificantBits();
      long leastSignificantBits = cartId.getLeastSignificantBits();
      UUID javaCartId = new UUID(mostSignificantBits, leastSignificantBits);
      long position = index;
      String CompletedId;
      // Only completed entries have an id; requests store null.
      if (entry instanceof TransactionRequest) {
        CompletedId = null;
      } else {
        if (!(entry instanceof CompletedState)) {
          Assertions.unreachable();
          return null;
        }

        CompletedId = ((CompletedState) entry).id;
      }

      String Description = PercentBase.describe(entry);
      boolean isRequest = entry instanceof TransactionRequest;
      DollarValue amountValue;
      if (isRequest) {
        amountValue = ((TransactionRequest) entry).amount;
      } else {
        if (!(entry instanceof CompletedState)) {
          Assertions.unreachable();
          return null;
        }

        amountValue = ((CompletedState) entry).transaction.amount;
      }

      BigDecimal Amount = JavaDecimals.toBigDecimal(amountValue.value);
      int OrderIndex;
      if (isRequest) {
        OrderIndex = ((TransactionRequest) entry).orderIndex;
      } else {
        if (!(entry instanceof CompletedState)) {
          Assertions.unreachable();
          return null;
        }

        OrderIndex = ((CompletedState) entry).transaction.orderIndex;
      }

      // Status is "Completed" for a CompletedState and "Required" for a TransactionRequest.
      boolean isCompleted = entry instanceof CompletedState;
      String Status;
      if (isCompleted) {
        Status = "Completed";
      } else {
        if (!isRequest) {
          Assertions.unreachable();
          return null;
        }

        Status = "Required";
      }

      TransactionKind kind;
      if (isRequest) {
        kind = ((TransactionRequest) entry).kind;
      } else {
        if (!isCompleted) {
          Assertions.unreachable();
          return null;
        }

        kind = ((CompletedState) entry).transaction.kind;
      }

      String TransactionType;
      // Kinds are compared against the Activation and Reload singletons; any other kind reaches
      // the unreachable branch.
      if (Intrinsics.areEqual(kind, TransactionKind.Activation.INSTANCE)) {
        TransactionType = "Activation";
      } else {
        if (!Intrinsics.areEqual(kind, TransactionKind.Reload.INSTANCE)) {
          Assertions.unreachable();
          return null;
        }

        TransactionType = "Reload";
      }

      // The balance stays null for requests, and also for completed entries whose result value is
      // null.
      com.ionspin.kotlin.bignum.decimal.BigDecimal balance;
      if (isRequest) {
        balance = null;
      } else {
        if (!isCompleted) {
          Assertions.unreachable();
          return null;
        }

        balance = ((CompletedState) entry).result.value;
      }

      if (balance != null) {
        BalanceAmount = JavaDecimals.toBigDecimal(balance);
      }

      destination.add(new TransactionRequestDto(javaCartId, position, Status, CompletedId, Description, Amount, OrderIndex, TransactionType, BalanceAmount));
      index = nextIndex;
    }

    return destination;
  }

  /**
   * Flattens one line item into a LineItemData row plus child rows for discounts, taxes,
   * modifiers, components and item entries, all keyed by LineItemId.
   */
  public static final LineItemSource toProductRecord(Uuid itemId, int lineIndex, LineItem item) {
    // ItemType covers seven line item kinds; any other subtype reaches the unreachable branch, and
    // the method returns null if that returns.
    boolean isGiftCard = item instanceof GiftCardLineItem;
    String ItemType;
    if (isGiftCard) {
      ItemType = "IntegratedGiftCard";
    } else if (item instanceof EachLineItem) {
      ItemType = "BatchTrackedEach";
    } else if (item instanceof GramLineItem) {
      ItemType = "BatchTrackedGram";
    } else if (item instanceof NonStockEachLineItem) {
      ItemType = "NonStockProductEach";
    } else if (item instanceof NonStockGramLineItem) {
      ItemType = "NonStockProductGram";
    } else if (item instanceof RegularEachLineItem) {
      ItemType = "RegularEach";
    } else {
      if (!(item instanceof RegularGramLineItem)) {
        Assertions.unreachable();
        return null;
      }

      ItemType = "RegularGram";
    }

    // Only EachLineItem and GramLineItem carry a package id, retail codes and a lot number; the
    // other five kinds store null for all three.
    boolean isEach = item instanceof EachLineItem;
    String PackageId;
    if (isEach) {
      PackageId = ((EachLineItem) item).packageId;
    } else if (item instanceof GramLineItem) {
      PackageId = ((GramLineItem) item).packageId;
    } else {
      if (!isGiftCard && !(item instanceof NonStockEachLineItem) && !(item instanceof NonStockGramLineItem) && !(item instanceof RegularEachLineItem) && !(item instanceof RegularGramLineItem)) {
        Assertions.unreachable();
        return null;
      }

      PackageId = null;
    }

    String RetailCodes;
    if (isEach) {
      RetailCodes = kotlin.collections.CollectionsKt.joinToString(((EachLineItem) item).retailIdCodes, ",", "", "", -1, "...", null);
    } else if (item instanceof GramLineItem) {
      RetailCodes = kotlin.collections.CollectionsKt.joinToString(((GramLineItem) item).retailIdCodes, ",", "", "", -1, "...", null);
    } else {
      if (!isGiftCard && !(item instanceof NonStockEachLineItem) && !(item instanceof NonStockGramLineItem) && !(item instanceof RegularEachLineItem) && !(item instanceof RegularGramLineItem)) {
        Assertions.unreachable();
        return null;
      }

      RetailCodes = null;
    }

    String LotNumber;
    if (isEach) {
      LotNumber = ((EachLineItem) item).batch;
    } else if (!(item instanceof GramLineItem)) {
      if (!isGiftCard && !(item instanceof NonStockEachLineItem) && !(item instanceof NonStockGramLineItem) && !(item instanceof RegularEachLineItem) && !(item instanceof RegularGramLineItem)) {
        Assertions.unreachable();
        return null;
      }

      LotNumber = null;
    } else {
      LotNumber = ((GramLineItem) item).batch;
    }

    // This is a Boolean rather than a boolean so that lines which are not gift cards store null
    // instead of false.
    Boolean GiftCardActivated;
    if (isGiftCard) {
      GiftCardActivated = ((GiftCardLineItem) item).activated;
    } else {
      if (!isEach && !(item instanceof GramLineItem) && !(item instanceof NonStockEachLineItem) && !(item instanceof NonStockGramLineItem) && !(item instanceof RegularEachLineItem)
          && !(item instanceof RegularGramLineItem)) {
        Assertions.unreachable();
        return null;
      }

      GiftCardActivated = null;
    }

    Count count = DecimalConverter.quantityOf(item);
    BigDecimal Quantity;
    // Integer counts become whole BigDecimals, so 3 becomes 3 with scale 0. Decimal counts are
    // converted through JavaDecimals.
    if (count instanceof IntCount) {
      int countValue = ((IntCount) count).value;
      Quantity = new BigDecimal(countValue);
    } else {
      if (!(count instanceof DecimalCount)) {
        Assertions.unreachable();
        return null;
      }

      Quantity = JavaDecimals.toBigDecimal(((DecimalCount) count).value);
    }

    AmountEntry ManualDiscount = item.getLineDiscount();
    AmountSource manualDiscountSource;
    if (ManualDiscount != null) {
      DiscountMode mode = ManualDiscount.mode;
      Pair pair;
      // These type strings match the cases in priceFromType, so a stored discount can be turned
      // back into the same mode. The dollar modes hold a DollarValue, which is why they need the
      // extra .value to reach the decimal.
      if (mode instanceof ManualDiscountMode) {
        com.ionspin.kotlin.bignum.decimal.BigDecimal modeValue = ((ManualDiscountMode) mode).value;
        pair = new Pair<>(modeValue, "Percent");
      } else if (mode instanceof NoDiscountMode) {
        com.ionspin.kotlin.bignum.decimal.BigDecimal modeValue = ((NoDiscountMode) mode).value.value;
        pair = new Pair<>(modeValue, "DollarLine");
      } else {
        if (!(mode instanceof PercentDiscountMode)) {
          Assertions.unreachable();
          return null;
        }

        com.ionspin.kotlin.bignum.decimal.BigDecimal modeValue = ((PercentDiscountMode) mode).value.value;
        pair = new Pair<>(modeValue, "DollarPerUnit");
      }

      com.ionspin.kotlin.bignum.decimal.BigDecimal discountValue = (com.ionspin.kotlin.bignum.decimal.BigDecimal) pair.component1();
      String discountType = (String) pair.component2();
      BigDecimal Amount = JavaDecimals.toBigDecimal(discountValue);
      Uuid reasonId = ManualDiscount.reasonId;
      UUID javaReasonId;
      // The reason id is optional; a null passes through as null instead of being converted.
      if (reasonId != null) {
        long mostSignificantBits = reasonId.getMostSignificantBits();
        long leastSignificantBits = reasonId.getLeastSignificantBits();
        javaReasonId = new UUID(mostSignificantBits, leastSignificantBits);
      } else {
        javaReasonId = null;
      }

      manualDiscountSource = new AmountSource(javaReasonId, Amount, discountType);
    } else {
      manualDiscountSource = null;
    }

    // The manual and charge discounts both map to SurchargeSource, even though their reason fields
    // have different names.
    SurchargeEntry manualDiscountEntry = item.getConfig().manualDiscount;
    SurchargeSource manualDiscountReasonSource;
    if (manualDiscountEntry != null) {
      BigDecimal Amount = JavaDecimals.toBigDecimal(manualDiscountEntry.discountAmount.value);
      Uuid reasonId = manualDiscountEntry.discountReasonId;
      UUID javaReasonId;
      if (reasonId != null) {
        long mostSignificantBits = reasonId.getMostSignificantBits();
        long leastSignificantBits = reasonId.getLeastSignificantBits();
        javaReasonId = new UUID(mostSignificantBits, leastSignificantBits);
      } else {
        javaReasonId = null;
      }

      manualDiscountReasonSource = new SurchargeSource(Amount, javaReasonId);
    } else {
      manualDiscountReasonSource = null;
    }

    ChargeEntry chargeDiscountEntry = item.getConfig().chargeDiscount;
    SurchargeSource chargeDiscountReasonSource;
    if (chargeDiscountEntry != null) {
      BigDecimal Amount = JavaDecimals.toBigDecimal(chargeDiscountEntry.discountAmount.value);
      Uuid reasonId = chargeDiscountEntry.discountReason;
      UUID javaReasonId;
      if (reasonId != null) {
        long mostSignificantBits = reasonId.getMostSignificantBits();
        long leastSignificantBits = reasonId.getLeastSignificantBits();
        javaReasonId = new UUID(mostSignificantBits, leastSignificantBits);
      } else {
        javaReasonId = null;
      }

      chargeDiscountReasonSource = new SurchargeSource(Amount, javaReasonId);
    } else {
      chargeDiscountReasonSource = null;
    }

    PartEntry partDiscountEntry = item.getConfig().partDiscount;
    PartSource partDiscountSource;
    if (partDiscountEntry != null) {
      BigDecimal Amount = JavaDecimals.toBigDecimal(partDiscountEntry.amount.value);
      Uuid partId = partDiscountEntry.partId;
      long mostSignificantBits = partId.getMostSignificantBits();
      long leastSignificantBits = partId.getLeastSignificantBits();
      UUID javaPartId = new UUID(mostSignificantBits, leastSignificantBits);
      partDiscountSource = new PartSource(Amount, javaPartId);
    } else {
      partDiscountSource = null;
    }

    String LineItemId = UuidFormatter.format(itemId) + "-" + lineIndex;

    // Each child list records its zero-based position in iteration order, so reordering a source
    // collection changes the stored indices.
    Iterable discounts = item.getConfig().discounts;
    ArrayList discountSources = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(discounts, 10));
    int discountIndex = 0;
    for (Object element : discounts) {
      int nextIndex = discountIndex + 1;
      if (discountIndex < 0) {
        CollectionUtils2.throwIndexOverflow();
        throw null;
      }

      DiscountEntry discount = (DiscountEntry) element;
      int rewardNumber = discount.rewardNumber;
      BigDecimal Amount = JavaDecimals.toBigDecimal(discount.amount.value);
      discountSources.add(new DiscountSource(LineItemId, discountIndex, rewardNumber, Amount));
      discountIndex = nextIndex;
    }

    Iterable taxes = item.getConfig().taxes;
    ArrayList taxSources = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(taxes, 10));
    int taxIndex = 0;
    for (Object element : taxes) {
      int nextIndex = taxIndex + 1;
      if (taxIndex < 0) {
        CollectionUtils2.throwIndexOverflow();
        throw null;
      }

      TaxEntry2 tax = (TaxEntry2) element;
      String taxId = tax.taxId;
      BigDecimal Amount = JavaDecimals.toBigDecimal(tax.amount.value);
      taxSources.add(new TaxSource(taxIndex, LineItemId, taxId, Amount));
      taxIndex = nextIndex;
    }

    Iterable modifiers = item.getConfig().modifiers;
    ArrayList modifierSources = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(modifiers, 10));
    int modifierIndex = 0;
    for (Object element : modifiers) {
      int nextIndex = modifierIndex + 1;
      if (modifierIndex < 0) {
        CollectionUtils2.throwIndexOverflow();
        throw null;
      }

      ModifierEntry modifier = (ModifierEntry) element;
      long modifierId = modifier.modifierId;
      BigDecimal Amount = JavaDecimals.toBigDecimal(modifier.amount.value);
      modifierSources.add(new ModifierSource(LineItemId, modifierIndex, modifierId, Amount));
      modifierIndex = nextIndex;
    }

    Iterable components = item.getConfig().components;
    ArrayList componentSources = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(components, 10));
    int componentIndex = 0;
    for (Object element : components) {
      int nextIndex = componentIndex + 1;
      if (componentIndex < 0) {
        CollectionUtils2.throwIndexOverflow();
        throw null;
      }

      ComponentEntry component = (ComponentEntry) element;
      Uuid componentId = component.componentId;
      long mostSignificantBits = componentId.getMostSignificantBits();
      long leastSignificantBits = componentId.getLeastSignificantBits();
      UUID javaComponentId = new UUID(mostSignificantBits, leastSignificantBits);
      BigDecimal Amount = JavaDecimals.toBigDecimal(component.amount.value);
      componentSources.add(new ComponentSource(componentIndex, LineItemId, javaComponentId, Amount));
      componentIndex = nextIndex;
    }

    long mostSignificantBits = itemId.getMostSignificantBits();
    long leastSignificantBits = itemId.getLeastSignificantBits();
    UUID javaItemId = new UUID(mostSignificantBits, leastSignificantBits);
    Uuid productUuid = item.getUuid();
    long productMostSignificantBits = productUuid.getMostSignificantBits();
    long productLeastSignificantBits = productUuid.getLeastSignificantBits();
    UUID productId = new UUID(productMostSignificantBits, productLeastSignificantBits);
    BigDecimal Price = JavaDecimals.toBigDecimal(item.getState().amount.value);
    boolean taxable = item.getState().taxable;
    OptionSource optionSource = new OptionSource(manualDiscountReasonSource, chargeDiscountReasonSource, partDiscountSource);
    // SourcePrice is null both when there is no source and when the source's value is null.
    DollarValue source = item.getSource();
    com.ionspin.kotlin.bignum.decimal.BigDecimal sourceValue;
    BigDecimal SourcePrice;
    if (source != null && (sourceValue = source.value) != null) {
      SourcePrice = JavaDecimals.toBigDecimal(sourceValue);
    } else {
      SourcePrice = null;
    }

    LineItemData lineItemData = new LineItemData(LineItemId, javaItemId, lineIndex, Price, SourcePrice, taxable, Quantity, productId, ItemType, PackageId, LotNumber, GiftCardActivated, RetailCodes, manualDiscountSource, optionSource);
    // Item entries are stored without an index; only LineItemId and the tax id identify them.
    Iterable entries = item.getEntries();
    ArrayList itemSources = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(entries, 10));
    for (ItemEntry entry : (Iterable<ItemEntry>) entries) {
      Uuid taxId = entry.taxId;
      long taxMostSignificantBits = taxId.getMostSignificantBits();
      long taxLeastSignificantBits = taxId.getLeastSignificantBits();
      UUID javaTaxId = new UUID(taxMostSignificantBits, taxLeastSignificantBits);
      BigDecimal Amount = JavaDecimals.toBigDecimal(entry.amount.value);
      boolean IsExempt = entry.exempt;
      itemSources.add(new ItemSource(LineItemId, javaTaxId, Amount, IsExempt));
    }

    return new LineItemSource(lineItemData, discountSources, taxSources, modifierSources, componentSources, itemSources);
  }
}

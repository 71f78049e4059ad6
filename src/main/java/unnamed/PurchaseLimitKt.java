/*
 * Computes purchase-limit amounts for a cart. calculateLimitAmount converts one line item into its
 * amount for a product type by multiplying its quantity by a per-unit value read from the
 * product's spec field. calculateTotal sums those amounts over the cart's matching lines, then
 * adds the current line's amount and an extra amount supplied by the caller. isZero is a
 * null-tolerant zero test.
 */
package unnamed;

import com.ionspin.kotlin.bignum.decimal.BigDecimal;

import java.util.ArrayList;

import net.elrozo.domain.compliance.purchaseLimit.exceptions.PurchaseLimitException;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public abstract class PurchaseLimitKt {
    public static final BigDecimal calculateTotal(
            final String productType,
            final PurchaseLimitLineItem currentLineItem,
            final PurchaseLimitCart cart,
            final PurchaseLimitRuleSet invoice,
            final Function1 amendAmount)
            throws PurchaseLimitException {
        // A null productType or invoice throws a NullPointerException here, before any summing.
        productType.getClass();
        invoice.getClass();
        BigDecimal total = BigDecimal.Companion.getZERO();

        // Lines of other product types are skipped here, and calculateLimitAmount would return
        // zero for them anyway.
        for (PurchaseLimitLineItem lineItem : (ArrayList<PurchaseLimitLineItem>) cart.lineItems) {
            if (ProductTypeHelper.getProductType(lineItem).equals(productType)) {
                total = total.add(calculateLimitAmount(lineItem, productType, cart, invoice));
            }
        }

        // currentLineItem may be null and then adds zero. It is added on top of the cart loop's
        // sum.
        BigDecimal limitAmount = calculateLimitAmount(currentLineItem, productType, cart, invoice);
        // amendAmount is called once with the product type, and its result must be a BigDecimal.
        BigDecimal amendedAmount = (BigDecimal) amendAmount.invoke(productType);
        // Example: matching cart lines worth 3.5 and 2, a current line worth 1 and an amended 0.5
        // give 7.
        BigDecimal totalAmountWithTaxInclusion = total.add(limitAmount).add(amendedAmount);
        return totalAmountWithTaxInclusion;
    }

    public static final BigDecimal calculateLimitAmount(PurchaseLimitLineItem lineItem, final String productType,
                                                final PurchaseLimitCart cart, final PurchaseLimitRuleSet invoice) throws PurchaseLimitException {
        // A null line, or one of another product type, returns BigDecimal.Companion.getZERO() without any check.
        if (lineItem == null || !ProductTypeHelper.getProductType(lineItem).equals(productType)) {
            return BigDecimal.Companion.getZERO();
        }

        String productName = lineItem.productName;
        // Which spec entry is found also depends on whether the cart's customer has active status.
        RetailProductTypeSpec rpts = ItemLookup.findNamedEntry(invoice.lineEntries, productType, ProductTypeHelper.hasActiveStatus(cart.customer));

        HiddenConstructorBase quantity = lineItem.quantity;

        // Every log and exception message below ends with this product context.
        String context = CommonUtils2.concatStrings("for product [", productName, "]");

        // A missing spec is only printed and yields BigDecimal.Companion.getZERO(). Unlike the checks below, it does
        // not throw.
        if (rpts == null) {
            LoggerProvider.INSTANCE.getClass();
            Logger2 logger = LoggerProvider.logger;

            String message = "Error: Failed to find RMPT [" + productType + "] " + context;
            logger.getClass();

            System.out.println(message);

            return BigDecimal.Companion.getZERO();
        }

        String unit = rpts.unit;
        // The attribute whose field matches the spec's field is picked from the line's spec
        // fields.
        ProductAttribute productAttribute = ProductTypeHelper.findMatchingItem(rpts.field, lineItem.specFields);

        BigDecimal value;
        // A missing attribute or an empty value gives BigDecimal.Companion.getZERO(), and the unit is then not
        // checked.
        if (productAttribute != null) {
            String value0 = productAttribute.unit;
            String val1 = productAttribute.value;
            // A null value here would throw a NullPointerException on length.
            if (val1.length() != 0) {

                try {
                    // A parse failure is printed and rethrown as a PurchaseLimitException with the
                    // same message. The original exception is not attached.
                    value = BigDecimal.Companion.parseString(val1);
                } catch (Exception error) {
                    String compositeMessage = MessageFormatter.format("Error: Failed to parse value [", val1, "] ", context);
                    LoggerProvider.INSTANCE.getClass();

                    Logger2 parseLogger = LoggerProvider.logger;

                    parseLogger.getClass();
                    System.out.println(compositeMessage);

                    throw new PurchaseLimitException(compositeMessage);
                }

                // Zero passes this check, and only strictly negative values throw.
                if (value.compareTo(BigDecimal.Companion.getZERO()) < 0) {
                    String negativeMessage = MessageFormatter.format("Error: Value [", val1, "] should be equal or larger than 0 ", context);
                    LoggerProvider.INSTANCE.getClass();

                    Logger2 valueLogger = LoggerProvider.logger;

                    valueLogger.getClass();
                    System.out.println(negativeMessage);
                    throw new PurchaseLimitException(negativeMessage);
                }

                // The unit check runs only after a successful non-negative parse. areEqual treats
                // two null units as matching.
                if (!Intrinsics.areEqual(unit, value0)) {
                    StringBuilder builder = MessageFormatter.buildMessage("Error: Expected unit [", unit, "], actual unit [", value0, "] ");
                    builder.append(context);

                    String builderString = builder.toString();
                    LoggerProvider.INSTANCE.getClass();

                    Logger2 subTypeLogger = LoggerProvider.logger;

                    subTypeLogger.getClass();
                    System.out.println(builderString);
                    throw new PurchaseLimitException(builderString);
                }
            } else {
                value = BigDecimal.Companion.getZERO();
            }

        } else {
            value = BigDecimal.Companion.getZERO();
        }

        BigDecimal amount;
        // Example: 3 each with value 3.5 gives 10.5.
        if (quantity instanceof EachQuantity) {
            amount = BigDecimal.Companion.fromInt(((EachQuantity) quantity).quantityEach).multiply(value);
        } else if (quantity instanceof Gram) {

            // a gram based product with unit "g" is expected to have a value of 1; otherwise 1 is used
            if (Intrinsics.areEqual(unit, "g") && value.compareTo(BigDecimal.Companion.getONE()) != 0) {
                // Printed only. The calculation continues with BigDecimal.Companion.getONE() instead of throwing.
                BigDecimal value1 = BigDecimal.Companion.getONE();
                LoggerProvider.INSTANCE.getClass();

                Logger2 pluginLifecycleLogger = LoggerProvider.logger;
                String message = "The gram based product [" + lineItem.catalogId + "]"
                        + " [" + productName + "] has a unit [" + unit + "] but value [" + value + "] is not 1";


                pluginLifecycleLogger.getClass();
                System.out.println(message);

                amount = value1;
            } else {
                amount = value;
            }

            // Example: 2.5 grams with unit g and value 0.5 uses 1, giving 2.5. Unit mg with value
            // 200 gives 500.
            amount = ((Gram) quantity).quantityGrams.multiply(amount);
        } else if (quantity instanceof Volume) {
            // The volume count is multiplied directly by the value, with no unit special case.
            amount = ((Volume) quantity).quantityVolumes.multiply(value);
        } else {
            // Any other quantity type goes to Unreachable.fail. Null is returned if that call
            // returns.
            Unreachable.fail();
            amount = null;
        }

        return amount;
    }

    /**
     * Null returns false. Otherwise the result is true only when value compares equal to
     * BigDecimal.Companion.getZERO().
     */
    public static final boolean isZero(BigDecimal value) {
        boolean result;
        if (value != null) {
            BigDecimal.Companion.getClass();

            if (value.compareTo(BigDecimal.Companion.getZERO()) == 0) {
                result = true;
                return result;
            }
        }

        result = false;
        return result;
    }
}

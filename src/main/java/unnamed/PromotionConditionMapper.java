/*
 * Converts service-layer promotion condition records, which carry a string type tag and a few
 * optional fields, into domain condition objects. There are separate entry points for cart, line,
 * package and product conditions. Each one switches on the tag, recurses through AllOf, AnyOf and
 * NoneOf composites over child records of its own kind, and maps leaf tags either to shared
 * instances or to small value objects built from required fields. A product condition can embed a
 * package condition, and a bundle match pairs a product condition with a quantity. Unknown tags
 * are handed to a failure helper.
 */
package unnamed;

import com.dorlelia.pos.salesv2.carts.promotions.dataService.ServiceBundleMatch;
import com.dorlelia.pos.salesv2.carts.promotions.dataService.ServiceCartCondition;
import com.dorlelia.pos.salesv2.carts.promotions.dataService.ServiceLineCondition;
import com.dorlelia.pos.salesv2.carts.promotions.dataService.ServicePackageCondition;
import com.dorlelia.pos.salesv2.carts.promotions.dataService.ServiceProductCondition;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.uuid.Uuid;

import net.elrozo.domain.cart.calculations.discounts.promotion.PackageDateOperator;
import net.elrozo.domain.cart.calculations.discounts.promotion.PackageDateType;
import kotlin.collections.CollectionsKt;

public abstract class PromotionConditionMapper {

    /**
     * Maps the nested product condition through toProductCondition and wraps the quantity to match
     * in EachQuantity2, so an unknown product tag fails here as well.
     */
    public static final BundleMatch toBundleMatch(ServiceBundleMatch match) {
        return new BundleMatch(toProductCondition(match.getProductCondition()), new EachQuantity2(match.getQuantityToMatch()));
    }

    public static final CartConditionHolder toCartCondition(ServiceCartCondition serviceCondition) {
        CartConditionHolder conditionHolder = null;
        // Matching is on the exact, case-sensitive tag; a null type throws NullPointerException
        // from the string switch before any case runs.
        switch (serviceCondition.getType()) {
            case "AllOf": {
                // Composite case: the child list must be non-null, and each child is mapped
                // recursively in input order, so nesting is kept and an empty list gives an empty
                // composite. For example, AllOf[CustomerInPricingGroup 7, NoneOf[MedCustomer]]
                // becomes AllOfCartConditions holding CustomerInPricingGroup(7) and
                // NoneOfCartConditions[MedCustomer].
                Iterable conditions = serviceCondition.getCartConditions();
                conditions.getClass();
                // Presizes the list to the child count when the iterable is a Collection, and to
                // 10 otherwise.
                ArrayList list = new ArrayList(CollectionsKt.collectionSizeOrDefault(conditions, 10));
                Iterator iterator = conditions.iterator();
                while (iterator.hasNext()) {
                    Object item = iterator.next();
                    list.add(PromotionConditionMapper.toCartCondition((ServiceCartCondition) item));
                }
                conditionHolder = new AllOfCartConditions(list);
                break;
            }
            case "AnyOf": {
                // Same child mapping as AllOf, but wrapped in AnyOfCartConditions instead.
                Iterable conditions = serviceCondition.getCartConditions();
                conditions.getClass();
                ArrayList list = new ArrayList(CollectionsKt.collectionSizeOrDefault(conditions, 10));
                Iterator iterator = conditions.iterator();
                while (iterator.hasNext()) {
                    Object item = iterator.next();
                    list.add(PromotionConditionMapper.toCartCondition((ServiceCartCondition) item));
                }
                conditionHolder = new AnyOfCartConditions(list);
                break;
            }
            case "CustomerInPricingGroup": {
                // This tag requires a pricing group id; a null id fails at getClass before
                // unboxing, and the value is kept as a plain int.
                Integer pricingGroupId = serviceCondition.getPricingGroupId();
                pricingGroupId.getClass();
                conditionHolder = new CustomerInPricingGroup(pricingGroupId.intValue());
                break;
            }
            case "CustomerNotInPricingGroup": {
                // Unlike the in-group tag, this one reads no id from the record and maps to a
                // shared instance.
                conditionHolder = CartConditionHolder.CustomerNotInPricingGroup.INSTANCE;
                break;
            }
            case "MedCustomer": {
                conditionHolder = CartConditionHolder.MedCustomer.INSTANCE;
                break;
            }
            case "NoInvoiceLevelDiscountOnCart": {
                conditionHolder = CartConditionHolder.NoInvoiceLevelDiscountOnCart.INSTANCE;
                break;
            }
            case "NoLoyaltyDiscountOnCart": {
                conditionHolder = CartConditionHolder.NoLoyaltyDiscountOnCart.INSTANCE;
                break;
            }
            case "None": {
                conditionHolder = CartConditionHolder.None.INSTANCE;
                break;
            }
            case "NoneOf": {
                Iterable conditions = serviceCondition.getCartConditions();
                conditions.getClass();
                ArrayList list = new ArrayList(CollectionsKt.collectionSizeOrDefault(conditions, 10));
                Iterator iterator = conditions.iterator();
                while (iterator.hasNext()) {
                    Object item = iterator.next();
                    list.add(PromotionConditionMapper.toCartCondition((ServiceCartCondition) item));
                }
                conditionHolder = new NoneOfCartConditions(list);
                break;
            }
            case "RecCustomer": {
                conditionHolder = CartConditionHolder.RecCustomer.INSTANCE;
                break;
            }
        }
        // Every case assigns a non-null holder, so null here means the tag matched no case.
        if (conditionHolder != null) {
            return conditionHolder;
        }
        // The failure helper receives the whole record, not just its type string.
        Unreachable.fail(serviceCondition, "unknown type: ");
        return null;
    }

    /**
     * Uses the same tag scheme as cart conditions, but each case returns at once and children come
     * from getLineConditions. Every leaf tag maps to a shared instance that carries no data.
     */
    public static final LineConditionHolder toLineCondition(ServiceLineCondition serviceCondition) {
        switch (serviceCondition.getType()) {
            case "AllOf": {
                // Children are mapped by this same method, so nested records are read as line
                // conditions, and a tag that is unknown here fails at any depth.
                Iterable conditions = serviceCondition.getLineConditions();
                conditions.getClass();
                ArrayList list = new ArrayList(CollectionsKt.collectionSizeOrDefault(conditions, 10));
                Iterator iterator = conditions.iterator();
                while (iterator.hasNext()) {
                    Object item = iterator.next();
                    list.add(PromotionConditionMapper.toLineCondition((ServiceLineCondition) item));
                }
                return new AllOfLineConditions(list);
            }
            case "AnyOf": {
                Iterable conditions = serviceCondition.getLineConditions();
                conditions.getClass();
                ArrayList list = new ArrayList(CollectionsKt.collectionSizeOrDefault(conditions, 10));
                Iterator iterator = conditions.iterator();
                while (iterator.hasNext()) {
                    Object item = iterator.next();
                    list.add(PromotionConditionMapper.toLineCondition((ServiceLineCondition) item));
                }
                return new AnyOfLineConditions(list);
            }
            case "NoGroupPricing": {
                return LineConditionHolder.NoGroupPricing.INSTANCE;
            }
            case "NoManualLineDiscount": {
                return LineConditionHolder.NoManualLineDiscount.INSTANCE;
            }
            case "NoSalePricing": {
                return LineConditionHolder.NoSalePricing.INSTANCE;
            }
            case "NoTierPricing": {
                return LineConditionHolder.NoTierPricing.INSTANCE;
            }
            case "None": {
                // The None tag maps to NoneOption rather than a member named None.
                return LineConditionHolder.NoneOption.INSTANCE;
            }
            case "NoneOf": {
                Iterable conditions = serviceCondition.getLineConditions();
                conditions.getClass();
                ArrayList list = new ArrayList(CollectionsKt.collectionSizeOrDefault(conditions, 10));
                Iterator iterator = conditions.iterator();
                while (iterator.hasNext()) {
                    Object item = iterator.next();
                    list.add(PromotionConditionMapper.toLineCondition((ServiceLineCondition) item));
                }
                return new NoneOfCondition(list);
            }
            default: {
                // The message is built from the type, for example "unknown line condition type:
                // Foo".
                ThrowHelpers.throwIllegalState(MiscHelpers.concatStrings("unknown line condition type: ", serviceCondition.getType()));
                return null;
            }
        }
    }

    /**
     * Uses the same tag scheme with getPackageConditions for children; PackageDate is the only
     * leaf that carries data.
     */
    public static final PackageCondition toPackageCondition(ServicePackageCondition serviceCondition) {
        PackageCondition condition = null;
        // date and operation are filled only by the PackageDate case.
        PackageDateType date = null;
        PackageDateOperator operation = null;
        switch (serviceCondition.getType()) {
            case "AllOf": {
                Iterable conditions = serviceCondition.getPackageConditions();
                conditions.getClass();
                ArrayList list = new ArrayList(CollectionsKt.collectionSizeOrDefault(conditions, 10));
                Iterator iterator = conditions.iterator();
                while (iterator.hasNext()) {
                    Object item = iterator.next();
                    list.add(PromotionConditionMapper.toPackageCondition((ServicePackageCondition) item));
                }
                condition = new AllOfPackageConditions(list);
                break;
            }
            case "AnyOf": {
                Iterable conditions = serviceCondition.getPackageConditions();
                conditions.getClass();
                ArrayList list = new ArrayList(CollectionsKt.collectionSizeOrDefault(conditions, 10));
                Iterator iterator = conditions.iterator();
                while (iterator.hasNext()) {
                    Object item = iterator.next();
                    list.add(PromotionConditionMapper.toPackageCondition((ServicePackageCondition) item));
                }
                condition = new AnyOfPackageConditions(list);
                break;
            }
            case "None": {
                // Every package None maps to this one shared instance.
                condition = PackageCondition.None.INSTANCE;
                break;
            }
            case "NoneOf": {
                Iterable conditions = serviceCondition.getPackageConditions();
                conditions.getClass();
                ArrayList list = new ArrayList(CollectionsKt.collectionSizeOrDefault(conditions, 10));
                Iterator iterator = conditions.iterator();
                while (iterator.hasNext()) {
                    Object item = iterator.next();
                    list.add(PromotionConditionMapper.toPackageCondition((ServicePackageCondition) item));
                }
                condition = new NoneOfConditions(list);
                break;
            }
            case "PackageDate": {
                String dateType = serviceCondition.getDateType();
                dateType.getClass();
                // Enum valueOf needs the exact constant name and throws IllegalArgumentException
                // otherwise; a null dateType, operator or days fails earlier, at getClass.
                date = PackageDateType.valueOf(dateType);
                String operator = serviceCondition.getOperator();
                operator.getClass();
                operation = PackageDateOperator.valueOf(operator);
                Integer days = serviceCondition.getDays();
                days.getClass();
                // For example, a record with days 30 yields a PackageDateCondition holding the
                // parsed date type, the parsed operator and 30.
                condition = new PackageDateCondition(date, operation, days.intValue());
                break;
            }
        }
        if (condition != null) {
            return condition;
        }
        // Reached only when no case matched, since each case assigns a non-null condition.
        ThrowHelpers.throwIllegalState(MiscHelpers.concatStrings("unknown package condition type: ", serviceCondition.getType()));
        return null;
    }

    /**
     * Product tags use getConditions for composite children. Leaf tags either map to a shared
     * instance or read one or two required fields, and PackageCondition delegates to
     * toPackageCondition.
     */
    public static final TaxClass toProductCondition(ServiceProductCondition serviceCondition) {
        TaxClass condition = null;
        Uuid product = null;
        switch (serviceCondition.getType()) {
            case "AllOf": {
                Iterable conditions = serviceCondition.getConditions();
                conditions.getClass();
                ArrayList list = new ArrayList(CollectionsKt.collectionSizeOrDefault(conditions, 10));
                Iterator iterator = conditions.iterator();
                while (iterator.hasNext()) {
                    Object item = iterator.next();
                    list.add(PromotionConditionMapper.toProductCondition((ServiceProductCondition) item));
                }
                condition = new AllOfProductConditions(list);
                break;
            }
            case "AnyOf": {
                Iterable conditions = serviceCondition.getConditions();
                conditions.getClass();
                ArrayList list = new ArrayList(CollectionsKt.collectionSizeOrDefault(conditions, 10));
                Iterator iterator = conditions.iterator();
                while (iterator.hasNext()) {
                    Object item = iterator.next();
                    list.add(PromotionConditionMapper.toProductCondition((ServiceProductCondition) item));
                }
                condition = new AnyOfConditions(list);
                break;
            }
            case "BatchTracked": {
                // BatchTracked, ContainsCannabis, GiftCard, IsEach, IsGram, NonStock and Regular
                // read no fields and each map to a shared instance.
                condition = TaxClass.BatchTracked.INSTANCE;
                break;
            }
            case "CatalogId": {
                Uuid.Companion companion = Uuid.Companion;
                String id = serviceCondition.getId();
                id.getClass();
                companion.getClass();
                // The id must be UUID text, or Uuid.parse throws IllegalArgumentException; a null
                // id fails earlier, at getClass.
                product = Uuid.Companion.parse(id);
                condition = new CatalogIdCondition(product);
                break;
            }
            case "Classification": {
                Integer parentCategoryOrClassificationId = serviceCondition.getParentCategoryOrClassificationId();
                parentCategoryOrClassificationId.getClass();
                // The parent category or classification id is required and kept as an int.
                condition = new ClassificationTreeNode(parentCategoryOrClassificationId.intValue());
                break;
            }
            case "ContainsCannabis": {
                condition = TaxClass.ContainsCannabis.INSTANCE;
                break;
            }
            case "GiftCard": {
                condition = TaxClass.GiftCard.INSTANCE;
                break;
            }
            case "IsEach": {
                condition = TaxClass.IsEach.INSTANCE;
                break;
            }
            case "IsGram": {
                condition = TaxClass.IsGram.INSTANCE;
                break;
            }
            case "NoneOf": {
                Iterable conditions = serviceCondition.getConditions();
                conditions.getClass();
                ArrayList list = new ArrayList(CollectionsKt.collectionSizeOrDefault(conditions, 10));
                Iterator iterator = conditions.iterator();
                while (iterator.hasNext()) {
                    Object item = iterator.next();
                    list.add(PromotionConditionMapper.toProductCondition((ServiceProductCondition) item));
                }
                condition = new NoneOfCondition2(list);
                break;
            }
            case "NonStock": {
                condition = TaxClass.NonStock.INSTANCE;
                break;
            }
            case "None": {
                // The None tag maps to NoTaxClass.
                condition = TaxClass.NoTaxClass.INSTANCE;
                break;
            }
            case "PackageCondition": {
                ServicePackageCondition packageCondition = serviceCondition.getPackageCondition();
                packageCondition.getClass();
                // The nested package record is mapped by toPackageCondition, so an unknown tag
                // inside it fails with the package message, not this method's.
                PackageCondition mapped = PromotionConditionMapper.toPackageCondition(packageCondition);
                condition = new PackageProductCondition(mapped);
                break;
            }
            case "Regular": {
                condition = TaxClass.Regular.INSTANCE;
                break;
            }
            case "SpecificationValue": {
                // Both stringId and value are required; either one being null fails at getClass.
                String stringId = serviceCondition.getStringId();
                stringId.getClass();
                String value = serviceCondition.getValue();
                value.getClass();
                condition = new SpecificationCondition(stringId, value);
                break;
            }
            case "Supplier": {
                Integer supplierId = serviceCondition.getSupplierId();
                supplierId.getClass();
                // The supplier id is required and unboxed to an int.
                condition = new SupplierCondition(supplierId.intValue());
                break;
            }
        }
        if (condition != null) {
            return condition;
        }
        // As with cart conditions, the failure helper receives the whole record.
        Unreachable.fail(serviceCondition, "unknown type: ");
        return null;
    }
}

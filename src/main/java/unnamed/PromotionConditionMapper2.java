/*
 * Converts four kinds of promotion condition trees (cart, line, package and product) from
 * in-memory domain objects to flat DTOs and back, tagging each DTO node with a type string. Each
 * to* method walks its tree depth first: a group node (all of, any of, none of) becomes a tag plus
 * a list of converted children, and a leaf node becomes a tag plus at most a few payload fields.
 * Each from* method switches on the tag, rebuilds children by recursion and returns singleton
 * leaves as their shared INSTANCE objects. Product conditions can hold a whole package condition
 * tree, so the product methods call the package methods, and bundle matches reuse the product
 * reader. The class keeps no state, and all its members are static.
 */
package unnamed;

import com.dorlelia.pos.persistence.room.caching.promotions.BundleMatchDto;
import com.dorlelia.pos.persistence.room.caching.promotions.CartConditionDto;
import com.dorlelia.pos.persistence.room.caching.promotions.LineConditionDto;
import com.dorlelia.pos.persistence.room.caching.promotions.PackageConditionDto;
import com.dorlelia.pos.persistence.room.caching.promotions.ProductConditionDto;

import java.util.ArrayList;
import java.util.Objects;

import kotlin.uuid.Uuid;

import net.elrozo.domain.cart.calculations.discounts.promotion.PackageDateOperator;
import net.elrozo.domain.cart.calculations.discounts.promotion.PackageDateType;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

/**
 * Converts promotion condition trees between the domain types and the cached DTOs, using a string
 * type tag per node. The to* methods throw NoWhenBranchMatchedException for an unrecognised subtype;
 * the from* methods throw IllegalStateException ("unknown type: ...") for an unrecognised tag.
 */
public abstract class PromotionConditionMapper2 {

    /**
     * Tags shared by the cart, line and product trees. The same string names a different node kind
     * in each tree, so the caller must already know which from* method should read a given DTO.
     */
    static final String TYPE_ALL_OF = "AllOf";
    static final String TYPE_ANY_OF = "AnyOf";
    static final String TYPE_NONE_OF = "NoneOf";
    static final String TYPE_NONE = "None";
    static final String TYPE_NO_INVOICE_DISCOUNT = "NoInvoiceLevelDiscountOnCart";
    static final String TYPE_NO_LOYALTY_DISCOUNT = "NoLoyaltyDiscountOnCart";
    static final String TYPE_MED_CUSTOMER = "MedCustomer";
    static final String TYPE_REC_CUSTOMER = "RecCustomer";
    static final String TYPE_CUSTOMER_IN_PRICING_GROUP = "CustomerInPricingGroup";
    static final String TYPE_CUSTOMER_NOT_IN_PRICING_GROUP = "CustomerNotInPricingGroup";

    /**
     * Package tags. The group and none tags hold the same text as the shared tags above, so only
     * the PackageDate tag belongs to package DTOs alone.
     */
    private static final String TYPE_ALL_OF_PACKAGE = "AllOf";
    private static final String TYPE_ANY_OF_PACKAGE = "AnyOf";
    private static final String TYPE_NONE_OF_PACKAGE = "NoneOf";
    private static final String TYPE_NONE_PACKAGE = "None";
    private static final String TYPE_PACKAGE_DATE = "PackageDate";

    /**
     * Maps a cart condition to its DTO and recurses into group nodes. The third DTO slot carries a
     * pricing group id and is null for every other node. The checks run in order and the first
     * match wins, so a null argument or a subtype with no branch matches nothing and reaches the
     * final throw.
     */
    public static final CartConditionDto toCartConditionDto(CartConditionHolder condition) {
        if (condition instanceof AllOfCartConditions) {
            ArrayList<CartConditionHolder> children = ((AllOfCartConditions) condition).cartConditions;
            // collectionSizeOrDefault returns the child count for a collection and 10 for any
            // other iterable. An ArrayList of 3 children therefore gets a new list presized to 3,
            // which never grows while it fills.
            ArrayList<CartConditionDto> list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(children, 10));
            // Children are converted in their stored order, so each converted child keeps its
            // position in the DTO list. The recursion uses one stack frame per tree level.
            for (CartConditionHolder child : children) {
                list.add(toCartConditionDto(child));
            }
            return new CartConditionDto(TYPE_ALL_OF, list, null);
        }
        if (condition instanceof AnyOfCartConditions) {
            ArrayList<CartConditionHolder> children = ((AnyOfCartConditions) condition).cartConditions;
            ArrayList<CartConditionDto> list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(children, 10));
            for (CartConditionHolder child : children) {
                list.add(toCartConditionDto(child));
            }
            return new CartConditionDto(TYPE_ANY_OF, list, null);
        }
        if (condition instanceof NoneOfCartConditions) {
            ArrayList<CartConditionHolder> children = ((NoneOfCartConditions) condition).cartConditions;
            ArrayList<CartConditionDto> list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(children, 10));
            for (CartConditionHolder child : children) {
                list.add(toCartConditionDto(child));
            }
            return new CartConditionDto(TYPE_NONE_OF, list, null);
        }
        // areEqual is a null-safe equals, so singleton leaves are matched by equality against
        // their shared INSTANCE rather than by type.
        if (Intrinsics.areEqual(condition, CartConditionHolder.None.INSTANCE)) {
            return new CartConditionDto(TYPE_NONE, null, null);
        }
        if (condition instanceof CustomerInPricingGroup) {
            // The group id is boxed into the DTO's nullable slot, and fromCartConditionDto
            // requires it for this tag.
            int groupId = ((CustomerInPricingGroup) condition).groupId;
            return new CartConditionDto(TYPE_CUSTOMER_IN_PRICING_GROUP, null, Integer.valueOf(groupId));
        }
        if (Intrinsics.areEqual(condition, CartConditionHolder.MedCustomer.INSTANCE)) {
            return new CartConditionDto(TYPE_MED_CUSTOMER, null, null);
        }
        if (Intrinsics.areEqual(condition, CartConditionHolder.RecCustomer.INSTANCE)) {
            return new CartConditionDto(TYPE_REC_CUSTOMER, null, null);
        }
        // Matched by type but written with only its tag and no group id. Reading the tag back
        // returns the shared INSTANCE.
        if (condition instanceof CartConditionHolder.CustomerNotInPricingGroup) {
            return new CartConditionDto(TYPE_CUSTOMER_NOT_IN_PRICING_GROUP, null, null);
        }
        if (Intrinsics.areEqual(condition, CartConditionHolder.NoInvoiceLevelDiscountOnCart.INSTANCE)) {
            return new CartConditionDto(TYPE_NO_INVOICE_DISCOUNT, null, null);
        }
        if (Intrinsics.areEqual(condition, CartConditionHolder.NoLoyaltyDiscountOnCart.INSTANCE)) {
            return new CartConditionDto(TYPE_NO_LOYALTY_DISCOUNT, null, null);
        }
        // Reached by null or by a subtype with no branch above. When a nested child gets here, the
        // exception aborts the conversion of the whole tree.
        throw new kotlin.NoWhenBranchMatchedException();
    }

    /**
     * Maps a line condition to its DTO. Line DTOs carry only a tag and a child list, so leaf nodes
     * differ by tag alone, and the domain NoneOption is written under the shared None tag.
     */
    public static final LineConditionDto toLineConditionDto(LineConditionHolder condition) {
        if (condition instanceof AllOfLineConditions) {
            ArrayList<LineConditionHolder> children = ((AllOfLineConditions) condition).lineConditions;
            ArrayList<LineConditionDto> list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(children, 10));
            for (LineConditionHolder child : children) {
                list.add(toLineConditionDto(child));
            }
            return new LineConditionDto(TYPE_ALL_OF, list);
        }
        if (condition instanceof AnyOfLineConditions) {
            ArrayList<LineConditionHolder> children = ((AnyOfLineConditions) condition).lineConditions;
            ArrayList<LineConditionDto> list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(children, 10));
            for (LineConditionHolder child : children) {
                list.add(toLineConditionDto(child));
            }
            return new LineConditionDto(TYPE_ANY_OF, list);
        }
        if (condition instanceof NoneOfCondition) {
            ArrayList<LineConditionHolder> children = ((NoneOfCondition) condition).lineConditions;
            ArrayList<LineConditionDto> list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(children, 10));
            for (LineConditionHolder child : children) {
                list.add(toLineConditionDto(child));
            }
            return new LineConditionDto(TYPE_NONE_OF, list);
        }
        if (Intrinsics.areEqual(condition, LineConditionHolder.NoneOption.INSTANCE)) {
            return new LineConditionDto(TYPE_NONE, null);
        }
        if (Intrinsics.areEqual(condition, LineConditionHolder.NoSalePricing.INSTANCE)) {
            // The leaf tags from here on are written as literals and matched by the same literals
            // in fromLineConditionDto, so a spelling change must be made in both places.
            return new LineConditionDto("NoSalePricing", null);
        }
        if (Intrinsics.areEqual(condition, LineConditionHolder.NoTierPricing.INSTANCE)) {
            return new LineConditionDto("NoTierPricing", null);
        }
        if (Intrinsics.areEqual(condition, LineConditionHolder.NoGroupPricing.INSTANCE)) {
            return new LineConditionDto("NoGroupPricing", null);
        }
        if (Intrinsics.areEqual(condition, LineConditionHolder.NoManualLineDiscount.INSTANCE)) {
            return new LineConditionDto("NoManualLineDiscount", null);
        }
        throw new kotlin.NoWhenBranchMatchedException();
    }

    /**
     * Maps a package condition to its DTO using the package tags. The last three DTO slots hold
     * the date type, operator and day count, and only PackageDate nodes fill them.
     */
    public static final PackageConditionDto toPackageConditionDto(PackageCondition condition) {
        if (condition instanceof AllOfPackageConditions) {
            ArrayList<PackageCondition> children = ((AllOfPackageConditions) condition).packageConditions;
            ArrayList<PackageConditionDto> list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(children, 10));
            for (PackageCondition child : children) {
                list.add(toPackageConditionDto(child));
            }
            // Group nodes fill only the child list among the four slots after the tag.
            return new PackageConditionDto(TYPE_ALL_OF_PACKAGE, list, null, null, null);
        }
        if (condition instanceof AnyOfPackageConditions) {
            ArrayList<PackageCondition> children = ((AnyOfPackageConditions) condition).packageConditions;
            ArrayList<PackageConditionDto> list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(children, 10));
            for (PackageCondition child : children) {
                list.add(toPackageConditionDto(child));
            }
            return new PackageConditionDto(TYPE_ANY_OF_PACKAGE, list, null, null, null);
        }
        if (condition instanceof NoneOfConditions) {
            ArrayList<PackageCondition> children = ((NoneOfConditions) condition).packageConditions;
            ArrayList<PackageConditionDto> list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(children, 10));
            for (PackageCondition child : children) {
                list.add(toPackageConditionDto(child));
            }
            return new PackageConditionDto(TYPE_NONE_OF_PACKAGE, list, null, null, null);
        }
        if (Intrinsics.areEqual(condition, PackageCondition.None.INSTANCE)) {
            return new PackageConditionDto(TYPE_NONE_PACKAGE, null, null, null, null);
        }
        if (condition instanceof PackageDateCondition) {
            PackageDateCondition dateCondition = (PackageDateCondition) condition;
            // Enum constants are stored by name() and turned back with valueOf in
            // fromPackageConditionDto, so renaming a PackageDateType or PackageDateOperator
            // constant makes DTOs stored under the old name fail to read. The day count is boxed,
            // so 30 becomes Integer 30.
            return new PackageConditionDto(TYPE_PACKAGE_DATE, null, dateCondition.dateType.name(),
                    dateCondition.operator.name(), Integer.valueOf(dateCondition.days));
        }
        throw new kotlin.NoWhenBranchMatchedException();
    }

    /**
     * Maps a product condition to its DTO and recurses into group nodes. Group nodes fill only the
     * second slot. Each leaf fills at most two of the seven slots after the tag, and the rest stay
     * null.
     */
    public static final ProductConditionDto toProductConditionDto(TaxClass condition) {
        if (condition instanceof AllOfProductConditions) {
            ArrayList<TaxClass> children = ((AllOfProductConditions) condition).productConditions;
            ArrayList<ProductConditionDto> list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(children, 10));
            for (TaxClass child : children) {
                list.add(toProductConditionDto(child));
            }
            return new ProductConditionDto(TYPE_ALL_OF, list, null, null, null, null, null, null);
        }
        if (condition instanceof AnyOfConditions) {
            ArrayList<TaxClass> children = ((AnyOfConditions) condition).productConditions;
            ArrayList<ProductConditionDto> list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(children, 10));
            for (TaxClass child : children) {
                list.add(toProductConditionDto(child));
            }
            return new ProductConditionDto(TYPE_ANY_OF, list, null, null, null, null, null, null);
        }
        if (condition instanceof NoneOfCondition2) {
            ArrayList<TaxClass> children = ((NoneOfCondition2) condition).productConditions;
            ArrayList<ProductConditionDto> list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(children, 10));
            for (TaxClass child : children) {
                list.add(toProductConditionDto(child));
            }
            return new ProductConditionDto(TYPE_NONE_OF, list, null, null, null, null, null, null);
        }
        // The product none node is the NoTaxClass singleton, stored under the shared None tag.
        if (Intrinsics.areEqual(condition, TaxClass.NoTaxClass.INSTANCE)) {
            return new ProductConditionDto(TYPE_NONE, null, null, null, null, null, null, null);
        }
        if (Intrinsics.areEqual(condition, TaxClass.BatchTracked.INSTANCE)) {
            return new ProductConditionDto("BatchTracked", null, null, null, null, null, null, null);
        }
        if (condition instanceof CatalogIdCondition) {
            // The catalog id is stored as the string form of the Uuid and parsed back with
            // Uuid.parse on read.
            String catalogId = ((CatalogIdCondition) condition).catalogId.toString();
            return new ProductConditionDto("CatalogId", null, null, null, catalogId, null, null, null);
        }
        if (condition instanceof ClassificationTreeNode) {
            int classificationId = ((ClassificationTreeNode) condition).classificationId;
            return new ProductConditionDto("Classification", null, null, Integer.valueOf(classificationId), null, null,
                    null, null);
        }
        if (Intrinsics.areEqual(condition, TaxClass.ContainsCannabis.INSTANCE)) {
            return new ProductConditionDto("ContainsCannabis", null, null, null, null, null, null, null);
        }
        if (Intrinsics.areEqual(condition, TaxClass.GiftCard.INSTANCE)) {
            return new ProductConditionDto("GiftCard", null, null, null, null, null, null, null);
        }
        if (Intrinsics.areEqual(condition, TaxClass.IsEach.INSTANCE)) {
            return new ProductConditionDto("IsEach", null, null, null, null, null, null, null);
        }
        if (Intrinsics.areEqual(condition, TaxClass.IsGram.INSTANCE)) {
            return new ProductConditionDto("IsGram", null, null, null, null, null, null, null);
        }
        if (Intrinsics.areEqual(condition, TaxClass.NonStock.INSTANCE)) {
            return new ProductConditionDto("NonStock", null, null, null, null, null, null, null);
        }
        if (Intrinsics.areEqual(condition, TaxClass.Regular.INSTANCE)) {
            return new ProductConditionDto("Regular", null, null, null, null, null, null, null);
        }
        if (condition instanceof PackageProductCondition) {
            // The nested package tree goes through the package mapper, so a package subtype that
            // mapper rejects also fails this product conversion.
            PackageConditionDto packageCondition = toPackageConditionDto(((PackageProductCondition) condition).packageCondition);
            return new ProductConditionDto("PackageCondition", null, packageCondition, null, null, null, null, null);
        }
        if (condition instanceof SupplierCondition) {
            int supplierId = ((SupplierCondition) condition).supplierId;
            // Written under the SuppliedBy tag. The reader also accepts Supplier for the same
            // node.
            return new ProductConditionDto("SuppliedBy", null, null, null, null, Integer.valueOf(supplierId), null, null);
        }
        if (condition instanceof SpecificationCondition) {
            // Both strings are placed in the DTO unchanged, and the reader requires each of them
            // to be non-null.
            SpecificationCondition specification = (SpecificationCondition) condition;
            String stringId = specification.stringId;
            String value = specification.value;
            return new ProductConditionDto("SpecificationValue", null, null, null, null, null, stringId, value);
        }
        throw new kotlin.NoWhenBranchMatchedException();
    }

    /**
     * An unknown product tag throws in fromProductConditionDto before any BundleMatch is built.
     */
    public static final BundleMatch toBundleMatch(BundleMatchDto dto) {
        // The product condition is rebuilt first and the quantity to match is passed unchanged to
        // EachQuantity2, so a failure in the product tree stops the conversion before the quantity
        // is used.
        return new BundleMatch(fromProductConditionDto(dto.getProductCondition()), new EachQuantity2(dto.getQuantityToMatch()));
    }

    /**
     * Rebuilds a cart condition from its DTO by switching on the tag. A null dto fails at getType,
     * and a null tag throws NullPointerException at the string switch.
     */
    public static final CartConditionHolder fromCartConditionDto(CartConditionDto dto) {
        switch (dto.getType()) {
            case TYPE_ALL_OF: {
                // Group tags require a child list, and a missing list throws NullPointerException
                // from requireNonNull. An empty list is accepted and yields a group with no
                // children.
                Iterable<CartConditionDto> cartConditions = Objects.requireNonNull(dto.getCartConditions());
                ArrayList<CartConditionHolder> list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(cartConditions, 10));
                for (CartConditionDto child : cartConditions) {
                    // An unknown child tag throws, so one bad child fails the whole tree.
                    list.add(fromCartConditionDto(child));
                }
                return new AllOfCartConditions(list);
            }
            case TYPE_ANY_OF: {
                Iterable<CartConditionDto> cartConditions = Objects.requireNonNull(dto.getCartConditions());
                ArrayList<CartConditionHolder> list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(cartConditions, 10));
                for (CartConditionDto child : cartConditions) {
                    list.add(fromCartConditionDto(child));
                }
                return new AnyOfCartConditions(list);
            }
            case TYPE_NONE_OF: {
                Iterable<CartConditionDto> cartConditions = Objects.requireNonNull(dto.getCartConditions());
                ArrayList<CartConditionHolder> list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(cartConditions, 10));
                for (CartConditionDto child : cartConditions) {
                    list.add(fromCartConditionDto(child));
                }
                return new NoneOfCartConditions(list);
            }
            case TYPE_NONE:
                return CartConditionHolder.None.INSTANCE;
            case TYPE_CUSTOMER_IN_PRICING_GROUP: {
                // The pricing group id must be present. It is unboxed into an int, so Integer 7
                // becomes group id 7 on the rebuilt node.
                Integer pricingGroupId = Objects.requireNonNull(dto.getPricingGroupId());
                int groupId = pricingGroupId;
                return new CustomerInPricingGroup(groupId);
            }
            // Returns the shared singleton, so rebuilt leaves are equal to the instances the to*
            // methods test with areEqual, and a write followed by a read returns the same objects.
            case TYPE_CUSTOMER_NOT_IN_PRICING_GROUP:
                return CartConditionHolder.CustomerNotInPricingGroup.INSTANCE;
            case TYPE_MED_CUSTOMER:
                return CartConditionHolder.MedCustomer.INSTANCE;
            case TYPE_REC_CUSTOMER:
                return CartConditionHolder.RecCustomer.INSTANCE;
            case TYPE_NO_INVOICE_DISCOUNT:
                return CartConditionHolder.NoInvoiceLevelDiscountOnCart.INSTANCE;
            case TYPE_NO_LOYALTY_DISCOUNT:
                return CartConditionHolder.NoLoyaltyDiscountOnCart.INSTANCE;
            default:
                break;
        }
        // Reached only for tags with no case above.
        throw new IllegalStateException("unknown type: " + dto);
    }

    /**
     * Rebuilds a line condition from its DTO. The None tag becomes NoneOption, and only the group
     * tags read a payload, their child list.
     */
    public static final LineConditionHolder fromLineConditionDto(LineConditionDto dto) {
        switch (dto.getType()) {
            case TYPE_ALL_OF: {
                Iterable<LineConditionDto> lineConditions = Objects.requireNonNull(dto.getLineConditions());
                ArrayList<LineConditionHolder> list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(lineConditions, 10));
                for (LineConditionDto child : lineConditions) {
                    list.add(fromLineConditionDto(child));
                }
                return new AllOfLineConditions(list);
            }
            case TYPE_ANY_OF: {
                Iterable<LineConditionDto> lineConditions = Objects.requireNonNull(dto.getLineConditions());
                ArrayList<LineConditionHolder> list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(lineConditions, 10));
                for (LineConditionDto child : lineConditions) {
                    list.add(fromLineConditionDto(child));
                }
                return new AnyOfLineConditions(list);
            }
            // The NoneOf tag rebuilds into NoneOfCondition in the line tree, which differs from
            // the class the cart tree uses for the same tag.
            case TYPE_NONE_OF: {
                Iterable<LineConditionDto> lineConditions = Objects.requireNonNull(dto.getLineConditions());
                ArrayList<LineConditionHolder> list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(lineConditions, 10));
                for (LineConditionDto child : lineConditions) {
                    list.add(fromLineConditionDto(child));
                }
                return new NoneOfCondition(list);
            }
            case TYPE_NONE:
                return LineConditionHolder.NoneOption.INSTANCE;
            case "NoSalePricing":
                return LineConditionHolder.NoSalePricing.INSTANCE;
            case "NoTierPricing":
                return LineConditionHolder.NoTierPricing.INSTANCE;
            case "NoGroupPricing":
                return LineConditionHolder.NoGroupPricing.INSTANCE;
            case "NoManualLineDiscount":
                return LineConditionHolder.NoManualLineDiscount.INSTANCE;
            default:
                break;
        }
        // Unknown tags end here. The message includes the DTO's string form, so the failing node
        // can be identified.
        throw new IllegalStateException("unknown type: " + dto);
    }

    /**
     * Rebuilds a package condition. It is also called for the nested tree inside a product
     * PackageCondition node.
     */
    public static final PackageCondition fromPackageConditionDto(PackageConditionDto dto) {
        switch (dto.getType()) {
            case TYPE_ALL_OF_PACKAGE: {
                Iterable<PackageConditionDto> packageConditions = Objects.requireNonNull(dto.getPackageConditions());
                ArrayList<PackageCondition> list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(packageConditions, 10));
                for (PackageConditionDto child : packageConditions) {
                    list.add(fromPackageConditionDto(child));
                }
                return new AllOfPackageConditions(list);
            }
            case TYPE_ANY_OF_PACKAGE: {
                Iterable<PackageConditionDto> packageConditions = Objects.requireNonNull(dto.getPackageConditions());
                ArrayList<PackageCondition> list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(packageConditions, 10));
                for (PackageConditionDto child : packageConditions) {
                    list.add(fromPackageConditionDto(child));
                }
                return new AnyOfPackageConditions(list);
            }
            case TYPE_NONE_OF_PACKAGE: {
                Iterable<PackageConditionDto> packageConditions = Objects.requireNonNull(dto.getPackageConditions());
                ArrayList<PackageCondition> list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(packageConditions, 10));
                for (PackageConditionDto child : packageConditions) {
                    list.add(fromPackageConditionDto(child));
                }
                return new NoneOfConditions(list);
            }
            case TYPE_NONE_PACKAGE:
                return PackageCondition.None.INSTANCE;
            case TYPE_PACKAGE_DATE: {
                // Stored names are turned back with valueOf, which throws IllegalArgumentException
                // for a name with no matching constant. The date type is checked first, then the
                // operator, then the day count, and a missing one throws NullPointerException
                // before later fields are read.
                PackageDateType dateType = PackageDateType.valueOf(Objects.requireNonNull(dto.getDateType()));
                PackageDateOperator operator = PackageDateOperator.valueOf(Objects.requireNonNull(dto.getOperator()));
                Integer days = Objects.requireNonNull(dto.getDays());
                int dayCount = days;
                return new PackageDateCondition(dateType, operator, dayCount);
            }
            default:
                break;
        }
        throw new IllegalStateException("unknown type: " + dto);
    }

    /**
     * Rebuilds a product condition from its DTO. It recurses for group nodes and hands a nested
     * package DTO to fromPackageConditionDto.
     */
    public static final TaxClass fromProductConditionDto(ProductConditionDto dto) {
        switch (dto.getType()) {
            case TYPE_ALL_OF: {
                // Each child is rebuilt before its parent, so a group node is created only after
                // all of its descendants have converted.
                Iterable<ProductConditionDto> productConditions = Objects.requireNonNull(dto.getProductConditions());
                ArrayList<TaxClass> list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(productConditions, 10));
                for (ProductConditionDto child : productConditions) {
                    list.add(fromProductConditionDto(child));
                }
                return new AllOfProductConditions(list);
            }
            case TYPE_ANY_OF: {
                Iterable<ProductConditionDto> productConditions = Objects.requireNonNull(dto.getProductConditions());
                ArrayList<TaxClass> list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(productConditions, 10));
                for (ProductConditionDto child : productConditions) {
                    list.add(fromProductConditionDto(child));
                }
                return new AnyOfConditions(list);
            }
            case TYPE_NONE_OF: {
                Iterable<ProductConditionDto> productConditions = Objects.requireNonNull(dto.getProductConditions());
                ArrayList<TaxClass> list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(productConditions, 10));
                for (ProductConditionDto child : productConditions) {
                    list.add(fromProductConditionDto(child));
                }
                return new NoneOfCondition2(list);
            }
            // Here the None tag yields NoTaxClass, while the cart, line and package readers each
            // return their own none singleton for the same tag.
            case TYPE_NONE:
                return TaxClass.NoTaxClass.INSTANCE;
            case "BatchTracked":
                return TaxClass.BatchTracked.INSTANCE;
            case "CatalogId": {
                String catalogId = Objects.requireNonNull(dto.getCatalogId());
                // Uuid.parse throws IllegalArgumentException when the stored string is not in a
                // valid UUID form, so a malformed catalog id fails the whole tree.
                Uuid uuid = Uuid.Companion.parse(catalogId);
                return new CatalogIdCondition(uuid);
            }
            case "Classification": {
                // The classification id is read from parentCategoryOrClassificationId and unboxed.
                // A missing value throws NullPointerException.
                Integer parentCategoryOrClassificationId = Objects.requireNonNull(dto.getParentCategoryOrClassificationId());
                int classificationId = parentCategoryOrClassificationId;
                return new ClassificationTreeNode(classificationId);
            }
            case "ContainsCannabis":
                return TaxClass.ContainsCannabis.INSTANCE;
            case "GiftCard":
                return TaxClass.GiftCard.INSTANCE;
            case "IsEach":
                return TaxClass.IsEach.INSTANCE;
            case "IsGram":
                return TaxClass.IsGram.INSTANCE;
            case "NonStock":
                return TaxClass.NonStock.INSTANCE;
            case "Regular":
                return TaxClass.Regular.INSTANCE;
            case "PackageCondition": {
                // A missing nested package condition throws, and so does an unknown nested tag.
                PackageConditionDto packageCondition = Objects.requireNonNull(dto.getPackageCondition());
                return new PackageProductCondition(fromPackageConditionDto(packageCondition));
            }
            case "SpecificationValue": {
                String stringId = Objects.requireNonNull(dto.getStringId());
                String value = Objects.requireNonNull(dto.getValue());
                return new SpecificationCondition(stringId, value);
            }
            // Both type names map to the supplier condition.
            case "SuppliedBy":
            case "Supplier": {
                // A missing supplier id throws. Otherwise it is unboxed, so Integer 12 becomes
                // SupplierCondition(12).
                Integer supplierId = Objects.requireNonNull(dto.getSupplierId());
                int id = supplierId;
                return new SupplierCondition(id);
            }
            default:
                break;
        }
        // Reached only for tags with no case above, including tags that belong only to another
        // tree kind, such as PackageDate.
        throw new IllegalStateException("unknown type: " + dto);
    }
}

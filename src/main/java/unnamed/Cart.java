package unnamed;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.uuid.Uuid;

/**
 * Immutable snapshot of one cart. Equality, hashing and the string form each cover the same 26
 * fields, so a new field has to be added to all three and to copy$default.
 */
public final class Cart {
    public final Uuid cartId;
    public final boolean isCurrentCart;
    public final String cartName;
    public final int companyId;
    public final int locationId;
    public final CustomerAccount4 customer;
    public final List lineItems;
    public final List metaData;
    public final SaleStatus cartStatus;
    public final Settings settings;
    public final Map taxDetails;
    public final TaxValues taxValues;
    public final CartTaxExemptions exemptTaxes;
    public final Map promotionDetails;
    public final Map v2PromotionDetails;
    public final List loyaltyRewards;
    public final List alpineIqDiscounts;
    public final List springbigLoyaltyRewardsAndOffers;
    public final Map catalogItemDetails;
    public final Set saleOverrideGrantsRequired;
    public final Set saleOverrideGrants;
    public final Discount3 cartDiscount;
    public final RefundState purchaseLimitCalculation;
    public final TraceabilityStatus traceabilityStatus;
    public final List cartConfirmationLines;
    public final String inventoryHoldId;

    /**
     * Stores each argument by reference with no checks, so the lists, maps and sets are shared
     * with the caller.
     */
    public Cart(Uuid cartId, boolean isCurrentCart, String cartName, int companyId, int locationId, CustomerAccount4 customer, List lineItems, List metaData, SaleStatus cartStatus, Settings settings, Map taxDetails, TaxValues taxValues, CartTaxExemptions exemptTaxes, Map promotionDetails, Map v2PromotionDetails, List loyaltyRewards, List alpineIqDiscounts, List springbigLoyaltyRewardsAndOffers, Map catalogItemDetails, Set saleOverrideGrantsRequired, Set saleOverrideGrants, Discount3 cartDiscount, RefundState purchaseLimitCalculation, TraceabilityStatus traceabilityStatus, List cartConfirmationLines, String inventoryHoldId) {
        this.cartId = cartId;
        this.isCurrentCart = isCurrentCart;
        this.cartName = cartName;
        this.companyId = companyId;
        this.locationId = locationId;
        this.customer = customer;
        this.lineItems = lineItems;
        this.metaData = metaData;
        this.cartStatus = cartStatus;
        this.settings = settings;
        this.taxDetails = taxDetails;
        this.taxValues = taxValues;
        this.exemptTaxes = exemptTaxes;
        this.promotionDetails = promotionDetails;
        this.v2PromotionDetails = v2PromotionDetails;
        this.loyaltyRewards = loyaltyRewards;
        this.alpineIqDiscounts = alpineIqDiscounts;
        this.springbigLoyaltyRewardsAndOffers = springbigLoyaltyRewardsAndOffers;
        this.catalogItemDetails = catalogItemDetails;
        this.saleOverrideGrantsRequired = saleOverrideGrantsRequired;
        this.saleOverrideGrants = saleOverrideGrants;
        this.cartDiscount = cartDiscount;
        this.purchaseLimitCalculation = purchaseLimitCalculation;
        this.traceabilityStatus = traceabilityStatus;
        this.cartConfirmationLines = cartConfirmationLines;
        this.inventoryHoldId = inventoryHoldId;
    }

    // Bits in i select which values are taken from cart instead of the arguments; ids are always copied.
    public static Cart copy$default(Cart cart, Uuid newCartId, boolean newIsCurrentCart, String newCartName, CustomerAccount4 newCustomer, List newLineItems, List newMetaData, SaleStatus newCartStatus, Settings newSettings, LinkedHashMap newTaxDetails, TaxValues newTaxValues, CartTaxExemptions newExemptTaxes, Map newPromotionDetails, Map newV2PromotionDetails, List newLoyaltyRewards, List newAlpineIqDiscounts, List newSpringbigLoyaltyRewardsAndOffers, Map newCatalogItemDetails, Set newSaleOverrideGrantsRequired, Set newSaleOverrideGrants, Discount3 newCartDiscount, RefundState newPurchaseLimitCalculation, TraceabilityStatus newTraceabilityStatus, List newCartConfirmationLines, String newInventoryHoldId, int i) {
        // Locals start from the arguments and each set bit below swaps one for the value from
        // cart. Example: i = 5 (bits 1 and 4) keeps cart's cartId and cartName and takes every
        // other field from the arguments.
        Uuid uuid = newCartId;
        boolean z = newIsCurrentCart;
        String str = newCartName;
        // These two have no parameter, so bits 8 and 16 are never tested.
        int i2 = cart.companyId;
        int i3 = cart.locationId;
        CustomerAccount4 customerAccount4 = newCustomer;
        List list = newLineItems;
        List list2 = newMetaData;
        SaleStatus saleStatus = newCartStatus;
        Settings settings = newSettings;
        Map map = newTaxDetails;
        TaxValues taxValues = newTaxValues;
        CartTaxExemptions taxExemptions = newExemptTaxes;
        Map map2 = newPromotionDetails;
        Map map3 = newV2PromotionDetails;
        List list3 = newLoyaltyRewards;
        List list4 = newAlpineIqDiscounts;
        List list5 = newSpringbigLoyaltyRewardsAndOffers;
        Map map4 = newCatalogItemDetails;
        Set set = newSaleOverrideGrantsRequired;
        Set set2 = newSaleOverrideGrants;
        Discount3 discount3 = newCartDiscount;
        RefundState refundState = newPurchaseLimitCalculation;
        TraceabilityStatus traceabilityStatus = newTraceabilityStatus;
        List list6 = newCartConfirmationLines;
        String str2 = newInventoryHoldId;
        // Bit 1 is cartId, bit 2 isCurrentCart and bit 4 cartName.
        if ((i & 1) != 0) {
            uuid = cart.cartId;
        }
        if ((i & 2) != 0) {
            z = cart.isCurrentCart;
        }
        if ((i & 4) != 0) {
            str = cart.cartName;
        }
        String str3 = str;
        // Bit 32 (1 << 5) is customer. Each later field takes the next power of two, ending at
        // 33554432 (1 << 25) for inventoryHoldId.
        if ((i & 32) != 0) {
            customerAccount4 = cart.customer;
        }
        if ((i & 64) != 0) {
            list = cart.lineItems;
        }
        if ((i & 128) != 0) {
            list2 = cart.metaData;
        }
        if ((i & 256) != 0) {
            saleStatus = cart.cartStatus;
        }
        if ((i & 512) != 0) {
            settings = cart.settings;
        }
        // taxDetails comes in as a LinkedHashMap, but the value taken from cart is a plain Map.
        if ((i & 1024) != 0) {
            map = cart.taxDetails;
        }
        if ((i & 2048) != 0) {
            taxValues = cart.taxValues;
        }
        if ((i & 4096) != 0) {
            taxExemptions = cart.exemptTaxes;
        }
        Map map5 = map;
        if ((8192 & i) != 0) {
            map2 = cart.promotionDetails;
        }
        if ((16384 & i) != 0) {
            map3 = cart.v2PromotionDetails;
        }
        if ((32768 & i) != 0) {
            list3 = cart.loyaltyRewards;
        }
        if ((65536 & i) != 0) {
            list4 = cart.alpineIqDiscounts;
        }
        if ((131072 & i) != 0) {
            list5 = cart.springbigLoyaltyRewardsAndOffers;
        }
        if ((262144 & i) != 0) {
            map4 = cart.catalogItemDetails;
        }
        if ((524288 & i) != 0) {
            set = cart.saleOverrideGrantsRequired;
        }
        if ((1048576 & i) != 0) {
            set2 = cart.saleOverrideGrants;
        }
        if ((2097152 & i) != 0) {
            discount3 = cart.cartDiscount;
        }
        if ((4194304 & i) != 0) {
            refundState = cart.purchaseLimitCalculation;
        }
        if ((8388608 & i) != 0) {
            traceabilityStatus = cart.traceabilityStatus;
        }
        if ((i & 16777216) != 0) {
            list6 = cart.cartConfirmationLines;
        }
        if ((i & 33554432) != 0) {
            str2 = cart.inventoryHoldId;
        }
        SaleStatus saleStatus2 = saleStatus;
        Settings settings2 = settings;
        TaxValues taxValues2 = taxValues;
        CartTaxExemptions cartTaxExemptions = taxExemptions;
        Map map7 = map2;
        Map map8 = map3;
        List list7 = list3;
        List list8 = list4;
        List list9 = list5;
        Map map9 = map4;
        Set set3 = set;
        Set set4 = set2;
        TraceabilityStatus traceabilityStatus2 = traceabilityStatus;
        List list10 = list6;
        // Arguments must follow constructor order; i2 and i3, the kept ids, sit fourth and fifth.
        return new Cart(uuid, z, str3, i2, i3, customerAccount4, list, list2, saleStatus2, settings2, map5, taxValues2, cartTaxExemptions, map7, map8, list7, list8, list9, map9, set3, set4, discount3, refundState, traceabilityStatus2, list10, str2);
    }

    /**
     * Compares fields in declaration order and returns false at the first mismatch. It must stay
     * in step with hashCode so equal carts hash alike.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Cart)) {
            return false;
        }
        Cart other = (Cart) obj;
        if (!fi5.b(this.cartId, other.cartId)) {
            return false;
        }
        if (this.isCurrentCart != other.isCurrentCart) {
            return false;
        }
        // cartName may be null: two nulls are equal, and null against a value is not.
        String str = this.cartName;
        String str2 = other.cartName;
        boolean areEqual;
        if (str == null) {
            areEqual = str2 == null;
        } else if (str2 != null) {
            areEqual = str.equals(str2);
        } else {
            areEqual = false;
        }
        if (!areEqual) {
            return false;
        }
        if (this.companyId != other.companyId) {
            return false;
        }
        if (this.locationId != other.locationId) {
            return false;
        }
        if (!fi5.b(this.customer, other.customer)) {
            return false;
        }
        if (!fi5.b(this.lineItems, other.lineItems)) {
            return false;
        }
        if (!fi5.b(this.metaData, other.metaData)) {
            return false;
        }
        if (!fi5.b(this.cartStatus, other.cartStatus)) {
            return false;
        }
        if (!fi5.b(this.settings, other.settings)) {
            return false;
        }
        if (!fi5.b(this.taxDetails, other.taxDetails)) {
            return false;
        }
        if (!fi5.b(this.taxValues, other.taxValues)) {
            return false;
        }
        if (!fi5.b(this.exemptTaxes, other.exemptTaxes)) {
            return false;
        }
        if (!fi5.b(this.promotionDetails, other.promotionDetails)) {
            return false;
        }
        if (!fi5.b(this.v2PromotionDetails, other.v2PromotionDetails)) {
            return false;
        }
        if (!fi5.b(this.loyaltyRewards, other.loyaltyRewards)) {
            return false;
        }
        if (!fi5.b(this.alpineIqDiscounts, other.alpineIqDiscounts)) {
            return false;
        }
        if (!fi5.b(this.springbigLoyaltyRewardsAndOffers, other.springbigLoyaltyRewardsAndOffers)) {
            return false;
        }
        if (!fi5.b(this.catalogItemDetails, other.catalogItemDetails)) {
            return false;
        }
        if (!fi5.b(this.saleOverrideGrantsRequired, other.saleOverrideGrantsRequired)) {
            return false;
        }
        if (!fi5.b(this.saleOverrideGrants, other.saleOverrideGrants)) {
            return false;
        }
        if (!fi5.b(this.cartDiscount, other.cartDiscount)) {
            return false;
        }
        if (!fi5.b(this.purchaseLimitCalculation, other.purchaseLimitCalculation)) {
            return false;
        }
        if (!fi5.b(this.traceabilityStatus, other.traceabilityStatus)) {
            return false;
        }
        if (!fi5.b(this.cartConfirmationLines, other.cartConfirmationLines)) {
            return false;
        }
        if (!fi5.b(this.inventoryHoldId, other.inventoryHoldId)) {
            return false;
        }
        return true;
    }

    /**
     * Only cartName, customer, cartDiscount, purchaseLimitCalculation and inventoryHoldId are
     * null-checked. A null cartId, cartStatus, settings, taxValues, exemptTaxes, grant set or
     * traceabilityStatus makes this throw NullPointerException.
     */
    public final int hashCode() {
        // 1231 and 1237 are the values Boolean.hashCode gives for true and false. Each step adds
        // one field, then multiplies by 31. Example: cartId hashing to 1 with isCurrentCart true
        // gives (1 * 31 + 1231) * 31 = 39122.
        int hashCode = (this.cartId.hashCode() * 31 + (this.isCurrentCart ? 1231 : 1237)) * 31;
        String str = this.cartName;
        int hashCode2 = (((hashCode + (str == null ? 0 : str.hashCode())) * 31 + this.companyId) * 31 + this.locationId) * 31;
        CustomerAccount4 customer = this.customer;
        int hashCode3 = (hashCode2 + (customer == null ? 0 : customer.hashCode())) * 31;
        // Lists and maps are folded in by helpers that take the running hash and the multiplier
        // 31.
        int lineItemsHash = DataClassUtil.combineList(this.lineItems, hashCode3, 31);
        int metaDataHash = DataClassUtil.combineList(this.metaData, lineItemsHash, 31);
        int statusHash = (this.cartStatus.hashCode() + metaDataHash) * 31;
        int settingsHash = (this.settings.hashCode() + statusHash) * 31;
        int taxDetailsHash = HashUtil.combineMap(this.taxDetails, settingsHash, 31);
        int taxValuesHash = (this.taxValues.hashCode() + taxDetailsHash) * 31;
        int exemptTaxesHash = (this.exemptTaxes.hashCode() + taxValuesHash) * 31;
        int promotionHash = HashUtil.combineMap(this.promotionDetails, exemptTaxesHash, 31);
        int v2PromotionHash = HashUtil.combineMap(this.v2PromotionDetails, promotionHash, 31);
        int loyaltyHash = DataClassUtil.combineList(this.loyaltyRewards, v2PromotionHash, 31);
        int alpineIqHash = DataClassUtil.combineList(this.alpineIqDiscounts, loyaltyHash, 31);
        int springbigHash = DataClassUtil.combineList(this.springbigLoyaltyRewardsAndOffers, alpineIqHash, 31);
        int catalogHash = HashUtil.combineMap(this.catalogItemDetails, springbigHash, 31);
        int grantsRequiredHash = (this.saleOverrideGrantsRequired.hashCode() + catalogHash) * 31;
        int grantsHash = (this.saleOverrideGrants.hashCode() + grantsRequiredHash) * 31;
        Discount3 discount = this.cartDiscount;
        int hashCode4 = (grantsHash + (discount == null ? 0 : discount.hashCode())) * 31;
        RefundState limitCalculation = this.purchaseLimitCalculation;
        int hashCode5 = (hashCode4 + (limitCalculation == null ? 0 : limitCalculation.hashCode())) * 31;
        int traceabilityHash = (this.traceabilityStatus.hashCode() + hashCode5) * 31;
        int m = DataClassUtil.combineList(this.cartConfirmationLines, traceabilityHash, 31);
        String holdId = this.inventoryHoldId;
        // The last field is added without a further multiply by 31.
        return m + (holdId != null ? holdId.hashCode() : 0);
    }

    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        // Ids go through their formatters and cartName is quoted unless null, so this text is not
        // a raw dump of the fields.
        stringBuilder.append("Cart(cartId=").append(UuidFormatter.format(this.cartId)).append(", isCurrentCart=").append(this.isCurrentCart).append(", cartName=");
        String str = this.cartName;
        stringBuilder.append(str == null ? "null" : CommonUtils2.quote(str)).append(", companyId=").append(CompanyId.format(this.companyId)).append(", locationId=").append(LocationId.format(this.locationId)).append(", customer=").append(this.customer).append(", lineItems=").append(this.lineItems).append(", metaData=").append(this.metaData).append(", cartStatus=").append(this.cartStatus).append(", settings=").append(this.settings).append(", taxDetails=").append(this.taxDetails).append(", taxValues=").append(this.taxValues).append(", exemptTaxes=").append(this.exemptTaxes).append(", promotionDetails=").append(this.promotionDetails).append(", v2PromotionDetails=").append(this.v2PromotionDetails).append(", loyaltyRewards=").append(this.loyaltyRewards).append(", alpineIqDiscounts=").append(this.alpineIqDiscounts).append(", springbigLoyaltyRewardsAndOffers=");
        stringBuilder.append(this.springbigLoyaltyRewardsAndOffers).append(", catalogItemDetails=").append(this.catalogItemDetails).append(", saleOverrideGrantsRequired=").append(this.saleOverrideGrantsRequired).append(", saleOverrideGrants=").append(this.saleOverrideGrants).append(", cartDiscount=").append(this.cartDiscount).append(", purchaseLimitCalculation=").append(this.purchaseLimitCalculation).append(", traceabilityStatus=").append(this.traceabilityStatus).append(", cartConfirmationLines=").append(this.cartConfirmationLines).append(", inventoryHoldId=").append(this.inventoryHoldId).append(')');
        return stringBuilder.toString();
    }
}

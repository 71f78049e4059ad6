// Cases moved whole and unchanged out of TaskDispatcher2: kinds 3-9, 21, 22, 24, 26-28 are built nowhere (`grep -rn 'TaskDispatcher2('
// src/main/java`: 12-18 and 20 only): the promotions table's deletes, the service promotions' mapping, the product cache's search steps,
// flag setters and request-failure reads (their callers do these in Kotlin). This file stays out of the build.
package unnamed;

import androidx.paging.AccessorState;
import androidx.paging.LoadType;
import androidx.room.RoomDatabase;
import com.dorlelia.pos.fragments.consoles.refunds.RefundCheckoutConsoleFragment;
import com.dorlelia.pos.persistence.room.caching.products.ProductSearchHelper;
import com.dorlelia.pos.persistence.room.caching.products.RoomProductCache;
import com.dorlelia.pos.salesv2.carts.promotions.dataService.ServiceBundleMatch;
import com.dorlelia.pos.salesv2.carts.promotions.dataService.ServiceProductCondition;
import com.dorlelia.pos.salesv2.carts.promotions.dataService.ServicePromotion;
import com.dorlelia.pos.salesv2.carts.promotions.dataService.ServicePromotionType;
import com.dorlelia.pos.utilities.networking.RequestFailure;
import java.time.Instant;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;
import kotlin.NotImplementedError;
import kotlin.Pair;
import kotlin.collections.EmptyList;
import kotlin.uuid.Uuid;
import net.elrozo.refunds.RefundRoute;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

/** The moved unbuilt cases, as they stood in TaskDispatcher2. */
final class TaskDispatcher2UnbuiltCases {
    /**
     * A one-argument dispatcher whose behaviour is fixed by the mode passed at construction.
     * invoke casts its argument to the type that mode expects, then returns either a result or
     * kotlin.Unit.INSTANCE. The modes fall into a few groups: boolean flag setters (3, 6, 21),
     * promotions-table statements (4, 5), promotion mapping (7), slot-buffer setup (8), a no-op
     * (9), string normalizing (19), failure classification (22), a constant (24) and
     * product-search SQL fragments (26-28).
     */
    static final class TaskDispatcher2 {
    /**
     * Final and set once, so one instance runs the same case on every call. Passing an argument of
     * the wrong type for this mode throws ClassCastException at the case's first cast.
     */
    private final int mode;

    /**
     * Accepts any int. A value with no case in invoke is not rejected here; it is only caught
     * later, when invoke falls out of the switch to Unreachable.raise.
     */
    TaskDispatcher2(int mode) {
        this.mode = mode;
    }

    /**
     * The return type depends on the mode: Unit for the flag setters, the delete and the no-op; an
     * ArrayList for modes 5 and 7; a Scheme for mode 8; Boolean.TRUE for 24; the joined fragment
     * for 26-28. Mode 7 and mode 22 can also end in null.
     */
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 3:
                // The result is visible and selected but disabled.
                BooleanFlags booleanFlags = (BooleanFlags) obj;
                // The flags are written on the passed object itself, so the caller sees the change
                // through its own reference. The return value carries nothing.
                booleanFlags.isVisible = true;
                booleanFlags.isSelected = true;
                booleanFlags.isEnabled = false;
                return kotlin.Unit.INSTANCE;
            // Empties the promotions table with one statement that has no WHERE clause. The result
            // of step is not checked, so the call reports nothing about how many rows went.
            case 4:
                DeviceSession deviceSession = (DeviceSession) obj;
                // The statement is opened before the try. If openChannel itself throws, nothing
                // has been opened and there is nothing to close.
                SqlStatement statement = deviceSession.openChannel("DELETE FROM promotions");
                try {
                    // The statement is closed in finally, so its handle is released even when step
                    // throws.
                    statement.step();
                } finally {
                    statement.close();
                }
                return kotlin.Unit.INSTANCE;
            case 5:
                DeviceSession deviceSession2 = (DeviceSession) obj;
                // Collects column 0 of every row in row order; an empty table gives an empty list,
                // never null.
                SqlStatement statement2 = deviceSession2.openChannel("SELECT iCalVEventSchedule FROM promotions");
                // Declared outside the try so the filled list is still in scope after finally has
                // closed the statement. It is returned only once the statement is closed.
                ArrayList arrayList;
                try {
                    arrayList = new ArrayList();
                    // step advances one row per call and returns false when the rows run out, so
                    // the loop reads each row exactly once. For example, three stored promotions
                    // give three calls to getText(0) and a list of three.
                    while (statement2.step()) {
                        arrayList.add(statement2.getText(0));
                    }
                } finally {
                    statement2.close();
                }
                return arrayList;
            case 6:
                // Sets the same three flags as mode 21, in a different order, so both modes
                // produce the same result.
                BooleanFlags booleanFlags2 = (BooleanFlags) obj;
                booleanFlags2.isVisible = true;
                // Unlike mode 3, this case sets isLocked instead of isSelected and leaves
                // isSelected as it was.
                booleanFlags2.isLocked = true;
                booleanFlags2.isEnabled = false;
                return kotlin.Unit.INSTANCE;
            // Maps each ServicePromotion to a LineAppliedPromotion. The inner switch on the
            // promotion type's string picks which rule class to build and which getters feed it.
            case 7:
                List<ServicePromotion> list3 = (List) obj;
                // Sized up front to the input list's size, because a List is a collection; the 10
                // is only the fallback for a non-collection iterable.
                ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(list3, 10));
                for (ServicePromotion servicePromotion : list3) {
                    // The promotion type is read once per promotion. Every getter in the chosen
                    // branch reads from this same object.
                    ServicePromotionType promotionType = servicePromotion.getPromotionType();
                    String type = promotionType.getType();
                    PromotionRule rule;
                    // Exact, case-sensitive match on the type string. An unknown type logs and
                    // returns null for the whole list, not just for that entry.
                    switch (type) {
                        case "CheapestMatchedForDollar": {
                            BigDecimal dollarValueOfCheapest = promotionType.getDollarValueOfCheapest();
                            // DecimalConverter turns the service's java.math.BigDecimal into the
                            // ionspin BigDecimal that the rule classes take; DollarValue wraps
                            // that result.
                            DollarValue dollarValue = new DollarValue(DecimalConverter.toDecimal(dollarValueOfCheapest));
                            ServiceProductCondition itemsToMatch = promotionType.getItemsToMatch();
                            // toProductCondition turns the service condition into the TaxClass
                            // that the rule constructors accept as their item condition.
                            TaxClass taxClass = PromotionConditionMapper.toProductCondition(itemsToMatch);
                            BigDecimal gramsPerMatchUnit = promotionType.getGramsPerMatchUnit();
                            DecimalWrapper gramsPerUnit = new DecimalWrapper(DecimalConverter.toDecimal(gramsPerMatchUnit));
                            Integer maxApplicationCount = promotionType.getMaxApplicationCount();
                            Integer numberToMatch = promotionType.getNumberToMatch();
                            // numberToMatch is unboxed here, so a null value throws
                            // NullPointerException. maxApplicationCount stays boxed and may pass
                            // through as null.
                            int iIntValue = numberToMatch.intValue();
                            rule = new CheapestMatchedForDollar(dollarValue, taxClass, iIntValue, gramsPerUnit, maxApplicationCount);
                            break;
                        }
                        case "EachMatchedPercentOff": {
                            BigDecimal percentOffOfEach = promotionType.getPercentOffOfEach();
                            // This rule uses neither grams per unit nor a match count.
                            com.ionspin.kotlin.bignum.decimal.BigDecimal percentDecimal = DecimalConverter.toDecimal(percentOffOfEach);
                            ServiceProductCondition itemsToMatch = promotionType.getItemsToMatch();
                            TaxClass taxClass = PromotionConditionMapper.toProductCondition(itemsToMatch);
                            Integer maxApplicationCount = promotionType.getMaxApplicationCount();
                            rule = new EachPercentOffRule(percentDecimal, taxClass, maxApplicationCount);
                            break;
                        }
                        // The two-condition rules read both otherItemConditions and
                        // matchConditions, and always pass the other-item condition to the
                        // constructor before the match condition.
                        case "MatchThenCheapestOtherForPercentOff": {
                            BigDecimal percentOffOfOther = promotionType.getPercentOffOfOther();
                            com.ionspin.kotlin.bignum.decimal.BigDecimal percentDecimal = DecimalConverter.toDecimal(percentOffOfOther);
                            ServiceProductCondition otherItemConditions = promotionType.getOtherItemConditions();
                            TaxClass otherTaxClass = PromotionConditionMapper.toProductCondition(otherItemConditions);
                            ServiceProductCondition matchConditions = promotionType.getMatchConditions();
                            TaxClass matchTaxClass = PromotionConditionMapper.toProductCondition(matchConditions);
                            BigDecimal gramsPerMatchUnit = promotionType.getGramsPerMatchUnit();
                            DecimalWrapper gramsPerUnit = new DecimalWrapper(DecimalConverter.toDecimal(gramsPerMatchUnit));
                            Integer maxApplicationCount = promotionType.getMaxApplicationCount();
                            Integer numberToMatch = promotionType.getNumberToMatch();
                            // Same unboxing as the other match-count rules: a promotion of this
                            // type with a null numberToMatch throws here, not later.
                            int iIntValue = numberToMatch.intValue();
                            rule = new MatchThenOtherPercentOffRule(percentDecimal, otherTaxClass, matchTaxClass, iIntValue, gramsPerUnit, maxApplicationCount);
                            break;
                        }
                        // Bundle rules take no match count and no maximum application count.
                        case "BundleForPercentOff": {
                            BigDecimal percentOffOfAll = promotionType.getPercentOffOfAll();
                            com.ionspin.kotlin.bignum.decimal.BigDecimal percentDecimal = DecimalConverter.toDecimal(percentOffOfAll);
                            BigDecimal gramsPerMatchUnit = promotionType.getGramsPerMatchUnit();
                            DecimalWrapper gramsPerUnit = new DecimalWrapper(DecimalConverter.toDecimal(gramsPerMatchUnit));
                            List<ServiceBundleMatch> bundleItemsToMatch = promotionType.getBundleItemsToMatch();
                            // The bundle entries are mapped one to one and in order through
                            // toBundleMatch. An empty bundle list gives a rule with an empty match
                            // list.
                            ArrayList bundleMatches = new ArrayList(CollectionsKt.collectionSizeOrDefault(bundleItemsToMatch, 10));
                            for (ServiceBundleMatch bundleMatch : bundleItemsToMatch) {
                                bundleMatches.add(PromotionConditionMapper.toBundleMatch(bundleMatch));
                            }
                            rule = new BundlePercentOffRule(percentDecimal, bundleMatches, gramsPerUnit);
                            break;
                        }
                        case "MatchThenCheapestOtherForDollar": {
                            BigDecimal dollarValueOfOther = promotionType.getDollarValueOfOther();
                            DollarValue dollarValue = new DollarValue(DecimalConverter.toDecimal(dollarValueOfOther));
                            ServiceProductCondition otherItemConditions = promotionType.getOtherItemConditions();
                            TaxClass otherTaxClass = PromotionConditionMapper.toProductCondition(otherItemConditions);
                            ServiceProductCondition matchConditions = promotionType.getMatchConditions();
                            TaxClass matchTaxClass = PromotionConditionMapper.toProductCondition(matchConditions);
                            BigDecimal gramsPerMatchUnit = promotionType.getGramsPerMatchUnit();
                            DecimalWrapper gramsPerUnit = new DecimalWrapper(DecimalConverter.toDecimal(gramsPerMatchUnit));
                            Integer maxApplicationCount = promotionType.getMaxApplicationCount();
                            Integer numberToMatch = promotionType.getNumberToMatch();
                            int iIntValue = numberToMatch.intValue();
                            rule = new MatchThenCheapestOther(dollarValue, otherTaxClass, matchTaxClass, iIntValue, gramsPerUnit, maxApplicationCount);
                            break;
                        }
                        case "CheapestMatchedForPercentOff": {
                            BigDecimal percentOffOfCheapest = promotionType.getPercentOffOfCheapest();
                            com.ionspin.kotlin.bignum.decimal.BigDecimal percentDecimal = DecimalConverter.toDecimal(percentOffOfCheapest);
                            ServiceProductCondition itemsToMatch = promotionType.getItemsToMatch();
                            TaxClass taxClass = PromotionConditionMapper.toProductCondition(itemsToMatch);
                            BigDecimal gramsPerMatchUnit = promotionType.getGramsPerMatchUnit();
                            DecimalWrapper gramsPerUnit = new DecimalWrapper(DecimalConverter.toDecimal(gramsPerMatchUnit));
                            Integer maxApplicationCount = promotionType.getMaxApplicationCount();
                            Integer numberToMatch = promotionType.getNumberToMatch();
                            int iIntValue = numberToMatch.intValue();
                            rule = new CheapestMatchedForPercentOff(percentDecimal, taxClass, iIntValue, gramsPerUnit, maxApplicationCount);
                            break;
                        }
                        case "BundleForTotalDollarDistributed": {
                            BigDecimal dollarValueOfAll = promotionType.getDollarValueOfAll();
                            // Only this rule rounds its amount, to two places HALF_UP: 19.995
                            // becomes 20.00 and 19.994 becomes 19.99. All other dollar amounts
                            // pass through unrounded.
                            BigDecimal bigDecimalRound = dollarValueOfAll.setScale(2, RoundingMode.HALF_UP);
                            DollarValue dollarValue = new DollarValue(DecimalConverter.toDecimal(bigDecimalRound));
                            BigDecimal gramsPerMatchUnit = promotionType.getGramsPerMatchUnit();
                            DecimalWrapper gramsPerUnit = new DecimalWrapper(DecimalConverter.toDecimal(gramsPerMatchUnit));
                            List<ServiceBundleMatch> bundleItemsToMatch = promotionType.getBundleItemsToMatch();
                            ArrayList bundleMatches = new ArrayList(CollectionsKt.collectionSizeOrDefault(bundleItemsToMatch, 10));
                            for (ServiceBundleMatch bundleMatch : bundleItemsToMatch) {
                                bundleMatches.add(PromotionConditionMapper.toBundleMatch(bundleMatch));
                            }
                            rule = new BundleTotalDollarRule(dollarValue, bundleMatches, gramsPerUnit);
                            break;
                        }
                        // The dollar-off amount goes into DollarValue exactly as received, with
                        // the scale the service sent.
                        case "BundleForTotalDollarOffDistributed": {
                            BigDecimal dollarOffOfAll = promotionType.getDollarOffOfAll();
                            DollarValue dollarValue = new DollarValue(DecimalConverter.toDecimal(dollarOffOfAll));
                            BigDecimal gramsPerMatchUnit = promotionType.getGramsPerMatchUnit();
                            DecimalWrapper gramsPerUnit = new DecimalWrapper(DecimalConverter.toDecimal(gramsPerMatchUnit));
                            List<ServiceBundleMatch> bundleItemsToMatch = promotionType.getBundleItemsToMatch();
                            ArrayList bundleMatches = new ArrayList(CollectionsKt.collectionSizeOrDefault(bundleItemsToMatch, 10));
                            for (ServiceBundleMatch bundleMatch : bundleItemsToMatch) {
                                bundleMatches.add(PromotionConditionMapper.toBundleMatch(bundleMatch));
                            }
                            rule = new BundleTotalDollarOffRule(dollarValue, bundleMatches, gramsPerUnit);
                            break;
                        }
                        // Built like MatchThenCheapestOtherForDollar, but from dollarOffOfOther
                        // and into MatchThenOtherDollarOffRule.
                        case "MatchThenCheapestOtherForDollarOff": {
                            BigDecimal dollarOffOfOther = promotionType.getDollarOffOfOther();
                            DollarValue dollarValue = new DollarValue(DecimalConverter.toDecimal(dollarOffOfOther));
                            ServiceProductCondition otherItemConditions = promotionType.getOtherItemConditions();
                            TaxClass otherTaxClass = PromotionConditionMapper.toProductCondition(otherItemConditions);
                            ServiceProductCondition matchConditions = promotionType.getMatchConditions();
                            TaxClass matchTaxClass = PromotionConditionMapper.toProductCondition(matchConditions);
                            BigDecimal gramsPerMatchUnit = promotionType.getGramsPerMatchUnit();
                            DecimalWrapper gramsPerUnit = new DecimalWrapper(DecimalConverter.toDecimal(gramsPerMatchUnit));
                            Integer maxApplicationCount = promotionType.getMaxApplicationCount();
                            Integer numberToMatch = promotionType.getNumberToMatch();
                            int iIntValue = numberToMatch.intValue();
                            rule = new MatchThenOtherDollarOffRule(dollarValue, otherTaxClass, matchTaxClass, iIntValue, gramsPerUnit, maxApplicationCount);
                            break;
                        }
                        // Same shape as CheapestMatchedForDollar, but reads dollarOffOfCheapest
                        // and builds CheapestDollarOffRule.
                        case "CheapestMatchedForDollarOff": {
                            BigDecimal dollarOffOfCheapest = promotionType.getDollarOffOfCheapest();
                            DollarValue dollarValue = new DollarValue(DecimalConverter.toDecimal(dollarOffOfCheapest));
                            ServiceProductCondition itemsToMatch = promotionType.getItemsToMatch();
                            TaxClass taxClass = PromotionConditionMapper.toProductCondition(itemsToMatch);
                            BigDecimal gramsPerMatchUnit = promotionType.getGramsPerMatchUnit();
                            DecimalWrapper gramsPerUnit = new DecimalWrapper(DecimalConverter.toDecimal(gramsPerMatchUnit));
                            Integer maxApplicationCount = promotionType.getMaxApplicationCount();
                            Integer numberToMatch = promotionType.getNumberToMatch();
                            int iIntValue = numberToMatch.intValue();
                            rule = new CheapestDollarOffRule(dollarValue, taxClass, iIntValue, gramsPerUnit, maxApplicationCount);
                            break;
                        }
                        // This rule takes grams per unit but no match count.
                        case "EachMatchedDollarOff": {
                            // The gram weight is read before the item condition here; the
                            // constructor order is amount, condition, grams, then maximum.
                            BigDecimal dollarOffOfEach = promotionType.getDollarOffOfEach();
                            DollarValue dollarValue = new DollarValue(DecimalConverter.toDecimal(dollarOffOfEach));
                            BigDecimal gramsPerMatchUnit = promotionType.getGramsPerMatchUnit();
                            DecimalWrapper gramsPerUnit = new DecimalWrapper(DecimalConverter.toDecimal(gramsPerMatchUnit));
                            ServiceProductCondition itemsToMatch = promotionType.getItemsToMatch();
                            TaxClass taxClass = PromotionConditionMapper.toProductCondition(itemsToMatch);
                            Integer maxApplicationCount = promotionType.getMaxApplicationCount();
                            rule = new EachDollarOffRule(dollarValue, taxClass, gramsPerUnit, maxApplicationCount);
                            break;
                        }
                        default:
                            // Entries already mapped for earlier promotions are dropped with the
                            // list, because the whole call returns null.
                            ErrorLogger.report(promotionType, "unknown type: ");
                            return null;
                    }
                    // Every branch above assigns one of these eleven types, so this only fires if
                    // a new case builds a rule that is not listed here.
                    if (!(rule instanceof BundlePercentOffRule) && !(rule instanceof BundleTotalDollarRule)
                            && !(rule instanceof BundleTotalDollarOffRule) && !(rule instanceof CheapestMatchedForDollar)
                            && !(rule instanceof CheapestDollarOffRule) && !(rule instanceof CheapestMatchedForPercentOff)
                            && !(rule instanceof EachDollarOffRule) && !(rule instanceof EachPercentOffRule)
                            && !(rule instanceof MatchThenCheapestOther) && !(rule instanceof MatchThenOtherDollarOffRule)
                            && !(rule instanceof MatchThenOtherPercentOffRule)) {
                        // If raise returns instead of throwing, the whole mapping returns null, as
                        // the unknown-type branch does.
                        Unreachable.raise();
                        return null;
                    }
                    String iCalVEventSchedule = servicePromotion.getICalVEventSchedule();
                    String promotionId = servicePromotion.getPromotionId();
                    Uuid uuidB = Uuid.Companion.b(promotionId);
                    String name = servicePromotion.getName();
                    // createdDateTimeUtc must print as an ISO-8601 instant. A null value becomes
                    // the text "null", which makes parse throw.
                    Instant instantB = Instant.parse(String.valueOf(servicePromotion.getCreatedDateTimeUtc()));
                    // The java.time Instant is converted to kotlin.time.Instant, which is the type
                    // PromotionLine stores.
                    kotlin.time.Instant instantB2 = InstantConverter.toKotlinInstant(instantB);
                    // The cart condition and the line condition are mapped separately; the line
                    // condition becomes the PricingMode passed to PromotionLine.
                    CartConditionHolder cartConditionB = PromotionConditionMapper.mapCartCondition(servicePromotion.getCartCondition());
                    PricingMode mode = PromotionConditionMapper.mapLineCondition(servicePromotion.getLineCondition());
                    // Read as a primitive boolean and passed straight into PromotionLine.
                    boolean isVisibleInPos = servicePromotion.getIsVisibleInPos();
                    // Each output entry pairs the converted line with its raw iCal schedule text,
                    // and output order matches input order.
                    arrayList2.add(new LineAppliedPromotion(new PromotionLine(uuidB, name, rule, cartConditionB, mode, instantB2, isVisibleInPos), iCalVEventSchedule));
                }
                return arrayList2;
            case 8:
                SourceState sourceState = (SourceState) obj;
                int i = 0;
                // Builds 32 separate SlotBuffers, so no two slots share an instance.
                SlotBuffers[] list4 = new SlotBuffers[32];
                // Fills indexes 0 through 31; every slot is set before the Scheme sees the array.
                while (i < 32) {
                    list4[i] = new SlotBuffers();
                    i++;
                }
                // The source state is handed to Scheme as it is, together with the freshly filled
                // array.
                return new Scheme(sourceState, list4);
            // The argument is neither cast nor read, so any value, null included, gives Unit.
            case 9:
                return kotlin.Unit.INSTANCE;
            case 19:
                // The only cast is to String, and a null passes that cast. What happens with null
                // after that is up to normalize.
                return RefundCheckoutConsoleFragment.normalize((String) obj);
            case 21:
                BooleanFlags booleanFlags3 = (BooleanFlags) obj;
                // Sets isLocked and isVisible and clears isEnabled; isSelected is left as it was.
                booleanFlags3.isLocked = true;
                booleanFlags3.isVisible = true;
                booleanFlags3.isEnabled = false;
                return kotlin.Unit.INSTANCE;
            case 22:
                RequestFailure requestFailure = (RequestFailure) obj;
                // Type checks run before equality checks. The two singleton failures, network and
                // timeout, both map to Network, while NetworkTimeout instances map to Failure. A
                // null failure passes the first instanceof and then throws at equals.
                if (requestFailure instanceof DeserializationFailure) {
                    return FetchResult.MapFailed.INSTANCE;
                }
                if (requestFailure.equals(RequestFailure.NetworkFailure.INSTANCE)) {
                    return FetchResult.Network.INSTANCE;
                }
                // This instanceof check sits between the two equality checks. A NetworkTimeout
                // instance that is neither singleton maps to Failure; the singletons are handled
                // by the equality checks on either side of it.
                if (requestFailure instanceof NetworkTimeout) {
                    return FetchResult.Failure.INSTANCE;
                }
                if (requestFailure.equals(RequestFailure.TimeoutFailure.INSTANCE)) {
                    return FetchResult.Network.INSTANCE;
                }
                // Reached by any failure that is not a deserialization failure, not one of the two
                // singletons and not a NetworkTimeout.
                Unreachable.raise();
                return null;
            case 24:
                // The cast still runs, so an argument that is not a NoValue throws
                // ClassCastException before TRUE is returned.
                NoValue unit = (NoValue) obj;
                // Always true, whatever the argument.
                return Boolean.TRUE;
            case 26:
                // Builds an exact-match fragment. The trailing space passed to join lets the next
                // fragment follow it directly.
                String str2 = (String) obj;
                int i7 = RoomProductCache.stability;
                // The raw argument goes through sanitize before it is joined into the fragment.
                return TextJoiner.join("manufacturerId = ", ProductSearchHelper.sanitize(str2), " ");
            case 27:
                // The input is wrapped on both sides before sanitizing, so an empty string becomes
                // "%%", which matches every row with a non-null upcs value.
                String str3 = (String) obj;
                int i8 = RoomProductCache.stability;
                // The % wildcards are added before sanitize, so they are part of the sanitized
                // value. For example, "123" is passed as "%123%", which matches any upcs value
                // containing 123.
                return TextJoiner.join("upcs LIKE ", ProductSearchHelper.sanitize('%' + str3 + '%'), " ");
            case 28:
                // The input is wrapped in % on both sides before sanitize, exactly as the upcs
                // fragment does.
                String str4 = (String) obj;
                int i9 = RoomProductCache.stability;
                // Same substring wrapping as the upcs fragment, applied to vendorIds.
                return TextJoiner.join("vendorIds LIKE ", ProductSearchHelper.sanitize('%' + str4 + '%'), " ");
        }
        // Reached only by a mode with no case: 0-2, 10-18, 20, 23, 25 and any other int. Every
        // listed case returns before this point.
        Unreachable.raise();
        return null;
    }
    }
}

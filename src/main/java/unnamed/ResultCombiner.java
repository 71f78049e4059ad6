/*
 * Runs a set of cart validation checks and folds their outcomes into one CovaResult: Success(Unit)
 * when every check passes, otherwise a Failure carrying the list of every ItemState that failed,
 * in check order. combineResults runs six checks from ConditionResolver, ResultAggregator and
 * DateRangeValidator. resolveMatches runs a purchase-limit comparison between the previous and
 * current cart, a line-item check for one item, and the action and date-range checks. Its
 * purchase-limit and item checks count as passing when the states list already holds their failure
 * state. Both methods share the same wrapping, folding and final conversion steps.
 */
package unnamed;

import net.elrozo.domain.covaresult.CovaResult;
import net.elrozo.domain.covaresult.CovaResult.Failure;
import net.elrozo.domain.covaresult.CovaResult.Success;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Pair;
import kotlin.collections.EmptyList;
import kotlin.uuid.Uuid;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

public final class ResultCombiner implements IValidateOverridableValidations {
   /**
    * Rules come from sources, which both methods cast to StateDocumentPolicy, so any other
    * implementation fails with ClassCastException.
    */
   public final IStateDocumentPolicy sources;

   public ResultCombiner(IStateDocumentPolicy sources) {
      super();
      this.sources = sources;
   }

   /**
    * All six checks are built eagerly into one list before folding, so each runs even when an
    * earlier one fails; the flags and range bounds are only forwarded to their checks.
    */
   public final CovaResult combineResults(
      Cart cart, List states, boolean actionFlag, int rangeStart, int rangeEnd, boolean categoryFlag, boolean triggerFlag
   ) {
      // cart and states must not be null; every check receives the same states list.
      cart.getClass();
      states.getClass();
      Iterable results = Lists.listOf(
         new CovaResult[]{
            ConditionResolver.resolveTrigger(cart, states, triggerFlag),
            ResultAggregator.collectChecked(cart, ((StateDocumentPolicy)this.sources).getRules(), states),
            ConditionResolver.resolveSelection(cart, states),
            ConditionResolver.resolveAction(cart, states, actionFlag),
            DateRangeValidator.validateDateRange(cart, states, rangeStart, rangeEnd),
            ConditionResolver.resolveCategory(cart, states, categoryFlag)
         }
      );
      ArrayList wrapped = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(results, 10));

      // A failure carries a single state; wrap it in a list so failures can be merged
      for (CovaResult result : (Iterable<CovaResult>)results) {
         CovaResult converted;
         if (result instanceof Success) {
            Object value = ((Success)result).getValue();
            converted = new Success(value);
         } else {
            if (!(result instanceof Failure)) {
               Unreachable.noWhenBranchMatched();
               return null;
            }

            // The cast assumes every check fails with an ItemState, and the null check makes a
            // null error fail here.
            ItemState state = (ItemState)((Failure)result).getError();
            state.getClass();
            List stateList = AdapterFactory.listOf(state);
            converted = new Failure(stateList);
         }

         wrapped.add(converted);
      }

      EmptyList empty = EmptyList.INSTANCE;
      // Folding starts from an empty success list. Success after success appends the value; a
      // failure replaces a success-so-far outright; failure after failure concatenates the state
      // lists; success after failure keeps the failure. Outcomes [S, F(A), S, F(B)] fold to
      // Failure([A, B]).
      CovaResult combined = new Success(empty);

      for (CovaResult next : (ArrayList<CovaResult>)wrapped) {
         // Once combined is a failure it stays one; later successes cannot restore Success.
         if (combined instanceof Failure) {
            if (next instanceof Success) {
               Object value = ((Failure)combined).getError();
               combined = new Failure(value);
            } else {
               if (!(next instanceof Failure)) {
                  Unreachable.noWhenBranchMatched();
                  return null;
               }

               // Concatenation keeps check order, so earlier failures come first in the list.
               ArrayList merged = (java.util.ArrayList) kotlin.collections.CollectionsKt.plus((Collection)((Failure)combined).getError(), (Iterable)((Failure)next).getError());
               combined = new Failure(merged);
            }
         } else {
            if (!(combined instanceof Success)) {
               Unreachable.noWhenBranchMatched();
               return null;
            }

            if (next instanceof Success) {
               // plus takes the success value here as a single element, so the list grows by one
               // per passing check.
               ArrayList merged = (java.util.ArrayList) kotlin.collections.CollectionsKt.plus((Collection)((Success)combined).getValue(), ((Success)next).getValue());
               combined = new Success(merged);
            } else {
               if (!(next instanceof Failure)) {
                  Unreachable.noWhenBranchMatched();
                  return null;
               }

               Object value = ((Failure)next).getError();
               combined = new Failure(value);
            }
         }
      }

      // Passing values are discarded: only Unit is returned on success, while a failure's state
      // list is rewrapped unchanged.
      if (combined instanceof Success) {
         ((List)((Success)combined).getValue()).getClass();
         Unit unit = Unit.INSTANCE;
         combined = new Success(unit);
      } else {
         if (!(combined instanceof Failure)) {
            Unreachable.noWhenBranchMatched();
            return null;
         }

         Object value = ((Failure)combined).getError();
         combined = new Failure(value);
      }

      return combined;
   }

   /**
    * Returns Success(Unit) only when no new included purchase-limit entry appears between
    * previousCart and cart, the line items matching itemUuid, sourceId and discount pass the
    * rules, and the action and date-range checks pass; otherwise a Failure lists each failing
    * state in that order.
    */
   public final CovaResult resolveMatches(
      Cart cart,
      Cart previousCart,
      Uuid itemUuid,
      String sourceId,
      ManualDiscount2 discount,
      List states,
      boolean actionFlag,
      int rangeStart,
      int rangeEnd
   ) {
      // cart, previousCart, itemUuid and states are null-checked; sourceId and discount may be
      // null, and then they match only null values on line items.
      cart.getClass();
      previousCart.getClass();
      itemUuid.getClass();
      states.getClass();
      CovaResult limitResult;
      limitCheck: {
         scanStates: {
            // Skip the check when the limit change is already reported
            if (!states.isEmpty()) {
               Iterator iterator = states.iterator();

               // Stops at the first PurchaseLimit; reaching the end without one falls through to
               // the comparison.
               do {
                  if (!iterator.hasNext()) {
                     break scanStates;
                  }
               } while (!(iterator.next() instanceof ItemState.PurchaseLimit));

               Unit unit = Unit.INSTANCE;
               limitResult = new Success(unit);
               break limitCheck;
            }
         }

         // A cart with no purchaseLimitCalculation contributes an empty set, so going from none to
         // a calculation with included entries reports PurchaseLimit.
         RefundState previousLimits = previousCart.purchaseLimitCalculation;
         Iterable previousEntries;
         if (previousLimits != null) {
            Iterable entries = previousLimits.entries;
            ArrayList indexed = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(entries, 10));
            // Positions are numbered over all entries before filtering, so each kept entry keeps
            // its place in the full list; an index below zero means the counter wrapped past
            // Integer.MAX_VALUE.
            int index = 0;

            for (Object item : entries) {
               int nextIndex = index + 1;
               if (index < 0) {
                  Lists.throwIndexOverflow();
                  throw null;
               }

               GaugeItem entry = (GaugeItem)item;
               Integer position = index;
               indexed.add(new Pair(position, entry));
               index = nextIndex;
            }

            ArrayList included = new ArrayList<>();

            for (Object item : indexed) {
               // Only Included entries take part; Excluded and Disabled ones are dropped, and any
               // other mode ends at noWhenBranchMatched.
               InclusionMode mode = ((GaugeItem)((Pair)item).component2()).inclusion;
               if (Intrinsics.areEqual(mode, InclusionMode.Excluded.INSTANCE)) {
                  continue;
               }

               if (Intrinsics.areEqual(mode, InclusionMode.Included.INSTANCE)) {
                  included.add(item);
                  continue;
               }

               if (Intrinsics.areEqual(mode, InclusionMode.Disabled.INSTANCE)) {
                  continue;
               }

               Unreachable.noWhenBranchMatched();
               return null;
            }

            ArrayList keyed = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(included, 10));
            previousEntries = keyed;

            for (Pair pair : (ArrayList<Pair>)included) {
               int position = ((Number)pair.component1()).intValue();
               GaugeItem entry = (GaugeItem)pair.component2();
               Integer key = position;
               com.ionspin.kotlin.bignum.decimal.BigDecimal amount = entry.amount;
               // Pairs compare by position and AmountKey, so an entry counts as unchanged only
               // when both its place and its amount match.
               AmountKey amountKey = new AmountKey(amount);
               keyed.add(new Pair(key, amountKey));
            }
         } else {
            previousEntries = EmptyList.INSTANCE;
         }

         Set previousSet = kotlin.collections.CollectionsKt.toSet(previousEntries);
         RefundState currentLimits = cart.purchaseLimitCalculation;
         Iterable currentEntries;
         // The current cart goes through the same indexing, filtering and keying as the previous
         // one; both must stay in step, or equal entries will not match.
         if (currentLimits != null) {
            Iterable entries = currentLimits.entries;
            ArrayList indexed = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(entries, 10));
            int index = 0;

            for (Object item : entries) {
               int nextIndex = index + 1;
               if (index < 0) {
                  Lists.throwIndexOverflow();
                  throw null;
               }

               GaugeItem entry = (GaugeItem)item;
               Integer position = index;
               indexed.add(new Pair(position, entry));
               index = nextIndex;
            }

            ArrayList included = new ArrayList<>();

            for (Object item : indexed) {
               InclusionMode mode = ((GaugeItem)((Pair)item).component2()).inclusion;
               if (Intrinsics.areEqual(mode, InclusionMode.Excluded.INSTANCE)) {
                  continue;
               }

               if (Intrinsics.areEqual(mode, InclusionMode.Included.INSTANCE)) {
                  included.add(item);
                  continue;
               }

               if (Intrinsics.areEqual(mode, InclusionMode.Disabled.INSTANCE)) {
                  continue;
               }

               Unreachable.noWhenBranchMatched();
               return null;
            }

            ArrayList keyed = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(included, 10));
            currentEntries = keyed;

            for (Pair pair : (ArrayList<Pair>)included) {
               int position = ((Number)pair.component1()).intValue();
               GaugeItem entry = (GaugeItem)pair.component2();
               Integer key = position;
               com.ionspin.kotlin.bignum.decimal.BigDecimal amount = entry.amount;
               AmountKey amountKey = new AmountKey(amount);
               keyed.add(new Pair(key, amountKey));
            }
         } else {
            currentEntries = EmptyList.INSTANCE;
         }

         // Because positions are part of the key, inserting an entry ahead of others shifts them:
         // previous [A(Included, 5)] against current [X(Excluded), A(Included, 5)] gives (0, 5)
         // versus (1, 5), so PurchaseLimit is reported.
         Iterable currentSet = (Iterable)kotlin.collections.CollectionsKt.toSet(currentEntries);
         Iterable baseline = (Iterable)previousSet;
         currentSet.getClass();
         baseline.getClass();
         // The baseline is copied to a list and queried with contains for each current pair, so
         // the cost grows with the product of both sizes.
         Collection baselineCollection = kotlin.collections.CollectionsKt.toList(baseline);
         // Only current pairs with no equal pair in the previous set count, so removing an entry
         // alone never reports PurchaseLimit. Previous (0, 5) against current (0, 5), (1, 2) adds
         // (1, 2).
         Set added = new LinkedHashSet<>();

         for (Object entry : currentSet) {
            if (!baselineCollection.contains(entry)) {
               added.add(entry);
            }
         }

         if (kotlin.collections.CollectionsKt.any(added)) {
            ItemState.PurchaseLimit changed = ItemState.PurchaseLimit.INSTANCE;
            // The failure carries the PurchaseLimit singleton, which the fold later wraps into a
            // one-element list.
            limitResult = new Failure(changed);
         } else {
            Unit unit = Unit.INSTANCE;
            limitResult = new Success(unit);
         }
      }

      List rules = ((StateDocumentPolicy)this.sources).getRules();
      rules.getClass();
      CovaResult itemResult;
      itemCheck: {
         scanItemStates: {
            // As with the limit check, an ItemsInvalid already in states makes this check pass
            // without evaluating line items.
            if (!states.isEmpty()) {
               Iterator iterator = states.iterator();

               do {
                  if (!iterator.hasNext()) {
                     break scanItemStates;
                  }
               } while (!(iterator.next() instanceof ItemState.ItemsInvalid));

               Unit unit = Unit.INSTANCE;
               itemResult = new Success(unit);
               break itemCheck;
            }
         }

         CustomerAccount4 customer = cart.customer;
         Map details = cart.catalogItemDetails;
         Iterable lineItems = (Iterable)cart.lineItems;
         ArrayList matching = new ArrayList<>();

         // A line item matches when its UUID equals itemUuid, its source id equals sourceId with
         // two nulls counting as equal, and its status equals discount.
         for (Object item : lineItems) {
            RecordBase record = (RecordBase)item;
            if (itemUuid.equals(record.getUuid())) {
               String recordSourceId = OrderComposablesKt.getSourceId(record);
               boolean sameSource;
               if (sourceId == null) {
                  if (recordSourceId == null) {
                     sameSource = true;
                  } else {
                     sameSource = false;
                  }
               } else if (recordSourceId != null) {
                  sameSource = sourceId.equals(recordSourceId);
               } else {
                  sameSource = false;
               }

               // areEqual tolerates a null discount, matching only items whose status is also
               // null.
               if (sameSource && Intrinsics.areEqual(discount, record.getStatus())) {
                  matching.add(item);
               }
            }
         }

         CovaResult aggregated = ResultAggregator.collectResults(rules, customer, details, matching);
         // The aggregator's failure detail is dropped and replaced by the single ItemsInvalid
         // state; a success value is kept but later discarded by the fold.
         if (aggregated instanceof Success) {
            Object value = ((Success)aggregated).getValue();
            itemResult = new Success(value);
         } else {
            if (!(aggregated instanceof Failure)) {
               Unreachable.noWhenBranchMatched();
               return null;
            }

            ((SealedStateBase)((Failure)aggregated).getError()).getClass();
            ItemState.ItemsInvalid invalid = ItemState.ItemsInvalid.INSTANCE;
            itemResult = new Failure(invalid);
         }
      }

      // Only these four outcomes are folded, in this order, so failing states appear as limit,
      // items, action, date range.
      Iterable results = Lists.listOf(
         new CovaResult[]{
            limitResult, itemResult, ConditionResolver.resolveAction(cart, states, actionFlag), DateRangeValidator.validateDateRange(cart, states, rangeStart, rangeEnd)
         }
      );
      // Wrapping, folding and the final conversion follow the same rules as in combineResults.
      ArrayList wrapped = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(results, 10));

      for (CovaResult result : (Iterable<CovaResult>)results) {
         CovaResult converted;
         if (result instanceof Success) {
            Object value = ((Success)result).getValue();
            converted = new Success(value);
         } else {
            if (!(result instanceof Failure)) {
               Unreachable.noWhenBranchMatched();
               return null;
            }

            ItemState state = (ItemState)((Failure)result).getError();
            state.getClass();
            List stateList = AdapterFactory.listOf(state);
            converted = new Failure(stateList);
         }

         wrapped.add(converted);
      }

      EmptyList empty = EmptyList.INSTANCE;
      CovaResult combined = new Success(empty);

      for (CovaResult next : (ArrayList<CovaResult>)wrapped) {
         if (combined instanceof Failure) {
            if (next instanceof Success) {
               Object value = ((Failure)combined).getError();
               combined = new Failure(value);
            } else {
               if (!(next instanceof Failure)) {
                  Unreachable.noWhenBranchMatched();
                  return null;
               }

               ArrayList merged = (java.util.ArrayList) kotlin.collections.CollectionsKt.plus((Collection)((Failure)combined).getError(), (Iterable)((Failure)next).getError());
               combined = new Failure(merged);
            }
         } else {
            if (!(combined instanceof Success)) {
               Unreachable.noWhenBranchMatched();
               return null;
            }

            if (next instanceof Success) {
               ArrayList merged = (java.util.ArrayList) kotlin.collections.CollectionsKt.plus((Collection)((Success)combined).getValue(), ((Success)next).getValue());
               combined = new Success(merged);
            } else {
               if (!(next instanceof Failure)) {
                  Unreachable.noWhenBranchMatched();
                  return null;
               }

               Object value = ((Failure)next).getError();
               combined = new Failure(value);
            }
         }
      }

      if (combined instanceof Success) {
         ((List)((Success)combined).getValue()).getClass();
         Unit unit = Unit.INSTANCE;
         combined = new Success(unit);
      } else {
         if (!(combined instanceof Failure)) {
            Unreachable.noWhenBranchMatched();
            return null;
         }

         Object value = ((Failure)combined).getError();
         combined = new Failure(value);
      }

      return combined;
   }
}

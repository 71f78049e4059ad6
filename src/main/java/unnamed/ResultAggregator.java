/*
 * Checks cart line items against a list of placement rules and reduces the outcome to a single
 * Success or Failure. collectResults handles each line that has catalog item details: it derives
 * an amount from the line price and quantity, then chains every placement over it with flatMap.
 * Lines without details pass. The per-line results are then folded into one result. collectChecked
 * returns Success at once when any item state is already Failed, and otherwise turns any placement
 * failure into ItemState.Failed.
 */
package unnamed;

import net.elrozo.domain.covaresult.CovaResult;
import net.elrozo.domain.covaresult.CovaResult.Failure;
import net.elrozo.domain.covaresult.CovaResult.Success;

import com.ionspin.kotlin.bignum.decimal.RoundingMode;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.collections.EmptyList;
import kotlin.uuid.Uuid;
import net.elrozo.domain.covaresult.CovaResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;

public abstract class ResultAggregator {
   public static final CovaResult collectResults(List placements, CustomerAccount4 customer, Map catalogItemDetails, List lineItems) {
      ArrayList results = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(lineItems, 10));
      for (RecordBase line : (List<RecordBase>) lineItems) {
         CovaResult lineResult;
         // The lookup is used only to test presence; the detail is then fetched again with a
         // ProductUuidKey that wraps the line's UUID.
         if ((CatalogItemDetail) HashUtil.lookup(line.getUuid(), catalogItemDetails) != null) {
            Uuid uuid = line.getUuid();
            Object found = catalogItemDetails.get(new ProductUuidKey(uuid));
            found.getClass();
            CatalogItemDetail detail = (CatalogItemDetail) found;
            // The line price is divided by the quantity under a 28-digit decimal mode, then
            // rounded half away from zero to two places; for example, 10.00 over quantity 3 gives
            // 3.33.
            RoundingMode mode = RoundingMode.ROUND_HALF_AWAY_FROM_ZERO;
            // Unit price times quantity, rounded to two decimal places
            DollarValue lineTotal = new DollarValue(line.getLinePrice().amount.amount
                  .divide(CartLineAccessor.toDecimal(line.getLineQuantity()),
                        new com.ionspin.kotlin.bignum.decimal.DecimalMode(28L, mode, 4))
                  .roundToDigitPositionAfterDecimalPoint(2L, mode));
            placements.getClass();
            // Starting from Success(null), each placement is chained by flatMap with a RuleContext
            // built from the placement, customer, detail and derived amount; with no placements
            // the line stays a Success.
            CovaResult chained = new Success(null);
            for (SealedPlacement placement : (List<SealedPlacement>) placements) {
               chained = CovaResultKt.flatMap(chained, new RuleContext(placement, customer, detail, lineTotal, (byte) 7));
            }
            // The chain's success value is dropped; only the error of a failure is carried on.
            if (chained instanceof Success) {
               lineResult = new Success(Unit.INSTANCE);
            } else {
               if (!(chained instanceof Failure)) {
                  Unreachable.noBranchMatched();
                  return null;
               }
               lineResult = new Failure(((Failure)chained).getError());
            }
         } else {
            lineResult = new Success(Unit.INSTANCE);
         }
         results.add(lineResult);
      }

      // The fold starts from an empty list. Successes append their Unit values, a failure replaces
      // the accumulator, and successes after a failure are ignored, so the last failing line's
      // error is reported.
      CovaResult combined = new Success(EmptyList.INSTANCE);
      for (CovaResult item : (ArrayList<CovaResult>) results) {
         if (item instanceof Failure) {
            combined = new Failure(((Failure)item).getError());
            continue;
         }
         if (item instanceof Success) {
            if (combined instanceof Success) {
               ArrayList joined = (java.util.ArrayList) kotlin.collections.CollectionsKt.plus((Collection) ((Success)combined).getValue(), ((Success)item).getValue());
               combined = new Success(joined);
               continue;
            }
            if (combined instanceof Failure) {
               continue;
            }
            Unreachable.noBranchMatched();
            return null;
         }
         Unreachable.noBranchMatched();
         return null;
      }

      // The collected list is discarded; callers see only Unit or the error.
      if (combined instanceof Success) {
         ((List) ((Success)combined).getValue()).getClass();
         return new Success(Unit.INSTANCE);
      }
      if (combined instanceof Failure) {
         return new Failure(((Failure)combined).getError());
      }
      Unreachable.noBranchMatched();
      return null;
   }

   public static final CovaResult collectChecked(Cart cart, List placements, List itemStates) {
      cart.getClass();
      placements.getClass();
      itemStates.getClass();
      Iterator iterator;
      // If any item is already Failed, the check passes immediately and no placements are
      // evaluated.
      if (!itemStates.isEmpty()) {
         iterator = itemStates.iterator();

         while(iterator.hasNext()) {
            if ((ItemState) iterator.next() instanceof ItemState.Failed) {
               return new Success(Unit.INSTANCE);
            }
         }
      }

      CovaResult result = collectResults(placements, cart.customer, cart.catalogItemDetails, cart.lineItems);
      // A success is rewrapped with the same Unit value.
      if (result instanceof Success) {
         Object value = ((Success)result).getValue();
         result = new Success(value);
      } else {
         if (!(result instanceof Failure)) {
            Unreachable.noBranchMatched();
            return null;
         }

         ((PlacementError) ((Failure)result).getError()).getClass();
         // The specific placement error is discarded; every failure becomes ItemState.Failed.
         ItemState.Failed failed = ItemState.Failed.INSTANCE;
         result = new Failure(failed);
      }

      return result;
   }
}

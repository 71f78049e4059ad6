/*
 * Matches candidate confirmation lines against a scanned barcode, in one of two modes chosen by
 * which constructor built the object. With mode 0, invoke ignores its argument. It runs the
 * candidate lines through a lazy pipeline of filter, map (using the sku and the request's strict
 * flag), filter, sort and map, and wraps the result as Success, or as Failure(LineNotFound) when
 * nothing is left. With any other mode, invoke takes the first (line, match type) pair of the list
 * it is given. It counts the scan, rebuilds the candidate list with that line's confirmation state
 * moved forward, and returns a Triple of the new list, the scanned line as it was and a
 * ScanToConfirmScan event.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.Pair;
import kotlin.Triple;
import kotlin.collections.EmptyList;

import net.elrozo.domain.order.confirm.commands.LineMatchType;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class BarcodeLineMatcher implements Function1 {
   /**
    * Holds 0 or 1, fixed by the constructor used; invoke treats 0 as the search branch and every
    * other value as the scan-recording branch.
    */
   public final byte mode;
   public final List candidates;
   public final SkuBase sku;
   public final ExposureRequest request;

   /**
    * The parameter order (candidates, request, sku) is the only thing that tells this constructor
    * from the one below; it selects mode 1.
    */
   public BarcodeLineMatcher(List candidates, ExposureRequest request, SkuBase sku) {
      this.mode = 1;
      this.candidates = candidates;
      this.request = request;
      this.sku = sku;
   }

   /**
    * The parameter order (candidates, sku, request) selects mode 0.
    */
   public BarcodeLineMatcher(List candidates, SkuBase sku, ExposureRequest request) {
      this.mode = 0;
      this.candidates = candidates;
      this.sku = sku;
      this.request = request;
   }

   @Override
   public final Object invoke(Object argument) {
      byte mode = this.mode;
      SkuBase sku = this.sku;
      ExposureRequest request = this.request;
      Iterable candidates = this.candidates;
      switch (mode) {
         case 0:
            {
               // The strict flag is read once here and passed with the sku to the mapping step for
               // every line.
               boolean strict = request.strict;
               // Sequence steps are lazy, so no filter, map or sort runs until toList below pulls
               // the values through.
               kotlin.sequences.Sequence lineSequence = kotlin.collections.CollectionsKt.asSequence(candidates);
               DispatchLambda2 firstFilter = new DispatchLambda2((byte) 24);
               kotlin.sequences.Sequence mapped = kotlin.sequences.SequencesKt.map(kotlin.sequences.SequencesKt.filter(lineSequence, firstFilter),
                     new MultiCaseLambda((byte) 2, sku, strict));
               DispatchLambda2 secondFilter = new DispatchLambda2((byte) 25);
               kotlin.sequences.Sequence filtered = kotlin.sequences.SequencesKt.filter(mapped, secondFilter);
               LineMatchSelector selector = new LineMatchSelector();
               Collection matches = kotlin.sequences.SequencesKt.toList(kotlin.sequences.SequencesKt.map(
                     kotlin.sequences.SequencesKt.sortedBy(filtered, selector), new DispatchLambda2((byte) 26)));
               net.elrozo.domain.covaresult.CovaResult outcome;
               // An empty result is reported as a LineNotFound failure, never as an empty success.
               if (!matches.isEmpty()) {
                  outcome = new net.elrozo.domain.covaresult.CovaResult.Success(matches);
               } else {
                  ConfirmLineFromScanError error = ConfirmLineFromScanError.LineNotFound;
                  outcome = new net.elrozo.domain.covaresult.CovaResult.Failure(error);
               }
               return outcome;
            }
         default:
            {
               // The argument must be a non-empty List of Pair(CartConfirmationLine,
               // LineMatchType); Kotlin's first() throws on an empty list, and pairs after the
               // first are ignored.
               List lines = (List) argument;
               Pair pair = (Pair) kotlin.collections.CollectionsKt.first(lines);
               CartConfirmationLine scannedLine = (CartConfirmationLine) pair.component1();
               LineMatchType type = (LineMatchType) pair.component2();
               ConfirmationStatus state = scannedLine.matchState;
               boolean partial = state instanceof PartiallyConfirmed;
               Triple triple = null;
               int scanCount;
               // Scan count comes from the line's state before this scan: PartiallyConfirmed with
               // 2 confirmed gives 3, and each of the four other listed states gives 1; any other
               // state goes to noWhenBranchMatched and, if that returns, invoke returns null.
               if (partial) {
                  scanCount = ((PartiallyConfirmed) state).confirmed.count + 1;
               } else {
                  if (!Intrinsics.areEqual(state, ConfirmationStatus.RequiresConfirmation.INSTANCE)
                        && !Intrinsics.areEqual(state, ConfirmationStatus.FullyConfirmed.INSTANCE)
                        && !Intrinsics.areEqual(state, ConfirmationStatus.NoConfirmationRequired.INSTANCE)
                        && !Intrinsics.areEqual(state, ConfirmationStatus.Skipped.INSTANCE)) {
                     Unreachable.noWhenBranchMatched();
                     return triple;
                  }
                  scanCount = 1;
               }
               // The list is rebuilt with plus, one line at a time, which keeps the candidates'
               // order; lines not equal to the scanned one are copied unchanged.
               Collection updatedLines = EmptyList.INSTANCE;
               Iterator iterator = candidates.iterator();
               while (true) {
                  if (iterator.hasNext()) {
                     CartConfirmationLine line = (CartConfirmationLine) iterator.next();
                     // Every candidate equal to the scanned line is advanced, so duplicate equal
                     // lines each get the new state.
                     if (Intrinsics.areEqual(line, scannedLine)) {
                        UtilityBase expected = line.expectedQuantity;
                        ConfirmationStatus lineState = line.matchState;
                        ConfirmationStatus newState = ConfirmationStatus.FullyConfirmed.INSTANCE;
                        // FullyConfirmed and NoConfirmationRequired lines are kept as they are,
                        // and so are Skipped lines, which fall through the checks below.
                        if (!Intrinsics.areEqual(lineState, newState)
                              && !Intrinsics.areEqual(lineState, ConfirmationStatus.NoConfirmationRequired.INSTANCE)) {
                           // The count goes up by one and the state becomes FullyConfirmed once it
                           // equals the expected quantity: with expected 3 and 2 confirmed, the
                           // count of 3 matches and the line is fully confirmed; with expected 5
                           // it becomes PartiallyConfirmed(3).
                           if (lineState instanceof PartiallyConfirmed) {
                              int count = ((PartiallyConfirmed) lineState).confirmed.count + 1;
                              EachQuantity2 counted = new EachQuantity2(count);
                              if (!counted.equals(expected)) {
                                 newState = new PartiallyConfirmed(counted);
                              }
                              line = CartConfirmationLine.withMatchState(line, newState);
                           } else if (Intrinsics.areEqual(lineState, ConfirmationStatus.RequiresConfirmation.INSTANCE)) {
                              if (expected instanceof EachQuantity2) {
                                 EachQuantity2 counted = new EachQuantity2(1);
                                 if (!counted.equals(expected)) {
                                    newState = new PartiallyConfirmed(counted);
                                 }
                              } else if (!(expected instanceof DecimalWrapper)) {
                                 Unreachable.noWhenBranchMatched();
                                 // Breaking out here leaves triple null, so invoke returns null
                                 // with no event.
                                 break;
                              }
                              line = CartConfirmationLine.withMatchState(line, newState);
                           } else if (!Intrinsics.areEqual(lineState, ConfirmationStatus.Skipped.INSTANCE)) {
                              Unreachable.noWhenBranchMatched();
                              break;
                           }
                        }
                     }
                     // The cast requires plus to hand back an ArrayList.
                     updatedLines = (java.util.ArrayList) kotlin.collections.CollectionsKt.plus(updatedLines, line);
                     continue;
                  }
                  // Reached once the iterator is exhausted; the event gets the request reference,
                  // the raw sku value and a label for the sku subtype.
                  String reference = request.reference;
                  String barcodeValue = sku.value;
                  String barcodeType;
                  if (sku instanceof Gs1Element) {
                     barcodeType = "GS1";
                  } else if (sku instanceof Sku) {
                     barcodeType = "SKU";
                  } else if (sku instanceof MetrcRetailIdPayload) {
                     barcodeType = "MetrcRetailId";
                  } else {
                     if (!(sku instanceof RawData)) {
                        Unreachable.noWhenBranchMatched();
                        // An sku of none of the four known subtypes leaves triple null as well.
                        break;
                     }
                     barcodeType = "Raw";
                  }
                  String matchTypeName = type.name();
                  // scanCount was worked out from the scanned line's state before the update.
                  ScanToConfirmScan event = new ScanToConfirmScan(reference, barcodeValue, barcodeType, scanCount, matchTypeName);
                  // The middle value is the line from the argument, with its old state, not the
                  // updated copy placed in updatedLines.
                  triple = new Triple<>(updatedLines, scannedLine, event);
                  break;
               }
               return triple;
            }
      }
   }
}

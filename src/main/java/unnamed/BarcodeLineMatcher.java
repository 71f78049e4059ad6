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

/**
 * Two behaviours selected by mode, which the constructor argument order sets: mode 0 finds the
 * lines a scanned barcode matches, and any other mode applies one scan to a line and builds the
 * scan event.
 */
public final class BarcodeLineMatcher implements Function1 {
   public final byte mode;
   public final List candidates;
   public final SkuBase sku;
   public final ExposureRequest request;

   /**
    * Request before sku selects mode 1, the apply-scan behaviour.
    */
   public BarcodeLineMatcher(List candidates, ExposureRequest request, SkuBase sku) {
      this.mode = 1;
      this.candidates = candidates;
      this.request = request;
      this.sku = sku;
   }

   /**
    * Sku before request selects mode 0, the line search.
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
               boolean strict = request.strict;
               IterableSequence lineSequence = new IterableSequence(candidates, (byte) 1);
               LineMatchFunctions firstFilter = new LineMatchFunctions((byte) 24);
               // Candidates pass a filter, are mapped against the sku with the request's strict
               // flag, and are filtered again before selection.
               MappedSequence mapped = kotlin.sequences.SequencesKt.map(new FilteredSequence(lineSequence, true, firstFilter),
                     new BarcodeMatchFunction((byte) 2, sku, strict));
               LineMatchFunctions secondFilter = new LineMatchFunctions((byte) 25);
               FilteredSequence filtered = new FilteredSequence(mapped, true, secondFilter);
               LineMatchSelector selector = new LineMatchSelector();
               Collection matches = kotlin.sequences.SequencesKt.toList(kotlin.sequences.SequencesKt.map(
                     new DerivedSequence(filtered, selector, (byte) 1), new LineMatchFunctions((byte) 26)));
               LineMatchOutcome outcome;
               // An empty result is reported as a NoMatch failure, never as an empty success.
               if (!matches.isEmpty()) {
                  outcome = new LineMatchFound(matches);
               } else {
                  LineMatchError.NoMatch error = LineMatchError.NoMatch.INSTANCE;
                  outcome = new LineMatchFailed(error);
               }
               return outcome;
            }
         default:
            {
               // The argument must be a list of (OrderLine, LineMatchType) pairs; only the pair
               // taken from it is applied.
               List lines = (List) argument;
               Pair pair = (Pair) kotlin.collections.CollectionsKt.first(lines);
               OrderLine scannedLine = (OrderLine) pair.component1();
               LineMatchType type = (LineMatchType) pair.component2();
               LineMatchState state = scannedLine.matchState;
               boolean partial = state instanceof PartiallyMatched;
               Triple triple = null;
               int scanCount;
               // scanCount is the count this scan reaches, read from the scanned line's state. A
               // partial count of 2 gives 3, and any of the four fixed states gives 1.
               if (partial) {
                  scanCount = ((PartiallyMatched) state).quantity.count + 1;
               } else {
                  if (!Intrinsics.areEqual(state, LineMatchState.Unmatched.INSTANCE)
                        && !Intrinsics.areEqual(state, LineMatchState.Matched.INSTANCE)
                        && !Intrinsics.areEqual(state, LineMatchState.Dismissed.INSTANCE)
                        && !Intrinsics.areEqual(state, LineMatchState.Skipped.INSTANCE)) {
                     // Any other state yields null.
                     WhenErrors.noBranchMatched();
                     return triple;
                  }
                  scanCount = 1;
               }
               Collection updatedLines = EmptyList.INSTANCE;
               Iterator iterator = candidates.iterator();
               while (true) {
                  if (iterator.hasNext()) {
                     OrderLine line = (OrderLine) iterator.next();
                     // Only the candidate equal to the scanned line changes; Matched and Dismissed
                     // lines keep their state.
                     if (Intrinsics.areEqual(line, scannedLine)) {
                        LineQuantity expected = line.expectedQuantity;
                        LineMatchState lineState = line.matchState;
                        LineMatchState newState = LineMatchState.Matched.INSTANCE;
                        if (!Intrinsics.areEqual(lineState, newState)
                              && !Intrinsics.areEqual(lineState, LineMatchState.Dismissed.INSTANCE)) {
                           if (lineState instanceof PartiallyMatched) {
                              int count = ((PartiallyMatched) lineState).quantity.count + 1;
                              CountedQuantity counted = new CountedQuantity(count);
                              // Reaching the expected quantity promotes the line to Matched. With
                              // 3 expected, a partial count of 2 becomes 3 and so Matched;
                              // otherwise the new count stays partial.
                              if (!counted.equals(expected)) {
                                 newState = new PartiallyMatched(counted);
                              }
                              line = OrderLine.withMatchState(line, newState);
                           } else if (Intrinsics.areEqual(lineState, LineMatchState.Unmatched.INSTANCE)) {
                              // A first scan on a counted line is Matched only if exactly one is
                              // expected; an uncounted line is Matched at once.
                              if (expected instanceof CountedQuantity) {
                                 CountedQuantity counted = new CountedQuantity(1);
                                 if (!counted.equals(expected)) {
                                    newState = new PartiallyMatched(counted);
                                 }
                              } else if (!(expected instanceof UncountedQuantity)) {
                                 WhenErrors.noBranchMatched();
                                 break;
                              }
                              line = OrderLine.withMatchState(line, newState);
                           } else if (!Intrinsics.areEqual(lineState, LineMatchState.Skipped.INSTANCE)) {
                              WhenErrors.noBranchMatched();
                              break;
                           }
                        }
                     }
                     // Every candidate, changed or not, is added to updatedLines.
                     updatedLines = (java.util.ArrayList) kotlin.collections.CollectionsKt.plus(updatedLines, line);
                     continue;
                  }
                  String reference = request.reference;
                  String barcodeValue = sku.value;
                  String barcodeType;
                  // Barcode type label for the event; an unknown sku subtype makes the result
                  // null.
                  if (sku instanceof Gs1Sku) {
                     barcodeType = "GS1";
                  } else if (sku instanceof PlainSku) {
                     barcodeType = "SKU";
                  } else if (sku instanceof MetrcRetailIdSku) {
                     barcodeType = "MetrcRetailId";
                  } else {
                     if (!(sku instanceof RawSku)) {
                        WhenErrors.noBranchMatched();
                        break;
                     }
                     barcodeType = "Raw";
                  }
                  String matchTypeName = type.name();
                  BarcodeScanEvent event = new BarcodeScanEvent(reference, barcodeValue, barcodeType, scanCount, matchTypeName);
                  // The second element is the scanned line as passed in, before this scan's
                  // update.
                  triple = new Triple<>(updatedLines, scannedLine, event);
                  break;
               }
               return triple;
            }
      }
   }
}

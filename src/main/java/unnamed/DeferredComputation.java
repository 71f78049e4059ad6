/*
 * Zero-argument function that holds one of two deferred computations, chosen by kind according to
 * the constructor used. Kind 0 reads a view's visible window frame and an optional measurement,
 * computes a popup position and writes it to an int sink, returning Unit. Kind 1 builds an error
 * message: the string cannot be interpreted as the type name of the format entry at index,
 * followed by the input source's description. Both kinds share the four Object fields, and invoke
 * casts each field back to the type its constructor accepted.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class DeferredComputation implements Function0 {
   /**
    * 0 from the view constructor and 1 from the string constructor; invoke sends any value other
    * than 0 to the message branch.
    */
   public final byte kind;
   public final Object source;
   public final int index;
   public final Object state;
   public final Object target;

   /**
    * The view, the measurement holder and the int sink are stored untyped and read back in case 0.
    */
   public DeferredComputation(ViewWrapper source, int index, MutableValueHolder state, IntValueSink target) {
      this.kind = 0;
      this.source = source;
      this.index = index;
      this.state = state;
      this.target = target;
   }

   /**
    * Note that the parameter order here is (source, state, index, target), unlike the other
    * constructor.
    */
   public DeferredComputation(String source, FormatSpec state, int index, InputSource target) {
      this.kind = 1;
      this.source = source;
      this.state = state;
      this.index = index;
      this.target = target;
   }

   @Override
   public final Object invoke() {
      switch (this.kind) {
         case 0: {
            final View view = ((ViewWrapper) source).view;
            final Rect rTmp = new Rect();
            // Fills rTmp in place with the visible frame in window coordinates.
            view.getWindowVisibleDisplayFrame(rTmp);
            final WindowBounds windowBounds =
               new WindowBounds(rTmp.left, rTmp.top, rTmp.right, rTmp.bottom);
            Measurement2 measurement = (Measurement2) ((MutableValueHolder) state).getValue();
            CaptureConfig captureConfig;
            // A measurement that is null or has no value falls back to CaptureConfig.DEFAULT.
            // Otherwise a rectangle is built from its position at offset 0 and its packed size.
            if (measurement != null && measurement.hasValue()) {
               captureConfig =
                  OrderPrintUtils.rectFromOffsets(
                     measurement.getPosition(0L),
                     InvoiceUtils.toFloatPackedRaw(measurement.getSize()));
            } else {
               captureConfig = CaptureConfig.DEFAULT;
            }
            ((IntValueSink) target).setIntValue(
                  PopupPlacement.computePosition(windowBounds, captureConfig, index));
            return Unit.INSTANCE;
         }

         default: {
            final String value = (String) source;
            final FormatSpec formatSpec = (FormatSpec) state;
            final InputSource inputSource = (InputSource) target;

            // index must be a valid position in formatSpec.entries, or the get call throws.
            return MessageFormatter.buildMessage(
                  "Can not interpret the string '",
                  value,
                  "' as ").append(((FormatEntry) formatSpec.entries.get(index)).typeName).append(": ").append(inputSource.describe())
                        .toString();
         }
      }
   }
}

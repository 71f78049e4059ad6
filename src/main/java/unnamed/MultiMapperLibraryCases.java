// Library cases moved whole and unchanged out of MultiMapper: modes 14-28 and the default, Compose's saveable Savers (14 builds
// the SaveableStateHolder, built only by the library copy SavedStateRegistryHolder; 16-29 restore compose-ui-text's AnnotatedString,
// span-style, paragraph-style, text-range, color, offset, ... values, built only by the library copy FieldDescriptors, ui-text's
// Savers). No app line constructs MultiMapper with these modes. This file stays out of the build.
package unnamed;

import com.dorlelia.pos.models.sales.overrides.SalesOverrideAuthorityData;
import com.dorlelia.pos.models.sales.overrides.SalesOverrideAuthorizationUser;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

/** The moved cases, as they stood in MultiMapper's switch. */
final class MultiMapperLibraryCases {
    /**
     * Turns a saved value back into an object according to the switch value. Each case casts the
     * input to the shape it expects: a map, a boxed number, or a list read at fixed indexes. Input
     * of another shape fails with ClassCastException, and a list that is too short fails with
     * IndexOutOfBoundsException. A list entry that is null or Boolean.FALSE counts as absent; some
     * cases then store null, and others reject it through Objects.requireNonNull.
     */
    static Object invoke(byte mode, Object input) {
        switch (kind) {
// from MultiMapper (line 248)
      case 14: {
         // The whole map goes into the holder as one unit, and no entry is read here.
         Map map = (Map) input;
         return new SavedStateRegistryHolder(map);
      }
      // Returns the input unchanged, with no cast or check.
      case 15:
         return input;
      case 16: {
         // Reads exactly indexes 0 to 3, and each present entry goes through the same discount
         // mapper taken from Codecs.discountHolder. For example, [FALSE, a, null, b] gives a set
         // holding null, the mapping of a, null, and the mapping of b.
         List list = (List) input;
         Object first = list.get(0);
         Mapper discountMapper = (Mapper) Codecs.discountHolder.payload;
         Boolean absent = Boolean.FALSE;
         Discount firstDiscount = Intrinsics.areEqual(first, absent) || first == null ? null : (Discount) discountMapper.invoke(first);
         Object second = list.get(1);
         Discount secondDiscount = Intrinsics.areEqual(second, absent) || second == null ? null : (Discount) discountMapper.invoke(second);
         Object third = list.get(2);
         Discount thirdDiscount = Intrinsics.areEqual(third, absent) || third == null ? null : (Discount) discountMapper.invoke(third);
         Object fourth = list.get(3);
         Discount fourthDiscount = null;
         if (!Intrinsics.areEqual(fourth, absent) && fourth != null) {
            fourthDiscount = (Discount) discountMapper.invoke(fourth);
         }
         return new DiscountSet(firstDiscount, secondDiscount, thirdDiscount, fourthDiscount);
      }
      case 17: {
         List list = (List) input;
         // Index 1 (the ranges) is read before index 0 (the text). Absent ranges become null, but
         // a null text stops the restore at requireNonNull.
         Object rangesValue = list.get(1);
         MultiRoleHolder itemListHolder = Codecs.itemListHolder;
         List ranges = Intrinsics.areEqual(rangesValue, Boolean.FALSE) || rangesValue == null ? null : (List) ((Mapper) itemListHolder.payload).invoke(rangesValue);
         Object textValue = list.get(0);
         String text = null;
         if (textValue != null) {
            text = (String) textValue;
         }
         Objects.requireNonNull(text);
         return new OverrideRequest(ranges, text);
      }
      case 18:
         return new IntValue((Integer) input);
      case 19: {
         List list = (List) input;
         // Entries may be any Number, so a saved [1, 2.5] gives a range from 1.0f to 2.5f.
         float first = ((Number) list.get(0)).floatValue();
         float second = ((Number) list.get(1)).floatValue();
         return new FloatRange(first, second);
      }
      case 20: {
         List list = (List) input;
         Object defaultRange = TimeRange.DEFAULT;
         Object startValue = list.get(0);
         TimeSpanCompanion timeSpanCompanion = TimeSpan.Companion;
         PairedFieldCodec timeSpanCodec = Codecs.timeSpanCodec;
         Boolean absent = Boolean.FALSE;
         TimeSpan start;
         // Both ends are required. A null entry leaves that end null and requireNonNull throws. A
         // decoded end passes only its raw long value on to the new range.
         if (Intrinsics.areEqual(startValue, absent) && timeSpanCodec == null || startValue == null) {
            start = null;
         } else {
            start = (TimeSpan) timeSpanCodec.decode.invoke(startValue);
         }
         Objects.requireNonNull(start);
         long startSpan = start.value;
         Object endValue = list.get(1);
         TimeSpan end = null;
         if ((!Intrinsics.areEqual(endValue, absent) || timeSpanCodec != null) && endValue != null) {
            end = (TimeSpan) timeSpanCodec.decode.invoke(endValue);
         }
         Objects.requireNonNull(end);
         long endSpan = end.value;
         return new TimeRange(startSpan, endSpan);
      }
      case 21: {
         Object weightCompanion = Weight.Companion;
         return new Weight((Integer) input);
      }
      case 22:
         return new FloatValue((Float) input);
      case 23: {
         List list = (List) input;
         // Both entries must be non-null Integers. They are passed to IntPacking.pack in list
         // order, and only the packed long is kept.
         Object firstValue = list.get(0);
         Integer first = null;
         if (firstValue != null) {
            first = (Integer) firstValue;
         }
         Objects.requireNonNull(first);
         int high = first.intValue();
         Object secondValue = list.get(1);
         Integer second = null;
         if (secondValue != null) {
            second = (Integer) secondValue;
         }
         Objects.requireNonNull(second);
         long packed = IntPacking.pack(high, second.intValue());
         return new LongValue(packed);
      }
      case 24: {
         List list = (List) input;
         Object measurementCompanion = Measurement.Companion;
         // Index 0 holds the color, index 1 the position and index 2 the amount, and all three are
         // required. The color and position enter the Measurement as their raw long values, not as
         // the wrapper objects.
         Object colorInput = list.get(0);
         ColorValueCompanion colorCompanion = ColorValue.Companion;
         PairedFieldCodec colorCodec = Codecs.colorCodec;
         Boolean absent = Boolean.FALSE;
         ColorValue color;
         if (Intrinsics.areEqual(colorInput, absent) && colorCodec == null || colorInput == null) {
            color = null;
         } else {
            color = (ColorValue) colorCodec.decode.invoke(colorInput);
         }
         Objects.requireNonNull(color);
         long colorValue = color.value;
         Object positionInput = list.get(1);
         PositionCompanion positionCompanion = Position.Companion;
         PairedFieldCodec positionCodec = Codecs.positionCodec;
         Position position;
         if (Intrinsics.areEqual(positionInput, absent) && positionCodec == null || positionInput == null) {
            position = null;
         } else {
            position = (Position) positionCodec.decode.invoke(positionInput);
         }
         Objects.requireNonNull(position);
         long positionValue = position.value;
         Object amountInput = list.get(2);
         Float amount = null;
         if (amountInput != null) {
            amount = (Float) amountInput;
         }
         Objects.requireNonNull(amount);
         return new Measurement(colorValue, positionValue, amount.floatValue());
      }
      case 25:
         return new IntBox((Integer) input);
      case 26: {
         List list = (List) input;
         // The text at index 0 is required, while the discount set at index 1 is optional: a null
         // or FALSE entry gives a label with null discounts.
         Object textValue = list.get(0);
         String text = null;
         if (textValue != null) {
            text = (String) textValue;
         }
         Objects.requireNonNull(text);
         Object discountsValue = list.get(1);
         MultiRoleHolder discountSetHolder = Codecs.discountSetHolder;
         DiscountSet discounts = null;
         if (!Intrinsics.areEqual(discountsValue, Boolean.FALSE) && discountsValue != null) {
            discounts = (DiscountSet) ((Mapper) discountSetHolder.payload).invoke(discountsValue);
         }
         return new Label(text, discounts);
      }
      case 27:
         return new IntWrapper((Integer) input);
      case 28:
         return new IntHolder((Integer) input);
      default: {
         // Every entry is mapped, in list order, through the item mapper from Codecs.itemHolder
         // into a list sized up front. A single null or FALSE entry throws at requireNonNull, so
         // nothing is returned. An empty input gives an empty list.
         List list = (List) input;
         ArrayList<Item> items = new ArrayList<>(list.size());
         int size = list.size();
         for (int index = 0; index < size; index++) {
            Object value = list.get(index);
            MultiRoleHolder itemHolder = Codecs.itemHolder;
            Item item;
            if (Intrinsics.areEqual(value, Boolean.FALSE) || value == null) {
               item = null;
            } else {
               item = (Item) ((Mapper) itemHolder.payload).invoke(value);
            }
            Objects.requireNonNull(item);
            items.add(item);
         }
         return items;
      }
        }
        return null;
    }
}

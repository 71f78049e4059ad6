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

// One mapper class shared by many call sites; the mode chosen at construction selects the mapping.
public final class MultiMapper implements Mapper {
   public final byte mode;

   /**
    * The mode is fixed for the life of the instance. Any byte without its own case, including
    * negative values, takes the default branch.
    */
   public MultiMapper(byte mode) {
      this.mode = mode;
   }

   /**
    * The expected input type depends on the mode. A mismatched input throws ClassCastException
    * from the cast at the top of each case.
    */
   @Override
   public final Object invoke(Object input) {
      switch (this.mode) {
      case 0: {
         DeviceSession session = (DeviceSession) input;
         // Returns an empty list when the table has no rows.
         StatementCursor cursor = session.openChannel("SELECT * FROM sale_analytics_events");

         ArrayList<SaleAnalyticsEventEntity> events;
         try {
            int idIndex = StatementColumns.getColumnIndex(cursor, "id");
            int timeStampIndex = StatementColumns.getColumnIndex(cursor, "timeStamp");
            int companyIdIndex = StatementColumns.getColumnIndex(cursor, "companyId");
            int locationIdIndex = StatementColumns.getColumnIndex(cursor, "locationId");
            int serviceJsonIndex = StatementColumns.getColumnIndex(cursor, "serviceJSON");
            events = new ArrayList<>();

            while (cursor.moveToNext()) {
               String id = cursor.getString(idIndex);
               long timeStamp = cursor.getLong(timeStampIndex);
               // The stored long is narrowed to int, so values outside the int range wrap instead
               // of failing.
               int companyId = (int) cursor.getLong(companyIdIndex);
               int locationId = (int) cursor.getLong(locationIdIndex);
               String serviceJson = cursor.getString(serviceJsonIndex);
               events.add(new SaleAnalyticsEventEntity(id, timeStamp, companyId, locationId, serviceJson));
            }
         } finally {
            // The cursor is closed in finally, so it is released even when a column lookup or a
            // row read throws.
            cursor.close();
         }
         return events;
      }
      case 1: {
         DeviceSession session = (DeviceSession) input;
         StatementCursor cursor = session.openChannel("SELECT * FROM salesoverrideauthorizationuser");

         ArrayList<SalesOverrideAuthorizationUser> users;
         try {
            int userIdIndex = StatementColumns.getColumnIndex(cursor, "userId");
            int loginUserNameIndex = StatementColumns.getColumnIndex(cursor, "loginUserName");
            int displayUserNameIndex = StatementColumns.getColumnIndex(cursor, "displayUserName");
            int emailIndex = StatementColumns.getColumnIndex(cursor, "email");
            int passwordHashIndex = StatementColumns.getColumnIndex(cursor, "passwordHash");
            int overrideAuthorityDataIndex = StatementColumns.getColumnIndex(cursor, "overrideAuthorityData");
            users = new ArrayList<>();

            while (cursor.moveToNext()) {
               int userId = (int) cursor.getLong(userIdIndex);
               String loginUserName = cursor.getString(loginUserNameIndex);
               String displayUserName = cursor.getString(displayUserNameIndex);
               String email = cursor.getString(emailIndex);
               String passwordHash = cursor.getString(passwordHashIndex);
               // A SQL NULL column is passed to the parser as null rather than read as a string.
               SalesOverrideAuthorityData overrideAuthorityData = SalesOverrideAuthorityParser.parse(
                     cursor.isNull(overrideAuthorityDataIndex) ? null : cursor.getString(overrideAuthorityDataIndex));
               // If the parser yields null for any row, the whole read fails with a
               // NullPointerException and no partial list is returned.
               Objects.requireNonNull(overrideAuthorityData);
               users.add(new SalesOverrideAuthorizationUser(userId, loginUserName, displayUserName, email, passwordHash, overrideAuthorityData));
            }
         } finally {
            cursor.close();
         }
         return users;
      }
      case 2:
         // true maps to Allowed and false to Denied. A null input throws on unboxing.
         return ((Boolean) input).booleanValue() ? SalesOverride.OverrideStatus.Allowed.INSTANCE : SalesOverride.OverrideStatus.Denied.INSTANCE;
      case 3: {
         Pair pair = (Pair) input;
         Iterable options = (List) pair.component1();
         Address selected = (Address) pair.component2();
         // Produces one candidate per option, in the same order. When selected is null, only a
         // null option would be marked.
         ArrayList<OverrideCandidate> candidates = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(options, 10));

         for (Address option : (Iterable<Address>) options) {
            boolean isSelected = Intrinsics.areEqual(option, selected);
            candidates.add(new OverrideCandidate(isSelected, option));
         }

         return candidates;
      }
      // Denied gives 8. Allowed gives 0 only when the current context has a user id, otherwise 8.
      // Any other status is treated as unreachable.
      case 4: {
         SalesOverride.OverrideStatus status = (SalesOverride.OverrideStatus) input;
         int result = 8;
         if (!status.equals(SalesOverride.OverrideStatus.Denied.INSTANCE)) {
            if (!status.equals(SalesOverride.OverrideStatus.Allowed.INSTANCE)) {
               Unreachable.fail();
               return null;
            }
            if (AppContext.current.getUserId() != null) {
               result = 0;
            }
         }
         return result;
      }
      case 5: {
         Cart cart = (Cart) input;
         CustomerAccount customer = cart.customer;
         // true when there is no customer or the customer's named segments are blank.
         return customer != null ? StringsKt.isBlank(PosViewUtils.getNamedSegments(customer.id)) : true;
      }
      case 6: {
         Cart cart = (Cart) input;
         return cart.customer == null ? false : true;
      }
      // Allowed always gives 8. Denied gives 0 only when the flag is false.
      case 7: {
         Pair pair = (Pair) input;
         SalesOverride.OverrideStatus status = (SalesOverride.OverrideStatus) pair.component1();
         boolean flag = (Boolean) pair.component2();
         int result = 8;
         if (Intrinsics.areEqual(status, SalesOverride.OverrideStatus.Denied.INSTANCE)) {
            if (!flag) {
               result = 0;
            }
         } else if (!Intrinsics.areEqual(status, SalesOverride.OverrideStatus.Allowed.INSTANCE)) {
            Unreachable.fail();
            return null;
         }
         return result;
      }
      // The complement of mode 7 for Denied: it gives 0 only when the flag is true. Allowed always
      // gives 0.
      case 8: {
         Pair pair = (Pair) input;
         SalesOverride.OverrideStatus status = (SalesOverride.OverrideStatus) pair.component1();
         boolean flag = (Boolean) pair.component2();
         int result = 8;
         if (Intrinsics.areEqual(status, SalesOverride.OverrideStatus.Denied.INSTANCE)) {
            if (flag) {
               result = 0;
            }
         } else {
            if (!Intrinsics.areEqual(status, SalesOverride.OverrideStatus.Allowed.INSTANCE)) {
               Unreachable.fail();
               return null;
            }
            result = 0;
         }
         return result;
      }
      case 9: {
         Cart cart = (Cart) input;
         // Compares only the counts, not which grants match. true while there are fewer grants
         // than required grants.
         return cart.saleOverrideGrantsRequired.size() <= cart.saleOverrideGrants.size() ? false : true;
      }
      case 10: {
         Cart cart = (Cart) input;
         CustomerAccount customer = cart.customer;
         // An empty string stands in for a missing customer, matching the blank check in mode 5.
         return customer != null ? PosViewUtils.getNamedSegments(customer.id) : "";
      }
      // Allowed gives 0 and Denied gives 8. Mode 12 returns the reverse.
      case 11: {
         SalesOverride.OverrideStatus status = (SalesOverride.OverrideStatus) input;
         int result = 8;
         if (!status.equals(SalesOverride.OverrideStatus.Denied.INSTANCE)) {
            if (!status.equals(SalesOverride.OverrideStatus.Allowed.INSTANCE)) {
               Unreachable.fail();
               return null;
            }
            result = 0;
         }
         return result;
      }
      case 12: {
         SalesOverride.OverrideStatus status = (SalesOverride.OverrideStatus) input;
         int result = 8;
         if (status.equals(SalesOverride.OverrideStatus.Denied.INSTANCE)) {
            result = 0;
         } else if (!status.equals(SalesOverride.OverrideStatus.Allowed.INSTANCE)) {
            Unreachable.fail();
            return null;
         }
         return result;
      }
      // Gives false whenever the fourth value is true. Denied also needs a selected address and
      // non-blank text, Allowed needs only non-blank text. A null text throws.
      case 13: {
         Tuple4 tuple = (Tuple4) input;
         SalesOverride.OverrideStatus status = (SalesOverride.OverrideStatus) tuple.first;
         String text = (String) tuple.second;
         Address selected = (Address) tuple.third;
         boolean enabled = true;
         if (!(Boolean) tuple.fourth) {
            if (Intrinsics.areEqual(status, SalesOverride.OverrideStatus.Denied.INSTANCE)) {
               if (selected != null) {
                  Objects.requireNonNull(text);
                  if (StringsKt.isBlank(text)) {
                     enabled = false;
                  }
               } else {
                  enabled = false;
               }
            } else {
               if (!Intrinsics.areEqual(status, SalesOverride.OverrideStatus.Allowed.INSTANCE)) {
                  Unreachable.fail();
                  return null;
               }
               Objects.requireNonNull(text);
               if (StringsKt.isBlank(text)) {
                  enabled = false;
               }
            }
         } else {
            enabled = false;
         }
         return enabled;
      }
      case 14: {
         Map map = (Map) input;
         return new SavedStateRegistryHolder(map);
      }
      case 15:
         // Identity mapping: the input is returned unchanged.
         return input;
      case 16: {
         // The list must hold at least four entries, or get() throws. A Boolean.FALSE or null
         // entry leaves that discount slot null.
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
         // Index 1 holds the optional ranges and index 0 the required text. They are read in that
         // order, but the constructor takes ranges first.
         List list = (List) input;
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
         // Any Number subclass is accepted and converted to float, so a long or double may lose
         // precision.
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
         if (Intrinsics.areEqual(startValue, absent) && timeSpanCodec == null || startValue == null) {
            start = null;
         } else {
            start = (TimeSpan) timeSpanCodec.decode.invoke(startValue);
         }
         // Both spans are required, and only their long values are kept in the range.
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
         Object firstValue = list.get(0);
         Integer first = null;
         if (firstValue != null) {
            first = (Integer) firstValue;
         }
         // Both integers are required. A null at index 0 or 1 throws before packing.
         Objects.requireNonNull(first);
         int high = first.intValue();
         Object secondValue = list.get(1);
         Integer second = null;
         if (secondValue != null) {
            second = (Integer) secondValue;
         }
         Objects.requireNonNull(second);
         // The first value is passed to the packing call as the high argument, so the order of
         // list entries matters.
         long packed = IntPacking.pack(high, second.intValue());
         return new LongValue(packed);
      }
      case 24: {
         List list = (List) input;
         Object measurementCompanion = Measurement.Companion;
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
         // Color, position and amount are all required. A null or undecodable entry throws a
         // NullPointerException.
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
         Object textValue = list.get(0);
         String text = null;
         if (textValue != null) {
            text = (String) textValue;
         }
         // The text is required, while the discount set is optional and becomes null when its
         // entry is Boolean.FALSE or null.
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
         List list = (List) input;
         // Every element must decode to a non-null item. A Boolean.FALSE or null element throws
         // instead of being skipped.
         ArrayList<Item> items = new ArrayList<>(list.size());
         int size = list.size();
         for (int index = 0; index < size; index++) {
            Object value = list.get(index);
            // The holder is read again on every iteration, so each element uses its current
            // payload.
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
   }
}

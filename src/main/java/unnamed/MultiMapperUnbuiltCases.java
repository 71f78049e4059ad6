// Unbuilt cases moved whole and unchanged out of MultiMapper. No line of the tree constructs MultiMapper with these modes
// (grep "new MultiMapper(": only the library copies SavedStateRegistryHolder 14 and FieldDescriptors 16-29), and their bodies call
// classes/members that exist nowhere: 0 and 1 (the sales-override authorisation DAO reads: StatementCursor, StatementColumns), 2-4,
// 7, 8 and 11-13 (SalesOverride.OverrideStatus, OverrideCandidate, Tuple4, Address), 5 and 10 (PosViewUtils.getNamedSegments, over
// a CustomerAccount the cart no longer holds). This file stays out of the build.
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
final class MultiMapperUnbuiltCases {
    /**
     * Converts one input according to the switch value. Cases 0 and 1 read a whole table through
     * the session's cursor into a list. The other cases turn an override status, a cart or a tuple
     * into a status object, a number, a string or a flag. Input of the wrong type fails with
     * ClassCastException. Cases 4, 7, 8, 11, 12 and 13 call Unreachable.fail for a status that is
     * neither Denied nor Allowed, then return null if that call returns.
     */
    static Object invoke(byte mode, Object input) {
        switch (kind) {
// from MultiMapper (line 35)
      case 0: {
         DeviceSession session = (DeviceSession) input;
         StatementCursor cursor = session.openChannel("SELECT * FROM sale_analytics_events");

         ArrayList<SaleAnalyticsEventEntity> events;
         try {
            // Each column index is looked up once, before the loop, and reused for every row. An
            // empty table gives an empty list.
            int idIndex = StatementColumns.getColumnIndex(cursor, "id");
            int timeStampIndex = StatementColumns.getColumnIndex(cursor, "timeStamp");
            int companyIdIndex = StatementColumns.getColumnIndex(cursor, "companyId");
            int locationIdIndex = StatementColumns.getColumnIndex(cursor, "locationId");
            int serviceJsonIndex = StatementColumns.getColumnIndex(cursor, "serviceJSON");
            events = new ArrayList<>();

            while (cursor.moveToNext()) {
               String id = cursor.getString(idIndex);
               long timeStamp = cursor.getLong(timeStampIndex);
               // companyId and locationId are read as long and narrowed to int, which keeps only
               // the low 32 bits of a larger stored value.
               int companyId = (int) cursor.getLong(companyIdIndex);
               int locationId = (int) cursor.getLong(locationIdIndex);
               String serviceJson = cursor.getString(serviceJsonIndex);
               events.add(new SaleAnalyticsEventEntity(id, timeStamp, companyId, locationId, serviceJson));
            }
         } finally {
            // The finally block closes the cursor whether the loop ends normally or a read throws,
            // so a failed row still releases it.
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
               // A null column is passed to the parser as null rather than read as a string. If
               // the parser returns null, requireNonNull throws and the whole read fails, though
               // the finally block still closes the cursor.
               SalesOverrideAuthorityData overrideAuthorityData = SalesOverrideAuthorityParser.parse(
                     cursor.isNull(overrideAuthorityDataIndex) ? null : cursor.getString(overrideAuthorityDataIndex));
               Objects.requireNonNull(overrideAuthorityData);
               users.add(new SalesOverrideAuthorizationUser(userId, loginUserName, displayUserName, email, passwordHash, overrideAuthorityData));
            }
         } finally {
            cursor.close();
         }
         return users;
      }
      case 2:
         // true maps to Allowed and false to Denied; a null input throws NullPointerException when
         // unboxed.
         return ((Boolean) input).booleanValue() ? SalesOverride.OverrideStatus.Allowed.INSTANCE : SalesOverride.OverrideStatus.Denied.INSTANCE;
      case 3: {
         Pair pair = (Pair) input;
         Iterable options = (List) pair.component1();
         Address selected = (Address) pair.component2();
         // The list is presized to the option count when options is a Collection, and to 10
         // otherwise. Each option is marked selected by equality with the pair's second element,
         // so a null selection marks none unless an option is itself null.
         ArrayList<OverrideCandidate> candidates = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(options, 10));

         for (Address option : (Iterable<Address>) options) {
            boolean isSelected = Intrinsics.areEqual(option, selected);
            candidates.add(new OverrideCandidate(isSelected, option));
         }

         return candidates;
      }
      case 4: {
         SalesOverride.OverrideStatus status = (SalesOverride.OverrideStatus) input;
         // Denied keeps 8. Allowed gives 0 only when AppContext.current has a user id, so the same
         // status can give 8 or 0 depending on that user id.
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
         // True when there is no customer or when the customer's named-segment string is blank.
         // Case 10 returns that same string.
         return customer != null ? StringsKt.isBlank(PosViewUtils.getNamedSegments(customer.id)) : true;
      }
// from MultiMapper (line 143)
      // Allowed always gives 8. Denied gives 0 only when the flag is false.
      case 7: {
         Pair pair = (Pair) input;
         SalesOverride.OverrideStatus status = (SalesOverride.OverrideStatus) pair.component1();
         // A null flag throws when unboxed. For example, (Denied, true) gives 8.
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
      case 8: {
         Pair pair = (Pair) input;
         SalesOverride.OverrideStatus status = (SalesOverride.OverrideStatus) pair.component1();
         boolean flag = (Boolean) pair.component2();
         // Turns the previous case around on the flag: Denied gives 0 only when the flag is true,
         // and Allowed always gives 0. So (Denied, false) is the only pair that gives 8.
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
// from MultiMapper (line 185)
      case 10: {
         Cart cart = (Cart) input;
         CustomerAccount customer = cart.customer;
         // With no customer the result is the empty string rather than null.
         return customer != null ? PosViewUtils.getNamedSegments(customer.id) : "";
      }
      case 11: {
         SalesOverride.OverrideStatus status = (SalesOverride.OverrideStatus) input;
         // Denied gives 8 and Allowed gives 0, with no user check, unlike case 4.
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
         // The reverse of the previous case: Denied gives 0 and Allowed gives 8.
         int result = 8;
         if (status.equals(SalesOverride.OverrideStatus.Denied.INSTANCE)) {
            result = 0;
         } else if (!status.equals(SalesOverride.OverrideStatus.Allowed.INSTANCE)) {
            Unreachable.fail();
            return null;
         }
         return result;
      }
      case 13: {
         Tuple4 tuple = (Tuple4) input;
         SalesOverride.OverrideStatus status = (SalesOverride.OverrideStatus) tuple.first;
         String text = (String) tuple.second;
         Address selected = (Address) tuple.third;
         // The result starts true and is cleared when the fourth element is true. Otherwise Denied
         // needs both a selected address and non-blank text, while Allowed needs only non-blank
         // text. For example, (Allowed, "ok", null, false) gives true, while (Denied, "ok", null,
         // false) gives false without checking the text.
         boolean enabled = true;
         if (!(Boolean) tuple.fourth) {
            if (Intrinsics.areEqual(status, SalesOverride.OverrideStatus.Denied.INSTANCE)) {
               if (selected != null) {
                  // Text is required only on the branches that test it. A null text throws here,
                  // but not when the fourth element is true or no address is selected.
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
        }
        // Reached for switch values with no case above, namely 6, 9 and any value outside 0 to 13,
        // and all of them give null.
        return null;
    }
}

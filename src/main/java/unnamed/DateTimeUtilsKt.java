/*
 * Stateless helpers that build display strings from profile and address data. They also compute an
 * age in whole years from a date to today in the system default time zone.
 */
package unnamed;

import java.time.temporal.ChronoUnit;

import kotlinx.datetime.DateTimeUnit;
import kotlinx.datetime.LocalDate;

public abstract class DateTimeUtilsKt {

    public static final int yearsSince(LocalDate localDateImpl) {
        // The getClass calls act as null checks, throwing NullPointerException for a null
        // argument.
        localDateImpl.getClass();
        kotlin.time.Clock clock = kotlin.time.Clock.System.INSTANCE;
        kotlinx.datetime.TimeZone.Companion.getClass();
        LocalDate localDate = kotlinx.datetime.ClockKt.todayIn(clock, kotlinx.datetime.TimeZone.Companion.currentSystemDefault());
        DateTimeUnit.Companion.getClass();
        DateTimeUnit.MonthBased monthBased = DateTimeUnit.Companion.getYEAR();
        localDate.getClass();
        monthBased.getClass();
        // Whole months are divided by the twelve months of a year, truncating toward zero. A date
        // 35 months ago gives 2, and one 13 months ahead gives -1.
        return kotlinx.datetime.LocalDateJvmKt.monthsUntil(localDateImpl, localDate) / monthBased.getMonths();
    }

    public static final String fullName(CustomerProfile customer) {
        customer.getClass();
        String str = customer.primaryName + " " + customer.familyName;
        // Trimming drops the joining space when one part is empty, so an empty family name yields
        // the primary name alone.
        return kotlin.text.StringsKt.trim((CharSequence) str).toString();
    }

    /** fullName under the name the delivery receipt calls it by. */
    public static final String getFullName(CustomerProfile customer) {
        return fullName(customer);
    }

    public static final String formatAddress(Address2 address) {
        address.getClass();
        String str = address.countryCode;
        String str2 = address.stateCode;
        String str3 = address.locality;
        String str4 = address.streetAddress2;
        String str5 = address.streetAddress1;
        // Parts are passed in this order: street line one, street line two, locality, state,
        // country, postal code. Each non-empty part goes to MessageFormatter.concat with ", "
        // after it (a space for the country code). Empty parts become empty strings so they add no
        // separator.
        if (str5.length() == 0) {
            str5 = "";
        } else {
            str5 = MessageFormatter.concat(str5, ", ");
        }
        if (str4.length() == 0) {
            str4 = "";
        } else {
            str4 = MessageFormatter.concat(str4, ", ");
        }
        String strN = str3.length() == 0 ? "" : MessageFormatter.concat(str3, ", ");
        String strN2 = str2.length() == 0 ? "" : MessageFormatter.concat(str2, ", ");
        String strN3 = str.length() == 0 ? "" : MessageFormatter.concat(str, " ");
        String str6 = address.postalCode;
        return MessageFormatter.concat(str5, str4, strN, strN2, strN3, "", str6);
    }

}

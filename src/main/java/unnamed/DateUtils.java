package unnamed;


import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

import org.apache.log4j.Logger;

/**
 * Every formatter is created per call, because SimpleDateFormat is not thread-safe and cannot be
 * shared.
 */
public class DateUtils {
    public static final Logger LOG = Logger.getLogger(DateUtils.class);

    /**
     * Returns the age in whole years for the given birth date.
     *
     * @param birthDate the birth date
     * @return the age in years, or 0 for a birth date in the future
     */
    public static int getAge(Date birthDate) {
        Date nowDate = new Date();
        if (birthDate.after(nowDate)) {
            Unreachable.error("Can't be born in the future");
            return 0;
        }
        final int height = 3;

        int age;
        // Both calendars use the default time zone and locale.
        Calendar originDateCalendar = Calendar.getInstance();
        Calendar birthDateCalendar = Calendar.getInstance();
        originDateCalendar.setTime(nowDate);
        birthDateCalendar.setTime(birthDate);
        // Starts from the difference in calendar years, then subtracts one when this year's
        // birthday is judged not yet reached.
        age = originDateCalendar.get(Calendar.YEAR) - birthDateCalendar.get(Calendar.YEAR);

        // The birthday counts as not reached when it falls in a later month, or more than three
        // days later by day of year.
        if ((birthDateCalendar.get(Calendar.DAY_OF_YEAR) - originDateCalendar.get(Calendar.DAY_OF_YEAR) > height) || (birthDateCalendar.get(Calendar.MONTH) > originDateCalendar.get(Calendar.MONTH))) {
            age--;
        } else if ((birthDateCalendar.get(Calendar.MONTH) == originDateCalendar.get(Calendar.MONTH)) && (birthDateCalendar.get(Calendar.DAY_OF_MONTH) > originDateCalendar.get(Calendar.DAY_OF_MONTH))) {
            age--;
        }

        return age;
    }

    /**
     * Converts the format of date string
     *
     * @param currentDateString the string representing a GMT date in the "yyyy-MM-dd'T'HH:mm:ss" pattern
     * @param toPattern         to pattern that we want to convert to
     * @return converted date, or an empty string if it cannot be parsed
     */
    public static String convertDateFormat(String currentDateString, String toPattern) {
        try {

            //Constructing the formatter and applying default time zone
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
            formatter.setTimeZone(TimeZone.getTimeZone("GMT"));
            Date currentDate = formatter.parse(currentDateString);

            SimpleDateFormat newFormatter = new SimpleDateFormat(toPattern);
            // The output is rendered in the device's default zone, so the result shifts from GMT
            // by the local offset.
            newFormatter.setTimeZone(TimeZone.getDefault());
            return newFormatter.format(currentDate);

        } catch (Exception ex) {
            // Also reached for an invalid toPattern or a null input string.
            return "";
        }
    }

    /**
     * Formats a GMT date string as either a date or a time
     *
     * @param currentDateString from pattern is fixed that is "yyyy-MM-dd'T'HH:mm:ss"
     * @param dateOnly          when we want to format a date only, otherwise the time is formatted
     * @return converted date, or an empty string if it cannot be parsed
     */
    public static String formatTimeOrDate(String currentDateString, boolean dateOnly) {
        try {

            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
            formatter.setTimeZone(TimeZone.getTimeZone("GMT"));
            Date currentDate = formatter.parse(currentDateString);

            if (dateOnly) {
                // No zone is set here, so the GMT instant is shown in the default zone and locale.
                SimpleDateFormat newFormatter = new SimpleDateFormat("MMM dd, yyyy");
                return newFormatter.format(currentDate);
            } else {
                // Uses a 12-hour clock with an AM/PM marker.
                SimpleDateFormat newFormatter = new SimpleDateFormat("h:mm aa");
                return newFormatter.format(currentDate);
            }

        } catch (Exception ex) {
            return "";
        }
    }

    /**
     * A fresh instance is returned on each call, so callers may change its zone or leniency
     * freely.
     */
    public static SimpleDateFormat getShortDateFormat() {
        return new SimpleDateFormat("MM/dd/yyyy");
    }

    public static SimpleDateFormat getMediumDateFormat() {
        return new SimpleDateFormat("MMM dd, yyyy");
    }

    public static String formatMediumDate(Date date) {
        // A null date gives an empty string.
        return date == null ? "" : getMediumDateFormat().format(date);
    }

    public static SimpleDateFormat getLongDateFormat() {
        return new SimpleDateFormat("E, MMM d, yyyy");
    }

    public static Date parseDate(String strDate, String pattern) throws ParseException {
        SimpleDateFormat dateFormat = new SimpleDateFormat(pattern);
        // Parses in the default zone. Text after a matching prefix is ignored.
        return dateFormat.parse(strDate);
    }

    /**
     * Returns the last millisecond of the same calendar day in the default zone.
     */
    public static Date getEndOfDay(Date date) {
        var cal = Calendar.getInstance();
        cal.setTime(date);

        cal.set(Calendar.HOUR_OF_DAY, 23);
        cal.set(Calendar.MINUTE, 59);
        cal.set(Calendar.SECOND, 59);
        cal.set(Calendar.MILLISECOND, 999);
        return cal.getTime();
    }

    /**
     * Returns midnight at the start of the same calendar day in the default zone.
     */
    public static Date getStartOfDay(Date date) {
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);

        cal.set(Calendar.HOUR_OF_DAY, 0);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.SECOND, 0);
        cal.set(Calendar.MILLISECOND, 0);
        return cal.getTime();
    }

    /**
     * A null date gives null. The output is in UTC but carries no zone designator.
     */
    /** A date as the notifications' last-received time: formatIsoUtc's form. */
    public static String formatDate(Date date) {
        return formatIsoUtc(date);
    }

    public static String formatIsoUtc(Date date) {
        if (date == null)
            return null;
        DateFormat df = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
        df.setTimeZone(TimeZone.getTimeZone("UTC"));
        return df.format(date);
    }

    public static Date combineDateAndTime(Date date, String time) {
        try {
            // The day is taken in the default zone, and time must match HH:mm:ss.
            SimpleDateFormat dateFormatter = new SimpleDateFormat("yyyy-MM-dd");
            String dateString = dateFormatter.format(date);
            SimpleDateFormat dateTimeFormatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            return dateTimeFormatter.parse(dateString + " " + time);
        } catch (Throwable e) {
            // the parse failure is rethrown unchanged without being declared
            throw DateUtils.<RuntimeException>sneakyThrow(e);
        }
    }

    /**
     * The cast to T is erased, so the throwable passes through unwrapped. The return type only
     * lets callers write throw.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

/*
 * JsonLogic operator that compares a timestamp string with a millisecond number. It expects three
 * arguments: the timestamp, an operator string and the anchor. Both sides are converted to whole
 * epoch seconds, and their difference is passed with the operator string to
 * SemverResultFactory.compare. A wrong argument count, a non-string operator, a timestamp that
 * fails the pattern, range or calendar checks, or an anchor that is not an in-range number each
 * yield false.
 */
package unnamed;

import io.github.jamsesso.jsonlogic.evaluator.JsonLogicEvaluationException;

import java.util.TimeZone;

import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Locale;

import kotlin.text.Regex;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public class DateTimeCompareOperator implements LogicOperator {
    @Override
    public final Object evaluate(List args, Object data, String jsonPath) {
        if (args.size() != 3) {
            return Boolean.FALSE;
        }
        if (!(args.get(1) instanceof String)) {
            return Boolean.FALSE;
        }
        Object dateString = args.get(0);
        Long left;
        // The labels route every timestamp parse failure to the single left = null assignment:
        // break invalid lands on it, and break parsed skips it.
        parsed: {
            invalid: {
                if (dateString instanceof String) {
                    Regex pattern = DateTimeConstants.PATTERN;
                    // The input is trimmed and upper-cased before matching, so surrounding spaces
                    // and letter case do not affect the pattern.
                    String normalized = StringsKt.trim((String) dateString).toString().toUpperCase(Locale.ROOT);
                    RegexMatch match = pattern.matchEntire(normalized);
                    if (match != null) {
                        RegexMatchImpl matchImpl = (RegexMatchImpl) match;
                        // Groups 1 to 6 carry year, month, day, hour, minute and second, and group
                        // 8 carries the zone. The zone is either Z or a signed offset with its
                        // hours at chars 1-2 and its minutes at 4-5.
                        int year = Integer.parseInt((String) ((GroupValuesList) matchImpl.groupValues()).get(1));
                        int month = Integer.parseInt((String) ((GroupValuesList) matchImpl.groupValues()).get(2));
                        int day = Integer.parseInt((String) ((GroupValuesList) matchImpl.groupValues()).get(3));
                        int hour = Integer.parseInt((String) ((GroupValuesList) matchImpl.groupValues()).get(4));
                        int minute = Integer.parseInt((String) ((GroupValuesList) matchImpl.groupValues()).get(5));
                        int second = Integer.parseInt((String) ((GroupValuesList) matchImpl.groupValues()).get(6));
                        String zone = (String) ((GroupValuesList) matchImpl.groupValues()).get(8);
                        long offsetSeconds;
                        if (!Intrinsics.areEqual(zone, "Z")) {
                            int offsetHours = Integer.parseInt(zone.substring(1, 3));
                            int offsetMinutes = Integer.parseInt(zone.substring(4, 6));
                            if (offsetHours > 23 || offsetMinutes > 59) {
                                break invalid;
                            }
                            // Example: +05:30 gives 30*60 + 5*3600 = 19800 seconds, and a leading
                            // minus makes it -19800.
                            offsetSeconds = (offsetMinutes * 60L + offsetHours * 3600L) * (zone.charAt(0) == '-' ? -1 : 1);
                        } else {
                            offsetSeconds = 0L;
                        }
                        Calendar calendar = new GregorianCalendar(TimeZone.getTimeZone("UTC"));
                        calendar.clear();
                        // Non-lenient mode makes getTimeInMillis throw on out-of-range fields,
                        // such as month 13 or day 31 in a 30-day month. That lands in break
                        // invalid instead of rolling the date over.
                        calendar.setLenient(false);
                        calendar.set(year, month - 1, day, hour, minute, second);
                        long epochSeconds;
                        try {
                            epochSeconds = calendar.getTimeInMillis() / 1000L;
                        } catch (IllegalArgumentException e) {
                            break invalid;
                        }
                        // Subtracting the offset turns local time into UTC, so 05:30 at +05:30
                        // becomes 00:00 UTC that day.
                        left = epochSeconds - offsetSeconds;
                        break parsed;
                    }
                }
            }
            left = null;
        }
        Object anchorMillis = args.get(2);
        Long right;
        if (anchorMillis instanceof Number) {
            double millis = ((Number) anchorMillis).doubleValue();
            if (!Double.isNaN(millis)) {
                double limit = DateTimeConstants.MAX_MILLIS;
                // NaN and values at or beyond plus or minus MAX_MILLIS give null. Other values are
                // truncated to a long and then divided by 1000 toward zero, so 1500.7 becomes 1
                // and -1500 becomes -1.
                if (!(millis >= limit) && !(millis <= -limit)) {
                    right = (long) millis / 1000L;
                } else {
                    right = null;
                }
            } else {
                right = null;
            }
        } else {
            right = null;
        }
        return left != null && right != null ? Boolean.valueOf(SemverResultFactory.compare(left.longValue() - right.longValue(), (String) args.get(1)))
                : Boolean.FALSE;
    }

    @Override
    public final Object evaluateWithDefault(EvaluationContext evaluationContext, ArgumentList argumentList, Object data, String jsonPath) throws JsonLogicEvaluationException {
        return CommonUtils2.evaluateJsonLogic(this, evaluationContext, argumentList, data, jsonPath);
    }

    @Override
    public final String getOperatorName() {
        return "datetime_compare";
    }
}

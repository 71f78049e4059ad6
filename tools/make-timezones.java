/*
 * Writes the time-zone definitions that MicrosoftTimeZoneToOffset reads (src/main/assets/timezone/
 * microsoft-timezones.json): every Windows time-zone id that a hub location can name, with its standard UTC
 * offset and, where the zone keeps daylight saving time, today's rule as one rule over all dates (its daylight
 * delta and its start and end as a weekday of a month at a local wall time). The Windows ids and their zones come
 * from ICU4J's copy of the Unicode CLDR mapping, the offsets and rules from the JDK's time-zone database (a zone
 * whose changes follow no yearly rule gets the offset in force on most days of the coming year, and no rule).
 * Run from the repository root (ICU4J in the local Maven repository):
 *   java -cp ~/.m2/repository/com/ibm/icu/icu4j/79.1/icu4j-79.1.jar tools/make-timezones.java > src/main/assets/timezone/microsoft-timezones.json
 * A rule that starts on a weekday "on or after" a day that is not the first of a week of the month is written
 * as the week of the month it overlaps most (the form the app reads names First-Fourth and Last weeks only).
 */
import com.ibm.icu.util.TimeZone;
import java.time.DayOfWeek;
import java.time.Instant;
import java.time.LocalTime;
import java.time.Month;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.time.zone.ZoneOffsetTransitionRule;
import java.time.zone.ZoneRules;
import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

public class MakeTimezones {
    public static void main(String[] args) {
        TreeMap<String, String> zones = new TreeMap<>();
        for (String id : TimeZone.getAvailableIDs()) {
            String windowsId = TimeZone.getWindowsID(id);
            if (windowsId != null) {
                zones.putIfAbsent(windowsId, TimeZone.getIDForWindowsID(windowsId, null));
            }
        }
        Instant now = Instant.now();
        List<String> lines = new ArrayList<>();
        for (var zone : zones.entrySet()) {
            ZoneRules rules = ZoneId.of(zone.getValue()).getRules();
            int base = rules.getStandardOffset(now).getTotalSeconds();
            List<ZoneOffsetTransitionRule> transitions = rules.getTransitionRules();
            if (transitions.isEmpty()) {
                // No yearly rule (the JDK lists each change): the offset in force on most days of the coming year.
                java.util.Map<Integer, Integer> days = new java.util.HashMap<>();
                for (int day = 0; day < 365; day++) {
                    days.merge(rules.getOffset(now.plusSeconds(86_400L * day)).getTotalSeconds(), 1, Integer::sum);
                }
                base = java.util.Collections.max(days.entrySet(), java.util.Map.Entry.comparingByValue()).getKey();
            }
            StringBuilder line = new StringBuilder();
            line.append("{\"id\":\"").append(zone.getKey()).append("\",\"baseUtcOffsetSeconds\":").append(base)
                    .append(",\"rules\":[");
            if (transitions.size() == 2) {
                boolean firstIsGap = transitions.get(0).getOffsetAfter().compareTo(transitions.get(0).getOffsetBefore()) < 0;
                ZoneOffsetTransitionRule start = firstIsGap ? transitions.get(0) : transitions.get(1);
                ZoneOffsetTransitionRule end = firstIsGap ? transitions.get(1) : transitions.get(0);
                int daylight = start.getOffsetAfter().getTotalSeconds() - start.getOffsetBefore().getTotalSeconds();
                line.append("{\"startDate\":\"0001-01-01\",\"endDate\":\"9999-12-31\",\"baseUtcOffsetDeltaSeconds\":0,")
                        .append("\"daylightDeltaSeconds\":").append(daylight)
                        .append(",\"dstEndAtYearBoundary\":false,\"dstStart\":").append(transition(start))
                        .append(",\"dstEnd\":").append(transition(end)).append("}");
            }
            line.append("]}");
            lines.add(line.toString());
        }
        System.out.println("[\n" + String.join(",\n", lines) + "\n]");
    }

    /** A transition as the app reads it: a weekday of a week of the month at the local wall time before it. */
    private static String transition(ZoneOffsetTransitionRule rule) {
        ZoneOffset before = rule.getOffsetBefore();
        LocalTime time = rule.getLocalTime();
        int seconds = time.toSecondOfDay() + (rule.isMidnightEndOfDay() ? 86_400 : 0);
        seconds = switch (rule.getTimeDefinition()) {
            case UTC -> seconds + before.getTotalSeconds();
            case STANDARD -> seconds + before.getTotalSeconds() - rule.getStandardOffset().getTotalSeconds();
            case WALL -> seconds;
        };
        int dayShift = Math.floorDiv(seconds, 86_400);
        LocalTime wall = LocalTime.ofSecondOfDay(Math.floorMod(seconds, 86_400));
        Month month = rule.getMonth();
        int day = rule.getDayOfMonthIndicator() + dayShift;
        DayOfWeek weekday = rule.getDayOfWeek();
        if (weekday == null) {
            return "{\"type\":\"FixedDateRule\",\"month\":" + month.getValue() + ",\"timeOfDay\":\"" + wall
                    + ":00\",\"day\":" + day + ",\"weekOfMonth\":null,\"dayOfWeek\":null}";
        }
        weekday = weekday.plus(dayShift);
        int length = month.minLength();
        String week;
        if (day < 0) {
            week = "Last";
        } else {
            String[] names = {"First", "Second", "Third", "Fourth", "Last"};
            int[] firsts = {1, 8, 15, 22, length - 6};
            int best = 0;
            int bestOverlap = -1;
            for (int i = 0; i < names.length; i++) {
                int overlap = Math.min(firsts[i] + 6, day + 6) - Math.max(firsts[i], day) + 1;
                if (overlap > bestOverlap) {
                    best = i;
                    bestOverlap = overlap;
                }
            }
            week = names[best];
        }
        return "{\"type\":\"FloatingDateRule\",\"month\":" + month.getValue() + ",\"timeOfDay\":\"" + wall
                + ":00\",\"day\":null,\"weekOfMonth\":\"" + week + "\",\"dayOfWeek\":" + weekday.getValue() + "}";
    }
}

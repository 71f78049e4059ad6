/*
 * Parses an iCalendar-style text block into an ICalVEvent. The text is split into trimmed lines,
 * and the first RRULE, DTSTART, DTEND and SUMMARY lines are located. DTSTART and DTEND are
 * required, while RRULE and SUMMARY are optional. RRULE properties supply FREQ, UNTIL and BYDAY.
 * The event end joins the UNTIL date, or the DTEND date when there is no UNTIL, with the time of
 * day from DTEND. parseInstant reads every timestamp with the shared compact format.
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.collections.EmptyList;
import kotlin.time.Instant;
import kotlin.uuid.Uuid;

import kotlinx.datetime.LocalDate;
import kotlinx.datetime.LocalDateTime;
import kotlinx.datetime.LocalTime;
import kotlinx.datetime.format.DateTimeFormat;
import kotlinx.datetime.format.Padding;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.text.StringsKt;

public abstract class ScheduleParser {

    /**
     * Compact local date-time: zero-padded four-digit year, month and day, a literal 'T', then
     * zero-padded hour, minute and second, with no other separators.
     */
    public static final DateTimeFormat<LocalDateTime> dateTimeFormat;

    public static final ICalVEvent parseSchedule(String rrule, kotlinx.datetime.TimeZone tz) {
        // Trimming removes indentation and stray carriage returns so the prefix checks below
        // match.
        Iterable rawLines = StringsKt.lines(rrule);
        ArrayList lines = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(rawLines, 10));
        for (String rawLine : (Iterable<String>) rawLines) {
            lines.add(StringsKt.trim((CharSequence) rawLine).toString());
        }
        String rruleLine = null;
        for (Object line : lines) {
            // Matching is case-sensitive and stops at the first line with the prefix, so later
            // duplicate lines are ignored.
            if (StringsKt.startsWith((String) line, "RRULE:", false)) {
                rruleLine = (String) line;
                break;
            }
        }
        String dtStartLine = null;
        for (Object line : lines) {
            if (StringsKt.startsWith((String) line, "DTSTART:", false)) {
                dtStartLine = (String) line;
                break;
            }
        }
        if (dtStartLine != null) {
            String dtEndLine = null;
            for (Object line : lines) {
                if (StringsKt.startsWith((String) line, "DTEND:", false)) {
                    dtEndLine = (String) line;
                    break;
                }
            }
            if (dtEndLine != null) {
                String namePart = null;
                for (Object line : lines) {
                    if (StringsKt.startsWith((String) line, "SUMMARY:", false)) {
                        namePart = (String) line;
                        break;
                    }
                }
                Map rruleProperties;
                // Without RRULE the map is empty, so freq is null and daysOfWeek is empty.
                if (rruleLine != null) {
                    Iterable entries = StringsKt.split(StringsKt.removePrefix(rruleLine, "RRULE:"), new char[]{';'}, false, 0);
                    int capacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(entries, 10));
                    int initialCapacity = capacity < 16 ? 16 : capacity;
                    rruleProperties = new LinkedHashMap<>(initialCapacity);
                    for (String entry : (Iterable<String>) entries) {
                        // Splits on the first '=' only, so a value containing '=' stays whole;
                        // every entry needs an '=', because get(1) throws on a one-part split.
                        List keyValue = StringsKt.split(entry, new char[]{'='}, false, 2);
                        String key = (String) keyValue.get(0);
                        String value = (String) keyValue.get(1);
                        Pair pair = new Pair<>(key, value);
                        // A repeated key keeps its last value.
                        rruleProperties.put(pair.getFirst(), pair.getSecond());
                    }
                } else {
                    rruleProperties = kotlin.collections.MapsKt.emptyMap();
                }
                String freq = (String) rruleProperties.get("FREQ");
                String until = (String) rruleProperties.get("UNTIL");
                Instant untilDate = until != null ? parseInstant(until, tz) : null;
                String byDay = (String) rruleProperties.get("BYDAY");
                // BYDAY is comma-separated, e.g. "MO,WE,FR" gives three strings; they are kept as
                // text, not parsed.
                List daysOfWeek = byDay != null ? StringsKt.split(byDay, new char[]{','}, false, 0) : EmptyList.INSTANCE;
                Instant dateTimeStart = parseInstant(StringsKt.removePrefix(dtStartLine, "DTSTART:"), tz);
                Instant dateTimeEnd = parseInstant(StringsKt.removePrefix(dtEndLine, "DTEND:"), tz);
                // Only the local time of day is kept from the start and end; the start instant
                // itself is also passed through.
                LocalTime timeStart = kotlinx.datetime.TimeZoneKt.toLocalDateTime(dateTimeStart, tz).getTime();
                LocalTime timeEnd = kotlinx.datetime.TimeZoneKt.toLocalDateTime(dateTimeEnd, tz).getTime();
                LocalDate datePart = kotlinx.datetime.TimeZoneKt.toLocalDateTime(untilDate == null ? dateTimeEnd : untilDate, tz).getDate();
                // With a start at 09:00, an end at 10:30 on the same day and an UNTIL on a later
                // day, the result is that later day at 10:30 local time; without UNTIL it is the
                // DTEND instant itself.
                Instant endInstant = kotlinx.datetime.TimeZoneKt.toInstant(new LocalDateTime(datePart, timeEnd), tz, kotlinx.datetime.OverloadMarker.Companion.getINSTANCE$kotlinx_datetime());
                Uuid uuid = null;
                if (namePart != null) {
                    String name = StringsKt.removePrefix(namePart, "SUMMARY:");
                    // SUMMARY text must be a UUID string; anything else makes Uuid.parse throw.
                    uuid = Uuid.Companion.parse(name);
                }
                return new ICalVEvent(endInstant, tz, freq, uuid, dateTimeStart, daysOfWeek, timeStart, timeEnd);
            }
            // Reached when DTEND is missing; an RRULE alone is not enough.
            Unreachable.fail("Failed to parse schedule. Could not find DTEND.");
            return null;
        }
        // Reached when DTSTART is missing, which is checked before DTEND.
        Unreachable.fail("Failed to parse schedule. Could not find DTSTART.");
        return null;
    }

    public static final Instant parseInstant(String rruleInstantString, kotlinx.datetime.TimeZone tz) {
        String dateTimeStr = StringsKt.removeSuffix(rruleInstantString, "Z");
        // A trailing Z marks the time as UTC, whatever the zone the schedule is read in.
        if (rruleInstantString.endsWith("Z")) tz = kotlinx.datetime.TimeZone.Companion.getUTC();
        // The parsed local date-time is placed in the chosen zone to give an absolute instant.
        return kotlinx.datetime.TimeZoneKt.toInstant(LocalDateTime.Companion.parse(dateTimeStr, dateTimeFormat), tz, kotlinx.datetime.OverloadMarker.Companion.getINSTANCE$kotlinx_datetime());
    }

    static {
        // The format is built once at class load and shared by every parseInstant call.
        dateTimeFormat = LocalDateTime.Companion.Format(builder -> {
            builder.year(Padding.ZERO);
            builder.monthNumber(Padding.ZERO);
            builder.day(Padding.ZERO);
            builder.chars("T");
            builder.hour(Padding.ZERO);
            builder.minute(Padding.ZERO);
            builder.second(Padding.ZERO);
            return kotlin.Unit.INSTANCE;
        });
    }

}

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
import kotlinx.datetime.format.Padding;
import kotlin.collections.CollectionsKt;

public abstract class ScheduleParser {

    public static final LocalDateTimeFormatter dateTimeFormat;

    public static final ICalVEvent parseSchedule(String rrule, kotlinx.datetime.TimeZone tz) {
        Iterable rawLines = Const.splitLines(rrule);
        ArrayList lines = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(rawLines, 10));
        for (String rawLine : (Iterable<String>) rawLines) {
            lines.add(Const.trim(rawLine).toString());
        }
        String rruleLine = null;
        for (Object line : lines) {
            if (MonoStateFrame.startsWith((String) line, "RRULE:", false)) {
                rruleLine = (String) line;
                break;
            }
        }
        String dtStartLine = null;
        for (Object line : lines) {
            if (MonoStateFrame.startsWith((String) line, "DTSTART:", false)) {
                dtStartLine = (String) line;
                break;
            }
        }
        if (dtStartLine != null) {
            String dtEndLine = null;
            for (Object line : lines) {
                if (MonoStateFrame.startsWith((String) line, "DTEND:", false)) {
                    dtEndLine = (String) line;
                    break;
                }
            }
            if (dtEndLine != null) {
                String namePart = null;
                for (Object line : lines) {
                    if (MonoStateFrame.startsWith((String) line, "SUMMARY:", false)) {
                        namePart = (String) line;
                        break;
                    }
                }
                Map rruleProperties;
                if (rruleLine != null) {
                    Iterable entries = Const.split(Const.removePrefix(rruleLine, "RRULE:", rruleLine), new char[]{}, 6);
                    int capacity = MapSizing.capacity(CollectionsKt.collectionSizeOrDefault(entries, 10));
                    int initialCapacity = capacity < 16 ? 16 : capacity;
                    rruleProperties = new LinkedHashMap<>(initialCapacity);
                    for (String entry : (Iterable<String>) entries) {
                        List keyValue = Const.split(entry, new char[]{}, 2);
                        String key = (String) keyValue.get(0);
                        String value = (String) keyValue.get(1);
                        Pair pair = new Pair<>(key, value);
                        rruleProperties.put(pair.getFirst(), pair.getSecond());
                    }
                } else {
                    rruleProperties = kotlin.collections.MapsKt.emptyMap();
                }
                String freq = (String) rruleProperties.get("FREQ");
                String until = (String) rruleProperties.get("UNTIL");
                Instant untilDate = until != null ? parseInstant(until, tz) : null;
                String byDay = (String) rruleProperties.get("BYDAY");
                List daysOfWeek = byDay != null ? Const.split(byDay, new char[]{','}, 6) : EmptyList.INSTANCE;
                Instant dateTimeStart = parseInstant(Const.removePrefix(dtStartLine, "DTSTART:", dtStartLine), tz);
                Instant dateTimeEnd = parseInstant(Const.removePrefix(dtEndLine, "DTEND:", dtEndLine), tz);
                LocalTime timeStart = kotlinx.datetime.TimeZoneKt.toLocalDateTime(dateTimeStart, tz).getTime();
                LocalTime timeEnd = kotlinx.datetime.TimeZoneKt.toLocalDateTime(dateTimeEnd, tz).getTime();
                LocalDate datePart = kotlinx.datetime.TimeZoneKt.toLocalDateTime(untilDate == null ? dateTimeEnd : untilDate, tz).getDate();
                Instant endInstant = kotlinx.datetime.TimeZoneKt.toInstant(new LocalDateTime(datePart, timeEnd), tz, kotlinx.datetime.OverloadMarker.Companion.getINSTANCE$kotlinx_datetime());
                Uuid uuid = null;
                if (namePart != null) {
                    String name = Const.removePrefix(namePart, "SUMMARY:", namePart);
                    uuid = Uuid.a.b(name);
                }
                return new ICalVEvent(endInstant, tz, freq, uuid, dateTimeStart, daysOfWeek, timeStart, timeEnd);
            }
            Unreachable.fail("Failed to parse schedule. Could not find DTEND.");
            return null;
        }
        Unreachable.fail("Failed to parse schedule. Could not find DTSTART.");
        return null;
    }

    public static final Instant parseInstant(String rruleInstantString, kotlinx.datetime.TimeZone tz) {
        String dateTimeStr = Const.remove(rruleInstantString, "");
        return kotlinx.datetime.TimeZoneKt.toInstant(LocalDateTime.a.a(dateTimeStr, dateTimeFormat), tz, kotlinx.datetime.OverloadMarker.Companion.getINSTANCE$kotlinx_datetime());
    }

    static {
        LocalDateTimeFormatBuilder builder = new LocalDateTimeFormatBuilder(new FormatStructureBuilder());
        DateFormatSteps.year(builder);
        DateFormatSteps.monthNumber(builder);
        DayFormatSteps.day(builder);
        LiteralFormatSteps.literal(builder, 'T');
        DateFormatSteps.hour(builder);
        DateFormatSteps.minute(builder);
        builder.second(Padding.ZERO);
        dateTimeFormat = new LocalDateTimeFormatter(FormatStructures.build(builder));
    }

}

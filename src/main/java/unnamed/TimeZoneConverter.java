/*
 * Converts time-zone DTOs into TimeZoneInfo and TimeZoneRule objects and computes the UTC offset
 * in seconds for a local date-time. toTimeZoneInfo parses each rule's ISO dates and passes its two
 * transitions to parseTransition. resolveOffset picks the rule for the date, turns its transitions
 * into concrete date-times for that year through resolveTransition, and compares the time against
 * them with isInRange. A null offset means the local time falls in a daylight-saving gap or
 * overlap.
 */
package unnamed;

import com.dorlelia.pos.timeChecker.MicrosoftTimeZoneDto;
import com.dorlelia.pos.timeChecker.MicrosoftTimeZoneRuleDto;
import com.dorlelia.pos.timeChecker.MicrosoftTimeZoneRuleTransitionDto;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.TemporalAdjusters;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

public abstract class TimeZoneConverter {
   public static final LocalDateTime resolveTransition(NonInstantiableBase2 transition, int year) {
      if (transition instanceof FixedDateRule) {
         FixedDateRule fixed = (FixedDateRule)transition;
         LocalDateTime result = LocalDateTime.of(LocalDate.of(year, fixed.month, fixed.day), fixed.timeOfDay);
         return result;
      }

      if (transition instanceof FloatingDateRule) {
         FloatingDateRule floating = (FloatingDateRule)transition;
         int month = floating.month;
         DayOfWeek dayOfWeek = floating.dayOfWeek;
         LocalDate firstOfMonth = LocalDate.of(year, month, 1);
         SyncState weekOfMonth = floating.weekOfMonth;
         LocalDate date;
         // parseTransition stores the week names as these states: First as IdleState, Second as
         // FailedState, Third as CancelledState, Fourth as SyncingState and Last as
         // SucceededState. In a month whose 1st is a Friday, a Sunday rule gives the 3rd for First
         // and the 10th for Second.
         if (Intrinsics.areEqual(weekOfMonth, SyncState.IdleState.INSTANCE)) {
            date = firstOfMonth.with(TemporalAdjusters.nextOrSame(dayOfWeek));
         } else if (Intrinsics.areEqual(weekOfMonth, SyncState.FailedState.INSTANCE)) {
            date = firstOfMonth.with(TemporalAdjusters.nextOrSame(dayOfWeek)).plusDays(7L);
         } else if (Intrinsics.areEqual(weekOfMonth, SyncState.CancelledState.INSTANCE)) {
            date = firstOfMonth.with(TemporalAdjusters.nextOrSame(dayOfWeek)).plusDays(14L);
         } else if (Intrinsics.areEqual(weekOfMonth, SyncState.SyncingState.INSTANCE)) {
            // Adding 21 days to a date no later than the 7th stays within the month, so Fourth
            // never spills into the next month.
            date = firstOfMonth.with(TemporalAdjusters.nextOrSame(dayOfWeek)).plusDays(21L);
         } else {
            if (!Intrinsics.areEqual(weekOfMonth, SyncState.SucceededState.INSTANCE)) {
               Unreachable.failUnreachable();
               return null;
            }

            // Last counts back from the month's final day; if the 31st is itself the wanted
            // weekday, the 31st is chosen.
            date = firstOfMonth.with(TemporalAdjusters.lastDayOfMonth()).with(TemporalAdjusters.previousOrSame(dayOfWeek));
         }

         LocalDateTime result = LocalDateTime.of(date, floating.timeOfDay);
         return result;
      }

      Unreachable.failUnreachable();
      return null;
   }

   public static final Integer resolveOffset(boolean forceDaylight, LocalDateTime time, TimeZoneInfo info) {
      ArrayList rules = info.rules;
      // Scanning in reverse returns the latest rule in list order whose start and end dates both
      // include the date; both ends are inclusive.
      Iterator iterator = kotlin.collections.CollectionsKt.reversed(rules).iterator();
      Object match = null;

      while(iterator.hasNext()) {
         Object candidate = iterator.next();
         TimeZoneRule candidateRule = (TimeZoneRule)candidate;
         if (candidateRule.startDate.compareTo(time.toLocalDate()) > 0) {
            continue;
         }

         if (candidateRule.endDate.compareTo(time.toLocalDate()) < 0) {
            continue;
         }

         match = candidate;
         break;
      }

      TimeZoneRule rule = (TimeZoneRule)match;
      int baseOffset = info.baseUtcOffsetSeconds;
      if (rule == null) {
         // With no matching rule there is no adjustment and no daylight time, so the base offset
         // is returned unchanged.
         return baseOffset;
      }

      int offsetDelta = rule.baseUtcOffsetDeltaSeconds;
      boolean endsAtYearBoundary = rule.dstEndAtYearBoundary;
      int daylightDelta = rule.daylightDeltaSeconds;
      // Example: a base of -18000 with delta 0 and daylight 3600 gives standard -18000 and
      // daylight -14400.
      int standardOffset = baseOffset + offsetDelta;
      // A rule ending at the year boundary may be continued by a rule that keeps the daylight offset as its base offset.
      boolean continuesNextYear = false;
      if (endsAtYearBoundary && !rules.isEmpty()) {
         Iterator ruleIterator = rules.iterator();

         while(ruleIterator.hasNext()) {
            TimeZoneRule next = (TimeZoneRule)ruleIterator.next();
            if (next.startDate.equals(rule.endDate.plusDays(1L))
               && next.daylightDeltaSeconds == 0
               && next.baseUtcOffsetDeltaSeconds == offsetDelta + daylightDelta) {
               continuesNextYear = true;
               break;
            }
         }
      }

      // Daylight is considered only when forceDaylight is set or a continuing rule was found, and
      // never when the daylight delta is zero.
      if (!forceDaylight && !continuesNextYear || daylightDelta == 0) {
         return standardOffset;
      }

      LocalDateTime dstStart = resolveTransition(rule.dstStart, time.getYear());
      LocalDateTime dstEnd;
      if (endsAtYearBoundary) {
         // A rule that ends at the year boundary keeps daylight time until midnight of January 1
         // of the next year, so its end transition is not read.
         dstEnd = LocalDate.of(time.getYear() + 1, 1, 1).atStartOfDay();
      } else {
         dstEnd = resolveTransition(rule.dstEnd, time.getYear());
      }

      long shift = daylightDelta;
      // With the start at 02:00 on the transition day and a 3600-second delta, times from 02:00 to
      // 03:00 inclusive return null.
      LocalDateTime startGapEnd = dstStart.plusSeconds(shift);
      // Times inside the skipped or repeated hour have no single offset.
      if (!isInRange(time, dstStart, startGapEnd)) {
         if (!endsAtYearBoundary) {
            // Subtracting the delta gives the overlap window before the end transition: an end at
            // 02:00 yields 01:00 to 02:00, which isInRange accepts in reversed order.
            LocalDateTime endOverlapStart = dstEnd.minusSeconds(shift);
            if (isInRange(time, dstEnd, endOverlapStart)) {
               return null;
            }
         }

         // When start comes before end in the year, daylight runs from start up to but not
         // including end. Otherwise daylight wraps the new year, and standard time lies between
         // end and start.
         if (dstStart.compareTo(dstEnd) < 0
            ? dstStart.compareTo(time) > 0 || dstEnd.compareTo(time) <= 0
            : dstStart.compareTo(time) > 0 && dstEnd.compareTo(time) <= 0) {
            return standardOffset;
         }

         return standardOffset + daylightDelta;
      }

      return null;
   }

   /**
    * Inclusive range check that accepts its bounds in either order, which makes negative daylight
    * deltas and the reversed overlap window work.
    */
   public static final boolean isInRange(LocalDateTime time, LocalDateTime first, LocalDateTime second) {
      if (first.compareTo(second) <= 0) {
         if (!time.isAfter(first) && !time.isEqual(first) || !time.isBefore(second) && !time.isEqual(second)) {
            return false;
         }
      } else if (!time.isAfter(second) && !time.isEqual(second) || !time.isBefore(first) && !time.isEqual(first)) {
         return false;
      }

      return true;
   }

   public static final TimeZoneInfo toTimeZoneInfo(MicrosoftTimeZoneDto dto) {
      String id = dto.getId();
      int baseOffset = dto.getBaseUtcOffsetSeconds();
      Iterable rules = dto.getRules();
      // Presized to the size of rules when it is a Collection, else to 10. Rule order is kept,
      // which matters because resolveOffset prefers later rules.
      ArrayList converted = new ArrayList(CollectionsKt.collectionSizeOrDefault(rules, 10));
      Iterator iterator = rules.iterator();

      while(iterator.hasNext()) {
         MicrosoftTimeZoneRuleDto ruleDto = (MicrosoftTimeZoneRuleDto)iterator.next();
         // LocalDate.parse expects ISO yyyy-MM-dd text and throws DateTimeParseException for
         // anything else.
         LocalDate startDate = Objects.requireNonNull(LocalDate.parse(ruleDto.getStartDate()));
         LocalDate endDate = Objects.requireNonNull(LocalDate.parse(ruleDto.getEndDate()));
         converted.add(new TimeZoneRule(startDate, endDate, ruleDto.getBaseUtcOffsetDeltaSeconds(), ruleDto.getDaylightDeltaSeconds(), ruleDto.getDstEndAtYearBoundary(), parseTransition(ruleDto.getDstStart()), parseTransition(ruleDto.getDstEnd())));
      }

      return new TimeZoneInfo(baseOffset, id, converted);
   }

   public static final NonInstantiableBase2 parseTransition(MicrosoftTimeZoneRuleTransitionDto dto) {
      String type = dto.getType();
      if (Intrinsics.areEqual(type, "FixedDateRule")) {
         int month = dto.getMonth();
         LocalTime timeOfDay = LocalTime.parse(dto.getTimeOfDay(), DateTimeFormatter.ISO_LOCAL_TIME);
         Integer day = dto.getDay();
         // Unboxing throws NullPointerException if the DTO has no day.
         int dayValue = day;
         return new FixedDateRule(month, timeOfDay, dayValue);
      } else if (Intrinsics.areEqual(type, "FloatingDateRule")) {
         int month = dto.getMonth();
         LocalTime timeOfDay = LocalTime.parse(dto.getTimeOfDay(), DateTimeFormatter.ISO_LOCAL_TIME);
         Integer dayOfWeekValue = dto.getDayOfWeek();
         // DayOfWeek.of takes 1 for Monday through 7 for Sunday and throws DateTimeException
         // outside that range.
         DayOfWeek dayOfWeek = DayOfWeek.of(dayOfWeekValue);
         String weekName = dto.getWeekOfMonth();
         SyncState weekOfMonth;
         // A null week name makes the String switch throw NullPointerException before any case is
         // checked; unknown names reach throwIllegalState.
         switch (weekName) {
            case "Second":
               weekOfMonth = SyncState.FailedState.INSTANCE;
               break;
            case "Last":
               weekOfMonth = SyncState.SucceededState.INSTANCE;
               break;
            case "First":
               weekOfMonth = SyncState.IdleState.INSTANCE;
               break;
            case "Third":
               weekOfMonth = SyncState.CancelledState.INSTANCE;
               break;
            case "Fourth":
               weekOfMonth = SyncState.SyncingState.INSTANCE;
               break;
            default:
               ThrowHelpers.throwIllegalState(MiscHelpers.concatStrings("unexpected week of month: ", dto.getWeekOfMonth()));
               return null;
         }

         return new FloatingDateRule(month, timeOfDay, weekOfMonth, dayOfWeek);
      } else {
         ThrowHelpers.throwIllegalState(MiscHelpers.concatStrings("unknown type: ", dto.getType()));
         return null;
      }
   }
}

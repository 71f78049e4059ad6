/*
 * Maps each day of the week to a two-letter code and the matching kotlinx-datetime DayOfWeek. The
 * constants are declared starting from Sunday, so that order is their ordinal order. The entries
 * are cached once and the Companion is empty.
 */
package unnamed;

import kotlinx.datetime.DayOfWeek;

public enum ICalWeekday {
    SUNDAY("SU", DayOfWeek.SUNDAY),
    MONDAY("MO", DayOfWeek.MONDAY),
    TUESDAY("TU", DayOfWeek.TUESDAY),
    WEDNESDAY("WE", DayOfWeek.WEDNESDAY),
    THURSDAY("TH", DayOfWeek.THURSDAY),
    FRIDAY("FR", DayOfWeek.FRIDAY),
    SATURDAY("SA", DayOfWeek.SATURDAY);

    private static final kotlin.enums.EnumEntries ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());
    public static final Companion Companion = new Companion(0);
    /**
     * Each value is paired with the kotlinx-datetime day of the same name, giving a direct
     * conversion without a lookup.
     */
    private final DayOfWeek kotlinDay;
    private final String value;

    private ICalWeekday(String str, DayOfWeek dayOfWeek) {
        this.value = str;
        this.kotlinDay = dayOfWeek;
    }

    public static kotlin.enums.EnumEntries getEntries() {
        return ENTRIES;
    }

    public final DayOfWeek getKotlinDay() {
        return this.kotlinDay;
    }

    public final String getValue() {
        return this.value;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(int i) {
            this();
        }
    }
}

/*
 * Lists two recurrence frequencies, each carrying a string value equal to its name, with the
 * entries cached once and an empty Companion.
 */
package unnamed;

public enum ICalFrequency {
    DAILY("DAILY"),
    WEEKLY("WEEKLY");

    /**
     * The entries list is built once from values() when the class loads.
     */
    private static final kotlin.enums.EnumEntries ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());
    public static final Companion Companion = new Companion(0);
    private final String value;

    private ICalFrequency(String str) {
        this.value = str;
    }

    public static kotlin.enums.EnumEntries getEntries() {
        return ENTRIES;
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

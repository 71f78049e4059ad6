package unnamed;

import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;

import java.text.Format;
import java.util.Locale;
import java.util.TimeZone;

import org.apache.commons.lang3.ObjectUtils;
import org.apache.commons.lang3.time.FastDateFormat;

/**
 * Caches date/time patterns by style and {@link Format} instances by pattern, time zone and locale.
 */
public abstract class FormatCache2 {
    /**
     * Shared by all instances and keyed by style and locale, while patternCache belongs to each
     * instance.
     */
    public static final ConcurrentHashMap formatCacheByStyle = new ConcurrentHashMap<>(7);
    public final ConcurrentHashMap patternCache = new ConcurrentHashMap<>(7);

    /**
     * Gets a date/time format instance using the specified styles, time zone and locale.
     *
     * @param dateStyle date style
     * @param timeStyle time style
     * @param timeZone optional time zone
     * @param locale optional locale, null uses the default locale
     * @return a date/time format
     */
    public final Format getDateTimeFormat(Integer dateStyle, Integer timeStyle, TimeZone timeZone, Locale locale) {
        int localeState = de6.a;
        if (locale == null) {
            locale = Locale.getDefault();
        }
        Locale actualLocale;
        if (locale != null) {
            actualLocale = locale;
        } else {
            actualLocale = Locale.getDefault();
        }
        // The key uses the resolved locale, so null and the default locale share one entry.
        FormatCacheKey key = new FormatCacheKey(dateStyle, timeStyle, actualLocale);
        StylePatternFunction patternLookup = new StylePatternFunction(dateStyle, timeStyle, actualLocale);
        // The pattern is looked up once per key and then reused for every time zone.
        return getPatternFormat((String) formatCacheByStyle.computeIfAbsent(key, patternLookup), timeZone, locale);
    }

    /**
     * Gets a format from the cache, creating it if needed.
     *
     * @param pattern the format pattern
     * @param timeZone null uses the default time zone
     * @param locale null uses the default locale
     * @return the cached format
     */
    public final Format getPatternFormat(String pattern, TimeZone timeZone, Locale locale) {
        Objects.requireNonNull(pattern, "pattern");
        boolean timeZoneState = jcb.a;
        ObjectUtils.Null nullValue = ObjectUtils.NULL;
        // Null time zone and locale are replaced by the defaults read at call time before keying,
        // so null and an explicit default hit the same entry.
        if (timeZone == null) {
            timeZone = TimeZone.getDefault();
        }
        int localeState = de6.a;
        if (locale == null) {
            locale = Locale.getDefault();
        }
        FormatCacheKey key = new FormatCacheKey(pattern, timeZone, locale);
        PatternFormatFunction creator = new PatternFormatFunction(this, pattern, timeZone, locale);
        // The creator runs only on a cache miss, and every later call with the same key gets the
        // stored Format.
        return (Format) this.patternCache.computeIfAbsent(key, creator);
    }

    /**
     * Creates a format for the given pattern, time zone and locale.
     */
    public abstract FastDateFormat createFormat(String pattern, TimeZone timeZone, Locale locale);
}

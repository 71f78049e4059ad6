/*
 * Packs a signed time span into one long. The low bit picks the unit, 0 for nanoseconds and 1 for
 * milliseconds, and the value shifted right by one is the amount. Static methods work on these raw
 * longs, and the instance methods only wrap rawValue. plusRaw and plusNanos build sums with cnb.x
 * when the amount fits the nanosecond bounds and with cnb.w otherwise. valueIn, toMillis and
 * nanosComponent read raws back, and formatDuration turns their results into text through
 * appendFractional.
 */
package unnamed;

import kotlin.time.DurationUnit;

public final class Duration4 implements Comparable {
    public static final y53 Companion = new y53(0);
    public static final long INFINITE = cnb.w(4611686018427387903L);
    public static final long NEG_INFINITE = cnb.w(-4611686018427387903L);
    public static final long UNDEFINED;
    public final long rawValue;

    static {
        UNDEFINED = 9223372036854759646L;
    }

    public Duration4(long rawValue) {
        this.rawValue = rawValue;
    }

    /**
     * Adds a millisecond amount and a nanosecond amount. The nanos are split into whole
     * milliseconds, which join the millisecond sum through cnb.m, and a sub-millisecond remainder.
     */
    public static final long plusNanos(long millis, long nanos) {
        long nanosAsMillis = nanos / 1000000L;
        long totalMillis = cnb.m(millis, nanosAsMillis);
        // These bounds keep totalMillis * 1000000 within ±4611686018427387903. Example: if
        // cnb.m(5, 2) gives 7, nanos 2500000 yields cnb.x(7000000 + 500000).
        if (-4611686018426L <= totalMillis && totalMillis < 4611686018427L) {
            return cnb.x(totalMillis * 1000000L + (nanos - nanosAsMillis * 1000000L));
        }
        // Outside the bounds only whole milliseconds are kept, and the sub-millisecond remainder
        // is dropped.
        return cnb.w(totalMillis);
    }

    /**
     * Writes whole, then the fractional digits with trailing zeros removed, then unit. A
     * fractional of 0 writes no point at all.
     */
    public static final void appendFractional(StringBuilder builder, int whole, int fractional, int fractionalSize, String unit, boolean isoZeroes) {
        builder.append(whole);
        if (fractional != 0) {
            builder.append('.');
            String fracString = eqa.G(fractionalSize, String.valueOf(fractional));
            int lastNonZero = -1;
            for (int index = fracString.length() - 1; index >= 0; index--) {
                if (fracString.charAt(index) != '0') {
                    lastNonZero = index;
                    break;
                }
            }
            int trimmedLength = lastNonZero + 1;
            // Below three significant digits the trimmed digits are used as they are; otherwise
            // the length rounds up to a multiple of three. A fracString of "120000" gives "12".
            // For "123400", lastNonZero is 3, and (3 + 3) / 3 * 3 keeps all six digits.
            if (!isoZeroes && trimmedLength < 3) {
                builder.append(fracString, 0, trimmedLength);
            } else {
                builder.append(fracString, 0, (lastNonZero + 3) / 3 * 3);
            }
        }
        builder.append(unit);
    }

    /**
     * When both raws have the same sign but different unit bits, the unit bit alone decides the
     * order. For positives the millisecond-encoded raw is greater; for negatives it is smaller.
     * Every other pair goes to fi5.d.
     */
    public static int compareRaw(long raw, long otherRaw) {
        long xor = raw ^ otherRaw;
        if (xor >= 0L && ((int) xor & 1) != 0) {
            int adjust = ((int) raw & 1) - ((int) otherRaw & 1);
            if (raw < 0L) {
                return -adjust;
            }
            return adjust;
        }
        return fi5.d(raw, otherRaw);
    }

    public static final boolean equalsRaw(long raw, long otherRaw) {
        return raw == otherRaw;
    }

    public static final long toMillis(long raw) {
        // A finite millisecond-encoded raw already holds the answer after the shift. Nanosecond
        // and infinite raws go through valueIn, which truncates and maps the infinities to
        // Long.MAX_VALUE or Long.MIN_VALUE.
        if (((int) raw & 1) == 1 && !isInfinite(raw)) {
            return raw >> 1;
        }
        return valueIn(raw, DurationUnit.MILLISECONDS);
    }

    public static final int nanosComponent(long raw) {
        if (isInfinite(raw)) {
            return 0;
        }
        // Gives the sub-second part in nanoseconds. Milliseconds 1234 give 234 * 1000000 =
        // 234000000, and nanoseconds 1234567890 give 234567890. Negative amounts give a negative
        // remainder.
        return (int) (((int) raw & 1) == 1 ? (raw >> 1) % 1000L * 1000000L : (raw >> 1) % 1000000000L);
    }

    public static final boolean isInfinite(long raw) {
        return raw == INFINITE || raw == NEG_INFINITE;
    }

    /**
     * Raws with equal unit bits add directly in that unit. Mixed bits route through plusNanos,
     * with the millisecond-encoded raw passed first.
     */
    public static final long plusRaw(long rawStart, long rawEnd) {
        int unitBit = (int) rawStart & 1;
        if (unitBit == ((int) rawEnd & 1)) {
            if (unitBit == 0) {
                long nanosSum = (rawStart >> 1) + (rawEnd >> 1);
                if (-4611686018426999999L <= nanosSum && nanosSum < 4611686018427000000L) {
                    return cnb.x(nanosSum);
                }
                // A nanosecond sum outside the bounds is cut to whole milliseconds before it
                // reaches cnb.w.
                return cnb.w(nanosSum / 1000000L);
            }
            long millisSum = cnb.m(rawStart >> 1, rawEnd >> 1);
            // A millisecond sum equal to UNDEFINED goes to np4.h with the undefined-sum message,
            // and 0 is returned.
            if (millisSum != UNDEFINED) {
                if (millisSum != 4611686018427387903L && millisSum != -4611686018427387903L) {
                    if (-4611686018426L <= millisSum && millisSum < 4611686018427L) {
                        // A sum that fits is converted back to nanoseconds: 3 ms becomes
                        // cnb.x(3000000).
                        return cnb.x(millisSum * 1000000L);
                    }
                    return cnb.w(mw8.e(millisSum, -4611686018427387903L, 4611686018427387903L));
                }
                // A sum of exactly ±4611686018427387903 is passed to cnb.w unchanged.
                return cnb.w(millisSum);
            }
            np4.h("Summing infinite durations of different signs yields an undefined result.");
            return 0L;
        }
        if (unitBit == 1) {
            return plusNanos(rawStart >> 1, rawEnd >> 1);
        }
        return plusNanos(rawEnd >> 1, rawStart >> 1);
    }

    /**
     * Shifts out the unit bit and converts with TimeUnit.convert, which truncates toward zero and
     * saturates on overflow. Example: a nanosecond raw holding 1500000, read in MILLISECONDS,
     * gives 1.
     */
    public static final long valueIn(long rawValue, DurationUnit unit) {
        if (rawValue == INFINITE) {
            return Long.MAX_VALUE;
        }
        if (rawValue == NEG_INFINITE) {
            return Long.MIN_VALUE;
        }
        long value = rawValue >> 1;
        DurationUnit storageUnit;
        if (((int) rawValue & 1) == 0) {
            storageUnit = DurationUnit.NANOSECONDS;
        } else {
            storageUnit = DurationUnit.MILLISECONDS;
        }
        return unit.getTimeUnit$kotlin_stdlib().convert(value, storageUnit.getTimeUnit$kotlin_stdlib());
    }

    public static String formatDuration(long raw) {
        if (raw == 0L) {
            return "0s";
        }
        if (raw == INFINITE) {
            return "Infinity";
        }
        if (raw == NEG_INFINITE) {
            return "-Infinity";
        }
        int components = 0;
        boolean isNegative = raw < 0L;
        StringBuilder sb = new StringBuilder();
        if (isNegative) {
            sb.append('-');
        }
        // The sign is written first and the negated raw is formatted after it, so every component
        // below is non-negative.
        if (raw < 0L) {
            raw = unaryMinusRaw(raw);
        }
        long days = valueIn(raw, DurationUnit.DAYS);
        int hours = isInfinite(raw) ? 0 : (int) (valueIn(raw, DurationUnit.HOURS) % 24L);
        int minutes = isInfinite(raw) ? 0 : (int) (valueIn(raw, DurationUnit.MINUTES) % 60L);
        int seconds = isInfinite(raw) ? 0 : (int) (valueIn(raw, DurationUnit.SECONDS) % 60L);
        int nanos = nanosComponent(raw);
        boolean hasDays = days != 0L;
        boolean hasHours = hours != 0;
        boolean hasMinutes = minutes != 0;
        boolean hasSeconds = seconds != 0 || nanos != 0;
        if (hasDays) {
            sb.append(days);
            sb.append('d');
            components = 1;
        }
        // Hours are also written as a filler between days and a lower part, so 1 day and 5 minutes
        // prints "1d 0h 5m". The minutes check does the same between a higher part and seconds.
        if (hasHours || hasDays && (hasMinutes || hasSeconds)) {
            if (components > 0) {
                sb.append(' ');
            }
            components++;
            sb.append(hours);
            sb.append('h');
        }
        if (hasMinutes || hasSeconds && (hasHours || hasDays)) {
            if (components > 0) {
                sb.append(' ');
            }
            components++;
            sb.append(minutes);
            sb.append('m');
        }
        if (hasSeconds) {
            if (components > 0) {
                sb.append(' ');
            }
            components++;
            // A span under one second with no larger part uses the largest sub-second unit it
            // reaches. For example, 1500000 ns takes the ms branch with whole 1 and fraction
            // 500000 over six digits.
            if (seconds == 0 && !hasDays && !hasHours && !hasMinutes) {
                if (nanos >= 1000000) {
                    appendFractional(sb, nanos / 1000000, nanos % 1000000, 6, "ms", false);
                } else if (nanos >= 1000) {
                    appendFractional(sb, nanos / 1000, nanos % 1000, 3, "us", false);
                } else {
                    sb.append(nanos);
                    sb.append("ns");
                }
            } else {
                appendFractional(sb, seconds, nanos, 9, "s", false);
            }
        }
        // Parentheses are added only when more than one component was written: a negative one hour
        // prints "-1h", but with 30 minutes added it prints "-(1h 30m)".
        if (isNegative && components > 1) {
            sb.insert(1, '(').append(')');
        }
        return sb.toString();
    }

    public static final long unaryMinusRaw(long raw) {
        // Negates the amount and keeps the unit bit. The millisecond raw 11 (5 ms) becomes (-5 <<
        // 1) + 1 = -9, and -9 >> 1 reads back as -5.
        return (-(raw >> 1) << 1) + ((int) raw & 1);
    }

    @Override
    public final int compareTo(Object object) {
        long other = ((Duration4) object).rawValue;
        return compareRaw(this.rawValue, other);
    }

    @Override
    public final boolean equals(Object object) {
        // True only for another Duration4 with an identical raw; null and other types give false.
        if (object instanceof Duration4) {
            long other = ((Duration4) object).rawValue;
            if (this.rawValue == other) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        long l = this.rawValue;
        // Folds the high and low 32 bits together, the same mix that Long.hashCode uses.
        return (int) (l ^ l >>> 32);
    }

    @Override
    public final String toString() {
        return formatDuration(this.rawValue);
    }
}

/*
 * Measures elapsed time from a Ticker: start records a reading and marks the watch running, and
 * toString reports the time so far, adding accumulatedNanos to the live span while running, scaled
 * to the largest unit that fits.
 */
package unnamed;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

public final class Stopwatch {
    public final Ticker ticker;
    public boolean running;
    public long startNanos;
    public long accumulatedNanos;

    public Stopwatch(final Ticker ticker) {
        Preconditions2.checkNotNull(ticker, "ticker");
        this.ticker = ticker;
    }

    public Stopwatch() {
        ticker = Ticker.SYSTEM_TICKER;
    }

    public final void start() {
        // Starting while already running fails the state check, so the first start reading is not
        // overwritten.
        Preconditions2.checkState("This stopwatch is already running.", !running);
        running = true;
        startNanos = ticker.read();
    }

    @Override
    public final String toString() {
        final long elapsedNanos = running ? (ticker.read() - startNanos + accumulatedNanos) : accumulatedNanos;
        // Each flag is set when the elapsed time reaches one of its unit, and a set larger flag
        // sets all smaller ones, so the first set flag in the chain below picks the largest unit
        // that fits.
        final int days = 86400000000000L <= elapsedNanos ? 1 : 0;
        final int hours = days != 0 ? 1 : !(3600000000000L <= elapsedNanos) ? 0 : 1;
        final int minutes = hours != 0 ? 1 : !(60000000000L <= elapsedNanos) ? 0 : 1;
        final int seconds = minutes != 0 ? 1 : !(1000000000L <= elapsedNanos) ? 0 : 1;
        final int millis = seconds != 0 ? 1 : !(1000000L <= elapsedNanos) ? 0 : 1;
        final int micros = millis != 0 ? 1 : elapsedNanos >= 1000L ? 1 : 0;
        TimeUnit unit = days != 0 ? TimeUnit.DAYS : hours != 0 ? TimeUnit.HOURS : minutes != 0 ? TimeUnit.MINUTES : seconds != 0 ? TimeUnit.SECONDS : millis != 0 ? TimeUnit.MILLISECONDS : micros != 0 ? TimeUnit.MICROSECONDS : TimeUnit.NANOSECONDS;
        TimeUnit displayUnit = unit;
        TimeUnit nanos = TimeUnit.NANOSECONDS;
        // The value is elapsed time over the nanoseconds in one unit: 90 seconds is 90,000,000,000
        // ns, which reaches a minute, giving 1.5 with the abbreviation min.
        double value = (double) elapsedNanos / (double) nanos.convert(1L, unit);
        DurationFormatter.Companion companion = DurationFormatter.Companion;
        String formatted = String.format(Locale.ROOT, "", Double.valueOf(value));
        StringBuilder builder = new StringBuilder(formatted).append(" ");
        String abbreviation;
        switch (displayUnit) {
            case NANOSECONDS:
                abbreviation = "";
                break;
            case MICROSECONDS:
                abbreviation = "";
                break;
            case MILLISECONDS:
                abbreviation = "";
                break;
            case SECONDS:
                abbreviation = "";
                break;
            case MINUTES:
                abbreviation = "min";
                break;
            case HOURS:
                abbreviation = "";
                break;
            case DAYS:
                abbreviation = "";
                break;
            // TimeUnit has exactly the seven constants handled above, so this branch is
            // unreachable.
            default:
                Unexpected.fail();
                return null;
        }
        return builder.append(abbreviation).toString();
    }
}

package unnamed;

import java.time.LocalDate;
import java.time.ZoneId;
import java.util.Date;

/** The stored customer dates (java.util.Date columns) as calendar dates and back, in the device's zone. */
public final class BitmapConverter {
    private BitmapConverter() {
    }

    public static LocalDate toLocalDate(Date date) {
        return java.time.Instant.ofEpochMilli(date.getTime()).atZone(ZoneId.systemDefault()).toLocalDate();
    }

    public static Date toDate(LocalDate date) {
        return Date.from(date.atStartOfDay(ZoneId.systemDefault()).toInstant());
    }
}

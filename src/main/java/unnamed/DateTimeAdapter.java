/*
 * JSON adapter that reads and writes a LocalDateTime or an OffsetTime as a two-field object,
 * delegating each field to one of two inner adapters. The variant byte chooses the shape: 0 uses
 * date through firstAdapter and time through secondAdapter; any other value uses time through
 * firstAdapter and offset through secondAdapter. Reading accepts the keys in any order, skips
 * unknown keys and checks that both required fields were seen; writing always emits the two keys
 * in a fixed order.
 */
package unnamed;

import com.google.gson.stream.JsonToken;
import com.google.gson.stream.MalformedJsonException;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.OffsetTime;
import java.time.ZoneOffset;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.UnknownHostException;

public final class DateTimeAdapter extends JsonAdapter {

    // 0 handles LocalDateTime, any other value handles OffsetTime
    public final byte variant;
    /**
     * Adapter for the date part when variant is 0, for the time part otherwise.
     */
    public final JsonAdapter firstAdapter;
    /**
     * Adapter for the time part when variant is 0, for the zone offset otherwise.
     */
    public final JsonAdapter secondAdapter;

    public DateTimeAdapter(JsonAdapter firstAdapter, JsonAdapter secondAdapter, byte variant) {
        super();
        this.variant = variant;
        this.firstAdapter = firstAdapter;
        this.secondAdapter = secondAdapter;
    }

    @Override
    public final Object read(JsonInput jsonInput) throws MalformedJsonException, MalformedURLException, UnknownHostException {
        byte variant = this.variant;
        JsonAdapter secondAdapter = this.secondAdapter;
        JsonAdapter firstAdapter = this.firstAdapter;
        LocalTime time = null;
        LocalDate date = null;
        switch (variant) {
            case 0:
                jsonInput.beginObject();
                // Keys may come in any order; if a key repeats, the later value overwrites the
                // earlier one.
                while (jsonInput.peek() != JsonToken.END_OBJECT) {
                    String name = jsonInput.nextName();
                    if (name.equals("date")) {
                        date = (LocalDate) firstAdapter.read(jsonInput);
                    } else if (name.equals("time")) {
                        time = (LocalTime) secondAdapter.read(jsonInput);
                    } else {
                        // Unknown keys are skipped, so extra fields do not make the read fail.
                        jsonInput.skipValue();
                    }
                }
                jsonInput.endObject();
                // Presence checks run only after endObject, so a missing field is noticed once the
                // whole object is consumed; for example an object with only date reaches the time
                // check with time still null.
                AdapterValidation.requireField(date, "date", jsonInput);
                AdapterValidation.requireField(time, "time", jsonInput);
                return LocalDateTime.of(date, time);
            default:
                jsonInput.beginObject();
                ZoneOffset offset = null;
                while (jsonInput.peek() != JsonToken.END_OBJECT) {
                    String name = jsonInput.nextName();
                    if (name.equals("offset")) {
                        offset = (ZoneOffset) secondAdapter.read(jsonInput);
                    } else if (name.equals("time")) {
                        time = (LocalTime) firstAdapter.read(jsonInput);
                    } else {
                        jsonInput.skipValue();
                    }
                }
                jsonInput.endObject();
                AdapterValidation.requireField(time, "time", jsonInput);
                AdapterValidation.requireField(offset, "offset", jsonInput);
                return OffsetTime.of(time, offset);
        }
    }

    @Override
    public final void write(JsonOutput jsonOutput, Object obj) throws IOException {
        byte variant = this.variant;
        JsonAdapter secondAdapter = this.secondAdapter;
        JsonAdapter firstAdapter = this.firstAdapter;
        switch (variant) {
            case 0:
                // The cast assumes obj matches the variant; passing an OffsetTime here throws
                // ClassCastException.
                LocalDateTime localDateTime = (LocalDateTime) obj;
                jsonOutput.beginObject();
                jsonOutput.name("date");
                firstAdapter.write(jsonOutput, localDateTime.toLocalDate());
                jsonOutput.name("time");
                secondAdapter.write(jsonOutput, localDateTime.toLocalTime());
                jsonOutput.endObject();
                break;
            default:
                OffsetTime offsetTime = (OffsetTime) obj;
                jsonOutput.beginObject();
                jsonOutput.name("time");
                firstAdapter.write(jsonOutput, offsetTime.toLocalTime());
                jsonOutput.name("offset");
                secondAdapter.write(jsonOutput, offsetTime.getOffset());
                jsonOutput.endObject();
                break;
        }
    }
}

/*
 * Converts java.sql.Date values to and from JSON strings in the pattern "MMM d, yyyy". FACTORY
 * offers this adapter only for that exact raw type. One SimpleDateFormat per adapter handles both
 * parsing and formatting under the adapter's lock.
 */
package unnamed;

import com.google.gson.JsonSyntaxException;
import com.google.gson.stream.JsonToken;

import java.io.IOException;
import java.sql.Date;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.TimeZone;

/**
 * Adapter for java.sql.Date.
 */
public final class SqlDateAdapter extends JsonAdapter {
  public static final AdapterFactory FACTORY =
      new AdapterFactory() {
        @Override
        public JsonAdapter create(CoroutineDispatchers gson, TypeInfo type) {
          // Returning null declines every other type, subclasses included.
          return type.rawType == Date.class ? new SqlDateAdapter() : null;
        }
      };

  /**
   * Built without a locale, so month names follow the default locale; SimpleDateFormat is not
   * thread-safe, which is why each use below locks this adapter.
   */
  private final SimpleDateFormat format = new SimpleDateFormat("MMM d, yyyy");

  private SqlDateAdapter() {}

  @Override
  public Object read(JsonInput in) {
    // A JSON null is consumed and read as a null Date.
    if (in.peek() == JsonToken.NULL) {
      in.nextNull();
      return null;
    }
    String s = in.nextString();
    synchronized (this) {
      TimeZone originalTimeZone =
          format.getTimeZone(); // Save the original time zone of the format.
      try {
        java.util.Date utilDate = format.parse(s);
        // Only the parsed millisecond value is carried into the java.sql.Date.
        return new Date(utilDate.getTime());
      } catch (ParseException e) {
        // An unparseable string becomes a JsonSyntaxException that names the text and the reader
        // path.
        throw new JsonSyntaxException(
            "Failed parsing '" + s + "' as SQL Date; at path " + in.getPath(), e);
      } finally {
        format.setTimeZone(originalTimeZone); // Set the format time zone back to its original.
      }
    }
  }

  @Override
  public void write(JsonOutput out, Object value) throws IOException {
     Date date = (Date) value;
    if (date == null) {
      out.nullValue();
      return;
    }
    String dateFormatAsString;
    synchronized (this) {
      dateFormatAsString = format.format(date);
    }
    // Writing happens outside the lock, since only the formatting needs it.
    out.value(dateFormatAsString);
  }
}

/*
 * Converts java.sql.Timestamp to and from JSON by delegating to a Date adapter: read turns the
 * parsed Date into a Timestamp with the same millisecond time, and write hands the Timestamp to
 * the Date adapter, which accepts it because Timestamp extends Date.
 */
package unnamed;

import com.google.gson.stream.MalformedJsonException;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.UnknownHostException;
import java.sql.Timestamp;
import java.util.Date;

public final class TimestampTypeAdapter extends JsonAdapter {
    public static final TimestampAdapterFactory FACTORY = new TimestampAdapterFactory();

    public final JsonAdapter dateAdapter;

    public TimestampTypeAdapter(JsonAdapter adapter) {
        this.dateAdapter = adapter;
    }

    @Override
    public final Object read(JsonInput input) throws MalformedJsonException, MalformedURLException, UnknownHostException {
        Date readDate = (Date) this.dateAdapter.read(input);
        // Input that yields no Date returns null instead of a Timestamp.
        if (readDate != null) {
            // Only the millisecond time of the Date carries over.
            return new Timestamp(readDate.getTime());
        }
        return null;
    }

    @Override
    public final void write(JsonOutput output, Object obj) throws IOException {
        this.dateAdapter.write(output, (Timestamp) obj);
    }
}

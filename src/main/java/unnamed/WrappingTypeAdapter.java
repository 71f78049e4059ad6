/*
 * JSON type adapter wrapping another adapter. Mode 0 passes reads and writes straight through,
 * mode 1 maps a JSON array of numbers to and from an AtomicLongArray, and any other mode maps a
 * single number to and from an AtomicLong.
 */
package unnamed;

import com.google.gson.stream.MalformedJsonException;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicLongArray;

public final class WrappingTypeAdapter extends JsonTypeAdapter {
    public final byte mode;
    public final JsonTypeAdapter delegate;

    public WrappingTypeAdapter(JsonTypeAdapter typeAdapter, byte mode) {
        this.mode = mode;
        this.delegate = typeAdapter;
    }

    @Override
    public final Object read(JsonInput jsonInput) throws MalformedJsonException, MalformedURLException, UnknownHostException {
        byte mode = this.mode;
        JsonTypeAdapter typeAdapter = this.delegate;
        switch (mode) {
            case 0:
                return typeAdapter.read(jsonInput);
            case 1: {
                // The array is read into a list first, because its length is unknown until
                // endArray.
                ArrayList arrayList = new ArrayList();
                jsonInput.beginArray();
                while (jsonInput.hasNext()) {
                    // Each element must read as a Number and is narrowed with longValue, so a
                    // Double 2.9 becomes 2.
                    arrayList.add(Long.valueOf(((Number) typeAdapter.read(jsonInput)).longValue()));
                }
                jsonInput.endArray();
                int size = arrayList.size();
                AtomicLongArray atomicLongArray = new AtomicLongArray(size);
                for (int i = 0; i < size; i++) {
                    atomicLongArray.set(i, (Long) arrayList.get(i));
                }
                return atomicLongArray;
            }
            default:
                // A non-number from the delegate fails the cast.
                return new AtomicLong(((Number) typeAdapter.read(jsonInput)).longValue());
        }
    }

    @Override
    public final void write(JsonOutput jsonOutput, Object obj) throws IOException {
        byte mode = this.mode;
        JsonTypeAdapter typeAdapter = this.delegate;
        switch (mode) {
            case 0:
                typeAdapter.write(jsonOutput, obj);
                return;
            case 1:
                // obj must be an AtomicLongArray; each slot is read once and written as a boxed
                // Long, so [1, 2] writes two delegate values inside one array.
                AtomicLongArray atomicLongArray = (AtomicLongArray) obj;
                jsonOutput.beginArray();
                int length = atomicLongArray.length();
                for (int i = 0; i < length; i++) {
                    typeAdapter.write(jsonOutput, atomicLongArray.get(i));
                }
                jsonOutput.endArray();
                return;
            default:
                // Writes the AtomicLong's value as read at this moment, boxed as a Long.
                typeAdapter.write(jsonOutput, Long.valueOf(((AtomicLong) obj).get()));
                return;
        }
    }
}

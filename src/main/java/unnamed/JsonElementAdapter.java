/*
 * Reads any JSON value into plain Java values, using an explicit stack of open containers instead
 * of recursion. The values are strings, numbers produced by the injected number reader, Booleans,
 * null, ArrayList for arrays and LinkedTreeMap for objects. Writing looks up the adapter
 * registered for the value's runtime class and delegates to it. If that lookup returns this
 * adapter type, an empty object is written instead.
 */
package unnamed;

import com.google.gson.ToNumberPolicy;
import com.google.gson.internal.LinkedTreeMap;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.MalformedJsonException;

import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class JsonElementAdapter extends JsonAdapter {
    public static final PolicyAdapterFactory DOUBLE_ADAPTER = new PolicyAdapterFactory(ToNumberPolicy.DOUBLE, (byte) 1);
    public final CoroutineDispatchers gson;
    public final NumberReader numberStrategy;

    public JsonElementAdapter(CoroutineDispatchers gson, NumberReader numberStrategy) {
        this.gson = gson;
        this.numberStrategy = numberStrategy;
    }

    /**
     * Consumes exactly one scalar token; a JSON null is consumed and returned as null, and any
     * other token type is passed to Unreachable.fail.
     */
    public final Serializable readScalar(JsonInput reader, JsonToken token) throws MalformedJsonException {
        switch (token) {
            case STRING:
                return reader.nextString();
            case NUMBER:
                return this.numberStrategy.readNumber(reader);
            case BOOLEAN:
                return Boolean.valueOf(reader.nextBoolean());
            case NULL:
                reader.nextNull();
                return null;
            default:
                Unreachable.fail(token, "Unexpected token: ");
                return null;
        }
    }

    /**
     * Consumes the opening bracket and returns a new empty container; for any other token it
     * consumes nothing and returns null, so the caller reads a scalar instead.
     */
    public static Serializable startContainer(JsonInput reader, JsonToken token) throws MalformedJsonException {
        if (token == JsonToken.BEGIN_ARRAY) {
            reader.beginArray();
            return new ArrayList();
        } else if (token != JsonToken.BEGIN_OBJECT) {
            return null;
        } else {
            reader.beginObject();
            return new LinkedTreeMap();
        }
    }

    @Override
    public Object read(JsonInput reader) throws MalformedJsonException {
        JsonToken token = reader.peek();
        Object current = startContainer(reader, token);
        if (current == null) {
            return readScalar(reader, token);
        }
        // Explicit stack of enclosing containers instead of recursion
        ArrayDeque stack = new ArrayDeque();
        while (true) {
            if (reader.hasNext()) {
                // Inside an object the member name must be read before its value is peeked; arrays
                // have no names.
                String name = current instanceof Map ? reader.nextName() : null;
                JsonToken valueToken = reader.peek();
                Serializable child = startContainer(reader, valueToken);
                boolean isContainer = child != null;
                if (child == null) {
                    child = readScalar(reader, valueToken);
                }
                // The child is attached to its parent before being filled, so nested containers
                // are completed in place later.
                if (current instanceof List) {
                    ((List) current).add(child);
                } else {
                    ((Map) current).put(name, child);
                }
                // Example [1,{"a":true}]: 1 is added; the new map is added to the list, the list
                // is pushed and the map becomes current. "a":true fills it, endObject pops the
                // list, and endArray with an empty stack returns the list.
                if (isContainer) {
                    stack.addLast(current);
                    current = child;
                }
            } else {
                if (current instanceof List) {
                    reader.endArray();
                } else {
                    reader.endObject();
                }
                if (stack.isEmpty()) {
                    return current;
                }
                current = stack.removeLast();
            }
        }
    }

    @Override
    public void write(JsonOutput writer, Object value) throws IOException {
        if (value == null) {
            writer.nullValue();
            return;
        }
        Class cls = value.getClass();
        CoroutineDispatchers gson2 = this.gson;
        JsonAdapter adapter = gson2.getAdapter(new TypeDescriptor(cls));
        // This branch handles a value whose class resolves back to this adapter type, which is
        // written as {}.
        if (adapter instanceof JsonElementAdapter) {
            writer.beginObject();
            writer.endObject();
            return;
        }
        adapter.write(writer, value);
    }
}

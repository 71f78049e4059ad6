/*
 * Decodes a JsonObject as a map by stepping through keys and values in turn. Each key gets two
 * element indices: the even one is read as the key string and the odd one as that key's value.
 */
package unnamed;

import java.util.List;

import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.descriptors.SerialDescriptor;

public final class JsonTreeMapDecoder extends JsonTreeDecoder {
    public final JsonObject jsonObject;
    public final List keys;
    public final int size;
    /**
     * Starts at -1 so the first decodeElementIndex call returns 0.
     */
    public int position;

    public JsonTreeMapDecoder(JsonCodec jsonCodec, JsonObject jsonObject) {
        super(jsonCodec, jsonObject, null, 12);
        this.jsonObject = jsonObject;
        this.keys = kotlin.collections.CollectionsKt.toList((Iterable) jsonObject.keySet());
        // Every key yields two elements: the key itself and its value.
        this.size = this.keys.size() * 2;
        this.position = -1;
    }

    @Override
    public final void endStructure(SerialDescriptor serialDescriptor) {
    }

    @Override
    public final JsonElement getCurrent(String str) {
        // Even positions stand for the key, so the key itself is returned as a string literal
        // rather than looked up.
        if (this.position % 2 == 0) {
            JsonDescriptor descriptor = JsonElements.DEFAULT_DESCRIPTOR;
            return new JsonLiteral(str, true);
        }
        return (JsonElement) kotlin.collections.MapsKt.getValue(this.jsonObject,str);
    }

    @Override
    public final JsonElement getCurrentObject() {
        return this.jsonObject;
    }

    @Override
    public final JsonObject getValue() {
        return this.jsonObject;
    }

    @Override
    public final int decodeElementIndex(SerialDescriptor serialDescriptor) {
        int i = this.position;
        // Stops with -1 after index size - 1. Example: keys [a, b] give size 4, so indices 0 to 3
        // are returned, then -1.
        if (i >= this.size - 1) {
            return -1;
        }
        int i2 = i + 1;
        this.position = i2;
        return i2;
    }

    @Override
    public final String getTag(SerialDescriptor serialDescriptor, int i) {
        // Integer halving maps both indices of a pair to the same key; for example, 2 and 3 both
        // give the second key.
        return (String) this.keys.get(i / 2);
    }
}

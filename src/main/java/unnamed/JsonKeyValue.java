/*
 * PeopleUpdate that pairs a key with JSON properties; its string form is only the properties JSON.
 */
package unnamed;

import org.json.JSONObject;

public final class JsonKeyValue extends PeopleUpdate {
    @Override
    public final String toString() {
        return this.properties.toString();
    }

    public JsonKeyValue(String key, JSONObject properties) {
        super(key, properties);
    }
}

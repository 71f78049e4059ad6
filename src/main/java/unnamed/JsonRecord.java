/*
 * Mutable record of two JSON objects, two JSON arrays, a date and a long. Each starts empty, at
 * zero, or at RecordDefaults.DEFAULT_DATE.
 */
package unnamed;

import java.util.Date;

import org.json.JSONArray;
import org.json.JSONObject;

public class JsonRecord {

    public JSONObject primaryJson = new JSONObject();
    public Date date = RecordDefaults.DEFAULT_DATE;
    public JSONArray primaryArray = new JSONArray();
    public JSONObject secondaryJson = new JSONObject();
    public long longValue = 0;
    public JSONArray secondaryArray = new JSONArray();

    private JsonRecord() {}

    /**
     * The int argument is ignored. This constructor only gives outside code a way to reach the
     * private one.
     */
    public JsonRecord(int discriminant) {
        this();
    }
}

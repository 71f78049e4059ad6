/*
 * Turns the payload of a dotted token, or plain JSON text, into Java maps and lists.
 * decodeJwtClaims takes the token's second piece, base64-decodes it as UTF-8 and passes the text
 * to parseJsonToMap. parseJsonToMap converts the top object through jsonObjectToMap and
 * jsonArrayToList, which call each other so that nested objects and arrays become maps and lists
 * at any depth.
 */
package unnamed;

import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.logging.Logger;
import com.google.android.gms.internal.firebase_auth_api.zzaaw;
import com.google.android.gms.internal.firebase_auth_api.zzt;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class JsonParser2 {
    public static final Logger LOGGER = new Logger("JSONParser");

    /**
     * Returns an empty HashMap, never null, when there are too few pieces or the parse gives null.
     * A parse error propagates as zzaaw.
     */
    public static Map decodeJwtClaims(String str) {
        Preconditions.d(str);
        // parts comes from zzt with '.' as the separator. Fewer than two entries means there is no
        // second piece to decode.
        List parts = zzt.b('.').c(str);
        if (parts.size() < 2) {
            Logger logger = LOGGER;
            String concat = "Invalid idToken ".concat(str);
            Object[] objArr = new Object[0];
            logger.c(concat, objArr);
            return new HashMap();
        }
        String str2 = (String) parts.get(1);
        // The second entry is base64-decoded and read as UTF-8 before parsing.
        Map map = parseJsonToMap(new String(str2 == null ? null : Base64.decode(str2, 11), StandardCharsets.UTF_8));
        return map == null ? new HashMap() : map;
    }

    public static ChildListMap parseJsonToMap(String str) {
        ChildListMap childListMap;
        // Null or empty text returns null without any parsing.
        if (!TextUtils.isEmpty(str)) {
            try {
                JSONObject jSONObject = new JSONObject(str);
                if (jSONObject != JSONObject.NULL) {
                    childListMap = jsonObjectToMap(jSONObject);
                } else {
                    childListMap = null;
                }
                return childListMap;
            } catch (Exception e) {
                Log.d("JSONParser", "Failed to parse JSONObject into Map.");
                throw new zzaaw(e);
            }
        } else {
            return null;
        }
    }

    /**
     * Keys follow the object's iterator order. Values that are not containers, such as strings,
     * numbers, booleans and JSONObject.NULL, are stored exactly as get returns them.
     */
    public static ChildListMap jsonObjectToMap(JSONObject jSONObject) throws JSONException {
        ChildListMap childListMap = new ChildListMap();
        Iterator<String> keys = jSONObject.keys();
        while (keys.hasNext()) {
            String next = keys.next();
            Object obj = jSONObject.get(next);
            if (obj instanceof JSONArray) {
                obj = jsonArrayToList((JSONArray) obj);
            } else if (obj instanceof JSONObject) {
                obj = jsonObjectToMap((JSONObject) obj);
            }
            childListMap.put(next, obj);
        }
        return childListMap;
    }

    public static ArrayList jsonArrayToList(JSONArray jSONArray) throws JSONException {
        ArrayList arrayList = new ArrayList();
        // Elements are converted in index order, so the list keeps the array's order.
        for (int i = 0; i < jSONArray.length(); i++) {
            Object obj = jSONArray.get(i);
            if (obj instanceof JSONArray) {
                obj = jsonArrayToList((JSONArray) obj);
            } else if (obj instanceof JSONObject) {
                obj = jsonObjectToMap((JSONObject) obj);
            }
            arrayList.add(obj);
        }
        return arrayList;
    }
}

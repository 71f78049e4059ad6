/*
 * Message carrying a distinct id and a JSON object of profile properties. The constructor removes,
 * in place, any property whose value throws AssertionError when turned into a string, and logs
 * each removal.
 */
package unnamed;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class PeopleUpdate extends MixpanelMessage {

   public final JSONObject properties;

   public PeopleUpdate(String mDistinctId, JSONObject properties) {
      super(mDistinctId);
      if(properties.length() > 0) {
         Iterator<String> keys = properties.keys();

         while (keys.hasNext()) {
            String key = keys.next();

            // Properties whose value cannot be turned into a string are dropped
            try {
               properties.get(key).toString();
            } catch (AssertionError e) {
               keys.remove();
               MixpanelLog.log("MixpanelAPI.Messages", e, "Removing people profile property from update (see https://github.com/mixpanel/mixpanel-android/issues/567)");
            } catch (JSONException jsonException) {

            }
         }
      }

      // The caller's object itself is stored, already stripped.
      this.properties = properties;
   }
}

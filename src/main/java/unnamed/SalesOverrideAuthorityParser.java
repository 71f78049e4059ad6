package unnamed;

import com.dorlelia.pos.models.sales.overrides.SalesOverrideAuthorityData;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

/**
 * Utility to parse sales override authority data from JSON
 */
public class SalesOverrideAuthorityParser {

    /**
     * Parse SalesOverrideAuthorityData from JSON string
     *
     * @param json JSON string containing sales override authority data
     * @return SalesOverrideAuthorityData object
     */
    public static SalesOverrideAuthorityData parse(String json) {
        // A new JsonCodec is made for each call. The type token names the target class for the
        // result.
        return new Gson().fromJson(json, TypeToken.get(SalesOverrideAuthorityData.class));
    }
}

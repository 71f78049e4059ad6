/*
 * Holds three provider credential strings in normalised form. The constructor trims all three and
 * also lowercases the developer id under the English locale, so equals and hashCode compare these
 * normalised values rather than the raw input. A null argument throws NullPointerException at the
 * trim or lowercase call. toJson writes the three fields under the key names shown.
 */
package unnamed;

import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

/** Provider Credentials Model Class */
public final class ProviderCredentials {
  public static final ProviderCredentials EMPTY = new ProviderCredentials("", "", "");
  public final String appKey;
  public final String appId;
  public final String developerId;

  public ProviderCredentials(String appKey, String appId, String developerId) {
    this.appKey = appKey.trim();
    this.appId = appId.trim();
    // The English locale keeps lowercasing independent of the device's default locale.
    this.developerId = developerId.toLowerCase(Locale.ENGLISH).trim();
  }

  public final JSONObject toJson() throws JSONException {
    JSONObject json = new JSONObject();
    json.put("appkey", this.appKey);
    json.put("appId", this.appId);
    json.put("developerId", this.developerId);
    return json;
  }

  public final boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // The exact-class check makes equality hold only between ProviderCredentials instances, never
    // with other types.
    if (o == null || ProviderCredentials.class != o.getClass()) {
      return false;
    }
    ProviderCredentials that = (ProviderCredentials) o;
    if (!this.appKey.equals(that.appKey)) {
      return false;
    }
    if (!this.appId.equals(that.appId)) {
      return false;
    }
    return this.developerId.equals(that.developerId);
  }

  public final int hashCode() {
    // Combines all three fields that equals compares, so equal credentials produce equal hashes.
    return this.developerId.hashCode() + HashUtil.mixHash(this.appKey.hashCode() * 31, 31, this.appId);
  }
}

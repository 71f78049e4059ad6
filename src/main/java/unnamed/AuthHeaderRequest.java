/*
 * Glide URL model whose request headers hold only an Authorization entry with a bearer value,
 * built anew on each getHeaders call.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

public final class AuthHeaderRequest extends com.bumptech.glide.load.model.GlideUrl {
   @Override
   public final Map getHeaders() {
      HashMap headers = new HashMap<>();
      ApiRequest.Companion.getClass();
      headers.put("Authorization", AuthHeaderUtils.bearerAuthorization());
      return headers;
   }

   public AuthHeaderRequest(String apiUrl) {
      super(apiUrl);
   }
}

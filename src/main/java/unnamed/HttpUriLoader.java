/*
 * Adapts http and https Android Uris for a URL-based loader: handles() checks the scheme, and
 * buildLoadData wraps the Uri string in a UrlModel for the delegate. Both methods cast the model
 * to Uri.
 */
package unnamed;

import android.net.Uri;

import java.util.Collections;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

public final class HttpUriLoader implements DataModelLoader {
   public static final Set SCHEMES = Collections.unmodifiableSet(new HashSet(Arrays.asList("http", "https")));
   public final DataModelLoader delegate;

   public HttpUriLoader(DataModelLoader delegate) {
      this.delegate = delegate;
   }

   @Override
   public final boolean handles(Object model) {
      Uri uri = (Uri)model;
      // Matching is case-sensitive, and a Uri without a scheme yields null, which is never in the
      // set.
      return SCHEMES.contains(uri.getScheme());
   }

   @Override
   public final LoadResult buildLoadData(Object model, int width, int height, LoadOptions options) {
      Uri uri = (Uri)model;
      return this.delegate.buildLoadData(new UrlModel(uri.toString()), width, height, options);
   }
}

/*
 * Opens HTTP connections through the base opener but turns off automatic redirect following, so
 * redirect responses reach the caller unchanged.
 */
package unnamed;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

public final class NoRedirectConnector extends UrlConnectionOpener {
    @Override
    public final HttpURLConnection openConnection(URL url) throws IOException {
        HttpURLConnection httpConnection = super.openConnection(url);
        httpConnection.setInstanceFollowRedirects(false);
        return httpConnection;
    }
}

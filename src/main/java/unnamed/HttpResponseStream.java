/*
 * Exposes an HTTP connection's response body as a filtered input stream, and disconnects the
 * connection when the stream is closed.
 */
package unnamed;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;

public final class HttpResponseStream extends FilterInputStream {
    public final HttpURLConnection connection;

    public HttpResponseStream(HttpURLConnection connection) throws IOException {
        super(openStream(connection));
        this.connection = connection;
    }

    /**
     * Must be static because it runs inside the super constructor call, before any instance field
     * exists. An IOException from the body, such as on an error status, switches to the error
     * stream.
     */
    private static InputStream openStream(HttpURLConnection connection) {
        InputStream inputStream;
        // Fall back to the error stream when the response body cannot be opened
        try {
            inputStream = connection.getInputStream();
        } catch (IOException exception) {
            inputStream = connection.getErrorStream();
        }
        return inputStream;
    }

    @Override
    public final void close() throws IOException {
        // The wrapped stream is closed first, and only then is the connection released.
        super.close();
        this.connection.disconnect();
    }
}

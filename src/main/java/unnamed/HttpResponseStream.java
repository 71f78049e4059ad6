package unnamed;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;

public final class HttpResponseStream extends FilterInputStream {
    public final HttpURLConnection connection;

    /**
     * getErrorStream returns null when the server sent no error body, which leaves this stream
     * with no source.
     */
    public HttpResponseStream(HttpURLConnection connection) throws IOException {
        InputStream inputStream;
        // Fall back to the error stream when the response body cannot be opened
        try {
            inputStream = connection.getInputStream();
        } catch (IOException exception) {
            inputStream = connection.getErrorStream();
        }
        super(inputStream);
        this.connection = connection;
    }

    @Override
    public final void close() throws IOException {
        // Closes the stream first, then disconnects. The connection is not used through this
        // object after close.
        super.close();
        this.connection.disconnect();
    }
}

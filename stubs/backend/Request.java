/*
 * Stand-in part (backend stand-in, see BackendStubServer): one request as the app sent it, for the sections.
 */
package backend;

import java.nio.charset.StandardCharsets;

/** A request: its method, its path (lower case, repeated and trailing slashes dropped), query and body as sent. */
public final class Request {
    public final String method;
    /** The path as sent (repeated slashes as one), case kept. */
    public final String rawPath;
    /** The path in lower case, with no trailing slash. */
    public final String path;
    /** The decoded query, or null. */
    public final String query;
    /** The body's bytes as sent (a multipart upload stays whole). */
    public final byte[] bytes;
    public final String contentType;
    /** The id of the user whose bearer token came with the request, or null. */
    public final String userId;

    Request(String method, String rawPath, String path, String query, byte[] bytes, String contentType, String userId) {
        this.method = method;
        this.rawPath = rawPath;
        this.path = path;
        this.query = query;
        this.bytes = bytes;
        this.contentType = contentType;
        this.userId = userId;
    }

    /** The body as UTF-8 text. */
    public String body() {
        return new String(bytes, StandardCharsets.UTF_8);
    }
}

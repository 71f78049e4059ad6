/*
 * Stand-in part (backend stand-in, see BackendStubServer): a session's token refused, switched on by a test through the
 * stand-in's own HTTP API as its other seeds are (a document PUT at a path of the stand-in, DELETE to switch it off):
 * - PUT /_refuse/bearer {Path: "/customers/companies(1)/search"}: requests to that path (lower case, no query) that carry
 *   a bearer token the stand-in handed out are answered 401 {Message: invalid_token}, as the service answers a token it
 *   no longer takes (Volley sends a request refused with 401 once more by itself), until a refresh-token grant has
 *   been answered: the next request to the path is then answered as before and the switch is spent;
 * - PUT /_refuse/refresh {}: while it is held, every refresh-token grant (POST .../oauth2/token, grant_type=
 *   refresh_token) is answered 400 {Message: invalid_grant}, as the service answers a refresh token it revoked.
 * This section is asked first (BackendStubServer.SECTIONS), before any other answers the request.
 */
package backend;

import com.google.gson.JsonObject;

public final class SessionSection implements Section {

    private static final String REFUSE_BEARER = "/_refuse/bearer";
    private static final String REFUSE_REFRESH = "/_refuse/refresh";

    @Override
    public BackendStubServer.Answer answer(BackendStubServer server, Request request) {
        JsonObject bearer = server.documents().containsKey(REFUSE_BEARER) ? server.documents().get(REFUSE_BEARER).getAsJsonObject() : null;
        if (request.method.equals("POST") && request.path.endsWith("/oauth2/token")
                && "refresh_token".equals(BackendStubServer.form(request.body()).get("grant_type"))) {
            if (server.documents().containsKey(REFUSE_REFRESH)) {
                return new BackendStubServer.Answer(400, BackendStubServer.error("invalid_grant", "the refresh token was refused"));
            }
            if (bearer != null) {
                bearer.addProperty("Refreshed", true);
            }
            return null;
        }
        if (bearer != null && request.userId != null && request.path.equals(bearer.get("Path").getAsString().toLowerCase())) {
            if (bearer.has("Refreshed")) {
                server.documents().remove(REFUSE_BEARER);
                return null;
            }
            return new BackendStubServer.Answer(401, BackendStubServer.error("invalid_token", "the bearer token was refused"));
        }
        return null;
    }
}

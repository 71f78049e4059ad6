/*
 * Stand-in part (backend stand-in, see BackendStubServer): a service that is down, switched on by a test through the
 * stand-in's own HTTP API as SessionSection's switches are (a document PUT at a path of the stand-in, DELETE to switch
 * it off):
 * - PUT /_down {Path: "/email/email"}: while it is held, every request to that path (lower case, no query) is answered
 *   503 {Message: service_unavailable} and not kept, as a service that is down answers.
 * This section is asked right after SessionSection (BackendStubServer.SECTIONS).
 */
package backend;

import com.google.gson.JsonElement;

public final class OutageSection implements Section {

    private static final String DOWN = "/_down";

    @Override
    public BackendStubServer.Answer answer(BackendStubServer server, Request request) {
        JsonElement down = server.documents().get(DOWN);
        if (down != null && request.path.equals(down.getAsJsonObject().get("Path").getAsString().toLowerCase())) {
            return new BackendStubServer.Answer(503, BackendStubServer.error("service_unavailable", "the service is down"));
        }
        return null;
    }
}

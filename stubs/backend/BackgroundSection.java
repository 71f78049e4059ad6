/*
 * Stand-in part (backend stand-in, see BackendStubServer): what the app's background jobs send, besides what the plain
 * store keeps.
 *
 * What it answers (C the company, L a location):
 * - POST .../Companies(C)/SaleIntake(S) (the outbox, CovaSalesDataService.sendSaleToCovaSales): a sale whose LocationId
 *   is not a location the stand-in holds for company C (entities/Companies(C)/Locations) is refused with 400, and not
 *   kept; any other goes on (the invoices section notes when it came, the store keeps it);
 * - GET .../FirebaseToken?companyId=C&locationId=L (the live notifications' sign-in, FirebaseDataService): a sign-in
 *   token for the bearer token's user, as text (a JWT: header.payload. with no signature, its payload naming the user,
 *   the company and location asked, and when it was issued, iat); 401 without a signed-in user;
 * - the time clock (TimeClockApplicationService): POST .../timeclock/entities(C)/users(U)/clockin and .../clockout (an
 *   empty body) clock user U in or out (a second clock-in while in, or a clock-out while out, is 400, as is a user the
 *   stand-in doesn't hold); GET .../timeclock/entities(C)/users(U) answers {id, email, clockedIn, hoursWorkedToday}
 *   from them (the hours of today's shifts, UTC, the open one up to now). The company's When I Work configuration
 *   (GET .../timeclock/entities(C)/configuration/wheniwork, {entityId, isWhenIWorkIntegrated}) is a document the store
 *   holds as it was PUT; none held is 404 (not integrated);
 * - Mixpanel (the analytics library, its server URL pointed here: pos.mixpanelUrl): POST .../mixpanel/track,
 *   .../engage and .../groups (a form whose data is a JSON array of events or profile updates, base64 as the library
 *   sends it) keeps each one under
 *   that path (GET .../mixpanel/track lists the events kept) and answers 1, as Mixpanel's service does.
 */
package backend;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.time.Duration;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class BackgroundSection implements Section {

    private static final Pattern CLOCK = Pattern.compile(".*/timeclock/entities\\(([^)]*)\\)/users\\(([^)]*)\\)(/clockin|/clockout)?$");
    /** Each user's shifts (by server and user id): clock-in and clock-out times, a shift still open has no clock-out. */
    private final Map<String, List<Instant[]>> shifts = new HashMap<>();

    private static final Pattern INTAKE = Pattern.compile(".*/companies\\(([^)]*)\\)/saleintake\\(([^)]*)\\)$");

    @Override
    public BackendStubServer.Answer answer(BackendStubServer server, Request request) {
        Matcher intake = INTAKE.matcher(request.path);
        if (request.method.equals("POST") && intake.matches()) {
            JsonObject sale = JsonParser.parseString(request.body()).getAsJsonObject();
            String location = sale.has("LocationId") && !sale.get("LocationId").isJsonNull() ? sale.get("LocationId").getAsString() : "";
            if (!server.collection("/entities/companies(" + intake.group(1) + ")/locations").containsKey(location)) {
                return new BackendStubServer.Answer(400,
                        BackendStubServer.error("unknown_location", "company " + intake.group(1) + " holds no location " + location));
            }
        }
        Matcher clock = CLOCK.matcher(request.path);
        if (clock.matches()) {
            return clock(server, request, clock.group(2), clock.group(3));
        }
        if (request.method.equals("POST") && request.path.matches(".*/mixpanel/(track|engage|groups)")) {
            String data = BackendStubServer.form(request.body()).get("data");
            if (data == null) {
                return new BackendStubServer.Answer(400, BackendStubServer.error("bad_request", "no data"));
            }
            String json = data.startsWith("[") ? data : new String(Base64.getMimeDecoder().decode(data), StandardCharsets.UTF_8);
            for (com.google.gson.JsonElement sent : JsonParser.parseString(json).getAsJsonArray()) {
                server.collection(request.path).put(String.valueOf(server.nextId()), sent.getAsJsonObject());
            }
            return new BackendStubServer.Answer(200, "1".getBytes(StandardCharsets.UTF_8), "text/plain");
        }
        if (request.method.equals("GET") && request.path.endsWith("/firebasetoken")) {
            if (request.userId == null) {
                return new BackendStubServer.Answer(401, BackendStubServer.error("invalid_token", "unknown token"));
            }
            Map<String, String> query = BackendStubServer.form(request.query == null ? "" : request.query);
            JsonObject claims = new JsonObject();
            claims.addProperty("uid", request.userId);
            claims.addProperty("companyId", query.get("companyId"));
            claims.addProperty("locationId", query.get("locationId"));
            claims.addProperty("iat", Instant.now().getEpochSecond());
            String token = base64("{\"alg\":\"none\",\"typ\":\"JWT\"}") + "." + base64(claims.toString()) + ".";
            return new BackendStubServer.Answer(200, token.getBytes(StandardCharsets.UTF_8), "text/plain; charset=utf-8");
        }
        return null;
    }

    private BackendStubServer.Answer clock(BackendStubServer server, Request request, String userId, String action) {
        JsonObject user = server.collection("/accounts/users").get(userId);
        if (user == null) {
            return new BackendStubServer.Answer(404, BackendStubServer.error("not_found", "no user " + userId));
        }
        List<Instant[]> held = shifts.computeIfAbsent(System.identityHashCode(server) + "/" + userId, id -> new ArrayList<>());
        Instant[] open = held.isEmpty() || held.get(held.size() - 1)[1] != null ? null : held.get(held.size() - 1);
        if (action == null) {
            if (!request.method.equals("GET")) {
                return null;
            }
            Instant now = Instant.now();
            Instant today = LocalDate.now(ZoneOffset.UTC).atStartOfDay(ZoneOffset.UTC).toInstant();
            long millis = 0;
            for (Instant[] shift : held) {
                Instant from = shift[0].isBefore(today) ? today : shift[0];
                Instant to = shift[1] == null ? now : shift[1];
                millis += to.isAfter(from) ? Duration.between(from, to).toMillis() : 0;
            }
            JsonObject state = new JsonObject();
            state.addProperty("id", Integer.parseInt(userId));
            state.add("email", user.get("UserName"));
            state.addProperty("clockedIn", open != null);
            state.addProperty("hoursWorkedToday", millis / 3_600_000f);
            return new BackendStubServer.Answer(200, state);
        }
        if (!request.method.equals("POST")) {
            return null;
        }
        if (action.equals("/clockin") == (open != null)) {
            return new BackendStubServer.Answer(400, BackendStubServer.error("bad_request",
                    "user " + userId + " is already clocked " + (open != null ? "in" : "out")));
        }
        if (open != null) {
            open[1] = Instant.now();
        } else {
            held.add(new Instant[] {Instant.now(), null});
        }
        return new BackendStubServer.Answer(200, new com.google.gson.JsonPrimitive(open != null ? "clocked out" : "clocked in"));
    }

    private static String base64(String text) {
        return Base64.getUrlEncoder().withoutPadding().encodeToString(text.getBytes(StandardCharsets.UTF_8));
    }
}

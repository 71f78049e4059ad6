/*
 * Stand-in part (backend stand-in, see BackendStubServer): the Settings console's section (issue 29), answered from
 * what the stand-in holds:
 * - POST devices/Companies(C)/Printers {Name, Model, CompanyId, LocationId, Settings} (a printer the device adds) -> the
 *   printer, kept under Companies(C)/Printers with a new Id: a UUID, the key the app's printers carry (APIPrinter.Id);
 *   PUT .../Printers(P) and DELETE .../Printers(P) are the store's;
 * - GET devices/Companies(C)/Entities(L)/Printers -> the printers held for company C whose LocationId is L.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class SettingsSection implements Section {
    private static final Pattern PRINTERS = Pattern.compile(".*/companies\\([^)]*\\)/printers");
    private static final Pattern LOCATION_PRINTERS = Pattern.compile("(.*/companies\\([^)]*\\))/entities\\(([^)]*)\\)/printers");

    @Override
    public BackendStubServer.Answer answer(BackendStubServer server, Request request) {
        if (request.method.equals("POST") && PRINTERS.matcher(request.path).matches()) {
            JsonObject printer = JsonParser.parseString(request.body()).getAsJsonObject();
            String id = UUID.randomUUID().toString();
            printer.addProperty("Id", id);
            server.collection(request.path).put(id, printer);
            return new BackendStubServer.Answer(201, printer);
        }
        Matcher atLocation = LOCATION_PRINTERS.matcher(request.path);
        if (request.method.equals("GET") && atLocation.matches()) {
            JsonArray printers = new JsonArray();
            for (JsonObject printer : server.collection(atLocation.group(1) + "/printers").values()) {
                if (printer.has("LocationId") && printer.get("LocationId").getAsString().equals(atLocation.group(2))) {
                    printers.add(printer);
                }
            }
            return new BackendStubServer.Answer(200, printers);
        }
        return null;
    }
}

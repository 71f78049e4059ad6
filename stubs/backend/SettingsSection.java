/*
 * Stand-in part (backend stand-in, see BackendStubServer): the Settings console's section, answered from
 * what the stand-in holds:
 * - POST devices/Companies(C)/Printers {Name, Model, CompanyId, LocationId, Settings} (a printer the device adds) -> the
 *   printer, kept under Companies(C)/Printers with a new Id: a UUID, the key the app's printers carry (APIPrinter.Id);
 *   PUT .../Printers(P) and DELETE .../Printers(P) are the store's;
 * - GET devices/Companies(C)/Entities(L)/Printers -> the printers held for company C whose LocationId is L;
 * - GET devices/Companies(C)/Assets?page=P&PageSize=N -> {Items: page P (from 1) of the company's image assets, N a page};
 *   POST devices/Companies(C)/Assets {CompanyId, AmsId, Filename, MimeType} -> the asset, kept with a new Id (the app
 *   sends Id 0 for a new one); DELETE .../Assets(A) is the store's;
 * - the asset service (ams): POST ams/assets/ (multipart/form-data, one file) -> {id, mimeType, md5Checksum, href,
 *   success}: the file kept under a new UUID; GET ams/Assets(U)/Image?width=W&height=H -> the file's bytes (as they
 *   were sent; the app asks a largest size, and the file is answered whole); DELETE ams/assets/U removes the file.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HexFormat;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class SettingsSection implements Section {
    private static final Pattern PRINTERS = Pattern.compile(".*/companies\\([^)]*\\)/printers");
    private static final Pattern LOCATION_PRINTERS = Pattern.compile("(.*/companies\\([^)]*\\))/entities\\(([^)]*)\\)/printers");
    private static final Pattern ASSETS = Pattern.compile("/devices/companies\\(([^)]*)\\)/assets");
    private static final Pattern AMS_UPLOAD = Pattern.compile("/ams/assets");
    private static final Pattern AMS_IMAGE = Pattern.compile("/ams/assets\\(([^)]*)\\)/image");
    private static final Pattern AMS_ASSET = Pattern.compile("/ams/assets/([^/]+)");
    private static final String AMS_FILES = "/ams/assets";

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
        if (ASSETS.matcher(request.path).matches()) {
            return assets(server, request);
        }
        return ams(server, request);
    }

    /** The company's image assets: a page of them, or a new one. */
    private static BackendStubServer.Answer assets(BackendStubServer server, Request request) {
        Map<String, JsonObject> held = server.collection(request.path);
        if (request.method.equals("GET")) {
            int page = Math.max(1, number(request.query, "page", 1));
            int size = Math.max(1, number(request.query, "pagesize", 20));
            List<JsonObject> all = new ArrayList<>(held.values());
            JsonArray items = new JsonArray();
            for (int i = (page - 1) * size; i < Math.min(all.size(), page * size); i++) {
                items.add(all.get(i));
            }
            JsonObject answer = new JsonObject();
            answer.add("Items", items);
            return new BackendStubServer.Answer(200, answer);
        }
        if (request.method.equals("POST")) {
            JsonObject asset = JsonParser.parseString(request.body()).getAsJsonObject();
            int id = server.nextId();
            asset.addProperty("Id", id);
            held.put(String.valueOf(id), asset);
            return new BackendStubServer.Answer(201, asset);
        }
        return null;
    }

    /** The asset service: a file uploaded, answered or removed. */
    private static BackendStubServer.Answer ams(BackendStubServer server, Request request) {
        Map<String, JsonObject> files = server.collection(AMS_FILES);
        if (request.method.equals("POST") && AMS_UPLOAD.matcher(request.path).matches()) {
            JsonObject file = upload(request);
            if (file == null) {
                return new BackendStubServer.Answer(400, BackendStubServer.error("invalid_request", "no file"));
            }
            String id = UUID.randomUUID().toString();
            files.put(id, file);
            JsonObject asset = new JsonObject();
            asset.addProperty("id", id);
            asset.addProperty("mimeType", file.get("mimeType").getAsString());
            asset.addProperty("md5Checksum", file.get("md5Checksum").getAsString());
            asset.addProperty("href", "ams/assets/" + id);
            asset.addProperty("success", true);
            return new BackendStubServer.Answer(201, asset);
        }
        Matcher image = AMS_IMAGE.matcher(request.path);
        if (request.method.equals("GET") && image.matches()) {
            JsonObject file = files.get(image.group(1));
            if (file == null) {
                return new BackendStubServer.Answer(404, BackendStubServer.error("not_found", request.path));
            }
            return new BackendStubServer.Answer(200, Base64.getDecoder().decode(file.get("content").getAsString()), file.get("mimeType").getAsString());
        }
        Matcher asset = AMS_ASSET.matcher(request.path);
        if (request.method.equals("DELETE") && asset.matches()) {
            return files.remove(asset.group(1)) == null
                    ? new BackendStubServer.Answer(404, BackendStubServer.error("not_found", request.path))
                    : new BackendStubServer.Answer(200, new JsonObject());
        }
        return null;
    }

    /** The file part of a multipart upload (its type, checksum and base64 content), or null when it has none. */
    private static JsonObject upload(Request request) {
        Matcher boundary = Pattern.compile("boundary=\"?([^\";]+)").matcher(request.contentType == null ? "" : request.contentType);
        if (!boundary.find()) {
            return null;
        }
        String body = new String(request.bytes, StandardCharsets.ISO_8859_1);
        for (String part : body.split(Pattern.quote("--" + boundary.group(1)))) {
            int headerEnd = part.indexOf("\r\n\r\n");
            if (headerEnd < 0 || !part.substring(0, headerEnd).contains("filename=")) {
                continue;
            }
            String headers = part.substring(0, headerEnd);
            byte[] content = part.substring(headerEnd + 4, part.endsWith("\r\n") ? part.length() - 2 : part.length())
                    .getBytes(StandardCharsets.ISO_8859_1);
            Matcher mime = Pattern.compile("(?i)content-type:\\s*([^\r\n;]+)").matcher(headers);
            JsonObject file = new JsonObject();
            file.addProperty("mimeType", mime.find() ? mime.group(1).trim() : "application/octet-stream");
            file.addProperty("md5Checksum", md5(content));
            file.addProperty("content", Base64.getEncoder().encodeToString(content));
            return file;
        }
        return null;
    }

    private static String md5(byte[] content) {
        try {
            return HexFormat.of().formatHex(MessageDigest.getInstance("MD5").digest(content));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The whole number [name] has in the query (names in any case), or [otherwise]. */
    private static int number(String query, String name, int otherwise) {
        if (query == null) {
            return otherwise;
        }
        for (String pair : query.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0 && pair.substring(0, eq).equalsIgnoreCase(name)) {
                try {
                    return Integer.parseInt(pair.substring(eq + 1).trim());
                } catch (NumberFormatException e) {
                    return otherwise;
                }
            }
        }
        return otherwise;
    }
}

/*
 * Stand-in part (backend stand-in, see BackendStubServer): the catalog's section, for My Catalog's product details tabs
 *. It answers from what the stand-in holds:
 * - POST aggregator/v1/Companies/C/detailedproductdata/ByProductIdList {productIds: [...]} (the app's Gson names) -> {Products: the products held
 *   in aggregator/v1/Companies/C/products whose ProductId is asked, Packages, TaxRates, Classifications: []} (the
 *   availability tab reads the first product's Availability);
 * - GET productlibrary/products/P/compatible -> {stringList: the ids held in productlibrary/products/P/compatible}
 *   (the compatibility tab's compatible product ids; none held, none listed);
 * - POST productlibrary/products/getbulk {stringList: [...]} -> {Products: {id: the product held (POSTed, in the product
 *   library's form) in productlibrary/products under that id}} for each id asked that is held (the compatibility tab's
 *   products);
 * - GET dispensary/Companies/C/PackageLabels/P -> the package label held in dispensary/Companies/C/PackageLabels whose
 *   PackageId is P, 404 when none is held (the label printing's dispensary data for a package);
 * - GET .../entities/E/InventoryQuantities?$filter=CatalogItemId eq I and GET .../entities/E/Rooms -> one page of the
 *   rows held under that path (those whose CatalogItemId is I; those not IsDeleted), as the stock tab reads them.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class CatalogSection implements Section {
    private static final Pattern BY_IDS = Pattern.compile("(.*/companies/[^/]*/)detailedproductdata/byproductidlist");
    private static final Pattern COMPATIBLE = Pattern.compile(".*/products/[^/]*/compatible");
    private static final Pattern BULK = Pattern.compile("(.*/products)/getbulk");
    private static final Pattern PACKAGE_LABEL = Pattern.compile("(.*/companies/[^/]*/packagelabels)/([^/]+)");
    private static final Pattern STOCK = Pattern.compile(".*/entities\\([^/]*\\)/(inventoryquantities|rooms)");
    private static final Pattern ITEM = Pattern.compile("catalogitemid eq (\\S+)");

    @Override
    public BackendStubServer.Answer answer(BackendStubServer server, Request request) {
        Matcher byIds = BY_IDS.matcher(request.path);
        if (request.method.equals("POST") && byIds.matches()) {
            Set<String> asked = new HashSet<>();
            JsonObject body = JsonParser.parseString(request.body()).getAsJsonObject();
            if (body.has("productIds") && body.get("productIds").isJsonArray()) {
                for (JsonElement id : body.getAsJsonArray("productIds")) {
                    asked.add(id.getAsString().toLowerCase());
                }
            }
            JsonArray products = new JsonArray();
            for (JsonObject product : server.collection(byIds.group(1) + "products").values()) {
                if (product.has("ProductId") && asked.contains(product.get("ProductId").getAsString().toLowerCase())) {
                    products.add(product);
                }
            }
            JsonObject answer = new JsonObject();
            answer.add("Products", products);
            answer.add("Packages", new JsonArray());
            answer.add("TaxRates", new JsonArray());
            answer.add("Classifications", new JsonArray());
            return new BackendStubServer.Answer(200, answer);
        }
        if (request.method.equals("GET") && COMPATIBLE.matcher(request.path).matches()) {
            JsonArray ids = new JsonArray();
            for (JsonObject held : server.collection(request.path).values()) {
                ids.add(held.get("ProductId"));
            }
            JsonObject answer = new JsonObject();
            answer.add("stringList", ids);
            return new BackendStubServer.Answer(200, answer);
        }
        Matcher bulk = BULK.matcher(request.path);
        if (request.method.equals("POST") && bulk.matches()) {
            JsonObject products = new JsonObject();
            JsonObject body = JsonParser.parseString(request.body()).getAsJsonObject();
            for (JsonElement id : body.has("stringList") && body.get("stringList").isJsonArray() ? body.getAsJsonArray("stringList") : new JsonArray()) {
                JsonObject held = server.collection(bulk.group(1)).get(id.getAsString().toLowerCase());
                if (held != null) {
                    products.add(id.getAsString(), held);
                }
            }
            JsonObject answer = new JsonObject();
            answer.add("Products", products);
            return new BackendStubServer.Answer(200, answer);
        }
        Matcher label = PACKAGE_LABEL.matcher(request.path);
        if (request.method.equals("GET") && label.matches()) {
            for (JsonObject held : server.collection(label.group(1)).values()) {
                if (held.has("PackageId") && held.get("PackageId").getAsString().equalsIgnoreCase(label.group(2))) {
                    return new BackendStubServer.Answer(200, held);
                }
            }
            return new BackendStubServer.Answer(404, BackendStubServer.error("not_found", request.path));
        }
        if (request.method.equals("GET") && STOCK.matcher(request.path).matches()) {
            Matcher item = ITEM.matcher(request.query == null ? "" : request.query.toLowerCase());
            String wanted = item.find() ? item.group(1) : null;
            List<JsonObject> held = new ArrayList<>();
            for (JsonObject row : server.collection(request.path).values()) {
                boolean deleted = row.has("IsDeleted") && row.get("IsDeleted").getAsBoolean();
                if (!deleted && (wanted == null || row.has("CatalogItemId") && row.get("CatalogItemId").getAsString().equalsIgnoreCase(wanted))) {
                    held.add(row);
                }
            }
            return BackendStubServer.page(request, Map.of(), held);
        }
        return null;
    }
}

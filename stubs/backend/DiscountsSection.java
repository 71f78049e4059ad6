/*
 * Stand-in part (backend stand-in, see BackendStubServer): the company's discounts and reason codes, which the caches
 * sign-in fills read (CustomerCacheUtility.initializeRewardAndDiscount), answered from what was POSTed to their paths:
 * - GET .../discounts/v1/companies(C)/discounts?$top=N[&$skip=S] (DiscountApplicationService.getAllDiscounts) -> one
 *   hypermedia page {_embedded:{self:[..]}, _links:{next?}} of the discounts held under that path (ServiceDiscount: Id,
 *   Name, Type, Value, Level, TaxApplication, Specification, LoyaltyRewardId, PromotionId); next names the page after it;
 * - GET .../reasoncodes/Companies(C)/ReasonCodes?$filter=Type eq 'T' (ReasonCodeDataService.getDiscountReasonCodes) ->
 *   the array of the reason codes held under that path ({Id, Name, Type}) whose Type is T (all of them with no filter).
 * The store's loyalty rewards read in the same batch (LoyaltyDataService.getServiceRewards, GET
 * .../loyalty/companies(C)/entities(L)/rewards) are the plain store's array of the rewards POSTed there
 * ({Id, Name, PointsRequired, Type, Value, DiscountId}).
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class DiscountsSection implements Section {

    private static final Pattern DISCOUNTS = Pattern.compile(".*/companies\\(\\d+\\)/discounts");
    private static final Pattern REASON_CODES = Pattern.compile(".*/companies\\(\\d+\\)/reasoncodes");
    private static final Pattern FILTER = Pattern.compile("\\s*(\\w+)\\s+eq\\s+'([^']*)'\\s*");

    @Override
    public BackendStubServer.Answer answer(BackendStubServer server, Request request) {
        if (!request.method.equals("GET")) {
            return null;
        }
        Map<String, String> query = BackendStubServer.form(request.query == null ? "" : request.query);
        if (DISCOUNTS.matcher(request.path).matches()) {
            return discounts(server, request, query);
        }
        if (REASON_CODES.matcher(request.path).matches()) {
            return reasonCodes(server, request, query.get("$filter"));
        }
        return null;
    }

    /** A page of the held discounts, $top of them from $skip. */
    private static BackendStubServer.Answer discounts(BackendStubServer server, Request request, Map<String, String> query) {
        List<JsonObject> held = new ArrayList<>(server.collection(request.path).values());
        return BackendStubServer.page(request, query, held);
    }

    /** The held reason codes that the filter (Field eq 'value') keeps. */
    private static BackendStubServer.Answer reasonCodes(BackendStubServer server, Request request, String filter) {
        Matcher condition = FILTER.matcher(filter == null ? "" : filter);
        if (filter != null && !condition.matches()) {
            return new BackendStubServer.Answer(400, BackendStubServer.error("bad_request", "unsupported filter " + filter));
        }
        JsonArray kept = new JsonArray();
        for (JsonObject code : server.collection(request.path).values()) {
            JsonElement value = filter == null ? null : code.get(condition.group(1));
            if (filter == null || (value != null && !value.isJsonNull() && value.getAsString().equals(condition.group(2)))) {
                kept.add(code);
            }
        }
        return new BackendStubServer.Answer(200, kept);
    }
}

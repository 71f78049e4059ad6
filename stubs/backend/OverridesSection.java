/*
 * Stand-in part (backend stand-in, see BackendStubServer): the sales overrides section, answered from what
 * the stand-in holds. A user's override authorities are held under pos/companies(C)/UserAuthorities, one record an
 * authority the company gave a user: {UserId, CanOverridePurchaseLimits, CanOverrideFloorPricing, DiscountAuthority}
 * (DiscountAuthority null or {Type, RequireAtThreshold: {InvoiceLevelDiscount, LineLevelDiscount: {Percent, Dollar}}}).
 * - GET pos/companies(C)/BestUserAuthority/User(U) (OverridesApplicationService, the override dialog's look-up of the
 *   user who authorizes) -> the best of user U's authorities in company C: each flag true when one of them grants it;
 *   the discount authority that asks least (NeverRequiresAuthorization, then RequireAtThreshold with the highest
 *   invoice percent, then AlwaysRequiresAuthorization), null when none of them has one. A user with none gets both
 *   flags false.
 */
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class OverridesSection implements Section {
    private static final Pattern BEST = Pattern.compile("(/pos/companies\\([^)]*\\))/bestuserauthority/user\\(([^)]*)\\)");
    private static final List<String> DISCOUNT_ORDER =
            List.of("AlwaysRequiresAuthorization", "RequireAtThreshold", "NeverRequiresAuthorization");

    @Override
    public BackendStubServer.Answer answer(BackendStubServer server, Request request) {
        Matcher best = BEST.matcher(request.path);
        if (!request.method.equals("GET") || !best.matches()) {
            return null;
        }
        boolean purchaseLimits = false;
        boolean floorPricing = false;
        JsonObject discount = null;
        for (JsonObject authority : server.collection(best.group(1) + "/userauthorities").values()) {
            if (!authority.has("UserId") || !authority.get("UserId").getAsString().equals(best.group(2))) {
                continue;
            }
            purchaseLimits |= flag(authority, "CanOverridePurchaseLimits");
            floorPricing |= flag(authority, "CanOverrideFloorPricing");
            JsonElement held = authority.get("DiscountAuthority");
            if (held != null && held.isJsonObject() && (discount == null || asksLess(held.getAsJsonObject(), discount))) {
                discount = held.getAsJsonObject();
            }
        }
        JsonObject answer = new JsonObject();
        answer.add("DiscountAuthority", discount);
        answer.addProperty("CanOverridePurchaseLimits", purchaseLimits);
        answer.addProperty("CanOverrideFloorPricing", floorPricing);
        return new BackendStubServer.Answer(200, answer);
    }

    private static boolean flag(JsonObject authority, String name) {
        return authority.has(name) && !authority.get(name).isJsonNull() && authority.get(name).getAsBoolean();
    }

    /** Whether discount authority [a] asks for authorization less often than [b]. */
    private static boolean asksLess(JsonObject a, JsonObject b) {
        int rankA = DISCOUNT_ORDER.indexOf(type(a));
        int rankB = DISCOUNT_ORDER.indexOf(type(b));
        if (rankA != rankB) {
            return rankA > rankB;
        }
        return invoicePercent(a) > invoicePercent(b);
    }

    private static String type(JsonObject discount) {
        return discount.has("Type") && !discount.get("Type").isJsonNull() ? discount.get("Type").getAsString() : "";
    }

    private static double invoicePercent(JsonObject discount) {
        JsonElement threshold = discount.get("RequireAtThreshold");
        if (threshold == null || !threshold.isJsonObject()) {
            return 0;
        }
        JsonElement invoice = threshold.getAsJsonObject().get("InvoiceLevelDiscount");
        if (invoice == null || !invoice.isJsonObject()) {
            return 0;
        }
        JsonElement percent = invoice.getAsJsonObject().get("Percent");
        return percent == null || percent.isJsonNull() ? 0 : percent.getAsDouble();
    }
}

/*
 * Stand-in part (backend stand-in, see BackendStubServer): the loyalty section, the Springbig and AlpineIQ loyalty
 * requests the cart's loyalty panels send. It keeps their state in the server's store.
 * Springbig (under the base URL's /springbig): a company's members are the array PUT at /springbig/companies/C/members
 * (each {email, phone, points, offers: [{id, name, expiration, discountAmount, discountType}]}); a location's rewards
 * are the array PUT at .../companies/C/locations/L/rewards ({id, name, value (the points it costs), discountAmount,
 * discountType}; the plain store answers its GET, as it answers .../status and .../settings from what was PUT there).
 * - POST .../companies/C/locations/L/customers/{customer} {emailAddress, phoneNumber, ...} finds the member by e-mail
 *   (case ignored), else by phone, and links the customer's id to her; answers {loyaltyPoints, offers: those she has
 *   not redeemed}; 404 for no member.
 * - POST .../customers/{customer}/offers/{offer}/redeem redeems the linked member's offer once; POST
 *   .../customers/{customer}/rewards/{reward}/redeem redeems one of the location's rewards for its value in points
 *   (400 when her points fall short); each answers the redemption {status: "redeemed", id (new)}; 404 for a customer
 *   not linked, an offer she doesn't hold or has redeemed, a reward the location doesn't offer.
 * - POST .../customers/{customer}/redemptions/{id}/cancel undoes a redemption (the offer is hers to redeem again, the
 *   reward's points are given back) and answers {status: "cancelled", id}; 404 for none held or one cancelled.
 * AlpineIQ (the loyalty gateway, under the base URL's /loyalty): a company's members are the array PUT at
 * /loyalty/companies/C/alpineiq/members (each {customerId (the app's customer), points, audiences: [{name, avatar}]}),
 * its discount templates the array PUT at .../companies/C/alpineiq/discounts ({id, name, pageTitle, dollarValue,
 * percentageValue, pointsDeduction}); the plain store answers .../companies/C/enabledloyaltyproviders as PUT.
 * Under .../companies/C/locations/L/customers/{customer}/:
 * - GET alpineiqwallet answers the member's wallet {loyaltyPoints, audiences, discountTemplates: those her points
 *   cover}, or null for a customer who is not a member;
 * - POST alpineiqredeem {providerId (the sale's reference), providerCustomerId (the template's id)} takes the template's
 *   points from her and answers the redemption {redemptionId (new), appliedTimestampUtc, discountId, discountName,
 *   dollarValue, percentageValue, pointsUsed}; 400 for a template not held or points that fall short, 404 for no member;
 * - POST alpineiqrefund {providerId, providerCustomerId, refundRedemptionId} gives a redemption's points back (once);
 *   404 for none held;
 * - POST alpineiqsignup {firstName, lastName, phone, email, postalcode, location} makes the customer a member with no
 *   points and no audiences and answers 200 with no body; 400 {message} when she is one already or gave neither a
 *   phone nor an e-mail.
 */
package backend;

import static backend.BackendStubServer.text;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class LoyaltySection implements Section {

    private static final Pattern SPRINGBIG = Pattern.compile(
            "(.*/springbig/companies/[^/]+)/locations/([^/]+)/customers/([^/]+)(?:/(offers|rewards|redemptions)/([^/]+)/(redeem|cancel))?");
    private static final Pattern ALPINE_IQ = Pattern.compile(
            "(.*/loyalty/companies/[^/]+)/locations/[^/]+/customers/([^/]+)/alpineiq(wallet|redeem|refund|signup)");

    @Override
    public BackendStubServer.Answer answer(BackendStubServer server, Request request) {
        Matcher springbig = SPRINGBIG.matcher(request.path);
        if (request.method.equals("POST") && springbig.matches()) {
            return springbig(server, request, springbig);
        }
        Matcher alpineIq = ALPINE_IQ.matcher(request.path);
        if (alpineIq.matches() && request.method.equals(alpineIq.group(3).equals("wallet") ? "GET" : "POST")) {
            return alpineIq(server, request, alpineIq.group(1), alpineIq.group(2), alpineIq.group(3));
        }
        return null;
    }

    private static BackendStubServer.Answer alpineIq(BackendStubServer server, Request request, String company, String customer, String call) {
        JsonArray members = array(server, company + "/alpineiq/members");
        JsonObject member = find(members, "customerId", customer);
        if (call.equals("signup")) {
            JsonObject sent = JsonParser.parseString(request.body()).getAsJsonObject();
            if (member != null || (text(sent, "phone").isEmpty() && text(sent, "email").isEmpty())) {
                JsonObject error = new JsonObject();
                error.addProperty("message", member != null ? "already a member" : "a phone or an e-mail is needed");
                return new BackendStubServer.Answer(400, error);
            }
            JsonObject joined = sent.deepCopy();
            joined.addProperty("customerId", customer);
            joined.addProperty("points", 0);
            joined.add("audiences", new JsonArray());
            members.add(joined);
            server.documents().put(company + "/alpineiq/members", members);
            return new BackendStubServer.Answer(200, null);
        }
        if (member == null) {
            return call.equals("wallet") ? new BackendStubServer.Answer(200, com.google.gson.JsonNull.INSTANCE)
                    : notFound("no AlpineIQ member for customer " + customer);
        }
        java.math.BigDecimal points = member.get("points").getAsBigDecimal();
        JsonArray templates = array(server, company + "/alpineiq/discounts");
        Map<String, JsonObject> redemptions = server.collection(company + "/alpineiq/redemptions");
        if (call.equals("wallet")) {
            JsonObject wallet = new JsonObject();
            wallet.addProperty("loyaltyPoints", points);
            wallet.add("audiences", member.has("audiences") ? member.get("audiences") : new JsonArray());
            JsonArray affordable = new JsonArray();
            for (JsonElement template : templates) {
                if (template.getAsJsonObject().get("pointsDeduction").getAsBigDecimal().compareTo(points) <= 0) {
                    affordable.add(template);
                }
            }
            wallet.add("discountTemplates", affordable);
            return new BackendStubServer.Answer(200, wallet);
        }
        JsonObject sent = JsonParser.parseString(request.body()).getAsJsonObject();
        if (call.equals("refund")) {
            JsonObject redemption = redemptions.get(text(sent, "refundRedemptionId"));
            if (redemption == null || !text(redemption, "customerId").equals(customer) || redemption.has("refunded")) {
                return notFound("no redemption " + text(sent, "refundRedemptionId"));
            }
            member.addProperty("points", points.add(redemption.get("pointsUsed").getAsBigDecimal()));
            redemption.addProperty("refunded", true);
            return new BackendStubServer.Answer(200, null);
        }
        JsonObject template = find(templates, "id", text(sent, "providerCustomerId"));
        if (template == null || template.get("pointsDeduction").getAsBigDecimal().compareTo(points) > 0) {
            return new BackendStubServer.Answer(400, BackendStubServer.error("bad_request",
                    template == null ? "no discount " + text(sent, "providerCustomerId") : points + " points fall short"));
        }
        java.math.BigDecimal used = template.get("pointsDeduction").getAsBigDecimal();
        member.addProperty("points", points.subtract(used));
        JsonObject redemption = new JsonObject();
        String id = String.valueOf(server.nextId());
        redemption.addProperty("redemptionId", id);
        redemption.addProperty("appliedTimestampUtc", java.time.Instant.now().toString());
        redemption.addProperty("discountId", text(template, "id"));
        redemption.addProperty("discountName", text(template, "name"));
        redemption.add("dollarValue", template.get("dollarValue"));
        redemption.add("percentageValue", template.get("percentageValue"));
        redemption.addProperty("pointsUsed", used);
        JsonObject held = redemption.deepCopy();
        held.addProperty("customerId", customer);
        held.addProperty("sale", text(sent, "providerId"));
        redemptions.put(id, held);
        return new BackendStubServer.Answer(200, redemption);
    }

    /** The array document held at [path], made empty when none is held. */
    private static JsonArray array(BackendStubServer server, String path) {
        JsonElement held = server.documents().get(path);
        return held != null && held.isJsonArray() ? held.getAsJsonArray() : new JsonArray();
    }

    private static BackendStubServer.Answer springbig(BackendStubServer server, Request request, Matcher path) {
        String company = path.group(1);
        String customer = path.group(3);
        JsonElement held = server.documents().get(company + "/members");
        JsonArray members = held != null && held.isJsonArray() ? held.getAsJsonArray() : new JsonArray();
        if (path.group(4) == null) {
            JsonObject sent = JsonParser.parseString(request.body()).getAsJsonObject();
            JsonObject member = find(members, "email", text(sent, "emailAddress"));
            if (member == null) {
                member = find(members, "phone", text(sent, "phoneNumber"));
            }
            if (member == null) {
                return notFound("no Springbig member for customer " + customer);
            }
            member.addProperty("customerId", customer);
            JsonObject answer = new JsonObject();
            answer.addProperty("loyaltyPoints", member.get("points").getAsLong());
            JsonArray offers = new JsonArray();
            for (JsonElement offer : offers(member)) {
                if (!offer.getAsJsonObject().has("redeemed")) {
                    offers.add(offer);
                }
            }
            answer.add("offers", offers);
            return new BackendStubServer.Answer(200, answer);
        }
        JsonObject member = find(members, "customerId", customer);
        if (member == null) {
            return notFound("no Springbig member linked to customer " + customer);
        }
        Map<String, JsonObject> redemptions = server.collection(company + "/redemptions");
        String id = path.group(5);
        if (path.group(4).equals("redemptions")) {
            JsonObject redemption = redemptions.get(id);
            if (redemption == null || !text(redemption, "customerId").equals(customer) || text(redemption, "status").equals("cancelled")) {
                return notFound("no redemption " + id);
            }
            if (text(redemption, "kind").equals("offer")) {
                find(offers(member), "id", text(redemption, "itemId")).remove("redeemed");
            } else {
                member.addProperty("points", member.get("points").getAsLong() + redemption.get("points").getAsLong());
            }
            redemption.addProperty("status", "cancelled");
            return new BackendStubServer.Answer(200, answer(redemption));
        }
        JsonObject redemption = new JsonObject();
        redemption.addProperty("customerId", customer);
        redemption.addProperty("itemId", id);
        if (path.group(4).equals("offers")) {
            JsonObject offer = find(offers(member), "id", id);
            if (offer == null || offer.has("redeemed")) {
                return notFound("no offer " + id + " to redeem");
            }
            offer.addProperty("redeemed", true);
            redemption.addProperty("kind", "offer");
            redemption.addProperty("points", 0);
        } else {
            JsonElement rewards = server.documents().get(company + "/locations/" + path.group(2) + "/rewards");
            JsonObject reward = rewards != null && rewards.isJsonArray() ? find(rewards.getAsJsonArray(), "id", id) : null;
            if (reward == null) {
                return notFound("no reward " + id);
            }
            long cost = reward.get("value").getAsLong();
            long points = member.get("points").getAsLong();
            if (points < cost) {
                return new BackendStubServer.Answer(400, BackendStubServer.error("insufficient_points", points + " points, reward needs " + cost));
            }
            member.addProperty("points", points - cost);
            redemption.addProperty("kind", "reward");
            redemption.addProperty("points", cost);
        }
        String redemptionId = String.valueOf(server.nextId());
        redemption.addProperty("id", Long.parseLong(redemptionId));
        redemption.addProperty("status", "redeemed");
        redemptions.put(redemptionId, redemption);
        return new BackendStubServer.Answer(200, answer(redemption));
    }

    private static JsonObject answer(JsonObject redemption) {
        JsonObject answer = new JsonObject();
        answer.addProperty("status", text(redemption, "status"));
        answer.add("id", redemption.get("id"));
        return answer;
    }

    private static JsonArray offers(JsonObject member) {
        return member.has("offers") && member.get("offers").isJsonArray() ? member.getAsJsonArray("offers") : new JsonArray();
    }

    /** The first object of [items] whose [key] reads [value] (case ignored); none for an empty value. */
    private static JsonObject find(JsonArray items, String key, String value) {
        if (value.isEmpty()) {
            return null;
        }
        for (JsonElement item : items) {
            if (item.isJsonObject() && text(item.getAsJsonObject(), key).equalsIgnoreCase(value)) {
                return item.getAsJsonObject();
            }
        }
        return null;
    }

    private static BackendStubServer.Answer notFound(String what) {
        return new BackendStubServer.Answer(404, BackendStubServer.error("not_found", what));
    }
}

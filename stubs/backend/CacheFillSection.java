/*
 * Stand-in part (backend stand-in, see BackendStubServer): what sign-in's cache fill (CacheUtilities
 * .updateCacheItemsSuspending) reads as an object, where the plain store answered a path with nothing held as an empty
 * array, which the app's readers failed on:
 * - GET .../pricing/Companies(C)/PricingGroups[?$top=N&$skip=S] (CustomerCacheUtility.initializePricingGroups through
 *   PricingDataServiceWrapper.getPricingGroupsSync) -> one hypermedia page {_embedded:{self:[..]}, _links:{next?}} of the
 *   pricing groups POSTed there (PricingGroup: Id, CompanyId, GroupName, Description, GroupPrice, AtTierPrice,
 *   tierLowerBound, IsDeleted); next names the page after it. The array failed in a coroutine with no handler;
 * - GET .../appversions/featureFlags/companies/C/locations/L/devices/D?androidVersion=V&flags=F (FeatureFlag.update, the
 *   fill's first item) -> the document PUT there ({supportedFlags: [..]}), or no flag on ({supportedFlags: []});
 * - GET .../springbig/companies/C/locations/L/status (CacheUtilities.updateSpringbigLoyalty) -> the document PUT there
 *   ({enabled}), or a location that doesn't use it ({enabled: false}).
 * Either of the last two unread made the whole fill answer Failure, which a sign-in after a location change reports
 * ("Failed to populate cache please refresh manually later").
 * Sign-in's loyalty configuration (SecurityUtility.setPermissionsForUser, once the user's location is known; GET
 * .../loyalty/companies(C)/entities(L)/configuration, LoyaltyDataService.getLoyaltyConfiguration) -> the document PUT
 * there ({isLoyaltyActivated, pointAccrualConfiguration}), or a location whose loyalty is off ({isLoyaltyActivated: false});
 * the array was unread and the app kept its stored copy (loyalty off on a new till).
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.regex.Pattern;

public final class CacheFillSection implements Section {

    private static final Pattern PRICING_GROUPS = Pattern.compile(".*/companies\\(\\d+\\)/pricinggroups");
    private static final Pattern FEATURE_FLAGS = Pattern.compile(".*/featureflags/companies/[^/]+/locations/[^/]+/devices/[^/]+");
    private static final Pattern SPRINGBIG_STATUS = Pattern.compile(".*/springbig/companies/[^/]+/locations/[^/]+/status");
    private static final Pattern LOYALTY_CONFIGURATION = Pattern.compile(".*/loyalty/companies\\(\\d+\\)/entities\\(\\d+\\)/configuration");

    @Override
    public BackendStubServer.Answer answer(BackendStubServer server, Request request) {
        if (!request.method.equals("GET")) {
            return null;
        }
        if (PRICING_GROUPS.matcher(request.path).matches()) {
            return BackendStubServer.page(request, BackendStubServer.form(request.query == null ? "" : request.query),
                    new ArrayList<>(server.collection(request.path).values()));
        }
        if (server.documents().containsKey(request.path)) {
            return null;
        }
        if (FEATURE_FLAGS.matcher(request.path).matches()) {
            JsonObject none = new JsonObject();
            none.add("supportedFlags", new JsonArray());
            return new BackendStubServer.Answer(200, none);
        }
        if (SPRINGBIG_STATUS.matcher(request.path).matches()) {
            JsonObject off = new JsonObject();
            off.addProperty("enabled", false);
            return new BackendStubServer.Answer(200, off);
        }
        if (LOYALTY_CONFIGURATION.matcher(request.path).matches()) {
            JsonObject off = new JsonObject();
            off.addProperty("isLoyaltyActivated", false);
            return new BackendStubServer.Answer(200, off);
        }
        return null;
    }
}

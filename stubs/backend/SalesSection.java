/*
 * Stand-in part (backend stand-in, see BackendStubServer): the sales console's section, the location's automatic
 * promotions as the app's promotions cache asks for them (PromotionsDataService.getPromotionsForLocation).
 *
 * What it answers:
 * - POST .../CovaAndroid/v1/Companies/C/Locations/L/Promotions (the app's AndroidGetPromotion body) -> the list of the
 *   promotions held for location L of company C (ServicePromotion objects, as the service sends them).
 * The promotions are held by the store: PUT .../CovaAndroid/v1/Companies/C/Locations/L/Promotions('<PromotionId>')
 * with a ServicePromotion keeps (or replaces) that promotion, DELETE of the same path drops it.
 * (The promotions v2 feature the cache needs is one of the app-version service's featureFlags, "promotionsv2"; the
 * purchase limits template, GET .../companies/C/locations/L/schema/2/purchaselimitstemplate, is a document PUT at
 * that path; both are the store's.)
 */
package backend;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class SalesSection implements Section {

    private static final Pattern PROMOTIONS =
            Pattern.compile(".*/covaandroid/v1/companies/([^/]+)/locations/([^/]+)/promotions");

    @Override
    public BackendStubServer.Answer answer(BackendStubServer server, Request request) {
        Matcher promotions = PROMOTIONS.matcher(request.path);
        if (request.method.equals("POST") && promotions.matches()) {
            return new BackendStubServer.Answer(200, BackendStubServer.array(server.collection(request.path)));
        }
        return null;
    }
}

/*
 * Stand-in part (backend stand-in, see BackendStubServer): the dispensary lookups that sign-in's cache fill reads,
 * answered from what was PUT or POSTed to their paths:
 * - GET .../companies(C)/entities(L)/legalpurchasingage (DispensaryApplicationService.getLegalAgeOfSaleForLocation) ->
 *   the location's legal sellable age, the document PUT there ({Id, Age}), or the location's record with no age
 *   ({Id: L, Age: null}) while none is held;
 * - GET .../companies(C)/entities(L)/medicalrecommendationwebsites (DispensaryDataService
 *   .getMedicalRecomendationCheckTypes) -> one hypermedia page of the websites POSTed there ({Name, Url}).
 */
package backend;

import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class DispensarySection implements Section {

    private static final Pattern LEGAL_AGE = Pattern.compile(".*/companies\\(\\d+\\)/entities\\((\\d+)\\)/legalpurchasingage");
    private static final Pattern WEBSITES = Pattern.compile(".*/companies\\(\\d+\\)/entities\\(\\d+\\)/medicalrecommendationwebsites");

    @Override
    public BackendStubServer.Answer answer(BackendStubServer server, Request request) {
        if (!request.method.equals("GET")) {
            return null;
        }
        Matcher age = LEGAL_AGE.matcher(request.path);
        if (age.matches() && !server.documents().containsKey(request.path)) {
            JsonObject none = new JsonObject();
            none.addProperty("Id", Integer.parseInt(age.group(1)));
            none.add("Age", JsonNull.INSTANCE);
            return new BackendStubServer.Answer(200, none);
        }
        if (WEBSITES.matcher(request.path).matches()) {
            return BackendStubServer.page(request, BackendStubServer.form(request.query == null ? "" : request.query),
                    new ArrayList<>(server.collection(request.path).values()));
        }
        return null;
    }
}

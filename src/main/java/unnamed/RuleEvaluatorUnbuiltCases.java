// Unbuilt cases moved whole and unchanged out of RuleEvaluator, with the SpringbigDataService$SettingsResponse import. No line
// of the tree constructs RuleEvaluator with these kinds (grep "new RuleEvaluator(": only the library copies ComposableContent2 25 and
// BoxMeasurePolicy3 15), and their bodies call what exists nowhere: 16 (RawResponse, Charsets2.textCharset), 21 (SpringbigDataService$SettingsResponse,
// the abstract Success/Failure). This file stays out of the build.
package unnamed;

import com.dorlelia.pos.dataservices.SpringbigDataService$SettingsResponse;
import java.math.BigDecimal;
import java.util.ArrayList;
import net.elrozo.domain.cart.models.TaxApplication;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/** The moved cases, as they stood in RuleEvaluator's switch. */
final class RuleEvaluatorUnbuiltCases {
    static Object invoke(byte kind, Object input) {
        switch (kind) {
// from RuleEvaluator (line 3)
import com.dorlelia.pos.dataservices.SpringbigDataService$SettingsResponse;
// from RuleEvaluator (line 126)
            case 16:
                RawResponse networkResponse = (RawResponse) input;
                networkResponse.getClass();
                // The response body is decoded with textCharset and written to standard output.
                System.out.println("loyalty data: ".concat(new String(networkResponse.data.bytes, Charsets2.textCharset)));
                return Unit.INSTANCE;
// from RuleEvaluator (line 153)
            case 21:
                SpringbigDataService$SettingsResponse item = (SpringbigDataService$SettingsResponse) input;
                item.getClass();
                String taxApplication3 = item.getTaxApplication();
                // Matching is exact and case-sensitive. Any string other than "PreTax" or
                // "PostTax" gives Failure.
                return Intrinsics.areEqual(taxApplication3, "PreTax") ? new Success(TaxApplication.PreTax) : Intrinsics.areEqual(taxApplication3, "PostTax") ? new Success(TaxApplication.PostTax) : new Failure(Unit.INSTANCE);
        }
        return null;
    }
}

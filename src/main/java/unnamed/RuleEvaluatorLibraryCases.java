// Library cases moved whole and unchanged out of RuleEvaluator: kinds 14 (a snapshot observer), 15 (a Box measure entry, built only by
// the library copy BoxMeasurePolicy3), 24 and 25 (a semantics property set; 25 built only by the library copy ComposableContent2), 26 (an
// animation tick) and 28 (WorkManager's SystemIdInfo query). No app line constructs RuleEvaluator with these kinds. This file stays out of the build.
package unnamed;

import com.dorlelia.pos.dataservices.SpringbigDataService$SettingsResponse;
import java.math.BigDecimal;
import java.util.ArrayList;
import net.elrozo.domain.cart.models.TaxApplication;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/** The moved cases, as they stood in RuleEvaluator's switch. */
final class RuleEvaluatorLibraryCases {
    static Object invoke(byte kind, Object input) {
        switch (kind) {
// from RuleEvaluator (line 117)
            case 14:
                // Cases 14, 15 and 26 ignore their input and only return the unit value.
                androidx.compose.runtime.snapshots.a snapshot = (androidx.compose.runtime.snapshots.a) input;
                Unit unit = Unit.INSTANCE;
                return unit;
            case 15:
                LayoutMeasureScope.Entry entry = (LayoutMeasureScope.Entry) input;
                BoxMeasurePolicy3 policy3 = BoxMeasurePolicy3.instance;
                return Unit.INSTANCE;
// from RuleEvaluator (line 170)
            case 24:
                SemanticsReceiver constrain = (SemanticsReceiver) input;
                RuleSource.instance.getClass();
                AccessibilityKey n = RuleSource.booleanKey;
                PropertyRef kProperty = RuleSet.properties[5];
                Boolean bool = Boolean.TRUE;
                n.getClass();
                // Cases 24 and 25 both set the same boolean accessibility key to true.
                constrain.set(n, bool);
                return Unit.INSTANCE;
            case 25:
                SemanticsReceiver constrain2 = (SemanticsReceiver) input;
                RuleSource.instance.getClass();
                AccessibilityKey n2 = RuleSource.booleanKey;
                PropertyRef kProperty2 = RuleSet.properties[5];
                Boolean bool2 = Boolean.TRUE;
                n2.getClass();
                constrain2.set(n2, bool2);
                return Unit.INSTANCE;
            case 26:
                AnimationTick animate = (AnimationTick) input;
                Unit unit2 = Unit.INSTANCE;
                return unit2;
// from RuleEvaluator (line 197)
            case 28:
                DeviceSession db = (DeviceSession) input;
                db.getClass();
                Cursor2 cursor = db.openChannel("SELECT DISTINCT work_spec_id FROM SystemIdInfo");
                // The cursor is closed in finally even if reading fails. An empty table yields an
                // empty list.
                try {
                    ArrayList arrayList = new ArrayList();
                    while (cursor.step()) {
                        arrayList.add(cursor.getText(0));
                    }
                    return arrayList;
                } finally {
                    cursor.close();
                }
        }
        return null;
    }
}

// Cases moved whole and unchanged out of QueryFunction: kinds 1, 8, 10, 11, 14, 15, 16, 18, 20 are built nowhere
// (`grep -rn "QueryFunction(" src/main/java`: kinds 3, 4 and 23) and call classes that exist nowhere (Decim, FilterFlags, the
// semantics blocks' SemanticsReceiver/SemanticsSetters/SemanticRole/SemanticsKeys, StringExtensions). They fall to the default.
// This file stays out of the build.
package unnamed;

import net.elrozo.domain.covaresult.CovaResult;
import net.elrozo.domain.covaresult.CovaResult.Failure;
import net.elrozo.domain.covaresult.CovaResult.Success;
import android.view.View;
import android.webkit.WebView;
import androidx.work.WorkInfo;
import androidx.work.impl.WorkDatabase;
import com.dorlelia.pos.models.cache.DispensaryLabelData;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import kotlin.Pair;
import net.elrozo.domain.cart.commands.lineItem.add.AddLineItemResult;
import net.elrozo.domain.common.barcodes.IdentificationMatchType;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * The same kind-and-string shape: invoke reads obj by the kind and uses the string as a product
 * id, a description or text. With no constructor of its own, a new instance has kind 0 and a null
 * value, and for kind 0 invoke returns null.
 */
final class QueryFunctionUnbuiltCases {
    byte type;
    String value;


    Object invoke(Object obj) {
            byte b = this.type;
            Long absent = null;
            boolean found = false;
            String str = this.value;
            switch (b) {
                case (byte) 1: {
                    Decim decim = (Decim) obj;
                    decim.getClass();
                    CovaResult outcome;
                    // A null value means there is no product id, which gives
                    // Failure(StockShortage). Otherwise the result is Success holding the argument
                    // paired with a CatalogProductId made from the value.
                    if (str != null) {
                        CatalogProductId productId = new CatalogProductId(str);
                        Pair pair = new Pair<>(decim, productId);
                        outcome = new Success(pair);
                    } else {
                        AddLineItemResult.StockShortage shortage = AddLineItemResult.StockShortage.INSTANCE;
                        outcome = new Failure(shortage);
                    }
                    return outcome;
                }
                case (byte) 8: {
                    Pair pair = (Pair) obj;
                    int flags = FilterFlags.value;
                    pair.getClass();
                    // Intrinsics.areEqual is null-safe: it is true when the pair's first element
                    // and the value are equal, including when both are null.
                    return Intrinsics.areEqual(pair.getFirst(), str);
                }
                case (byte) 10: {
                    SemanticsReceiver receiver = (SemanticsReceiver) obj;
                    // Kinds 10 and 11 both set the description to the value and the role to the
                    // preset; kinds 14 to 16 set only the description.
                    SemanticsSetters.setDescription(receiver, str);
                    SemanticRole.Companion.getClass();
                    SemanticsSetters.setRole(receiver, SemanticRole.preset);
                    return Unit.INSTANCE;
                }
                case (byte) 11: {
                    SemanticsReceiver receiver = (SemanticsReceiver) obj;
                    SemanticsSetters.setDescription(receiver, str);
                    SemanticRole.Companion.getClass();
                    SemanticsSetters.setRole(receiver, SemanticRole.preset);
                    return Unit.INSTANCE;
                }
                case (byte) 14:
                    SemanticsSetters.setDescription((SemanticsReceiver) obj, str);
                    return Unit.INSTANCE;
                case (byte) 15:
                    SemanticsSetters.setDescription((SemanticsReceiver) obj, str);
                    return Unit.INSTANCE;
                case (byte) 16:
                    SemanticsSetters.setDescription((SemanticsReceiver) obj, str);
                    return Unit.INSTANCE;
                case (byte) 18: {
                    String str2 = (String) obj;
                    str2.getClass();
                    // For a marker argument, the longer of the two strings wins, and a tie goes to
                    // the argument: with value "abc", a three-character marker is returned and a
                    // two-character one leaves "abc". Any other argument is appended, so "ab" with
                    // "cd" gives "abcd". Only the result changes, because str is a local copy and
                    // the field keeps its value.
                    if (StringExtensions.isMarker(str2)) {
                        if (str2.length() >= str.length()) {
                            str = str2;
                        }
                    } else {
                        str = str.concat(str2);
                    }
                    return str;
                }
                case (byte) 20: {
                    SemanticsReceiver receiver = (SemanticsReceiver) obj;
                    PropertyRef[] properties = SemanticsSetters.properties;
                    SemanticsKeys.Companion.getClass();
                    // Writes the value under the text key directly on the receiver rather than
                    // through a setter.
                    receiver.set(SemanticsKeys.textKey, str);
                    return Unit.INSTANCE;
                }
            }
            // Kinds without a case return null.
            return null;
    }
}

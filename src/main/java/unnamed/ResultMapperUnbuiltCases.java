// Unbuilt cases moved whole and unchanged out of ResultMapper. No line of the tree constructs ResultMapper with these kinds
// (grep "new ResultMapper(": only the library copy CameraXInitializer, kind 2), and their bodies call what exists nowhere: 4 and 5
// (ResultEvent), 7 and 8 (FeatureScreen, EmptyCreationExtras), 10 (NamedReceipt), 11 (ItemWrapper), 21 (MappedValue), 23 (Outcome,
// ProductKind, ProductChecks, ProductCheckFailed). This file stays out of the build.
package unnamed;

import com.dorlelia.pos.R;
import android.util.Log;
import com.dorlelia.pos.POSApplication;
import com.dorlelia.pos.constants.enums.ResourceStatus;
import com.dorlelia.pos.models.PSG.GiftCardResponse;
import com.dorlelia.pos.models.PSG.GiftCardResult;
import com.dorlelia.pos.models.PSG.ReceiptLine;
import com.dorlelia.pos.models.Resource;
import com.dorlelia.pos.utilities.networking.RequestFailure;
import java.util.Collections;
import java.util.Objects;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlin.Pair;
import net.elrozo.domain.cart.commands.lineItem.add.AddLineItemError;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/** The moved cases, as they stood in ResultMapper's switch. */
final class ResultMapperUnbuiltCases {
    /**
     * Each case casts obj to the type its kind receives, so an argument of another type fails with
     * ClassCastException before any work; only case 23 writes result, and every other case ignores
     * it and i2.
     */
    static Object invoke(byte kind, Object obj, Object result, int i2) {
        switch (kind) {
// from ResultMapper (line 55) (kind 6: FlaggedValue, whose base FlaggedSource exists nowhere)
            case 6:
                FlaggedValue flaggedValue = (FlaggedValue) obj;
                return Unit.INSTANCE;
// from ResultMapper (line 74)
            case 4:
                // Kinds 4 and 5 only cast the argument and return Unit, so their effect is the
                // type check alone.
                ResultEvent resultEvent = (ResultEvent) obj;
                return Unit.INSTANCE;
            case 5:
                ResultEvent resultEvent2 = (ResultEvent) obj;
                return Unit.INSTANCE;
// from ResultMapper (line 83)
            case 7:
                // Kind 7 returns the pair's first element as a String; getClass() throws
                // NullPointerException on a null pair before getFirst runs.
                Pair pair = (Pair) obj;
                int screenId = FeatureScreen.screenId;
                pair.getClass();
                return (String) pair.getFirst();
            case 8:
                // Kind 8 uses the extras only for a null check and always returns a fresh
                // FeatureScreen.ScreenModel.
                EmptyCreationExtras creationExtras = (EmptyCreationExtras) obj;
                int screenId2 = FeatureScreen.screenId;
                creationExtras.getClass();
                return new FeatureScreen.ScreenModel();
// from ResultMapper (line 113)
            case 10:
                Pair pair2 = (Pair) obj;
                pair2.getClass();
                // component1 and component2 split the pair into name and receipt; a null name
                // becomes "", so Pair(null, r) yields NamedReceipt(r, "") and NamedReceipt never
                // gets a null name.
                String str5 = (String) pair2.component1();
                Receipt receipt = (Receipt) pair2.component2();
                if (str5 == null) {
                    str5 = "";
                }
                return new NamedReceipt(receipt, str5);
            case 11:
                // Kind 11 null-checks the wrapper and hands back its value field.
                ItemWrapper itemWrapper = (ItemWrapper) obj;
                itemWrapper.getClass();
                return itemWrapper.value;
// from ResultMapper (line 202)
            case 21:
                // Kind 21 null-checks the value and returns it unchanged.
                MappedValue mappedValue = (MappedValue) obj;
                mappedValue.getClass();
                return mappedValue;
// from ResultMapper (line 217)
            case 23:
                ProductFull productFull = (ProductFull) obj;
                productFull.getClass();
                // Kind 23 checks a product in three steps: pick a check by the product's kind,
                // carry the product forward on success, then map any failure to one cart error.
                ProductKind productKind = productFull.productKind;
                Outcome checked;
                // Only CheckedStandard and CheckedAlternate run ProductChecks.validate; each of
                // the five Unchecked kinds passes at once with Success(Unit).
                if (Intrinsics.areEqual(productKind, ProductKind.CheckedStandard.INSTANCE)) {
                    checked = ProductChecks.validate(productFull);
                } else if (Intrinsics.areEqual(productKind, ProductKind.CheckedAlternate.INSTANCE)) {
                    checked = ProductChecks.validate(productFull);
                } else if (Intrinsics.areEqual(productKind, ProductKind.UncheckedStandard.INSTANCE)) {
                    checked = new Success(Unit.INSTANCE);
                } else if (Intrinsics.areEqual(productKind, ProductKind.UncheckedAlternate.INSTANCE)) {
                    checked = new Success(Unit.INSTANCE);
                } else if (Intrinsics.areEqual(productKind, ProductKind.UncheckedBasic.INSTANCE)) {
                    checked = new Success(Unit.INSTANCE);
                } else if (Intrinsics.areEqual(productKind, ProductKind.UncheckedExtended.INSTANCE)) {
                    checked = new Success(Unit.INSTANCE);
                } else {
                    // A kind outside the seven listed reaches noWhenBranchMatched, and the case
                    // returns null.
                    if (!Intrinsics.areEqual(productKind, ProductKind.UncheckedOther.INSTANCE)) {
                        Unreachable.noWhenBranchMatched();
                        return null;
                    }
                    checked = new Success(Unit.INSTANCE);
                }
                Outcome withProduct;
                // A Success is replaced by Success(productFull), so the product rather than Unit
                // flows to the next step; a Failure keeps its own value.
                if (checked instanceof Success) {
                    withProduct = new Success(productFull);
                } else {
                    if (!(checked instanceof Failure)) {
                        Unreachable.noWhenBranchMatched();
                        return null;
                    }
                    withProduct = new Failure(((Failure) checked).value);
                }
                // Whatever a Failure held, it becomes Failure(ProductCheckFailed), so callers see
                // a single error for every failed check.
                if (withProduct instanceof Success) {
                    result = new Success(((Success) withProduct).value);
                } else if (withProduct instanceof Failure) {
                    result = new Failure(AddLineItemError.ProductCheckFailed.INSTANCE);
                } else {
                    Unreachable.noWhenBranchMatched();
                }
                return result;
        }
        // Any kind without a case here returns null.
        return null;
    }
}

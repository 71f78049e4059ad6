/*
 * Single-argument function whose behaviour is fixed by the kind byte given at construction; invoke
 * switches on kind and casts its argument to whatever that branch needs. Kinds 0 to 5 serve refund
 * routing. Most read a Cart's purchaseLimitCalculation and hand it to RefundRoutes, while kinds 4
 * and 5 return RefundRoutes' initial or fallback route without looking at the argument. Kind 12
 * turns a map entry into text, expanding object-array values. Kind 13 gathers the non-null receipt
 * lines from a list of Datacap payment statuses, and kind 14 returns its string argument
 * unchanged. Kinds 23, 25 and 26 return constants, and every kind without a case, including gaps
 * such as 6 to 11, throws IllegalArgumentException naming the kind.
 */
package unnamed;

import android.util.Log;

import androidx.datastore.core.CorruptionException;

import com.dorlelia.pos.exceptions.POSDoNotLogException;
import com.dorlelia.pos.exceptions.POSNetworkException;
import com.dorlelia.pos.exceptions.POSTimeoutException;
import com.dorlelia.pos.fragments.content.CustomerProfileSummaryList;
import com.dorlelia.pos.salesv2.payments.models.datacap.DatacapPaymentStatus;
import com.dorlelia.pos.utilities.networking.RequestFailure;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

// Runs one of several small functions, chosen by kind.
public final class OpcodeFunction implements Function1 {
    /**
     * Selects which branch invoke runs; any value not listed (28 and up, or negative) is refused.
     */
    public final byte kind;

    public OpcodeFunction(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        Object result = null;
        switch (this.kind) {
            case 0:
                return RefundRoutes.itemsFor(((Cart) obj).purchaseLimitCalculation);
            case 1:
                return RefundRoutes.routeFor(((Cart) obj).purchaseLimitCalculation);
            case 2: {
                RefundState refundState = ((Cart) obj).purchaseLimitCalculation;
                // A null refund state and a null results list both yield EmptyList rather than
                // null.
                List list = refundState != null ? refundState.results : null;
                return list == null ? EmptyList.INSTANCE : list;
            }
            case 3:
                // True once there are six or more items: a size of 5 gives false and 6 gives true.
                return Boolean.valueOf(RefundRoutes.itemsFor(((Cart) obj).purchaseLimitCalculation).size() >= 6);
            case 4:
                return RefundRoutes.initialRoute();
            case 5:
                return RefundRoutes.fallbackRoute();
            case 12: {
                Map.Entry entry = (Map.Entry) obj;
                String key = (String) entry.getKey();
                Object value = entry.getValue();
                StringBuilder newBuilderPair = CommonUtils2.newBuilderPair(key, " : ");
                Object objectArrayToString = value;
                // Only object arrays are expanded, so a value such as {1, 2} is shown as "[1, 2]";
                // a primitive array such as int[] is not an Object[] and is appended unchanged.
                if (value instanceof Object[]) {
                    objectArrayToString = Arrays.toString((Object[]) value);
                }
                newBuilderPair.append(objectArrayToString);
                return newBuilderPair.toString();
            }
            case 13: {
                List payments = (List) obj;
                // Presizes to the payment list's size, with 10 used only when the argument is not
                // a Collection.
                ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(payments, 10));
                Iterator iterator = payments.iterator();
                while (iterator.hasNext()) {
                    arrayList.add(((DatacapPaymentStatus) iterator.next()).getReceiptLines());
                }
                // Each payment contributes its receipt lines, which may be null; filterNotNullTo
                // drops the nulls, so the result has at most one entry per payment.
                return kotlin.collections.CollectionsKt.filterNotNullTo(arrayList, new java.util.ArrayList<>());
            }
            case 14: {
                String text = (String) obj;
                return text;
            }
            case 23:
                return Boolean.TRUE;
            case 25:
                return Unit.INSTANCE;
            case 26:
                return Boolean.FALSE;
            // Kind 27 (the coroutine library's dispatcher-key cast, built by nothing): OpcodeFunctionKind27LibraryCases (out of the build).
            default:
                // Kinds 28 and up were the libraries' own lambdas (OpcodeFunctionLibraryCases.java).
                throw new IllegalArgumentException("OpcodeFunction kind " + this.kind);
        }
    }

    // Rethrows a checked exception without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

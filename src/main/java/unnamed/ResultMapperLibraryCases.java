// Library case moved whole and unchanged out of ResultMapper: kind 25 is Compose UI's pointer-hover-icon
// traversal lambda over its PointerFocusNode copy (library code; no app code constructs ResultMapper kind 25).
// This file stays out of the build.
// Library cases moved whole and unchanged out of ResultMapper: kinds 0 and 1 (CameraX camera-control logging),
// 2 (built only by the library copy CameraXInitializer) and 3 and 26 (Compose measure-scope events, LayoutMeasureScope, PlaceholderValue),
// 22 (a frame clock's listener dispatch under Clock.LOCK) and 24 (Firebase's heartbeat storage over DataStore preferences). No app line
// constructs ResultMapper with these kinds. This file stays out of the build.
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

/** The moved case, as it stood in ResultMapper.invoke's switch. */
final class ResultMapperLibraryCases {
    static Object invoke(byte kind, Object obj) {
        switch (kind) {
// from ResultMapper (line 304)
            case 25:
                ((PointerFocusNode) obj).getClass();
                return Boolean.TRUE;
// from ResultMapper (line 53)
            case 0:
                Throwable th = (Throwable) obj;
                String str2 = CameraControlLog.TAG;
                // Kinds 0 and 1 only log completion at debug level and ignore the throwable.
                if (CxcpLog.isDebugLoggable("CXCP")) {
                    Log.d(CameraControlLog.TAG, "setTorchIfRequired: torch control completed");
                }
                return Unit.INSTANCE;
            case 1:
                Throwable th2 = (Throwable) obj;
                String str3 = CameraControlLog.TAG;
                if (CxcpLog.isDebugLoggable("CXCP")) {
                    Log.d(CameraControlLog.TAG, "setExternalFlashAeModeAsync: state3AControl.updateSignal completed");
                }
                return Unit.INSTANCE;
            case 2:
                LayoutMeasureScope.Event2 event = (LayoutMeasureScope.Event2) obj;
                return Unit.INSTANCE;
            case 3:
                LayoutMeasureScope.Event2 event2 = (LayoutMeasureScope.Event2) obj;
                return Unit.INSTANCE;
// from ResultMapper (line 206)
            case 22:
                // All listeners run on the calling thread while Clock.LOCK is held. The count is
                // read once before the loop.
                synchronized (Clock.LOCK) {
                    List listeners = Clock.listeners;
                    int size = listeners.size();
                    for (int i2 = 0; i2 < size; i2++) {
                        ((Function1) listeners.get(i2)).invoke(obj);
                    }
                }
                return Unit.INSTANCE;
// from ResultMapper (line 262)
            case 24:
                MutablePreferences mutablePreferences = (MutablePreferences) obj;
                TextValue textValue = HeartbeatBuffer.COUNT_KEY;
                Map entries = mutablePreferences.asMap();
                Map map = mutablePreferences.preferencesMap;
                long j = 0;
                // Each set-valued entry is either reduced to today's date, when it contains that
                // date, or removed. The number kept is stored under COUNT_KEY, and the key is
                // removed when that number is zero. Example: three entries, two holding today's
                // date, store a count of 2.
                for (Map.Entry entry : (Set<Map.Entry>) entries.entrySet()) {
                    if (!(entry.getValue() instanceof Set)) {
                        continue;
                    }
                    TextValue textValue2 = (TextValue) entry.getKey();
                    Set set = (Set) entry.getValue();
                    String currentDate = HeartbeatBuffer.dateString(System.currentTimeMillis());
                    if (!set.contains(currentDate)) {
                        textValue2.getClass();
                        mutablePreferences.checkMutable();
                        map.remove(textValue2);
                        continue;
                    }
                    Object[] objArr = {currentDate};
                    HashSet hashSet = new HashSet(1);
                    Object obj3 = objArr[0];
                    Objects.requireNonNull(obj3);
                    if (!hashSet.add(obj3)) {
                        Unreachable.illegalState(TextConcat.concat(obj3, "duplicate element: "));
                        return null;
                    }
                    mutablePreferences.set(textValue2, Collections.unmodifiableSet(hashSet));
                    j++;
                }
                if (j == 0) {
                    textValue.getClass();
                    mutablePreferences.checkMutable();
                    map.remove(textValue);
                } else {
                    mutablePreferences.set(textValue, Long.valueOf(j));
                }
                return null;
// from ResultMapper (line 304)
            case 26:
                LayoutMeasureScope.Event2 event3 = (LayoutMeasureScope.Event2) obj;
                PlaceholderValue placeholderValue = PlaceholderValue.INSTANCE;
                return Unit.INSTANCE;
        }
        return null;
    }
}

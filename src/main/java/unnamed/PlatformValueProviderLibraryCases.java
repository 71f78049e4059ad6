// Library cases moved whole and unchanged out of PlatformValueProvider: kinds 1 and 2 (the SQLite session reflection),
// 4 and 5 (CameraX's guaranteed stream combinations, SurfaceConfig), 10 (an input-method served-view reflection), 13 (Material's
// 48 dp minimum touch target), 19-24 (CameraX device quirk defaults and the Google device check) and 25-27 (Compose UI's LayoutNode and
// the lazy list/grid item info), with the two SurfaceConfig imports. No app line constructs PlatformValueProvider with these kinds.
// This file stays out of the build.
package unnamed;

import com.dorlelia.pos.R;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteTransactionListener;
import android.os.Build;
import android.os.CancellationSignal;
import android.view.inputmethod.InputMethodManager;
import androidx.camera.core.impl.SurfaceConfig$ConfigSize;
import androidx.camera.core.impl.SurfaceConfig$ConfigType;
import androidx.compose.ui.node.LayoutNode;
import com.dorlelia.pos.dataservices.InventorySearchQuery;
import com.dorlelia.pos.dataservices.mobileOrders.serviceModels.LineItem;
import com.dorlelia.pos.persistence.room.caching.promotions.LineConditionDto;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

/** The moved cases, as they stood in PlatformValueProvider's switch. */
final class PlatformValueProviderLibraryCases {
    /**
     * Returns the value for the given case number, built fresh on each call except where a class's
     * static value is handed back; a number with no case leaves the switch and gets null.
     */
    static Object invoke(byte id) {
        switch (kind) {
// from PlatformValueProvider (line 10)
import androidx.camera.core.impl.SurfaceConfig$ConfigSize;
import androidx.camera.core.impl.SurfaceConfig$ConfigType;
// from PlatformValueProvider (line 43)
            case 1:
                // Case 1 finds SQLiteDatabase's hidden getThreadSession method by reflection and
                // makes it callable. Any Throwable, such as a missing method on this platform
                // version or refused access, is swallowed, so the caller sees no exception and
                // gets whatever method then holds.
                try {
                    Method getThreadSession = SQLiteDatabase.class.getDeclaredMethod("getThreadSession", null);
                    getThreadSession.setAccessible(true);
                    method = getThreadSession;
                } catch (Throwable unused) {
                }
                return method;
            case 2:
                try {
                    // Case 2 starts from SQLiteSessionReflection's getThreadSessionMethod value.
                    // The session class is that method's return type, and on it the four-argument
                    // beginTransaction (int, SQLiteTransactionListener, int, CancellationSignal)
                    // is looked up.
                    SQLiteSessionReflection.companion.getClass();
                    Method threadSessionMethod = (Method) SQLiteSessionReflection.getThreadSessionMethod.getValue();
                    // When the thread-session method was not found, or has no return type, the
                    // beginTransaction lookup is skipped rather than failing.
                    if (threadSessionMethod != null) {
                        Class sessionClass = threadSessionMethod.getReturnType();
                        if (sessionClass != null) {
                            method = sessionClass.getDeclaredMethod("beginTransaction", Integer.TYPE, SQLiteTransactionListener.class, Integer.TYPE, CancellationSignal.class);
                        }
                    }
                } catch (Throwable unused2) {
                }
                return method;
// from PlatformValueProvider (line 72)
            // Builds a fixed list of stream combinations. Entries appear in the order of the calls
            // below, starting with the PRIV 1080p/720p combinations.
            case 4:
                // The 720p PRIV surface goes into the combination that addAndStartNext returns,
                // and that combination is then added to the list by hand.
                StreamCombinations.companion.getClass();
                ArrayList arrayList = new ArrayList();
                SurfaceCombination firstCombination = new SurfaceCombination();
                SurfaceSpec baseSpec = EncoderProfilesProvider.baseSpec;
                SurfaceConfig$ConfigType privType = SurfaceConfig$ConfigType.PRIV;
                SurfaceConfig$ConfigSize size1080p = SurfaceConfig$ConfigSize.S1080P_16_9;
                SurfaceCombination secondCombination = MiscUtils.addAndStartNext(firstCombination, SurfaceSpec.create(baseSpec, privType, size1080p), arrayList, firstCombination);
                SurfaceConfig$ConfigSize size720p = SurfaceConfig$ConfigSize.S720P_16_9;
                secondCombination.addSurface(SurfaceSpec.create(baseSpec, privType, size720p));
                arrayList.add(secondCombination);
                // The paired entries are grouped by their first size: 1080p 16:9 with four
                // partners (maximum 16:9, UHD, 1440p, 1080p), then 720p 16:9 with three, then two
                // 4:3 pairs. Callers that read the list by position depend on this order.
                arrayList.addAll(StreamCombinations.pairedCombinations(size1080p, SurfaceConfig$ConfigSize.MAXIMUM_16_9));
                arrayList.addAll(StreamCombinations.pairedCombinations(size1080p, SurfaceConfig$ConfigSize.UHD));
                arrayList.addAll(StreamCombinations.pairedCombinations(size1080p, SurfaceConfig$ConfigSize.S1440P_16_9));
                arrayList.addAll(StreamCombinations.pairedCombinations(size1080p, size1080p));
                arrayList.addAll(StreamCombinations.pairedCombinations(size720p, SurfaceConfig$ConfigSize.MAXIMUM_16_9));
                arrayList.addAll(StreamCombinations.pairedCombinations(size720p, SurfaceConfig$ConfigSize.UHD));
                arrayList.addAll(StreamCombinations.pairedCombinations(size720p, size1080p));
                arrayList.addAll(StreamCombinations.pairedCombinations(SurfaceConfig$ConfigSize.X_VGA, SurfaceConfig$ConfigSize.MAXIMUM_4_3));
                arrayList.addAll(StreamCombinations.pairedCombinations(SurfaceConfig$ConfigSize.S1080P_4_3, SurfaceConfig$ConfigSize.MAXIMUM_4_3));
                return arrayList;
            // Case 5 builds its list by chaining one combination into the next. Every surface is
            // PRIV at 1080p 16:9 except the 1440p and UHD surfaces passed to addAndStartNext and
            // the YUV 1080p surface passed to the last addPairedConfigs.
            case 5:
                StreamCombinations.companion.getClass();
                ArrayList arrayList2 = new ArrayList();
                SurfaceCombination combination = new SurfaceCombination();
                SurfaceSpec baseSpec2 = EncoderProfilesProvider.baseSpec;
                SurfaceConfig$ConfigType privType2 = SurfaceConfig$ConfigType.PRIV;
                SurfaceConfig$ConfigSize size1080p2 = SurfaceConfig$ConfigSize.S1080P_16_9;
                CommonUtils3.addPairedConfigs(combination, SurfaceSpec.create(baseSpec2, privType2, size1080p2), baseSpec2, privType2, size1080p2);
                SurfaceCombination combination2 = MiscUtils.commitAndStartNext(arrayList2, combination);
                combination2.addSurface(SurfaceSpec.create(baseSpec2, privType2, size1080p2));
                SurfaceCombination combination3 = MiscUtils.addAndStartNext(combination2, SurfaceSpec.create(baseSpec2, privType2, SurfaceConfig$ConfigSize.S1440P_16_9), arrayList2, combination2);
                combination3.addSurface(SurfaceSpec.create(baseSpec2, privType2, size1080p2));
                SurfaceCombination combination4 = MiscUtils.addAndStartNext(combination3, SurfaceSpec.create(baseSpec2, privType2, SurfaceConfig$ConfigSize.UHD), arrayList2, combination3);
                combination4.addSurface(SurfaceSpec.create(baseSpec2, privType2, size1080p2));
                CommonUtils3.addPairedConfigs(combination4, SurfaceSpec.create(baseSpec2, SurfaceConfig$ConfigType.YUV, size1080p2), baseSpec2, privType2, size1080p2);
                // The last combination is added by hand because no later call puts it into the
                // list.
                arrayList2.add(combination4);
                return arrayList2;
// from PlatformValueProvider (line 125)
            case 10:
                // Case 10 opens InputMethodManager's private mServedView, mNextServedView and mH
                // fields. The reflector receives them in the order mH, served view, next served
                // view.
                try {
                    Field declaredField = InputMethodManager.class.getDeclaredField("mServedView");
                    declaredField.setAccessible(true);
                    Field declaredField2 = InputMethodManager.class.getDeclaredField("mNextServedView");
                    declaredField2.setAccessible(true);
                    Field declaredField3 = InputMethodManager.class.getDeclaredField("mH");
                    declaredField3.setAccessible(true);
                    return new ServedViewReflector(declaredField3, declaredField, declaredField2);
                } catch (NoSuchFieldException unused3) {
                    return NoServedViewAccess.INSTANCE;
                }
// from PlatformValueProvider (line 144)
            case 13:
                // 48 dp, Material's minimum touch target size.
                return new DpLength(48.0F);
// from PlatformValueProvider (line 159)
            case 19:
                // Cases 19 to 23 each return the static value held by one defaults class
                // (BaseDefaults, CommonDefaults, SharedDefaults, ExtraDefaults, OptionDefaults).
                // These are shared objects, not fresh ones.
                DefaultsRegistry registry = DefaultsRegistry.INSTANCE;
                BaseDefaults.companion.getClass();
                return BaseDefaults.value;
            case 20:
                DefaultsRegistry registry2 = DefaultsRegistry.INSTANCE;
                CommonDefaults.companion.getClass();
                return CommonDefaults.value;
            case 21:
                DefaultsRegistry registry3 = DefaultsRegistry.INSTANCE;
                SharedDefaults.companion.getClass();
                return SharedDefaults.value;
            case 22:
                DefaultsRegistry registry4 = DefaultsRegistry.INSTANCE;
                ExtraDefaults.companion.getClass();
                return ExtraDefaults.value;
            case 23:
                DefaultsRegistry registry5 = DefaultsRegistry.INSTANCE;
                OptionDefaults.companion.getClass();
                return OptionDefaults.value;
            case 24:
                GoogleDeviceCheckCompanion deviceCheck = GoogleDeviceCheck.companion;
                // The check is exact and case-sensitive: a BRAND of "Google" gives false, only
                // "google" gives true.
                return Boolean.valueOf(Build.BRAND.equals("google"));
            case 25:
                return new LayoutNode(3);
            case 26:
                return new androidx.compose.foundation.lazy.grid.b(0, 0);
            case 27:
                return new androidx.compose.foundation.lazy.b(0, 0);
        }
        // Reached only by numbers without a case, because every case above returns from inside the
        // switch.
        return null;
    }
}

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

/**
 * One class serves many no-argument suppliers, and id picks the branch. Any id not listed,
 * including 29 and above, gets the taxes serializer.
 */
public final class PlatformValueProvider implements Function0 {
    public final byte id;

    public PlatformValueProvider(byte b) {
        this.id = b;
    }

    @Override
    public final Object invoke() {
        byte b = this.id;
        Method method = null;
        // Each call builds or computes its value again; nothing is cached here.
        switch (b) {
            case 0:
                return Boolean.FALSE;
            case 1:
                // Any failure, such as a missing method or refused access, returns null instead of
                // throwing.
                try {
                    Method getThreadSession = SQLiteDatabase.class.getDeclaredMethod("getThreadSession", null);
                    getThreadSession.setAccessible(true);
                    method = getThreadSession;
                } catch (Throwable unused) {
                }
                return method;
            case 2:
                // Needs the method from SQLiteSessionReflection. If that method or its return type
                // is null, the result stays null.
                try {
                    SQLiteSessionReflection.companion.getClass();
                    Method threadSessionMethod = (Method) SQLiteSessionReflection.getThreadSessionMethod.getValue();
                    if (threadSessionMethod != null) {
                        Class sessionClass = threadSessionMethod.getReturnType();
                        if (sessionClass != null) {
                            // Looks up beginTransaction(int, SQLiteTransactionListener, int,
                            // CancellationSignal) on the session class returned by that method.
                            method = sessionClass.getDeclaredMethod("beginTransaction", Integer.TYPE, SQLiteTransactionListener.class, Integer.TYPE, CancellationSignal.class);
                        }
                    }
                } catch (Throwable unused2) {
                }
                return method;
            case 3:
                return Unit.INSTANCE;
            // Builds a fixed list of stream combinations. Entries appear in the order of the calls
            // below, starting with the PRIV 1080p/720p combinations.
            case 4:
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
            // Builds a second fixed list, mostly PRIV 1080p paired with 1080p, 1440p and UHD
            // surfaces, plus one YUV 1080p entry. The order follows the calls.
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
                arrayList2.add(combination4);
                return arrayList2;
            case 6:
                // Wall-clock time, read on every call.
                return Long.valueOf(System.currentTimeMillis());
            case 7:
                return "";
            case 8:
                return Unit.INSTANCE;
            case 9:
                // This branch always throws, so a missing provider is reported instead of a
                // default being returned.
                throw new IllegalStateException("CompositionLocal LocalHostDefaultProvider not present");
            case 10:
                // If any of the three fields is absent, this returns NoServedViewAccess. Only
                // NoSuchFieldException is caught here.
                try {
                    Field declaredField = InputMethodManager.class.getDeclaredField("mServedView");
                    declaredField.setAccessible(true);
                    Field declaredField2 = InputMethodManager.class.getDeclaredField("mNextServedView");
                    declaredField2.setAccessible(true);
                    Field declaredField3 = InputMethodManager.class.getDeclaredField("mH");
                    declaredField3.setAccessible(true);
                    // The constructor takes mH first, then mServedView, then mNextServedView.
                    return new ServedViewReflector(declaredField3, declaredField, declaredField2);
                } catch (NoSuchFieldException unused3) {
                    return NoServedViewAccess.INSTANCE;
                }
            case 11:
                return NoOpValue.INSTANCE;
            case 12:
                return null;
            case 13:
                return new DpLength(48.0F);
            case 14:
                return Unit.INSTANCE;
            case 15:
                return Unit.INSTANCE;
            case 16:
                return InventorySearchQuery.createOrderBySerializer();
            case 17:
                return InventorySearchQuery.createSearchFieldsSerializer();
            case 18:
                // Side effect: each call shows an OK message, then returns Unit.
                String message = StringUtils.getString2(R.string.all_please_find_this_invoice_in_hub_for_complete_details);
                MessageDisplay.displayOkMessage(R.string.all_sorry_we_cant_get_the_discount_reason, null, message);
                return Unit.INSTANCE;
            case 19:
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
                // Exact, case-sensitive match against "google".
                return Boolean.valueOf(Build.BRAND.equals("google"));
            case 25:
                return new LayoutNode(3);
            case 26:
                return new androidx.compose.foundation.lazy.grid.b(0, 0);
            case 27:
                return new androidx.compose.foundation.lazy.b(0, 0);
            case 28:
                return LineConditionDto.createLineConditionsSerializer();
            default:
                return LineItem.taxesSerializer();
        }
    }

    /**
     * The owner argument is not stored; only id is kept.
     */
    public PlatformValueProvider(androidx.room.d owner, byte b) {
        this.id = b;
    }
}

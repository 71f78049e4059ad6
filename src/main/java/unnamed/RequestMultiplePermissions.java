package unnamed;

import android.content.Context;
import android.content.Intent;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.LinkedHashMap;

/**
 * Activity-result contract for asking for several runtime permissions at once. a() builds the
 * request Intent with the permission names as an extra. b() tries to answer without launching,
 * returning an all-granted map only when every permission already passes x12.a. c() turns the
 * returned Intent into a map from each permission name to whether it was granted.
 */
public final class RequestMultiplePermissions extends a9 {
    public static final Companion companion = new Companion(0);

    @Override
    public final Intent a(Context context, Object obj) {
        String[] strArr = (String[]) obj;
        strArr.getClass();
        companion.getClass();
        Intent intent = new Intent("androidx.activity.result.contract.action.REQUEST_PERMISSIONS").putExtra("androidx.activity.result.contract.extra.PERMISSIONS", strArr);
        intent.getClass();
        return intent;
    }

    @Override
    public final CallbackAdapter b(Context context, Object obj) {
        String[] strArr = (String[]) obj;
        strArr.getClass();
        // An empty request needs no launch and yields an empty map straight away.
        if (strArr.length == 0) {
            return new CallbackAdapter((Serializable) kotlin.collections.MapsKt.emptyMap());
        }
        for (String str : strArr) {
            // If any permission gets a nonzero answer from x12.a, null is returned instead of a
            // ready result.
            if (x12.a(context, str) != 0) {
                return null;
            }
        }
        int capacity = CollectionCapacity.a(strArr.length);
        // The map capacity is never below 16, whatever CollectionCapacity.a returns for small
        // arrays.
        if (capacity < 16) {
            capacity = 16;
        }
        LinkedHashMap linkedHashMap = new LinkedHashMap(capacity);
        for (String str2 : strArr) {
            linkedHashMap.put(str2, Boolean.TRUE);
        }
        return new CallbackAdapter(linkedHashMap);
    }

    @Override
    public final Object c(int i, Intent intent) {
        // A result code other than -1 (Activity.RESULT_OK) means the request did not complete, so
        // nothing is reported as granted.
        if (i != -1) {
            return kotlin.collections.MapsKt.emptyMap();
        }
        if (intent == null) {
            return kotlin.collections.MapsKt.emptyMap();
        }
        String[] stringArrayExtra = intent.getStringArrayExtra("androidx.activity.result.contract.extra.PERMISSIONS");
        int[] intArrayExtra = intent.getIntArrayExtra("androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS");
        if (intArrayExtra == null || stringArrayExtra == null) {
            return kotlin.collections.MapsKt.emptyMap();
        }
        ArrayList arrayList = new ArrayList(intArrayExtra.length);
        for (int result : intArrayExtra) {
            boolean granted = true;
            // A grant code of 0 is PackageManager.PERMISSION_GRANTED; every other code maps to
            // false.
            if (result != 0) {
                granted = false;
            }
            arrayList.add(Boolean.valueOf(granted));
        }
        // zip pairs names with flags and stops at the shorter array, and toMap keeps the last flag
        // for a repeated name; names [CAMERA, RECORD_AUDIO] with codes [0, -1] give {CAMERA=true,
        // RECORD_AUDIO=false}.
        return kotlin.collections.MapsKt.toMap((java.util.ArrayList) kotlin.collections.CollectionsKt.zip(ArrayConverter.u(stringArrayExtra), arrayList));
    }

    public static final class Companion {
        /**
         * The int argument is ignored; both constructors create the same empty companion.
         */
        public Companion(int i) {
            this();
        }

        private Companion() {
        }
    }
}

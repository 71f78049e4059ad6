/*
 * Renders a map of camera keys to values as indented, sorted text lines under a heading.
 * appendEntries turns each key into a name (the camera2 Key name, else String.valueOf) and formats
 * each value with formatValue. It then sorts the name/value pairs with PairFirstComparator and
 * writes each line as two spaces, the name passed through StringPadding.pad with width 50, a space
 * and the value. An empty map writes only the heading followed by ": (None)".
 */
package unnamed;

import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.CaptureResult;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Pair;

public final class CameraResultFormatter {

    public static final CameraResultFormatter instance = new CameraResultFormatter();

    public static final ElapsedClock comparator = new ElapsedClock();

    private CameraResultFormatter() {
    }

    public static void appendEntries(StringBuilder sb, String str, Map map) {
        if (map.isEmpty()) {
            sb.append(str.concat(": (None)\n"));
            return;
        }

        sb.append(str.concat("\n"));
        CameraResultFormatter cameraResultFormatter = instance;
        cameraResultFormatter.getClass();
        ArrayList arrayList = new ArrayList(map.size());
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            Object key = entry.getKey();
            cameraResultFormatter.getClass();
            String name;
            if (key instanceof CameraCharacteristics.Key) {
                name = ((CameraCharacteristics.Key) key).getName();
                name.getClass();
            } else if (key instanceof CaptureRequest.Key) {
                name = ((CaptureRequest.Key) key).getName();
                name.getClass();
            } else if (key instanceof CaptureResult.Key) {
                name = ((CaptureResult.Key) key).getName();
                name.getClass();
            } else {
                name = String.valueOf(key);
            }
            String value = formatValue(entry.getValue());
            arrayList.add(new Pair(name, value));
        }

        // Sorting happens only after every entry is converted, so output order follows
        // PairFirstComparator over the pairs, not the map's own iteration order.
        for (Pair pair : (List<Pair>) kotlin.collections.CollectionsKt.sortedWith(arrayList, new PairFirstComparator())) {
            sb.append("  " + StringPadding.pad(50, (String) pair.getFirst()) + " " + (String) pair.getSecond() + "\n");
        }
    }

    public static String formatValue(Object obj) {
        // Object arrays are joined through ArrayConverter.join inside square brackets so their
        // elements are shown. Anything else goes through String.valueOf, including primitive
        // arrays and null, which prints as "null".
        if (obj instanceof Object[]) {
            Object[] objArr = (Object[]) obj;
            return ArrayConverter.join(objArr, null, "[", "]", new OpcodeFunction((byte) 16), 25);
        }
        return String.valueOf(obj);
    }
}

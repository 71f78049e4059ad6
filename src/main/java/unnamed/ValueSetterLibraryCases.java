// Library cases moved whole and unchanged out of ValueSetter: mode 16 (a DrawScope line drawing: DrawScopeExtensions, LineCap, OffsetLike)
// and the default (an OffsetLike callback). No app line constructs ValueSetter with these modes. This file stays out of the build.
package unnamed;

import androidx.compose.runtime.MutableState;
import com.dorlelia.pos.fragments.content.InventoryPackageDetailsFragment;
import java.math.BigDecimal;
import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

/** The moved cases, as they stood in ValueSetter's switch. */
final class ValueSetterLibraryCases {
    static Object invoke(byte mode, MutableState setter, Object obj) {
        switch (kind) {
// from ValueSetter (line 94)
            case 16:
                DrawScope drawScope = (DrawScope) obj;
                long j = ((Color2) this.$this_setter.getValue()).value;
                float floatValue = drawScope.toPx(androidx.compose.material.l.a_4);
                float floatValue2 = drawScope.toPx(androidx.compose.material.l.b);
                // Each end is inset by half the stroke width, so round caps stay within
                // 0..floatValue.
                float b = floatValue2 / 2.0f;
                // start and end points are packed as (x bits << 32) | y bits
                float intBitsToFloat = Float.intBitsToFloat((int) (drawScope.getSize() & 4294967295L));
                long start = (((long) Float.floatToRawIntBits(b)) << 32) | (Float.floatToRawIntBits(intBitsToFloat) & 4294967295L);
                OffsetLikeCompanion companion2 = OffsetLike.Companion;
                float intBitsToFloat2 = Float.intBitsToFloat((int) (drawScope.getSize() & 4294967295L));
                long end = (((long) Float.floatToRawIntBits(floatValue - b)) << 32) | (Float.floatToRawIntBits(intBitsToFloat2) & 4294967295L);
                DrawScopeExtensions.drawLine(drawScope, j, start, end, floatValue2, LineCap.useRound ? 1 : 0, null, 480);
                return Unit.INSTANCE;
            default:
                ((Function1) this.$this_setter.getValue()).invoke((OffsetLike) obj);
                return Unit.INSTANCE;
        }
        return null;
    }
}

package unnamed;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Bridge: the compiled view helpers the Java screens call under this name (a shrunk name). Each hands on
 * to the app's helper; add other callers' members beside these.
 */
public final class ContentHelpers {
    private ContentHelpers() {
    }

    /** The view's click runs the action (one click at a time: SingleClickKt.setOnSingleClickListener). */
    public static void setOnClickAction(View view, Function1 action) {
        SingleClickKt.setOnSingleClickListener(view, (Function1<View, Unit>) clicked -> {
            action.invoke(clicked);
            return Unit.INSTANCE;
        });
    }

    /**
     * The instant with the zone's offset at that instant (CartMappers: a payment's stored time shown in the
     * offset the cart was taken in).
     */
    public static OffsetInstant toLocalDateTime(kotlin.time.Instant instant, kotlinx.datetime.TimeZone timeZone) {
        return new OffsetInstant(instant, kotlinx.datetime.TimeZoneKt.offsetAt(timeZone, instant));
    }
}

/*
 * Stateless Function1 singleton: given a DrawScope2, it sets the scope's second, first and third
 * values from the matching fields of targets, each call with 0.0f and 6. It then applies
 * DrawDefaults.DEFAULT to the scope and returns Unit.
 */
package unnamed;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class DrawingAction implements Function1 {
    public static final DrawingAction INSTANCE = new DrawingAction();

    @Override
    public final Object invoke(Object p) {
        DrawScope2 $this$asComposePaint = (DrawScope2) p;
        HashUtil.setValue($this$asComposePaint.second, $this$asComposePaint.targets.second, 0.0f, 6);
        CommonUtils3.setValue($this$asComposePaint.first, $this$asComposePaint.targets.first, 0.0f, 6);
        CommonUtils3.setValue($this$asComposePaint.third, $this$asComposePaint.targets.third, 0.0f, 6);
        MiscUtils.apply(DrawDefaults.DEFAULT, $this$asComposePaint);
        return Unit.INSTANCE;
    }
}

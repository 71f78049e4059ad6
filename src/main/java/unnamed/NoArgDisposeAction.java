/*
 * Zero-argument function that, when invoked, passes its JobHandle to
 * CommonUtils3.applyDefaultOptions and returns Unit.
 */
package unnamed;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class NoArgDisposeAction implements Function0 {

    public final byte targetSwitch;

    public final JobHandle target;

    public NoArgDisposeAction(JobHandle target, byte targetSwitch) {
        this.targetSwitch = targetSwitch;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        byte targetSwitch = this.targetSwitch;
        JobHandle target = this.target;
        // Every targetSwitch value leads to the same call and the same result.
        switch (targetSwitch) {
            case 0:

                CommonUtils3.applyDefaultOptions(target);

                return Unit.INSTANCE;
            default:

                CommonUtils3.applyDefaultOptions(target);

                return Unit.INSTANCE;
        }
    }
}

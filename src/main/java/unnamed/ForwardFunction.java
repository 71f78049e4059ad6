package unnamed;

import com.dorlelia.pos.models.DefaultBoundResource;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The change handlers of a DefaultBoundResource's sources: kind 0 passes a change of the default
 * source on, kind 1 a change of a source given later (which first detaches the default source).
 */
public final class ForwardFunction implements Function1<Object, Unit> {
    private final DefaultBoundResource resource;
    private final byte kind;

    public ForwardFunction(DefaultBoundResource resource, byte kind) {
        this.resource = resource;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Object changed) {
        if (kind == 0) {
            return DefaultBoundResource.onDefaultSourceChanged(resource, changed);
        }
        return DefaultBoundResource.onSourceChanged(resource, changed);
    }
}

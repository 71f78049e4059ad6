/*
 * WorkSpecBase subclass that passes its id, work spec and tags unchanged to the parent
 * constructor.
 */
package unnamed;

import java.util.Set;
import java.util.UUID;

public final class WorkRequest extends WorkSpecBase {
    public WorkRequest(UUID id, CalculatorHolder workSpec, Set tags) {
        super(id, workSpec, tags);
    }

    static {
        new WorkSpecDefaults(0);
    }
}

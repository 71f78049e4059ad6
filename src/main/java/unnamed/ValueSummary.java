/*
 * An abstract summary exposing a primary value, a secondary value and a list of items, all
 * supplied by subclasses.
 */
package unnamed;

import java.util.List;

public abstract class ValueSummary {
    public abstract SummaryValue getPrimaryValue();

    public abstract SummaryValue getSecondaryValue();

    public abstract List getItems();
}

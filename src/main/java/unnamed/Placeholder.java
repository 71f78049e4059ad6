package unnamed;

/**
 * The placeholder the cart graph hands to the aggregator service (AggregatorApplicationService's
 * placeholder parameter, built as {@link DefaultPlaceholder}): a marker that declares no members.
 */
public interface Placeholder {
}

package unnamed;

/**
 * The error a state placement's price rule fails a cart line with (RuleContext kind 7, chained by
 * ResultAggregator.collectResults); collectChecked reports any such failure as ItemState.Failed. No placement rule in
 * the tree fails a line yet (RuleContext hands its input on), so nothing builds one.
 */
public abstract class PlacementError {
}

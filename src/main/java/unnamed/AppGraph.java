package unnamed;

/**
 * The type under which the application holds its dependency graph; SalesServiceLocator is the
 * graph that implements it.
 */
public interface AppGraph {
}

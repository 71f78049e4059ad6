/*
 * A named route that hands its name and arguments straight to NamedRouteBase and exposes a shared
 * EMPTY companion.
 */
package unnamed;

public final class EmptyStateHolder2 extends NamedRouteBase {
    public static final EmptyStateCompanion EMPTY = new EmptyStateCompanion(0);

    public EmptyStateHolder2(String uniqueWorkName, RouteArguments id) {
        super(uniqueWorkName, id);
    }
}

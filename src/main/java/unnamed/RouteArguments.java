/*
 * Base class for a navigation route, holding the route string, a title and a bundle of arguments.
 */
package unnamed;

import android.os.Bundle;

public abstract class RouteArguments {
    public static final RouteArgumentsCompanion Companion = new RouteArgumentsCompanion(0);
    public final String route;
    public final String title;
    public final Bundle args;

    public RouteArguments(String route, String str, Bundle bundle) {
        this.route = route;
        this.title = str;
        this.args = bundle;
    }
}

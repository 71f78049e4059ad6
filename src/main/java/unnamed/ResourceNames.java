/*
 * Static helpers: one turns a resource id into its resource name, and the other wraps a
 * StateSource through FlowableFactory.fromNullable with a ViewPredicate of kind 2.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;

public final class ResourceNames
{
    public ResourceNames(final int ignored) {
        this();
    }
    
    public static String resourceNameOf(final EmojiCompatLoader emojiCompatLoader, final int resId) {
        emojiCompatLoader.getClass();
        // Ids at or below 16777215 come back as decimal text without a lookup, and so does any id
        // the resources cannot find.
        if (resId <= 16777215) {
            return String.valueOf(resId);
        }
        final Context context = emojiCompatLoader.context;
        context.getClass();
        try {
            final String resourceName = context.getResources().getResourceName(resId);
            resourceName.getClass();
            return resourceName;
        }
        catch (Resources.NotFoundException ex) {
            return String.valueOf(resId);
        }
    }
    
    public static ResultIterable createStateHolder(final StateSource stateSource) {
        stateSource.getClass();
        return FlowableFactory.fromNullable(stateSource, new ViewPredicate((byte)2));
    }
    
    private ResourceNames() {
    }
}

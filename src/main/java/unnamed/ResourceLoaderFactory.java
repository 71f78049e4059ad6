/*
 * Plays two roles over the same Resources. As a loader factory, it takes the registry's
 * Uri-to-InputStream loader and wraps it together with the resources. As a decorator, it wraps a
 * non-null holder with the resources and returns null for a null holder.
 */
package unnamed;

import android.content.res.Resources;
import android.net.Uri;

import java.io.InputStream;

public final class ResourceLoaderFactory implements LoaderFactory, ResourceDecorator {
    public final Resources resources;

    public ResourceLoaderFactory(Resources resources) {
        this.resources = resources;
    }

    @Override
    public ModelLoader createLoader(ModelRegistry registry) {
        // The registry must already be able to build a loader from Uri to InputStream; the
        // returned loader delegates to it.
        ModelLoader loader = registry.build(Uri.class, InputStream.class);
        Resources resources = this.resources;
        return new ResourceCachedLoader(resources, loader);
    }

    @Override
    public ResourceHolder2 decorate(ResourceHolder2 holder, OptionsHolder options) {
        // A null holder is returned as null without being wrapped.
        if (holder == null) {
            return null;
        }
        return new ResourceDecoratorImpl(resources, holder);
    }
}

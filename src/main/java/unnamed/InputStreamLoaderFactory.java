/*
 * Builds a loader by taking the registry's StreamModel-to-InputStream loader and wrapping it in a
 * DelegatingModelLoader with the byte flag 1.
 */
package unnamed;

import java.io.InputStream;

public class InputStreamLoaderFactory implements ResourceDecorator {
    @Override
    public final ModelLoader build(ModelRegistry registry) {
        return new DelegatingModelLoader(registry.build(StreamModel.class, InputStream.class), (byte) 1);
    }
}

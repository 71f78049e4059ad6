/*
 * Glide load callback: GlideException on failure, loaded object on success.
 */
package unnamed;

import com.bumptech.glide.load.engine.GlideException;

public interface LoadCallback {
    void onLoadFailed(GlideException e);

    void onResult(Object object);
}

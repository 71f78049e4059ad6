/*
 * Fetches resource resId through a ThemedResourceOpener, passing it the theme and resources, and
 * hands the opened object to the fetch callback. The object is kept in loadedResource so that
 * cleanup can close it later. Data is always reported as local, and the data class comes from the
 * opener.
 */
package unnamed;

import android.content.res.Resources;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;

import java.io.IOException;

public final class ResourceFetcher implements DataFetchTask {
    public Object loadedResource;
    public final Resources.Theme theme;
    public final Resources resources;
    public final ThemedResourceOpener dataResourceLoader;
    public final int resId;

    public ResourceFetcher(Resources.Theme theme, Resources resources, ThemedResourceOpener resourceLoader, int resId) {
        this.theme = theme;
        this.resources = resources;
        this.dataResourceLoader = resourceLoader;
        this.resId = resId;
    }

    @Override
    public final Class getDataClass() {
        return this.dataResourceLoader.getDataClass();
    }

    @Override
    public final void cancel() {
    }

    @Override
    public final void cleanup() {
        Object obj = this.loadedResource;
        if (obj != null) {
            // A failure while closing is swallowed, so cleanup never throws IOException.
            try {
                this.dataResourceLoader.close(obj);
            } catch (IOException unused) {
            }
        }
    }

    @Override
    public final DataSource getDataSource() {
        return DataSource.LOCAL;
    }

    @Override
    public final void loadData(Priority priority, FetchCallback dataCallback) {
        try {
            Object d = this.dataResourceLoader.open(this.resId, this.theme, this.resources);
            // Stored before the callback so that cleanup can close it even if onDataReady throws.
            this.loadedResource = d;
            dataCallback.onDataReady(d);
        } catch (Resources.NotFoundException e) {
            // Only Resources.NotFoundException goes to onLoadFailed; other exceptions from open
            // propagate to the caller.
            dataCallback.onLoadFailed(e);
        }
    }
}

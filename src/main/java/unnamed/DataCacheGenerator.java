/*
 * Searches the disk cache for each key in turn and starts a fetch from the first cached file that
 * one of its model loaders can handle. isActive drives the search: it advances sourceIdIndex
 * through cacheKeys, looks up a file under a CacheKey that includes the helper's signature, then
 * tries that file's loaders one by one through index. The started fetcher reports back through
 * onDataReady or onLoadFailed, which forward to the callback tagged DATA_DISK_CACHE. cancel stops
 * whatever fetch loadData holds.
 */
package unnamed;

import com.bumptech.glide.load.DataSource;

import java.io.File;
import java.util.List;

public final class DataCacheGenerator implements CancellableJob, DataFetcherGenerator {
    public int index;
    /**
     * Volatile, so cancel sees the latest load data written by isActive; it is reset to null
     * before a file's loaders are tried.
     */
    public volatile LoadData loadData;
    public DigestContributor sourceKey;
    public final DataFetcherCallback callback;
    public final List cacheKeys;
    public List cacheFiles;
    public File cacheFile;
    /**
     * Starts at -1 so that the first increment in isActive selects key 0.
     */
    public int sourceIdIndex = -1;
    public final DecodeHelper helper;

    public DataCacheGenerator(List list, DecodeHelper decodeHelper, DataFetcherCallback callback) {
        this.cacheKeys = list;
        this.helper = decodeHelper;
        this.callback = callback;
    }

    @Override
    public final boolean isActive() {
        while (true) {
            List cacheFiles = this.cacheFiles;
            if (cacheFiles != null && this.index < cacheFiles.size()) {
                this.loadData = null;
                boolean started = false;
                // index is bumped before each attempt, so a loader that yields no load data or no
                // load path is never tried again.
                while (!started && this.index < this.cacheFiles.size()) {
                    List modelLoaders = this.cacheFiles;
                    int index = this.index;
                    this.index = index + 1;

                    File file = this.cacheFile;
                    ModelLoader modelLoader = (ModelLoader) modelLoaders.get(index);

                    LoadData data = modelLoader.buildLoadData(file, this.helper.width, this.helper.height, this.helper.options);
                    this.loadData = data;
                    if (data != null && this.helper.getLoadPath(data.fetcher.getDataClass()) != null) {
                        this.loadData.fetcher.loadData(this.helper.priority, this);
                        started = true;
                    }
                }
                // True once a fetch has started, false if none of this file's remaining loaders
                // could start one.
                return started;
            }
            // Example with two keys and no cached files: sourceIdIndex goes 0, 1, then 2, which
            // reaches the size 2 and ends the search with false.
            this.sourceIdIndex = this.sourceIdIndex + 1;
            if (sourceIdIndex >= cacheKeys.size()) {
                return false;
            }
            DigestContributor key = (DigestContributor) cacheKeys.get(sourceIdIndex);
            CacheKey cacheKey = new CacheKey(key, this.helper.signature);

            File file = helper.diskCacheProvider.getDiskCache().get(cacheKey);

            this.cacheFile = file;
            // On a miss the loop moves on to the next key; on a hit the file's loaders replace the
            // list and index restarts at 0.
            if (file != null) {
                this.sourceKey = key;
                this.cacheFiles = this.helper.glideContext.getRegistry().getModelLoaders(file);
                this.index = 0;
            }
        }
    }

    @Override
    public final void onLoadFailed(Exception e) {
        callback.onDataFetcherFailed(sourceKey, e, loadData.fetcher, DataSource.DATA_DISK_CACHE);

    }

    @Override
    public final void onDataReady(Object obj) {
        // The same sourceKey fills both key positions of the callback.
        callback.onDataFetcherReady(sourceKey, obj, loadData.fetcher, DataSource.DATA_DISK_CACHE, sourceKey);
    }

    @Override
    public final void cancel() {
        final LoadData loadData = this.loadData;
        if (loadData != null) {
            loadData.fetcher.cancel();
        }
    }
}

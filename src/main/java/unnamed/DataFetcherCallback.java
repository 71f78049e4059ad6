/*
 * Callback for the outcome of a data fetch: one method for failure with its exception, one for
 * success with the data and a reported key.
 */
package unnamed;

import com.bumptech.glide.load.DataSource;

public interface DataFetcherCallback {
    void onDataFetcherFailed(DigestContributor key, Exception exception, DataFetcher fetcher, DataSource dataSource);

    void onDataFetcherReady(DigestContributor key, Object data, DataFetcher fetcher, DataSource dataSource, DigestContributor reportedKey);
}

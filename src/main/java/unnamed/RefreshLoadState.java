/*
 * Load-state event whose load type is always REFRESH, carrying whether the data came from cache
 * and a pagingConfig value.
 */
package unnamed;

import androidx.paging.LoadType;

public final class RefreshLoadState extends LoadStateEvent {
   public final boolean fromCache;
   public final androidx.paging.r pagingConfig;

   public RefreshLoadState(boolean fromCache, androidx.paging.r pagingConfig) {
      super(LoadType.REFRESH);
      this.fromCache = fromCache;
      this.pagingConfig = pagingConfig;
   }
}

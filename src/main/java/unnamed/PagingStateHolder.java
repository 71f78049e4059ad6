/*
 * Keeps the refresh, append and prepend load states, which all start out as cb6.d; subclasses
 * decide how setState records a state for a load type.
 */
package unnamed;

import androidx.paging.LoadType;

/**
 * Store and expose paging state
 */
public abstract class PagingStateHolder {

    public db6 refreshState;
    public db6 appendState;
    public db6 prependState;

    public PagingStateHolder() {
        cb6 incomplete = cb6.d;
        this.refreshState = incomplete;
        this.appendState = incomplete;
        this.prependState = incomplete;
    }

    public abstract void setState(LoadType loadType, db6 loadState);
}

/*
 * View model holding one MutableLiveData and exposing LiveData views derived from it with
 * Transformations.map, each mapping given its own TaskDispatcher2, plus three adapter objects.
 * Posting to the source feeds every derived view, though a view only computes while it has an
 * active observer. Four of the views and two adapters are served through ReportDataSource, while
 * userFlow and sessionFlow are read directly as fields.
 */
package unnamed;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;

public final class ProfileViewModel extends ViewModel implements ReportDataSource {
    public final MutableLiveData stateLock;
    
    public final PurchaseLimitGaugeAdapter repository;
    
    public final PurchaseLimitAdapter settingsStore;
    
    public final PurchaseLimitErrorAdapter cacheStore;

    public final LiveData errorFlow;
    
    public final LiveData userFlow;

    public final LiveData notificationFlow;
    
    public final LiveData sessionFlow;
    
    public final LiveData preferencesFlow;
    
    public final LiveData syncFlow;

    public ProfileViewModel() {
        // All mappings are attached to this single source in the constructor, so they need no
        // later setup before being observed.
        final MutableLiveData mutableState2 = new MutableLiveData();
        this.stateLock = mutableState2;
        Transformations.map(mutableState2, new TaskDispatcher2((byte) 12));
        this.userFlow = Transformations.map(mutableState2, new TaskDispatcher2((byte) 13));
        this.repository = new PurchaseLimitGaugeAdapter();
        this.settingsStore = new PurchaseLimitAdapter();
        this.notificationFlow = Transformations.map(mutableState2, new TaskDispatcher2((byte) 14));
        this.sessionFlow = Transformations.map(mutableState2, new TaskDispatcher2((byte) 15));
        this.cacheStore = new PurchaseLimitErrorAdapter();
        this.preferencesFlow = Transformations.map(mutableState2, new TaskDispatcher2((byte) 16));
        this.syncFlow = Transformations.map(mutableState2, new TaskDispatcher2((byte) 17));
        this.errorFlow = Transformations.map(mutableState2, new TaskDispatcher2((byte) 18));
    }

    /** The purchase limits shown (the state every flow derives from); the orders console posts them. */
    public final MutableLiveData getPurchaseLimits() {
        return this.stateLock;
    }

    @Override
    public final LiveData getDetailRecords() {
        return this.preferencesFlow;
    }

    @Override
    public final PurchaseLimitAdapter getPrimarySource() {
        return this.settingsStore;
    }

    @Override
    public final LiveData getPrimaryRecords() {
        return this.errorFlow;
    }

    @Override
    public final LiveData getSecondaryRecords() {
        return this.notificationFlow;
    }

    @Override
    public final PurchaseLimitGaugeAdapter getSecondarySource() {
        // Only repository and settingsStore are reachable through the interface; cacheStore is
        // available only as a field.
        return this.repository;
    }

    @Override
    public final LiveData getSummaryRecords() {
        return this.syncFlow;
    }
}

package unnamed;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

/**
 * Getters return: detail preferencesFlow, primary records errorFlow, secondary records
 * notificationFlow, summary syncFlow. Sources are settingsStore and repository; userFlow,
 * sessionFlow and cacheStore have no getter here.
 */
public final class ProfileViewModel extends ViewModel implements ReportDataSource {
    public final MutableLiveData stateLock;
    
    public final PurchaseLimitGaugeAdapter repository;
    
    public final SettingsStore settingsStore;
    
    public final PurchaseLimitErrorAdapter cacheStore;

    public final PriceMediator errorFlow;
    
    public final PriceMediator userFlow;

    public final PriceMediator notificationFlow;
    
    public final PriceMediator sessionFlow;
    
    public final PriceMediator preferencesFlow;
    
    public final PriceMediator syncFlow;

    public ProfileViewModel() {
        // All mediators derive from this one state instance. They differ only in the byte given to
        // each TaskDispatcher2.
        final MutableLiveData mutableState2 = new MutableLiveData();
        this.stateLock = mutableState2;
        ComposeHelpers3.createMediator(mutableState2, new TaskDispatcher2((byte) 12));
        this.userFlow = ComposeHelpers3.createMediator(mutableState2, new TaskDispatcher2((byte) 13));
        this.repository = new PurchaseLimitGaugeAdapter();
        this.settingsStore = new SettingsStore();
        this.notificationFlow = ComposeHelpers3.createMediator(mutableState2, new TaskDispatcher2((byte) 14));
        this.sessionFlow = ComposeHelpers3.createMediator(mutableState2, new TaskDispatcher2((byte) 15));
        this.cacheStore = new PurchaseLimitErrorAdapter();
        this.preferencesFlow = ComposeHelpers3.createMediator(mutableState2, new TaskDispatcher2((byte) 16));
        this.syncFlow = ComposeHelpers3.createMediator(mutableState2, new TaskDispatcher2((byte) 17));
        this.errorFlow = ComposeHelpers3.createMediator(mutableState2, new TaskDispatcher2((byte) 18));
    }

    /** The purchase limits shown (the state every flow derives from); the orders console posts them. */
    public final MutableLiveData getPurchaseLimits() {
        return this.stateLock;
    }

    @Override
    public final PriceMediator getDetailRecords() {
        return this.preferencesFlow;
    }

    @Override
    public final SettingsStore getPrimarySource() {
        return this.settingsStore;
    }

    @Override
    public final PriceMediator getPrimaryRecords() {
        return this.errorFlow;
    }

    @Override
    public final PriceMediator getSecondaryRecords() {
        return this.notificationFlow;
    }

    @Override
    public final PurchaseLimitGaugeAdapter getSecondarySource() {
        return this.repository;
    }

    @Override
    public final PriceMediator getSummaryRecords() {
        return this.syncFlow;
    }
}

/*
 * Lists the transactions of one safe or drawer state passed in through newInstance, fetching them
 * page by page from the cash management application service. refreshTransactions starts one
 * request at a time and sets _isLoading; clearLoadingFlag ends it, and a reset asked for meanwhile
 * by an event or by navigating back sets _reloadPending and runs once that request ends. The state
 * object holds the loaded list and the next-page URL, and the adapter shares it.
 */
package com.dorlelia.pos.fragments.content.cashManagement;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorlelia.pos.POSApplication;
import com.dorlelia.pos.R;
import com.dorlelia.pos.applicationServices.CashManagementApplicationService;
import com.dorlelia.pos.fragments.POSFragmentBase;
import com.dorlelia.pos.models.cashmanagement.ICashManagementState;

import unnamed.AppContext;
import unnamed.CashManagementTransactionsEvent;
import unnamed.DrawerTransactionAdapter;
import unnamed.Refreshable;
import unnamed.SalesServiceLocator;
import unnamed.StringUtils;
import com.squareup.otto.Subscribe;
import unnamed.TransactionAdapter;

public class CashManagementDrawerTransactionFragment extends POSFragmentBase implements Refreshable {

    /**
     * Bundle key only; newInstance stores the state under it and onCreate reads it back.
     */
    private static final String CASH_MANAGEMENT_TRANSACTION_SAFE_OR_DRAWER = "SALE_INVOICE_SERIALIZABLE";
    protected RecyclerView recyclerView;
    protected LinearLayoutManager layoutManager;
    protected TransactionAdapter recyclerViewAdapter;
    CashManagementApplicationService cmUtility;
    public ICashManagementState safeOrDrawer;
    private int _companyID;
    private int _locationID;
    private ProgressBar progressBar;
    private int previousTotal = 0,
            visibleThreshold = 99;
    int visibleItemCount,
            totalItemCount,
            pastVisiblesItems;
    /**
     * True until finishInitialLoad is called; isInitialLoading and isLoading both report it.
     */
    private boolean loading = true;
    /**
     * Guards against overlapping requests: set when a request starts, cleared only by
     * clearLoadingFlag.
     */
    private boolean _isLoading = false;
    /**
     * Records a reset that arrived while a request was running, so it is replayed rather than
     * lost.
     */
    private boolean _reloadPending = false;

    /**
     * Default constructor turns on the {@link Subscribe}'r flag for
     * {@link #handleCashManagementTransactionsedEvent}.
     */
    public CashManagementDrawerTransactionFragment() {
        listensToEventsWhenStarted = true;
    }

    public static boolean isInitialLoading(CashManagementDrawerTransactionFragment that) {return that.loading;}
    public static ProgressBar getProgressBar(CashManagementDrawerTransactionFragment that) {return that.progressBar;}

    public static CashManagementDrawerTransactionFragment newInstance(ICashManagementState safe) {
        CashManagementDrawerTransactionFragment f = new CashManagementDrawerTransactionFragment();
        Bundle bdl = new Bundle();
        bdl.putSerializable(CASH_MANAGEMENT_TRANSACTION_SAFE_OR_DRAWER, safe);
        f.setArguments(bdl);
        return f;
    }

    public static void clearLoadingFlag(CashManagementDrawerTransactionFragment that) {
        that._isLoading = false;
        // _isLoading is cleared first because refreshTransactions returns at once while it is set;
        // the deferred reset then restarts from the next-page URL the reinitialised state reports.
        if (that._reloadPending) {
            that._reloadPending = false;
            that.safeOrDrawer.initTransactionList();
            that.refreshTransactions(that.safeOrDrawer.getNextPageURL());
        }
    }
    public static void finishInitialLoad(CashManagementDrawerTransactionFragment that) {that.loading = false;}
    /** isInitialLoading under the name the scroll listener reads. */
    public static boolean isLoading(CashManagementDrawerTransactionFragment that) {return that.loading;}
    public static void requestRefreshTransactions(CashManagementDrawerTransactionFragment that,
                                                  String nextPageUrl){ that.refreshTransactions(nextPageUrl); }


    /**
     * Refresh the {@link #recyclerViewAdapter}'s transactions.
     */
    private void refreshTransactions(String url) {
        // A page request made while one is running is dropped, not queued; only resets are
        // deferred through _reloadPending.
        if (_isLoading) return;
        progressBar.setVisibility(View.VISIBLE);
        // A blank or null URL means start over, so the state's list and the adapter are both
        // emptied; refreshOnNavigatedTo passes "" for this.
        if (StringUtils.isBlank(url)) {
            this.safeOrDrawer.initTransactionList();
            recyclerViewAdapter.clearItems();
        }
        _isLoading = true;
        // The callback is handed this fragment, and _isLoading stays set until clearLoadingFlag
        // runs.
        cmUtility.getTransactionsSinceLastOpenAsync(_companyID, _locationID, safeOrDrawer, url, new TransactionPageCallback(this, (byte) 0));
    }

    /**
     * Refresh the {@link #recyclerViewAdapter}'s transaction view.
     */
    @Subscribe
    public void handleCashManagementTransactionsedEvent(CashManagementTransactionsEvent event) {
        if (event != null) {
            // A request in flight delays the reset and reload until it finishes.
            if (_isLoading) {
                _reloadPending = true;
                return;
            }
            this.safeOrDrawer.initTransactionList();
            refreshTransactions(this.safeOrDrawer.getNextPageURL());
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Expects arguments set by newInstance; a fragment created any other way has no arguments
        // to read.
        safeOrDrawer = (ICashManagementState) getArguments().getSerializable(CASH_MANAGEMENT_TRANSACTION_SAFE_OR_DRAWER);
        cmUtility = ((SalesServiceLocator) POSApplication.getInstance().getAppGraph()).createApplicationService();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.cash_management_drawer_object_transaction_content, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Company and location ids are read once per view and passed with every request.
        _companyID = AppContext.instance.getCompany().Id;
        _locationID = AppContext.getSession().getLocation().Id;

        progressBar = (ProgressBar) view.findViewById(R.id.progress_bar);
        this.recyclerView = (RecyclerView) view.findViewById(R.id.recycler_view_cash_management_transactions);
        this.recyclerView.setHasFixedSize(false);

        Context context = view.getContext();

        this.layoutManager = new LinearLayoutManager(context);
        this.recyclerView.setLayoutManager(layoutManager);

        // The adapter survives view recreation, so items already loaded are kept and the same
        // state object stays attached.
        if(recyclerViewAdapter == null){
            //build the adapter as Drawer
            DrawerTransactionAdapter drawerAdapter = new DrawerTransactionAdapter();
            drawerAdapter.cashManagementState = safeOrDrawer;
            recyclerViewAdapter = drawerAdapter;
        }
        this.recyclerView.setAdapter(recyclerViewAdapter);

        // A state that already has a list keeps it, and loading resumes from its next-page URL
        // rather than the first page.
        if (this.safeOrDrawer.getTransactions() == null) {
            this.safeOrDrawer.initTransactionList();
        }
        refreshTransactions(this.safeOrDrawer.getNextPageURL());

        recyclerView.addOnScrollListener(new DrawerTransactionScrollListener(this));
    }

    @Override
    public void refreshOnNavigatedTo() {
        if (safeOrDrawer != null) {
            if (_isLoading) {
                _reloadPending = true;
                return;
            }
            this.safeOrDrawer.initTransactionList();
            refreshTransactions("");
        }
    }
}

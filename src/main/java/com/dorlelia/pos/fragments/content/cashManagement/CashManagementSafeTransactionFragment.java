/*
 * Shows the transactions of one cash management state (the safe or drawer passed in through the
 * arguments) in a paged list, loading each page through CashManagementApplicationService. onCreate
 * reads the state and the service, and onViewCreated reads the company and location IDs, builds
 * the list and asks for the first page. A scroll listener and a page callback are both given this
 * fragment. At most one request runs at a time: _isLoading blocks new requests until setIsLoading
 * clears it, and a reset asked for in the meantime is recorded in _reloadPending and replayed
 * then.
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
import unnamed.CashManagementTransactionAdapter;
import unnamed.CashManagementTransactionsEvent;
import com.squareup.otto.Subscribe;
import unnamed.Refreshable;
import unnamed.SalesServiceLocator;
import unnamed.TransactionRecyclerAdapter;

public class CashManagementSafeTransactionFragment extends POSFragmentBase implements Refreshable {
    /**
     * Bundle key under which newInstance stores the state and onCreate reads it back; both must
     * use this same key, and the state has to be Serializable to be stored there.
     */
    private final static String CASH_MANAGEMENT_TRANSACTION_SAFE_OR_DRAWER = "SALE_INVOICE_SERIALIZABLE";
    private ProgressBar progressBar;
    /**
     * True from the moment a page is requested until setIsLoading is called; while it is true,
     * refreshTransactions returns without doing anything.
     */
    private boolean _isLoading = false;
    /**
     * Set when a reset arrives during a request, so setIsLoading can replay it instead of dropping
     * it; several resets during one request collapse into a single reload.
     */
    private boolean _reloadPending = false;
    public ICashManagementState safeOrDrawer;
    CashManagementApplicationService cmUtility;
    /**
     * Read once in onViewCreated and then sent with every page request.
     */
    private int _companyID, _locationID;

    protected TransactionRecyclerAdapter recyclerViewAdapter;
    protected RecyclerView recyclerView;
    protected LinearLayoutManager layoutManager;

    //region New Transaction List
    int pastVisiblesItems, visibleItemCount, totalItemCount;
    private int previousTotal = 0;
    private int visibleThreshold = 99;
    private boolean loading = true;

    public CashManagementSafeTransactionFragment() {
        listensToEventsWhenStarted = true;
    }

    /**
     * Lets other classes ask for a given page; like refreshTransactions, it does nothing while a
     * request is running.
     */
    public static void refreshTransactionsWith(CashManagementSafeTransactionFragment cashManagementSafeTransactionFragment, String nextPageURL) {
        cashManagementSafeTransactionFragment.refreshTransactions(nextPageURL);
    }

    /**
     * progressBar is only assigned in onViewCreated, so this needs the view to exist before it is
     * called.
     */
    private void refreshTransactions(String nextPageURL) {
        if (this._isLoading) {
            return;
        }

        progressBar.setVisibility(View.VISIBLE);
        // The flag is set before the asynchronous call, so a second call made before the page
        // comes back is ignored.
        _isLoading = true;

        // The callback receives this fragment; _isLoading is cleared only by setIsLoading, so
        // until that is called every later request stays blocked.
        cmUtility.getTransactionsSinceLastOpenAsync(_companyID, _locationID, safeOrDrawer, nextPageURL, new TransactionPageCallback(this, (byte) 1));
    }

    @Subscribe
    public void handleCashManagementTransactionsEvent(CashManagementTransactionsEvent event) {
        // Null events are ignored. The list is reset first, and loading restarts from the
        // next-page URL the state reports after that reset. If a request is in flight, the reset
        // and reload wait until it finishes.
        if (event != null) {
            if (_isLoading) {
                _reloadPending = true;
                return;
            }
            safeOrDrawer.initTransactionList();
            refreshTransactions(safeOrDrawer.getNextPageURL());
        }
    }

    //endregion

    public static boolean getLoading(CashManagementSafeTransactionFragment cashManagementSafeTransactionFragment) {
        return cashManagementSafeTransactionFragment.loading;
    }

    public static ProgressBar getProgressBar(CashManagementSafeTransactionFragment cashManagementSafeTransactionFragment) {
        return cashManagementSafeTransactionFragment.progressBar;
    }

    public static CashManagementSafeTransactionFragment newInstance(ICashManagementState safeTransactionState) {

        Bundle args = new Bundle();
        CashManagementSafeTransactionFragment fragment = new CashManagementSafeTransactionFragment();
        args.putSerializable(CASH_MANAGEMENT_TRANSACTION_SAFE_OR_DRAWER, safeTransactionState);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Ends the running request. If a reset came in meanwhile, it resets the list and requests from
     * the state's next-page URL right away; because _isLoading was cleared first, that request is
     * not blocked. Trace: an event arrives while loading and _reloadPending becomes true; this
     * call clears both flags, resets the list and starts one new request, which sets _isLoading
     * again.
     */
    public static void setIsLoading(CashManagementSafeTransactionFragment cashManagementSafeTransactionFragment) {
        cashManagementSafeTransactionFragment._isLoading = false;
        if (cashManagementSafeTransactionFragment._reloadPending) {
            cashManagementSafeTransactionFragment._reloadPending = false;
            cashManagementSafeTransactionFragment.safeOrDrawer.initTransactionList();
            cashManagementSafeTransactionFragment.refreshTransactions(cashManagementSafeTransactionFragment.safeOrDrawer.getNextPageURL());
        }
    }

    /**
     * Clears the flag that getLoading reports; the field starts out true.
     */
    public static void setLoading(CashManagementSafeTransactionFragment cashManagementSafeTransactionFragment) {
        cashManagementSafeTransactionFragment.loading = false;
    }

    // Delegate method
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Needs the arguments set by newInstance; the state is read back from the Bundle under the
        // shared key.
        safeOrDrawer = (ICashManagementState) getArguments().getSerializable(CASH_MANAGEMENT_TRANSACTION_SAFE_OR_DRAWER);
        cmUtility = ((SalesServiceLocator) POSApplication.getInstance().getServiceLocator()).getCashManagementApplicationService();
    }

    // Delegate method
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.cash_management_safe_object_transaction_content, container, false);

    }

    // Delegate method
    @Override
    public void onViewCreated(final View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Taken from the current company and location when the view is created, and reused for
        // every later request.
        _companyID = AppContext.companyContext.getCompany().Id;
        _locationID = AppContext.getCurrentContext().getLocation().Id;
        progressBar = view.findViewById(R.id.progress_bar);
        recyclerView = view.findViewById(R.id.recycler_view_cash_management_transactions);

        recyclerView.setHasFixedSize(false);

        Context context = view.getContext();
        layoutManager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(layoutManager);

        // The adapter field outlives the view, so when the view is recreated the same adapter,
        // tied to safeOrDrawer, is reattached instead of being rebuilt.
        if (recyclerViewAdapter == null) {
            CashManagementTransactionAdapter adapter = new CashManagementTransactionAdapter((byte) 1);
            adapter.cashManagementState = safeOrDrawer;
            recyclerViewAdapter = adapter;
        }
        recyclerView.setAdapter(recyclerViewAdapter);

        // Only a state without a list gets a fresh one; an existing list and its next-page URL are
        // kept, so loading continues from where it stopped.
        if (safeOrDrawer.getTransactions() == null) {
            safeOrDrawer.initTransactionList();
        }

        refreshTransactions(safeOrDrawer.getNextPageURL()); // pagination url if applicable...

        // The listener is added after the first request is made, and it is given this fragment.
        recyclerView.addOnScrollListener(new SafeTransactionScrollListener(this));

    }

    @Override
    public void refreshOnNavigatedTo() {
        // Does nothing until onCreate has read the state. As in the event handler, the reset and
        // reload wait until a request in flight finishes.
        if (safeOrDrawer != null) {
            if (_isLoading) {
                _reloadPending = true;
                return;
            }
            safeOrDrawer.initTransactionList();
            // Unlike the event handler, this requests with an empty URL instead of the state's
            // next-page URL.
            refreshTransactions("");
        }
    }
}

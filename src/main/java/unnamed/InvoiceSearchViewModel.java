/*
 * Holds the invoice search screen's state as Compose snapshot states and LiveData: form fields,
 * the chosen lookup, the location, several boolean flags and a paging flow of results. The
 * constructor fills the location fields from the app's current location and the location list from
 * the location store, then builds the pager, whose source factory receives this view model.
 * Several fields are second names for the same state object, so writing one shows through the
 * other.
 */
package unnamed;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.SnapshotStateKt;

import com.dorlelia.pos.models.entitymanager.EntityManagerLocation;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import com.dorlelia.pos.fragments.invoiceSearch.InvoiceSourceFactory;

import net.elrozo.domain.common.InvoiceSearch.InvoiceLookupMethod;
import kotlinx.coroutines.flow.Flow;

public final class InvoiceSearchViewModel extends ViewModel {
    public final NavigationHost navigationHost;
    public final MutableState<Boolean> searchBarVisible;
    public final MutableState<Boolean> loadingState;
    public final MutableState<Boolean> searchPending;
    public final MutableState<String> invoiceNumber;
    public final MutableState<Integer> locationId;
    public final MutableState<String> locationName;
    public final MutableState<String> customerName;
    public final MutableState<String> receiptNumber;
    public final ArrayList locationList;
    public final MutableState<InvoiceLookupMethod> lookupMethodState;
    public InvoiceLookupMethod lookupMethod;
    /**
     * Null until set elsewhere, since the constructor assigns neither.
     */
    public Date startDate;
    public Date endDate;
    public final byte pageSize;
    public final MutableLiveData pager;
    public final MutableLiveData pagerFlow;
    public InvoiceRepository invoiceRepository;
    public final MutableState<Boolean> filtersExpanded;
    public final MutableState<Boolean> filtersExpandedAlias;
    public final MutableState<Boolean> refreshing;
    public final MutableState<Boolean> refreshingAlias;
    // The invoices shown by the list screen (InvoiceSearchContent), unvalidated ones first.
    public final MutableLiveData<List<InvoiceSummary>> invoiceSummaries = new MutableLiveData<>();
    // The search form's checks (CoroutineSwitchTask kind 12) read which lookup is chosen and the
    // location shown: an invoice-number search, a date-range (details) search, the location's name.
    public final State<Boolean> searchByInvoiceNumber;
    public final State<Boolean> searchByDetails;
    public final MutableState<String> location;

    public InvoiceSearchViewModel(NavigationHost navigationHost) {
        super();
        navigationHost.getClass();
        this.navigationHost = navigationHost;
        this.searchBarVisible = SnapshotStateKt.mutableStateOf(Boolean.TRUE, SnapshotStateKt.structuralEqualityPolicy());
        Boolean bool = Boolean.FALSE;
        this.loadingState = SnapshotStateKt.mutableStateOf(bool, SnapshotStateKt.structuralEqualityPolicy());
        this.searchPending = SnapshotStateKt.mutableStateOf(bool, SnapshotStateKt.structuralEqualityPolicy());
        this.invoiceNumber = SnapshotStateKt.mutableStateOf("", SnapshotStateKt.structuralEqualityPolicy());
        EntityManagerLocation currentLocation = AppContext.getInstance().getCurrentLocation();
        // The current location and its Id must exist: a missing location or Id makes getClass
        // throw NullPointerException, and the view model can't be built; the name below follows
        // the same rule.
        Integer currentLocationId = currentLocation == null ? null : currentLocation.Id;
        currentLocationId.getClass();
        this.locationId = SnapshotStateKt.mutableStateOf(currentLocationId, SnapshotStateKt.structuralEqualityPolicy());
        EntityManagerLocation location = AppContext.getInstance().getCurrentLocation();
        String currentLocationName = location == null ? null : location.Name;
        currentLocationName.getClass();
        this.locationName = SnapshotStateKt.mutableStateOf(currentLocationName, SnapshotStateKt.structuralEqualityPolicy());
        // location is the very same state object as locationName, so a new name from setLocation
        // shows through both.
        this.location = this.locationName;
        this.customerName = SnapshotStateKt.mutableStateOf("", SnapshotStateKt.structuralEqualityPolicy());
        this.receiptNumber = SnapshotStateKt.mutableStateOf("", SnapshotStateKt.structuralEqualityPolicy());
        EntityManagerLocation[] locations = AppContext.locationStore.getLocations();
        // A mutable copy of the store's array, so changes to locationList don't reach the array.
        this.locationList = new ArrayList(kotlin.collections.CollectionsKt.listOf(Arrays.copyOf(locations, locations.length)));
        // lookupMethodState starts at ByCurrentLocation, apart from the lookupMethod field below,
        // so at start both searchByInvoiceNumber and searchByDetails are false; only
        // lookupMethodState drives them.
        this.lookupMethodState = SnapshotStateKt.mutableStateOf(InvoiceLookupMethod.ByCurrentLocation, SnapshotStateKt.structuralEqualityPolicy());
        this.lookupMethod = InvoiceLookupMethod.ByInvoiceId;
        // Each derived state recomputes when lookupMethodState changes and compares it by identity
        // against one enum constant.
        this.searchByInvoiceNumber = SnapshotStateKt.derivedStateOf(() -> lookupMethodState.getValue() == InvoiceLookupMethod.ByInvoiceId);
        this.searchByDetails = SnapshotStateKt.derivedStateOf(() -> lookupMethodState.getValue() == InvoiceLookupMethod.ByDateRange);
        // pageSize must be set before createPagingFlow runs, since that call reads it; the fields
        // assigned after this point are still unset when InvoiceSourceFactory receives this.
        this.pageSize = 50;
        this.pager = new MutableLiveData(createPagingFlow());
        this.pagerFlow = this.pager;
        this.filtersExpanded = SnapshotStateKt.mutableStateOf(bool, SnapshotStateKt.structuralEqualityPolicy());
        this.filtersExpandedAlias = this.filtersExpanded;
        this.refreshing = SnapshotStateKt.mutableStateOf(bool, SnapshotStateKt.structuralEqualityPolicy());
        this.refreshingAlias = this.refreshing;
    }

    public final Flow createPagingFlow() {
        return new androidx.paging.Pager(new androidx.paging.PagingConfig(pageSize), new InvoiceSourceFactory(this)).getFlow();
    }

    /**
     * The name must be non-null; the id and the name are written as two separate state changes.
     */
    public final void setLocation(int i, String str) {
        str.getClass();
        locationId.setValue(i);
        locationName.setValue(str);
    }
}

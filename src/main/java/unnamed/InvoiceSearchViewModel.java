package unnamed;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import com.dorlelia.pos.models.entitymanager.EntityManagerLocation;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;

import com.dorlelia.pos.fragments.invoiceSearch.InvoiceSourceFactory;

import net.elrozo.domain.common.InvoiceSearch.InvoiceLookupMethod;
import kotlinx.coroutines.flow.Flow;

public final class InvoiceSearchViewModel extends ViewModel {
    public final NavigationHost navigationHost;
    public final w37 searchBarVisible;
    public final w37 loadingState;
    public final w37 searchPending;
    public final w37 invoiceNumber;
    public final w37 locationId;
    public final w37 locationName;
    public final w37 customerName;
    public final w37 receiptNumber;
    public final ArrayList locationList;
    public final w37 lookupMethodState;
    public InvoiceLookupMethod lookupMethod;
    public Date startDate;
    public Date endDate;
    public final byte pageSize;
    public final MutableLiveData pager;
    public final MutableLiveData pagerFlow;
    public InvoiceRepository invoiceRepository;
    public final w37 filtersExpanded;
    public final w37 filtersExpandedAlias;
    public final w37 refreshing;
    public final w37 refreshingAlias;

    public InvoiceSearchViewModel(NavigationHost navigationHost) {
        // Throws NullPointerException on a null host before any state is created.
        navigationHost.getClass();
        super();
        this.navigationHost = navigationHost;
        this.searchBarVisible = androidx.compose.runtime.k.g(Boolean.TRUE);
        Boolean bool = Boolean.FALSE;
        this.loadingState = androidx.compose.runtime.k.g(bool);
        this.searchPending = androidx.compose.runtime.k.g(bool);
        this.invoiceNumber = androidx.compose.runtime.k.g("");
        EntityManagerLocation currentLocation = AppContext.getInstance().getCurrentLocation();
        Integer currentLocationId = currentLocation == null ? null : currentLocation.Id;
        // Construction throws when there is no current location, or when its Id or Name is null.
        currentLocationId.getClass();
        this.locationId = androidx.compose.runtime.k.g(currentLocationId);
        EntityManagerLocation location = AppContext.getInstance().getCurrentLocation();
        String currentLocationName = location == null ? null : location.Name;
        currentLocationName.getClass();
        this.locationName = androidx.compose.runtime.k.g(currentLocationName);
        this.customerName = androidx.compose.runtime.k.g("");
        this.receiptNumber = androidx.compose.runtime.k.g("");
        EntityManagerLocation[] locations = AppContext.locationStore.getLocations();
        // Copies the store's array into a new list, so changing locationList leaves the store's
        // array as it was.
        this.locationList = new ArrayList(CollectionUtils2.listOf(Arrays.copyOf(locations, locations.length)));
        this.lookupMethodState = androidx.compose.runtime.k.g(InvoiceLookupMethod.ByCurrentLocation);
        this.lookupMethod = InvoiceLookupMethod.ByInvoiceId;
        // Must stay above the next line. createPagingFlow reads pageSize, which would still be 0
        // if it were assigned later.
        this.pageSize = 50;
        this.pager = new MutableLiveData(createPagingFlow());
        // pagerFlow is the same object as pager, not a copy. The same holds for
        // filtersExpandedAlias and refreshingAlias below.
        this.pagerFlow = this.pager;
        this.filtersExpanded = androidx.compose.runtime.k.g(bool);
        this.filtersExpandedAlias = this.filtersExpanded;
        this.refreshing = androidx.compose.runtime.k.g(bool);
        this.refreshingAlias = this.refreshing;
    }

    public final Flow createPagingFlow() {
        // Pages are 50 items, taken from pageSize.
        return new androidx.paging.Pager(new androidx.paging.PagingConfig(pageSize), new InvoiceSourceFactory(this)).getFlow();
    }

    public final void setLocation(int i, String str) {
        // A null name throws before either value changes, so locationId and locationName are never
        // left half-updated.
        str.getClass();
        locationId.setValue(i);
        locationName.setValue(str);
    }
}

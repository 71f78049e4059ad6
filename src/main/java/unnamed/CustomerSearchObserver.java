/*
 * Reacts to each Resource emitted by customersLiveData and drives CustomerSearchContent from it: a
 * loading status calls showLoading, an error shows a message tied to searchBy and query, and a
 * success with a value passes the customer summaries to content, stores the paged result and
 * detaches this observer.
 */
package unnamed;

import androidx.lifecycle.Observer;

import com.dorlelia.pos.fragments.content.CustomerSearchContent;
import com.dorlelia.pos.models.Resource;
import com.dorlelia.pos.models.customer.PagedCustomerSummaries;
import com.dorlelia.pos.utilities.crm.SearchByField;

public final class CustomerSearchObserver implements Observer {

    public final CustomerSearchContent content;

    public final androidx.lifecycle.LiveData customersLiveData;

    public final SearchByField searchBy;

    public final String query;

    public CustomerSearchObserver(CustomerSearchContent content, androidx.lifecycle.LiveData customersLiveData,
                           SearchByField searchBy, String query) {

        this.content = content;
        this.customersLiveData = customersLiveData;
        this.searchBy = searchBy;
        this.query = query;
    }

    @Override
    public final void onChanged(Object object) {
        Resource resource = (Resource) object;
        // Branches on the status enum's ordinal, so cases 0, 1 and 2 depend on the order in which
        // that enum declares its constants; any other ordinal goes to Unreachable.unreachable.
        switch(resource.getStatus().ordinal()){
            case 0:
                if(resource.getValue() != null) {
                    // The summaries and the stored page are read from customersLiveData's current
                    // value, not from the resource argument.
                    content.handleCustomersReturned(((PagedCustomerSummaries) ((Resource) customersLiveData.getValue()).getValue()).getSummaries());
                    content.hideLoading();
                    content.set_customers((PagedCustomerSummaries) ((Resource) customersLiveData.getValue()).getValue());
                    // Only this branch detaches, so after one successful result later emissions
                    // are ignored, while loading and error leave the observer attached.
                    customersLiveData.removeObserver(this);
                }
                else{
                    content.logger.error("Internal error: customersResource.getValue return null");
                }
                break;
            case 1:
                content.showLoading();
                break;
            case 2:
                content.showCustomerLoadError(resource.getMessage(), searchBy, query);
                content.hideLoading();
                break;
            default:
                Unreachable.unreachable();
        }
    }
}

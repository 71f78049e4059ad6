/*
 * Loads list items page by page: getItems asks the subclass's service for records matching a
 * search term, appends each non-empty page to Items, and sets _isEnd once a page comes back empty.
 * refreshUI attaches a PagingScrollListener to each new list view; the listener reads the last
 * response and the loading flag through the static accessors. restartSearch clears Items and
 * reloads.
 */
package com.dorlelia.pos.fragments;

import com.dorlelia.pos.models.hypermedia.HypermediaWrapper;

import java.util.ArrayList;
import java.util.List;

import unnamed.SelectPagingListShim;
import unnamed.StringUtils;

public abstract class SelectPagingListFragmentBase<T> extends SelectListFragmentBase<T> {

    protected boolean _isEnd;
    private boolean _isLoading = false;
    private HypermediaWrapper<List<T>> _response;
    private SelectPagingListShim shim = new SelectPagingListShim();

    public abstract HypermediaWrapper getPagedRecordsFromService(String searchTerm);

    public List<T> getItems(String searchTerm){

        // A blank search term clears the end flag before fetching.
        if(StringUtils.isBlank(searchTerm)){
            this._isEnd = false;
        }

        this._response = getPagedRecordsFromService(searchTerm);

        List<T> result = null;

        if(this._response != null && this._response._embedded != null) {
            result = this._response._embedded.self;
        }

        // A missing or empty page marks the end; otherwise the payload is appended, so 20 loaded
        // items plus a page of 10 gives 30.
        if(result == null || result.size() == 0) {
            this._isEnd = true;
        } else {
            if(Items == null) {
                Items =  this._response.getPayload();
            } else {
                Items.addAll(this._response.getPayload());
            }
            return Items;
        }

        return Items == null ? new ArrayList<T>() : Items;
    }

    @Override
    public List<T> getItems() {
        return getItems("");
    }

    @Override
    public void refreshUI() {
        super.refreshUI();
        // Attached again on every refresh because refreshUI inflates a new list view.
        list.setOnScrollListener(new PagingScrollListener(this));
    }

    @Override
    public void setupListFinished() {
        listAdapter.notifyDataSetChanged();
    }

    /** The last page read; its "next" link tells PagingScrollListener whether there is another page. */
    static HypermediaWrapper getResponse(SelectPagingListFragmentBase<?> fragment) {
        return fragment._response;
    }

    /** Whether a next page is being fetched (PagingScrollListener starts no second fetch meanwhile). */
    static boolean isLoading(SelectPagingListFragmentBase<?> fragment) {
        return fragment._isLoading;
    }

    /**
     * Same as the instance setLoading, for callers that only hold a fragment reference.
     */
    static void setLoading(SelectPagingListFragmentBase<?> fragment, boolean loading) {
        fragment._isLoading = loading;
    }

    /** Marks a next-page fetch as running or done (the paging load clears it when it ends). */
    public void setLoading(boolean loading) {
        this._isLoading = loading;
    }

    public void restartSearch(){
        Items = null;
        this.setupList();
    }
}

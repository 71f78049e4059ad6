/*
 * Shared base for inventory product tabs that have a search box, a product list and a loading
 * spinner. onViewCreated binds those views from the subclass's layout and attaches a text watcher,
 * an Enter-key listener and a search-icon click listener. Both the icon click and Enter lead
 * through static dispatch methods to searchProducts, which subclasses override; Enter also hides
 * the soft keyboard. Getters and setters expose the cached views to subclasses.
 */
package com.dorlelia.pos.fragments.content;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.dorlelia.pos.R;
import com.dorlelia.pos.fragments.POSFragmentBase;

import unnamed.FieldTextWatcher;
import unnamed.InventoryTabSearchClickListener;
import unnamed.PosViewUtils;
import unnamed.SearchKeyListener;

public abstract class InventoryProductTabBase extends POSFragmentBase {
    public static final int $stable = 8;
    /**
     * Assigned in onViewCreated, together with the two views below.
     */
    private EditText _searchTextBox;
    private ListView _productListView;
    private ProgressBar _loadingAnimation;

    // Entry points used by the shared listener classes
    /** dispatchSearchIconClick under the name the search icon's listener calls (its mode 0). */
    public static void onTabViewClick(InventoryProductTabBase fragment, View view) {
        dispatchSearchIconClick(fragment, view);
    }

    public static void dispatchSearchIconClick(InventoryProductTabBase fragment, View view) {
        handleSearchIconClick(fragment, view);
    }

    public static boolean dispatchSearchKey(InventoryProductTabBase fragment, View view, int keyCode, KeyEvent event) {
        return handleSearchKey(fragment, view, keyCode, event);
    }

    /**
     * Subclasses must override this with a real layout resource, because -1 is not a valid
     * resource ID and inflating it in onCreateView fails.
     */
    public int getLayout() {
        return -1;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself.
        return inflater.inflate(this.getLayout(), container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Each view is looked up and cast without a null check. Every subclass layout must
        // therefore contain search_text_box, emptyField, productListView,
        // searchResultsLoadingAnimation and searchIcon with these types.
        View foundView = view.findViewById(R.id.search_text_box);
        this._searchTextBox = (EditText) foundView;
        View emptyFieldView = view.findViewById(R.id.emptyField);
        TextView emptyField = (TextView) emptyFieldView;
        foundView = view.findViewById(R.id.productListView);
        this._productListView = (ListView) foundView;
        foundView = view.findViewById(R.id.searchResultsLoadingAnimation);
        this._loadingAnimation = (ProgressBar) foundView;
        EditText searchTextBox = this._searchTextBox;
        // emptyField is handed only to this watcher and is not kept in a field.
        searchTextBox.addTextChangedListener(new FieldTextWatcher(this, emptyField, (byte) 0));

        EditText keyTarget = this._searchTextBox;
        keyTarget.setOnKeyListener(new SearchKeyListener(this, (byte) 4));

        View searchIcon = view.findViewById(R.id.searchIcon);
        ((TextView) searchIcon).setOnClickListener(new InventoryTabSearchClickListener(this, (byte) 0));
    }

    public final EditText get_searchTextBox() {
        return this._searchTextBox;
    }

    public final void set_searchTextBox(EditText text) {
        this._searchTextBox = text;
    }

    public final ListView get_productListView() {
        return this._productListView;
    }

    public final void set_productListView(ListView listView) {
        this._productListView = listView;
    }

    public final ProgressBar get_loadingAnimation() {
        return this._loadingAnimation;
    }

    public final void set_loadingAnimation(ProgressBar bar) {
        this._loadingAnimation = bar;
    }

    /**
     * Empty by default. A subclass that does not override it leaves the icon doing nothing, and
     * Enter only hides the keyboard.
     */
    public void searchProducts() {
    }

    private static final void handleSearchIconClick(InventoryProductTabBase fragment, View v) {
        fragment.searchProducts();
    }

    private static final boolean handleSearchKey(InventoryProductTabBase fragment, View v, int keyCode, KeyEvent event) {
        // Non-Enter keys return false so the EditText still handles them; returning true for Enter
        // consumes the event.
        if (PosViewUtils.isEnterKey(event)) {
            fragment.searchProducts();
            // The literal equals Context.INPUT_METHOD_SERVICE. requireActivity throws if the
            // fragment is detached.
            Object systemService = fragment.requireActivity().getSystemService("input_method");
            InputMethodManager imm = (InputMethodManager)systemService;
            EditText searchTextBox = fragment._searchTextBox;
            // Flag 0 hides the keyboard whether it was shown implicitly or explicitly, using the
            // search box's window token.
            imm.hideSoftInputFromWindow(searchTextBox.getWindowToken(), 0);
            return true;
        } else {
            return false;
        }
    }
}

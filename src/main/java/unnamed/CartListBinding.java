/*
 * Binds the cart list screen to a CartListViewModel and a CartListFragmentV2: the view model's
 * search text, carts LiveData and progress flag feed the search box, carts RecyclerView and
 * progress container, while the fragment supplies the action button's click handler and the
 * recycler's listener. Setters and observed LiveData changes set bits in dirtyFlags and request a
 * rebind; executeBindings then takes and clears the bits under the lock and updates only the views
 * whose masks they hit. Bits: 0x1 search text, 0x2 carts, 0x4 progress, 0x8 fragment, 0x10 view
 * model, 0x20 full rebind.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.dorlelia.pos.R;
import com.dorlelia.pos.binding.RecyclerViewBindings;
import com.dorlelia.pos.controls.PlatformEditText;
import com.dorlelia.pos.controls.PlatformTextView;
import com.dorlelia.pos.salesv2.carts.cartlist.CartListFragmentV2;
import com.dorlelia.pos.salesv2.carts.cartlist.CartRetrieveListener;

import java.util.List;

public final class CartListBinding extends CartListV2LayoutBinding {
    /**
     * Layout views with no bindings, stored at slots 5 to 7 of the array mapBindings fills; the
     * bound views take slots 0 to 4.
     */
    public static final SparseIntArray VIEW_ID_INDICES = new SparseIntArray();
    public CartListClickListener2 clickHandler;
    /**
     * The search box's two-way binding: typed text goes back into the view model's search text.
     */
    public final InverseBindingListener propertyChangedCallback = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg = TextViewBindingAdapter.getTextString(searchInput);
            CartListViewModel mViewModel = viewModel;
            if (mViewModel != null) {
                MutableLiveData searchText = mViewModel.getSearchText();
                if (searchText != null) {
                    searchText.setValue(callbackArg);
                }
            }
        }
    };
    /**
     * Pending change bits, read and written only under this object's lock; the constructor's
     * invalidateAll replaces the initial -1 with 0x20.
     */
    public long dirtyFlags = -1L;
    public final FrameLayout progressContainer;

    static {
        VIEW_ID_INDICES.put(R.id.SearchLayout, 5);
        VIEW_ID_INDICES.put(R.id.searchIcon, 6);
        VIEW_ID_INDICES.put(R.id.prgSpinner, 7);
    }

    public CartListBinding(DataBindingComponent bindingComponent, View view) {
        // 8 is the slot count: the five bound views plus the three in VIEW_ID_INDICES.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 8, null, VIEW_ID_INDICES));
    }

    private CartListBinding(DataBindingComponent bindingComponent, View view, Object[] component) {
        // Slots: 0 root ConstraintLayout, 1 action button, 2 search input, 3 carts recycler, 4
        // progress container.
        super(bindingComponent, view, (PlatformEditText) component[2], (AppCompatButton) component[1], (RecyclerView) component[3]);

        searchInput.setTag(null);
        ((ConstraintLayout) component[0]).setTag(null);
        progressContainer = (FrameLayout) component[4];
        progressContainer.setTag(null);
        actionButton.setTag(null);
        cartsRecycler.setTag(null);

        setRootTag(view);
        // invalidateAll sets 0x20, which every mask tested in executeBindings contains, so the
        // first pass fills every view.
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing: 0x20 alone already matches every mask, so other pending
            // bits add nothing.
            dirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 search text, 1 carts, 2
        // progress. In each case only fieldId 0 marks a bit dirty and returns true; any other
        // fieldId or slot returns false.
        switch (localFieldId) {
            case 0: {
                MutableLiveData searchTextState = (MutableLiveData) object;
                return onChangeTaxDetailsLiveDataInfo(fieldId);
            }
            case 1: {
                LiveData cartsLiveData = (LiveData) object;
                return onChangeSearchInputLiveDataGetValue(fieldId);
            }
            case 2: {
                MutableLiveData visibleState = (MutableLiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        // Slot 2, the progress flag, sets bit 0x4 here rather than through a
                        // helper.
                        dirtyFlags |= 0x4L;
                        return true;
                    }
                }
                return false;
            }
        }
        return false;
    }

    @Override
    public final void setFragment(CartListFragmentV2 fragment) {
        this.fragment = fragment;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        // notifyPropertyChanged(2) reports variable id 2, the same id setVariable maps to the
        // fragment.
        notifyPropertyChanged(2);
        requestRebind();
    }

    @Override
    public final void setViewModel(CartListViewModel viewModel) {
        // Sets bit 0x10, which every view-model mask holds.
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x10L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 2, the fragment, is accepted; the view model is set through setViewModel alone,
        // and other ids return false.
        if (2 == variableId) {
            setFragment((CartListFragmentV2) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected final void executeBindings() {
        long flags;

        synchronized (this) {
            // Snapshot and clear in one locked step: a change arriving mid-bind sets fresh bits
            // for a later pass instead of being lost.
            flags = dirtyFlags;
            dirtyFlags = 0;
        }

        CartListFragmentV2 mFragment = this.fragment;
        CartListViewModel mTaxDetailsLiveData = this.viewModel;
        // 0x38 means the fragment, the view model or a full rebind changed: these decide the click
        // handler, the recycler listener and the list options.
        long fragmentFlags = flags & 0x38L;
        CartListClickListener2 androidDatabindingAddapterV1ClickCartListenCart;
        CartRetrieveListener androidDatabindingAddapterV1ListenCartListRecycler;

        if (fragmentFlags != 0) {
            // The click handler needs fragment or full-rebind bits (0x28) and a non-null fragment.
            // One CartListClickListener2 is created lazily and reused; switching from fragment A
            // to fragment B keeps the same instance with its fragment field set to B.
            if ((flags & 0x28L) != 0 && mFragment != null) {
                androidDatabindingAddapterV1ClickCartListenCart = clickHandler;
                if (androidDatabindingAddapterV1ClickCartListenCart == null) {
                    androidDatabindingAddapterV1ClickCartListenCart = new CartListClickListener2();
                    clickHandler = androidDatabindingAddapterV1ClickCartListenCart;
                }
                androidDatabindingAddapterV1ClickCartListenCart.fragment = mFragment;
            } else {
                androidDatabindingAddapterV1ClickCartListenCart = null;
            }
            androidDatabindingAddapterV1ListenCartListRecycler =
                    mFragment != null ? mFragment.getListener() : null;
        } else {
            androidDatabindingAddapterV1ListenCartListRecycler = null;
            androidDatabindingAddapterV1ClickCartListenCart = null;
        }
        CartListOptions mTaxDetailsLiveDataInfos;
        String mSearchInputText;
        LiveData mSearchInputLiveDataGetValue;
        int visibility;
        if ((flags & 0x3fL) != 0) {
            // listOptions is read whenever any 0x38 bit is set, including when only the fragment
            // changed.
            mTaxDetailsLiveDataInfos = fragmentFlags != 0 && mTaxDetailsLiveData != null
                    ? mTaxDetailsLiveData.listOptions
                    : null;
            if ((flags & 0x31L) != 0) {
                LiveData mSearchInputLiveData;
                if (mTaxDetailsLiveData != null) {
                    mSearchInputLiveData = mTaxDetailsLiveData.getSearchText();
                } else {
                    mSearchInputLiveData = null;
                }
                // Re-points slot 0's observer at the current search text LiveData, or at null
                // without a view model, so later edits come back through onFieldChange.
                updateLiveDataRegistration(0, mSearchInputLiveData);
                if (mSearchInputLiveData != null) {
                    mSearchInputText = (String) mSearchInputLiveData.getValue();
                } else {
                    mSearchInputText = null;
                }
            } else {
                mSearchInputText = null;
            }
            if ((flags & 0x32L) != 0) {
                if (mTaxDetailsLiveData != null) {
                    mSearchInputLiveDataGetValue = mTaxDetailsLiveData.getCarts();
                } else {
                    mSearchInputLiveDataGetValue = null;
                }
                // Same re-registration for slot 1; the LiveData itself, not its value, goes to the
                // list binding below.
                updateLiveDataRegistration(1, mSearchInputLiveDataGetValue);
                if (mSearchInputLiveDataGetValue != null) {
                    List carts = (List) mSearchInputLiveDataGetValue.getValue();
                }
            } else {
                mSearchInputLiveDataGetValue = null;
            }
            long visibilityFlags = flags & 0x34L;
            if (visibilityFlags != 0) {
                LiveData visibleLiveData;
                if (mTaxDetailsLiveData != null) {
                    visibleLiveData = mTaxDetailsLiveData.getShowProgress();
                } else {
                    visibleLiveData = null;
                }
                updateLiveDataRegistration(2, visibleLiveData);
                // safeUnbox turns a missing view model or a null value into false, which hides the
                // progress container with GONE.
                boolean isVisibleBoolean = safeUnbox(
                        visibleLiveData != null ? (Boolean) visibleLiveData.getValue() : null);
                if (visibilityFlags != 0) {
                    if (isVisibleBoolean) {
                        flags |= 0x80L;
                    } else {
                        flags |= 0x40L;
                    }
                }
                visibility = isVisibleBoolean ? View.VISIBLE : View.GONE;
            } else {
                visibility = 0;
            }
        } else {
            mTaxDetailsLiveDataInfos = null;
            mSearchInputText = null;
            mSearchInputLiveDataGetValue = null;
            visibility = 0;
        }
        if ((flags & 0x31L) != 0) {
            TextViewBindingAdapter.setText(searchInput, mSearchInputText);
        }
        if ((flags & 0x20L) != 0) {
            // Only invalidateAll sets 0x20, so the text watcher is attached on full rebinds and
            // not on each search change.
            TextViewBindingAdapter.setTextWatcher(searchInput, null, null, null, propertyChangedCallback);
        }
        if ((flags & 0x34L) != 0) {
            this.progressContainer.setVisibility(visibility);
        }
        if ((flags & 0x28L) != 0) {
            this.actionButton.setOnClickListener(androidDatabindingAddapterV1ClickCartListenCart);
        }
        if ((flags & 0x32L) != 0) {
            LiveDataListBindings.setItems(this.cartsRecycler, mSearchInputLiveDataGetValue);
        }
        if ((flags & 0x38L) != 0) {
            // Options come from the view model and the listener from the fragment; each is null
            // when its source is.
            RecyclerViewBindings.bindRecyclerView(cartsRecycler, mTaxDetailsLiveDataInfos, androidDatabindingAddapterV1ListenCartListRecycler);
        }
    }

    /**
     * Handles slot 1, the carts: marks bit 0x2 on fieldId 0.
     */
    public final boolean onChangeSearchInputLiveDataGetValue(int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    dirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }

    /**
     * Handles slot 0, the search text: marks bit 0x1 on fieldId 0.
     */
    public final boolean onChangeTaxDetailsLiveDataInfo(int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }
}

/*
 * Keeps a shopping cart screen in step with a ShoppingCartContentV2ViewModel and a
 * ShoppingCartContentV2 cart by tracking dirty bits and redrawing only what they touch. Each view
 * model LiveData is observed under a local field id N. When one changes, onFieldChange routes to a
 * handler that sets bit 1L << N in mDirtyFlagsLow and returns true so a rebind is scheduled.
 * executeBindings takes and clears both flag words under the object's lock, re-reads only the
 * dirty LiveData, derives visibilities, colours, drawables and click handlers, and writes them
 * into the views. The included purchase limits binding is invalidated, given the lifecycle owner
 * and flushed alongside this one.
 */
package unnamed;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.appcompat.content.res.AppCompatResources;
import com.dorlelia.pos.R;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.dorlelia.pos.controls.PlatformButton;
import com.dorlelia.pos.controls.PlatformTextView;
import com.dorlelia.pos.salesv2.carts.ShoppingCartContentV2;
import com.dorlelia.pos.salesv2.carts.ShoppingCartContentV2ViewModel;

/**
 * Data binding for the shopping cart content layout. Each observed value owns one bit in
 * mDirtyFlagsLow; mDirtyFlagsHigh holds the bits of values derived from them.
 */
public final class ShoppingCartContentV2Binding extends AbstractShoppingCartContentV2Binding {
    /**
     * Declares one include: the root at slot 0 embeds purchase_limits_content_v2, and its binding
     * is stored at slot 40 of the 47-slot array that mapBindings fills. That is why the
     * constructor casts bindings[40] to PurchaseLimitsContentV2Binding.
     */
    public static final IncludedLayouts INCLUDES = new IncludedLayouts(47);
    /**
     * Maps the ids of views that carry no binding expression to fixed slots 41 to 46, so
     * mapBindings can place them by id after the tagged slots; the table is filled once in the
     * static block before any instance is built.
     */
    public static final SparseIntArray VIEW_ID_SPARSE_ARRAY;

    /**
     * Click handlers are created lazily in executeBindings and then kept. Each pass writes the
     * current cart into the cached instance instead of allocating a new one, so the same listener
     * object stays attached across rebinds and only its target changes.
     */
    public ClearAllClickHandler mClearCartHandler;
    public CartContentClickListener mCheckoutHandler;
    public AddItemClickHandler mAddItemHandler;
    public RemoveItemClickHandler mRemoveItemHandler;
    public EditItemClickHandler mEditItemHandler;
    public CartListClickListener mDiscountHandler;
    /**
     * Unlike the cart handlers, this one is pointed at the view model rather than the cart. It is
     * refreshed only when bit 0x100000000000L or 0x40000000000L is dirty, and it is attached to
     * rewardsChosenText.
     */
    public PurchaseLimitsHandler mPurchaseLimitsHandler;
    public PayClickHandler mPayHandler;
    public ClearCartClickListener mOverrideHandler;
    /**
     * Holds the ShowRewardListClickListener that is attached to showRewardListButton; it receives
     * the cart through its fragment field rather than through a cartContent field.
     */
    public ShowRewardListClickListener mClearAllHandler;

    /**
     * Bit N, for N from 0 to 41, belongs to the LiveData registered under local field N. Bit 43 is
     * set by setCart and bit 44 by invalidateAll, and bit 42 appears beside bit 44 in every view
     * model read mask. Bits above 44 are derived and exist only in the local copy inside
     * executeBindings.
     */
    public long mDirtyFlagsLow;
    /**
     * executeBindings ORs bits into its local copy of this word to record which way a boolean
     * went. It acts on only two of them: 8L, set when limitsVisible is false, and 0x200L, set when
     * cartIsEmpty is false. Each of these asks for one further LiveData to be read.
     */
    public long mDirtyFlagsHigh;

    static {
        INCLUDES.setIncludes(0, new String[]{"purchase_limits_content_v2"}, new int[]{40},
                new int[]{R.layout.purchase_limits_content_v2});
        // The ids take slots 41 to 46, directly after the tagged slots 0 to 40, so slot numbers
        // stay unique across tags, the include and ids within the 47 passed to mapBindings.
        VIEW_ID_SPARSE_ARRAY = new SparseIntArray();
        VIEW_ID_SPARSE_ARRAY.put(R.id.loyalty_group, 41);
        VIEW_ID_SPARSE_ARRAY.put(R.id.loyalty_points_label, 42);
        VIEW_ID_SPARSE_ARRAY.put(R.id.loyalty_rewards_available, 43);
        VIEW_ID_SPARSE_ARRAY.put(R.id.recyclerview_shopping_cart_content, 44);
        VIEW_ID_SPARSE_ARRAY.put(R.id.shopping_cart_total_label, 45);
        VIEW_ID_SPARSE_ARRAY.put(R.id.shopping_cart_bottom_button_barrier, 46);
    }

    /**
     * Dispatched for local field 6, which executeBindings registers on the view model's
     * checkoutVisibility; bit 0x40L makes the next pass re-read it and reapply checkoutButton's
     * enabled state. A LiveData change is reported under field id 0, so any other id returns false
     * and no rebind follows.
     */
    public final boolean onChangeLoyaltyGroupVisible(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlagsLow |= 0x40L;
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatched for local field 11, which is registered on clearEnabled. Bit 0x800L makes the
     * next pass recompute clearAllButton's visibility: GONE (8) when the value is false or unset,
     * VISIBLE (0) when it is true.
     */
    public final boolean onChangeDiscountVisible(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlagsLow |= 0x800L;
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatched for local field 27, which is registered on rewardsLabel. Bit 0x8000000L drives
     * addItemButton's visibility, so a false or null value removes that button from the layout.
     */
    public final boolean onChangeLoyaltyEnabled(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlagsLow |= 0x8000000L;
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatched for local field 17, which is registered on secondaryButtonEnabled. Bit 0x20000L
     * switches barcodeTitleText, barcodeSectionView and barcodeSectionDivider together between
     * VISIBLE and GONE.
     */
    public final boolean onChangeTotalLabel(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlagsLow |= 0x20000L;
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatched for local field 8, which is registered on alpine. Bit 0x100L is part of the title
     * row mask 0x142000200100L, so a change recomputes the visibility of titleRowLabel and
     * titleRowText. alpine itself is read only when limitsVisible is false.
     */
    public final boolean onChangeCheckoutEnabled(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlagsLow |= 0x100L;
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatched for local field 21, which is registered on limitsVisible, the first operand of
     * the title row OR. Bit 0x200000L restarts the chain limitsVisible, then alpine, then
     * roundingEnabled.
     */
    public final boolean onChangeLimitsVisible(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlagsLow |= 0x200000L;
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatched for local field 37, which is registered on roundingEnabled, the last operand of
     * the title row OR. Its bit 0x2000000000L lies in the title row mask, but the LiveData is read
     * only when limitsVisible and alpine are both false.
     */
    public final boolean onChangeCartTotalValue(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlagsLow |= 0x2000000000L;
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatched for local field 26, which is registered on loyaltyValueTopArea. Bit 0x4000000L
     * lies in the primary row mask 0x148004800000L, so a change recomputes the visibility of
     * primaryRowLabel and primaryRowText.
     */
    public final boolean onChangeLoyaltyPointsVisible2(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlagsLow |= 0x4000000L;
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatched for local field 23, which is registered on cartIsEmpty, the first operand of the
     * primary row OR. Bit 0x800000L restarts the chain cartIsEmpty, then loyaltyValueTopArea, then
     * springbig.
     */
    public final boolean onChangeTaxVisible(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlagsLow |= 0x800000L;
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatched for local field 39, which is registered on springbig, the last operand of the
     * primary row OR. It is read only when cartIsEmpty and loyaltyValueTopArea are both false.
     */
    public final boolean onChangeBarcodeVisible(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlagsLow |= 0x8000000000L;
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatched for local field 19, which is registered on showRewards; bit 0x80000L shows or
     * hides rewardsRowLabel and rewardsRowText together.
     */
    public final boolean onChangeItemCount(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlagsLow |= 0x80000L;
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatched for local field 2, which is registered on headingText, an Integer used as
     * subtitleTextView's text colour. An unset value unboxes to 0, which is a fully transparent
     * colour.
     */
    public final boolean onChangeHeadingText(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlagsLow |= 4L;
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatched for local field 3, which is registered on subtitleText; that value becomes
     * subtitleTextView's text.
     */
    public final boolean onChangeSubtitleText(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlagsLow |= 8L;
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatched for local field 9, which is registered on enabled; bit 0x200L drives
     * enabledSection's visibility.
     */
    public final boolean onChangeTotalVisible(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlagsLow |= 0x200L;
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatched for local field 10, which is registered on checkoutEnabled. Bit 0x400L updates
     * both showRewardListButton's enabled state and its text colour: cova_blue when true,
     * secondary_text otherwise.
     */
    public final boolean onChangeSubtotalVisible(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlagsLow |= 0x400L;
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatched for local field 14, which is registered on requiresSignIn. Bit 0x4000L updates
     * four views at once: signedInSection, checkoutButton, signInView and signedInFooter, with
     * signInView taking the opposite visibility of the other three.
     */
    public final boolean onChangeCartEmpty(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlagsLow |= 0x4000L;
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatched for local field 31, which is registered on rewardsColor, a Boolean that decides
     * rewardsView's visibility.
     */
    public final boolean onChangeProgressVisible(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlagsLow |= 0x80000000L;
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatched for local field 40, which is registered on progressAreaVisible. The mapping is
     * inverted: true hides promptRowLabel and promptRowText, and false shows them.
     */
    public final boolean onChangeProgressAreaVisible(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlagsLow |= 0x10000000000L;
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatched for local field 34, which is registered on showRewardsScreen; that value shows or
     * hides rewardsScreenView.
     */
    public final boolean onChangeLimitCount(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlagsLow |= 0x400000000L;
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatched for local field 30, which is registered on clearAllLoyaltyEnabled; that value
     * shows or hides clearAllLoyaltyView.
     */
    public final boolean onChangeLimitLabel(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlagsLow |= 0x40000000L;
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatched for local field 15, which is registered on primaryButtonText; that value becomes
     * primaryRowText's text.
     */
    public final boolean onChangeTitleText(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlagsLow |= 0x8000L;
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatched for local field 0, which is registered on titleText; bit 1L makes the next pass
     * rewrite titleRowText's text.
     */
    public final boolean onChangeRewardsColor(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlagsLow |= 1L;
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatched for local field 5, which is registered on discountLabel, an Integer applied as
     * discountLabelText's text colour.
     */
    public final boolean onChangeDiscountLabel(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlagsLow |= 0x20L;
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatched for local field 36, which is registered on discountLabelVisibility, an Integer
     * passed straight to setVisibility for discountLabelText and primaryButtonLabelText.
     */
    public final boolean onChangeRewardsLabel(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlagsLow |= 0x1000000000L;
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatched for local field 20, which is registered on barcodeTitle; that value becomes
     * barcodeTitleText's text.
     */
    public final boolean onChangeOverrideRequired(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlagsLow |= 0x100000L;
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatched for local field 32, which is registered on overrideRequired. Bit 0x100000000L
     * reloads the primary and secondary button backgrounds and the secondary button's text colour.
     */
    public final boolean onChangeSecondaryVisible(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlagsLow |= 0x100000000L;
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatched for local field 13, which is registered on prompt; that value becomes
     * promptRowText's text.
     */
    public final boolean onChangeClearEnabled(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlagsLow |= 0x2000L;
                return true;
            }
        }
        return false;
    }

    /**
     * Works in three stages. It first computes every value whose mask meets the dirty bits, then
     * finishes the two short-circuit OR chains that need extra LiveData reads, and finally writes
     * each value to its views under the same mask. Because reads and writes share masks, a value
     * left at its default on a clean bit is never written.
     */
    @Override
    protected final void executeBindings() {
        long dirtyFlagsHigh;
        long dirtyFlags;
        // Taking and zeroing both words under the same lock the onChange handlers use means a
        // change reported while this pass runs sets a fresh bit, which leads to another pass
        // instead of being wiped.
        synchronized (this) {
            dirtyFlags = mDirtyFlagsLow;
            mDirtyFlagsLow = 0L;
            dirtyFlagsHigh = mDirtyFlagsHigh;
            mDirtyFlagsHigh = 0L;
        }
        // Local copies keep the whole pass on one view model and one cart, even if setCart
        // replaces the cart while the pass runs.
        ShoppingCartContentV2ViewModel viewModel = this.viewModel;
        ShoppingCartContentV2 cartContent = this.cartContent;
        boolean limitsVisibleValue;
        boolean cartIsEmptyValue;
        String prompt2LabelValue;
        int headingTextValue;
        String subtitleTextValue;
        String titleTextValue;
        String rewardsChosenLabelValue;
        String totalLabelValue;
        boolean cartDetailVisibleValue;
        int removeItemButtonColor;
        int enabledVisibility;
        int showRewardListButtonColor;
        boolean checkoutEnabledValue;
        int clearEnabledVisibility;
        boolean loyaltyConnectivityValue;
        String promptValue;
        String primaryButtonTextValue;
        String primaryButtonLabelValue;
        String barcodeTitleValue;
        int rewardsLabelVisibility;
        String progressAreaLabelValue;
        int clearAllLoyaltyVisibility;
        int rewardsColorVisibility;
        String cartSummaryTotal;
        int discountLabelVisibilityValue;
        String rewardsTextValue;
        String removeItemButtonText;
        Drawable primaryButtonBackground;
        String repeatCustomerValue;
        int discountLabelValue;
        int rewardsScreenVisibility;
        boolean checkoutVisibilityValue;
        int rewardsViewAllVisibilityValue;
        PurchaseLimitsHandler purchaseLimitsHandler;
        int loyaltyVisibility;
        int pointsAreaVisibilityValue;
        int signInVisibility;
        boolean includeTaxesValue;
        int secondaryButtonTextColor;
        Drawable secondaryButtonBackground;
        int signedInVisibility;
        int barcodeVisibility;
        int progressAreaVisibility;
        int showRewardsVisibility;
        // The mask covers bits 0 to 23, 25 to 42, and 44. The whole view model block is skipped
        // only when the dirty bits are limited to bit 24 (the included binding) and bit 43 (the
        // cart); every value then takes its default from the else branch.
        if ((0x17fffeffffffL & dirtyFlags) != 0L) {
            // loyaltyEnabled is read as a plain field, not an observed LiveData, so a change to it
            // shows only when bit 0x100000000000L or 0x40000000000L is dirty.
            long loyaltyFlags = dirtyFlags & 0x140000000000L;
            if (loyaltyFlags != 0L) {
                boolean loyaltyEnabledValue;
                if (viewModel != null) {
                    loyaltyEnabledValue = viewModel.loyaltyEnabled;
                    // The cached handler is retargeted at the current view model. With no view
                    // model the handler becomes null, which clears rewardsChosenText's listener
                    // when the values are written.
                    purchaseLimitsHandler = mPurchaseLimitsHandler;
                    if (purchaseLimitsHandler == null) {
                        purchaseLimitsHandler = new PurchaseLimitsHandler();
                        mPurchaseLimitsHandler = purchaseLimitsHandler;
                    }
                    purchaseLimitsHandler.viewModel = viewModel;
                    if (viewModel == null) {
                        purchaseLimitsHandler = null;
                    }
                } else {
                    loyaltyEnabledValue = false;
                    purchaseLimitsHandler = null;
                }
                if (loyaltyFlags != 0L) {
                    dirtyFlagsHigh |= loyaltyEnabledValue ? 262144L : 131072L;
                }
                // 0 and 8 are View.VISIBLE and View.GONE, so loyaltyView leaves the layout when
                // loyalty is off or no view model is set.
                loyaltyVisibility = loyaltyEnabledValue ? 0 : 8;
            } else {
                // These defaults stand when neither bit is set, but the matching write near the
                // end tests the same mask, so loyaltyView and rewardsChosenText are left
                // untouched.
                loyaltyVisibility = 0;
                purchaseLimitsHandler = null;
            }
            if ((dirtyFlags & 0x140000000001L) != 0L) {
                androidx.lifecycle.LiveData titleTextData;
                if (viewModel != null) {
                    titleTextData = viewModel.titleText;
                } else {
                    titleTextData = null;
                }
                // Registering on each read moves the observer to whatever LiveData the current
                // view model holds, so after the view model is replaced, changes on the old one no
                // longer reach this binding. A null LiveData simply drops the observer.
                updateLiveDataRegistration(0, titleTextData);
                if (titleTextData != null) {
                    // getValue is null until the LiveData holds a value, and in that case
                    // titleRowText is given null text.
                    titleTextValue = (String) titleTextData.getValue();
                } else {
                    titleTextValue = null;
                }
            } else {
                titleTextValue = null;
            }
            if ((dirtyFlags & 0x140000000002L) != 0L) {
                androidx.lifecycle.LiveData rewardsChosenLabelData;
                if (viewModel != null) {
                    rewardsChosenLabelData = viewModel.rewardsChosenLabel;
                } else {
                    rewardsChosenLabelData = null;
                }
                updateLiveDataRegistration(1, rewardsChosenLabelData);
                if (rewardsChosenLabelData != null) {
                    rewardsChosenLabelValue = (String) rewardsChosenLabelData.getValue();
                } else {
                    rewardsChosenLabelValue = null;
                }
            } else {
                rewardsChosenLabelValue = null;
            }
            if ((dirtyFlags & 0x140000000004L) != 0L) {
                androidx.lifecycle.LiveData headingTextData;
                if (viewModel != null) {
                    headingTextData = viewModel.headingText;
                } else {
                    headingTextData = null;
                }
                updateLiveDataRegistration(2, headingTextData);
                // safeUnbox turns a missing Integer into 0, so the colour later applied to
                // subtitleTextView is 0, fully transparent, until headingText holds a value.
                headingTextValue = safeUnbox(headingTextData != null ? (Integer) headingTextData.getValue() : null);
            } else {
                headingTextValue = 0;
            }
            if ((dirtyFlags & 0x140000000008L) != 0L) {
                androidx.lifecycle.LiveData subtitleTextData;
                if (viewModel != null) {
                    subtitleTextData = viewModel.subtitleText;
                } else {
                    subtitleTextData = null;
                }
                updateLiveDataRegistration(3, subtitleTextData);
                if (subtitleTextData != null) {
                    subtitleTextValue = (String) subtitleTextData.getValue();
                } else {
                    subtitleTextValue = null;
                }
            } else {
                subtitleTextValue = null;
            }
            if ((dirtyFlags & 0x140000000010L) != 0L) {
                androidx.lifecycle.LiveData totalLabelData;
                if (viewModel != null) {
                    totalLabelData = viewModel.totalLabel;
                } else {
                    totalLabelData = null;
                }
                updateLiveDataRegistration(4, totalLabelData);
                if (totalLabelData != null) {
                    totalLabelValue = (String) totalLabelData.getValue();
                } else {
                    totalLabelValue = null;
                }
            } else {
                totalLabelValue = null;
            }
            if ((dirtyFlags & 0x140000000020L) != 0L) {
                androidx.lifecycle.LiveData discountLabelData;
                if (viewModel != null) {
                    discountLabelData = viewModel.discountLabel;
                } else {
                    discountLabelData = null;
                }
                updateLiveDataRegistration(5, discountLabelData);
                discountLabelValue = safeUnbox(discountLabelData != null ? (Integer) discountLabelData.getValue() : null);
            } else {
                discountLabelValue = 0;
            }
            if ((dirtyFlags & 0x140000000040L) != 0L) {
                androidx.lifecycle.LiveData checkoutVisibilityData;
                if (viewModel != null) {
                    checkoutVisibilityData = viewModel.checkoutVisibility;
                } else {
                    checkoutVisibilityData = null;
                }
                updateLiveDataRegistration(6, checkoutVisibilityData);
                // A missing Boolean unboxes to false, so checkoutButton stays disabled until
                // checkoutVisibility holds true.
                checkoutVisibilityValue = safeUnbox(checkoutVisibilityData != null ? (Boolean) checkoutVisibilityData.getValue() : null);
            } else {
                checkoutVisibilityValue = false;
            }
            long cartDetailFlags = dirtyFlags & 0x140000000080L;
            if (cartDetailFlags != 0L) {
                androidx.lifecycle.LiveData cartDetailVisibleData;
                if (viewModel != null) {
                    cartDetailVisibleData = viewModel.cartDetailVisible;
                } else {
                    cartDetailVisibleData = null;
                }
                updateLiveDataRegistration(7, cartDetailVisibleData);
                cartDetailVisibleValue = safeUnbox(cartDetailVisibleData != null ? (Boolean) cartDetailVisibleData.getValue() : null);
                dirtyFlags = cartDetailFlags != 0L ? dirtyFlags | (cartDetailVisibleValue ? 70368744177664L : 35184372088832L) : dirtyFlags;
                // getColorFromResource resolves the colour against removeItemButton's own context.
                // It gives cova_blue when cart detail is visible, and secondary_text when the
                // value is false or unset.
                removeItemButtonColor = getColorFromResource(this.removeItemButton, cartDetailVisibleValue ? R.color.cova_blue : net.elrozo.compose.R.color.secondary_text);
            } else {
                cartDetailVisibleValue = false;
                removeItemButtonColor = 0;
            }
            long enabledFlags = dirtyFlags & 0x140000000200L;
            if (enabledFlags != 0L) {
                androidx.lifecycle.LiveData enabledData;
                if (viewModel != null) {
                    enabledData = viewModel.enabled;
                } else {
                    enabledData = null;
                }
                updateLiveDataRegistration(9, enabledData);
                boolean enabledValue = safeUnbox(enabledData != null ? (Boolean) enabledData.getValue() : null);
                // For example, enabled true gives 0 (VISIBLE) for enabledSection, and false or
                // null gives 8 (GONE).
                enabledVisibility = enabledValue ? 0 : 8;
                dirtyFlags = enabledFlags != 0L ? dirtyFlags | (enabledValue ? 1152921504606846976L : 576460752303423488L) : dirtyFlags;
            } else {
                enabledVisibility = 0;
            }
            long checkoutEnabledFlags = dirtyFlags & 0x140000000400L;
            if (checkoutEnabledFlags != 0L) {
                androidx.lifecycle.LiveData checkoutEnabledData;
                if (viewModel != null) {
                    checkoutEnabledData = viewModel.checkoutEnabled;
                } else {
                    checkoutEnabledData = null;
                }
                updateLiveDataRegistration(10, checkoutEnabledData);
                checkoutEnabledValue = safeUnbox(checkoutEnabledData != null ? (Boolean) checkoutEnabledData.getValue() : null);
                dirtyFlags = checkoutEnabledFlags != 0L ? dirtyFlags | (checkoutEnabledValue ? 1125899906842624L : 562949953421312L) : dirtyFlags;
                // Follows the same scheme as removeItemButton: cova_blue when checkoutEnabled is
                // true, secondary_text otherwise, resolved from showRewardListButton's context.
                showRewardListButtonColor = getColorFromResource(this.showRewardListButton, checkoutEnabledValue ? R.color.cova_blue : net.elrozo.compose.R.color.secondary_text);
            } else {
                showRewardListButtonColor = 0;
                checkoutEnabledValue = false;
            }
            long clearEnabledFlags = dirtyFlags & 0x140000000800L;
            if (clearEnabledFlags != 0L) {
                androidx.lifecycle.LiveData clearEnabledData;
                if (viewModel != null) {
                    clearEnabledData = viewModel.clearEnabled;
                } else {
                    clearEnabledData = null;
                }
                updateLiveDataRegistration(11, clearEnabledData);
                boolean clearEnabledValue = safeUnbox(clearEnabledData != null ? (Boolean) clearEnabledData.getValue() : null);
                clearEnabledVisibility = clearEnabledValue ? 0 : 8;
                dirtyFlags = clearEnabledFlags != 0L ? dirtyFlags | (clearEnabledValue ? 288230376151711744L : 144115188075855872L) : dirtyFlags;
            } else {
                clearEnabledVisibility = 0;
            }
            if ((dirtyFlags & 0x140000001000L) != 0L) {
                androidx.lifecycle.LiveData loyaltyConnectivityData;
                if (viewModel != null) {
                    loyaltyConnectivityData = viewModel.loyaltyConnectivity;
                } else {
                    loyaltyConnectivityData = null;
                }
                updateLiveDataRegistration(12, loyaltyConnectivityData);
                // This one flag enables payButton, editItemActionButton and secondaryButton
                // together, and it reads false when loyaltyConnectivity has no value.
                loyaltyConnectivityValue = safeUnbox(loyaltyConnectivityData != null ? (Boolean) loyaltyConnectivityData.getValue() : null);
            } else {
                loyaltyConnectivityValue = false;
            }
            if ((dirtyFlags & 0x140000002000L) != 0L) {
                androidx.lifecycle.LiveData promptData;
                if (viewModel != null) {
                    promptData = viewModel.prompt;
                } else {
                    promptData = null;
                }
                updateLiveDataRegistration(13, promptData);
                if (promptData != null) {
                    promptValue = (String) promptData.getValue();
                } else {
                    promptValue = null;
                }
            } else {
                promptValue = null;
            }
            long signInFlags = dirtyFlags & 0x140000004000L;
            // Only the zero test matters here: a non-zero result means requiresSignIn must be
            // re-read.
            int signInChanged = signInFlags < 0L ? -1 : signInFlags == 0L ? 0 : 1;
            if (signInChanged != 0) {
                androidx.lifecycle.LiveData requiresSignInData;
                if (viewModel != null) {
                    requiresSignInData = viewModel.requiresSignIn;
                } else {
                    requiresSignInData = null;
                }
                updateLiveDataRegistration(14, requiresSignInData);
                boolean requiresSignInValue = safeUnbox(requiresSignInData != null ? (Boolean) requiresSignInData.getValue() : null);
                if (signInChanged != 0) {
                    dirtyFlagsHigh |= requiresSignInValue ? 320L : 160L;
                }
                // The two visibilities are opposites. With requiresSignIn true, signedInVisibility
                // is 8 and signInVisibility is 0, so the sign-in view appears while
                // signedInSection, checkoutButton and signedInFooter leave the layout.
                if (requiresSignInValue) {
                    signedInVisibility = 8;
                } else {
                    signedInVisibility = 0;
                }
                if (requiresSignInValue) {
                    signInVisibility = 0;
                } else {
                    signInVisibility = 8;
                }
            } else {
                signInVisibility = 0;
                signedInVisibility = 0;
            }
            if ((dirtyFlags & 0x140000008000L) != 0L) {
                androidx.lifecycle.LiveData primaryButtonTextData;
                if (viewModel != null) {
                    primaryButtonTextData = viewModel.primaryButtonText;
                } else {
                    primaryButtonTextData = null;
                }
                updateLiveDataRegistration(15, primaryButtonTextData);
                if (primaryButtonTextData != null) {
                    primaryButtonTextValue = (String) primaryButtonTextData.getValue();
                } else {
                    primaryButtonTextValue = null;
                }
            } else {
                primaryButtonTextValue = null;
            }
            if ((dirtyFlags & 0x140000010000L) != 0L) {
                androidx.lifecycle.LiveData primaryButtonLabelData;
                if (viewModel != null) {
                    primaryButtonLabelData = viewModel.primaryButtonLabel;
                } else {
                    primaryButtonLabelData = null;
                }
                updateLiveDataRegistration(16, primaryButtonLabelData);
                if (primaryButtonLabelData != null) {
                    primaryButtonLabelValue = (String) primaryButtonLabelData.getValue();
                } else {
                    primaryButtonLabelValue = null;
                }
            } else {
                primaryButtonLabelValue = null;
            }
            long barcodeFlags = dirtyFlags & 0x140000020000L;
            int barcodeChanged = barcodeFlags < 0L ? -1 : barcodeFlags == 0L ? 0 : 1;
            if (barcodeChanged != 0) {
                androidx.lifecycle.LiveData secondaryButtonEnabledData;
                if (viewModel != null) {
                    secondaryButtonEnabledData = viewModel.secondaryButtonEnabled;
                } else {
                    secondaryButtonEnabledData = null;
                }
                updateLiveDataRegistration(17, secondaryButtonEnabledData);
                boolean secondaryButtonEnabledValue = safeUnbox(secondaryButtonEnabledData != null ? (Boolean) secondaryButtonEnabledData.getValue() : null);
                // secondaryButtonEnabled decides the visibility of the three barcode views; a
                // false or unset value gives 8 (GONE).
                barcodeVisibility = secondaryButtonEnabledValue ? 0 : 8;
                dirtyFlags = barcodeChanged != 0 ? dirtyFlags | (secondaryButtonEnabledValue ? 72057594037927936L : 36028797018963968L) : dirtyFlags;
            } else {
                barcodeVisibility = 0;
            }
            if ((dirtyFlags & 0x140000040000L) != 0L) {
                androidx.lifecycle.LiveData includeTaxesData;
                if (viewModel != null) {
                    includeTaxesData = viewModel.includeTaxes;
                } else {
                    includeTaxesData = null;
                }
                updateLiveDataRegistration(18, includeTaxesData);
                // includeTaxes sets discountButton's enabled state, and it is false when unset.
                includeTaxesValue = safeUnbox(includeTaxesData != null ? (Boolean) includeTaxesData.getValue() : null);
            } else {
                includeTaxesValue = false;
            }
            long showRewardsFlags = dirtyFlags & 0x140000080000L;
            int showRewardsChanged = showRewardsFlags < 0L ? -1 : showRewardsFlags == 0L ? 0 : 1;
            if (showRewardsChanged != 0) {
                androidx.lifecycle.LiveData showRewardsData;
                if (viewModel != null) {
                    showRewardsData = viewModel.showRewards;
                } else {
                    showRewardsData = null;
                }
                updateLiveDataRegistration(19, showRewardsData);
                boolean showRewardsValue = safeUnbox(showRewardsData != null ? (Boolean) showRewardsData.getValue() : null);
                if (showRewardsChanged != 0) {
                    dirtyFlagsHigh |= showRewardsValue ? 16384L : 8192L;
                }
                if (!showRewardsValue) {
                    showRewardsVisibility = 8;
                } else {
                    showRewardsVisibility = 0;
                }
            } else {
                showRewardsVisibility = 0;
            }
            if ((dirtyFlags & 0x140000100000L) != 0L) {
                androidx.lifecycle.LiveData barcodeTitleData;
                if (viewModel != null) {
                    barcodeTitleData = viewModel.barcodeTitle;
                } else {
                    barcodeTitleData = null;
                }
                updateLiveDataRegistration(20, barcodeTitleData);
                if (barcodeTitleData != null) {
                    barcodeTitleValue = (String) barcodeTitleData.getValue();
                } else {
                    barcodeTitleValue = null;
                }
            } else {
                barcodeTitleValue = null;
            }
            // The mask holds bits 44 and 42, bit 37 (roundingEnabled), bit 21 (limitsVisible) and
            // bit 8 (alpine). A change to any operand of the title row OR therefore re-reads
            // limitsVisible here.
            long limitsFlags = dirtyFlags & 0x142000200100L;
            int limitsChanged = limitsFlags < 0L ? -1 : limitsFlags == 0L ? 0 : 1;
            if (limitsChanged != 0) {
                androidx.lifecycle.LiveData limitsVisibleData;
                if (viewModel != null) {
                    limitsVisibleData = viewModel.limitsVisible;
                } else {
                    limitsVisibleData = null;
                }
                updateLiveDataRegistration(21, limitsVisibleData);
                limitsVisibleValue = safeUnbox(limitsVisibleData != null ? (Boolean) limitsVisibleData.getValue() : null);
                if (limitsChanged != 0) {
                    // High bit 8L is set only when limitsVisible is false, and that bit later
                    // causes alpine to be read. alpine is not touched when the limits already make
                    // the row visible.
                    if (limitsVisibleValue) {
                        dirtyFlagsHigh |= 0x10L;
                    } else {
                        dirtyFlagsHigh |= 8L;
                    }
                }
            } else {
                limitsVisibleValue = false;
            }
            if ((dirtyFlags & 0x140000400000L) != 0L) {
                androidx.lifecycle.LiveData rewardsViewAllVisibilityData;
                if (viewModel != null) {
                    rewardsViewAllVisibilityData = viewModel.rewardsViewAllVisibility;
                } else {
                    rewardsViewAllVisibilityData = null;
                }
                updateLiveDataRegistration(22, rewardsViewAllVisibilityData);
                // This Integer is later passed straight to secondaryButton.setVisibility, so an
                // unset value becomes 0, which is View.VISIBLE.
                rewardsViewAllVisibilityValue = safeUnbox(rewardsViewAllVisibilityData != null ? (Integer) rewardsViewAllVisibilityData.getValue() : null);
            } else {
                rewardsViewAllVisibilityValue = 0;
            }
            // The mask holds bits 44 and 42, bit 39 (springbig), bit 26 (loyaltyValueTopArea) and
            // bit 23 (cartIsEmpty), the three operands of the primary row OR.
            long cartEmptyFlags = dirtyFlags & 0x148004800000L;
            int cartEmptyChanged = cartEmptyFlags < 0L ? -1 : cartEmptyFlags == 0L ? 0 : 1;
            if (cartEmptyChanged != 0) {
                androidx.lifecycle.LiveData cartIsEmptyData;
                if (viewModel != null) {
                    cartIsEmptyData = viewModel.cartIsEmpty;
                } else {
                    cartIsEmptyData = null;
                }
                updateLiveDataRegistration(23, cartIsEmptyData);
                cartIsEmptyValue = safeUnbox(cartIsEmptyData != null ? (Boolean) cartIsEmptyData.getValue() : null);
                if (cartEmptyChanged != 0) {
                    // High bit 0x200L is set only for a non-empty cart, and it later triggers the
                    // read of loyaltyValueTopArea.
                    if (cartIsEmptyValue) {
                        dirtyFlagsHigh |= 0x400L;
                    } else {
                        dirtyFlagsHigh |= 0x200L;
                    }
                }
            } else {
                cartIsEmptyValue = false;
            }
            if ((dirtyFlags & 0x140002000000L) != 0L) {
                androidx.lifecycle.LiveData repeatCustomerData;
                if (viewModel != null) {
                    repeatCustomerData = viewModel.repeatCustomerVisibility;
                } else {
                    repeatCustomerData = null;
                }
                // repeatCustomerVisibility is read as a String and used as repeatCustomerText's
                // text, not as a visibility.
                updateLiveDataRegistration(25, repeatCustomerData);
                if (repeatCustomerData != null) {
                    repeatCustomerValue = (String) repeatCustomerData.getValue();
                } else {
                    repeatCustomerValue = null;
                }
            } else {
                repeatCustomerValue = null;
            }
            long rewardsLabelFlags = dirtyFlags & 0x140008000000L;
            int rewardsLabelChanged = rewardsLabelFlags < 0L ? -1 : rewardsLabelFlags == 0L ? 0 : 1;
            if (rewardsLabelChanged != 0) {
                androidx.lifecycle.LiveData rewardsLabelData;
                if (viewModel != null) {
                    rewardsLabelData = viewModel.rewardsLabel;
                } else {
                    rewardsLabelData = null;
                }
                updateLiveDataRegistration(27, rewardsLabelData);
                boolean rewardsLabelValue = safeUnbox(rewardsLabelData != null ? (Boolean) rewardsLabelData.getValue() : null);
                if (rewardsLabelChanged != 0) {
                    dirtyFlagsHigh |= rewardsLabelValue ? 4L : 2L;
                }
                if (!rewardsLabelValue) {
                    rewardsLabelVisibility = 8;
                } else {
                    rewardsLabelVisibility = 0;
                }
            } else {
                rewardsLabelVisibility = 0;
            }
            if ((dirtyFlags & 0x140010000000L) != 0L) {
                androidx.lifecycle.LiveData progressAreaLabelData;
                if (viewModel != null) {
                    progressAreaLabelData = viewModel.progressAreaLabel;
                } else {
                    progressAreaLabelData = null;
                }
                updateLiveDataRegistration(28, progressAreaLabelData);
                if (progressAreaLabelData != null) {
                    progressAreaLabelValue = (String) progressAreaLabelData.getValue();
                } else {
                    progressAreaLabelValue = null;
                }
            } else {
                progressAreaLabelValue = null;
            }
            if ((dirtyFlags & 0x140020000000L) != 0L) {
                androidx.lifecycle.LiveData pointsAreaVisibilityData;
                if (viewModel != null) {
                    pointsAreaVisibilityData = viewModel.pointsAreaVisibility;
                } else {
                    pointsAreaVisibilityData = null;
                }
                updateLiveDataRegistration(29, pointsAreaVisibilityData);
                // pointsAreaVisibility is an Integer passed straight to
                // primaryButton.setVisibility, so an unset value becomes 0, which is View.VISIBLE.
                pointsAreaVisibilityValue = safeUnbox(pointsAreaVisibilityData != null ? (Integer) pointsAreaVisibilityData.getValue() : null);
            } else {
                pointsAreaVisibilityValue = 0;
            }
            long clearAllLoyaltyFlags = dirtyFlags & 0x140040000000L;
            int clearAllLoyaltyChanged = clearAllLoyaltyFlags < 0L ? -1 : clearAllLoyaltyFlags == 0L ? 0 : 1;
            if (clearAllLoyaltyChanged != 0) {
                androidx.lifecycle.LiveData clearAllLoyaltyEnabledData;
                if (viewModel != null) {
                    clearAllLoyaltyEnabledData = viewModel.clearAllLoyaltyEnabled;
                } else {
                    clearAllLoyaltyEnabledData = null;
                }
                updateLiveDataRegistration(30, clearAllLoyaltyEnabledData);
                boolean clearAllLoyaltyEnabledValue = safeUnbox(clearAllLoyaltyEnabledData != null ? (Boolean) clearAllLoyaltyEnabledData.getValue() : null);
                if (clearAllLoyaltyChanged != 0) {
                    dirtyFlagsHigh |= clearAllLoyaltyEnabledValue ? 4096L : 2048L;
                }
                if (!clearAllLoyaltyEnabledValue) {
                    clearAllLoyaltyVisibility = 8;
                } else {
                    clearAllLoyaltyVisibility = 0;
                }
            } else {
                clearAllLoyaltyVisibility = 0;
            }
            long rewardsColorFlags = dirtyFlags & 0x140080000000L;
            int rewardsColorChanged = rewardsColorFlags < 0L ? -1 : rewardsColorFlags == 0L ? 0 : 1;
            if (rewardsColorChanged != 0) {
                androidx.lifecycle.LiveData rewardsColorData;
                if (viewModel != null) {
                    rewardsColorData = viewModel.rewardsColor;
                } else {
                    rewardsColorData = null;
                }
                updateLiveDataRegistration(31, rewardsColorData);
                boolean rewardsColorValue = safeUnbox(rewardsColorData != null ? (Boolean) rewardsColorData.getValue() : null);
                if (rewardsColorChanged != 0) {
                    dirtyFlagsHigh |= rewardsColorValue ? 4194304L : 2097152L;
                }
                if (!rewardsColorValue) {
                    rewardsColorVisibility = 8;
                } else {
                    rewardsColorVisibility = 0;
                }
            } else {
                rewardsColorVisibility = 0;
            }
            long overrideFlags = dirtyFlags & 0x140100000000L;
            int overrideChanged = overrideFlags < 0L ? -1 : overrideFlags == 0L ? 0 : 1;
            if (overrideChanged != 0) {
                androidx.lifecycle.LiveData overrideRequiredData;
                if (viewModel != null) {
                    overrideRequiredData = viewModel.overrideRequired;
                } else {
                    overrideRequiredData = null;
                }
                updateLiveDataRegistration(32, overrideRequiredData);
                boolean overrideRequiredValue = safeUnbox(overrideRequiredData != null ? (Boolean) overrideRequiredData.getValue() : null);
                if (overrideChanged != 0) {
                    long highBits;
                    if (overrideRequiredValue) {
                        dirtyFlags |= 0x1000000000000L;
                        highBits = 65537L;
                    } else {
                        dirtyFlags |= 0x8000800000000000L;
                        highBits = 32768L;
                    }
                    dirtyFlagsHigh |= highBits;
                }
                View secondaryView = this.secondaryButton;
                // With overrideRequired true, both buttons take the override selectors and the
                // secondary button's text uses override_required. Otherwise they take the
                // primaryone and secondaryone selectors and button_secondary_color_list. Each
                // drawable is loaded through AppCompatResources from its own button's context.
                if (overrideRequiredValue) {
                    secondaryButtonBackground = AppCompatResources.getDrawable(secondaryView.getContext(), R.drawable.button_secondary_override_selector);
                } else {
                    secondaryButtonBackground = AppCompatResources.getDrawable(secondaryView.getContext(), R.drawable.button_secondaryone_selector);
                }
                secondaryButtonTextColor = getColorFromResource(this.secondaryButton,
                        overrideRequiredValue ? net.elrozo.compose.R.color.override_required : R.color.button_secondary_color_list);
                View primaryView = this.primaryButton;
                if (overrideRequiredValue) {
                    primaryButtonBackground = AppCompatResources.getDrawable(primaryView.getContext(), R.drawable.button_primary_override_selector);
                } else {
                    primaryButtonBackground = AppCompatResources.getDrawable(primaryView.getContext(), R.drawable.button_primaryone_selector);
                }
            } else {
                secondaryButtonTextColor = 0;
                secondaryButtonBackground = null;
                primaryButtonBackground = null;
            }
            if ((dirtyFlags & 0x140200000000L) != 0L) {
                androidx.lifecycle.LiveData cartSummaryTotalData;
                if (viewModel != null) {
                    cartSummaryTotalData = viewModel.cartSummaryTotalValue;
                } else {
                    cartSummaryTotalData = null;
                }
                updateLiveDataRegistration(33, cartSummaryTotalData);
                if (cartSummaryTotalData != null) {
                    cartSummaryTotal = (String) cartSummaryTotalData.getValue();
                } else {
                    cartSummaryTotal = null;
                }
            } else {
                cartSummaryTotal = null;
            }
            long rewardsScreenFlags = dirtyFlags & 0x140400000000L;
            if (rewardsScreenFlags != 0L) {
                androidx.lifecycle.LiveData showRewardsScreenData;
                if (viewModel != null) {
                    showRewardsScreenData = viewModel.showRewardsScreen;
                } else {
                    showRewardsScreenData = null;
                }
                updateLiveDataRegistration(34, showRewardsScreenData);
                boolean showRewardsScreenValue = safeUnbox(showRewardsScreenData != null ? (Boolean) showRewardsScreenData.getValue() : null);
                if (rewardsScreenFlags != 0L) {
                    dirtyFlagsHigh |= showRewardsScreenValue ? 67108864L : 33554432L;
                }
                if (!showRewardsScreenValue) {
                    rewardsScreenVisibility = 8;
                } else {
                    rewardsScreenVisibility = 0;
                }
            } else {
                rewardsScreenVisibility = 0;
            }
            if ((dirtyFlags & 0x140800000000L) != 0L) {
                androidx.lifecycle.LiveData removeItemButtonTextData;
                if (viewModel != null) {
                    removeItemButtonTextData = viewModel.removeItemButtonText;
                } else {
                    removeItemButtonTextData = null;
                }
                updateLiveDataRegistration(35, removeItemButtonTextData);
                if (removeItemButtonTextData != null) {
                    removeItemButtonText = (String) removeItemButtonTextData.getValue();
                } else {
                    removeItemButtonText = null;
                }
            } else {
                removeItemButtonText = null;
            }
            if ((dirtyFlags & 0x141000000000L) != 0L) {
                androidx.lifecycle.LiveData discountLabelVisibilityData;
                if (viewModel != null) {
                    discountLabelVisibilityData = viewModel.discountLabelVisibility;
                } else {
                    discountLabelVisibilityData = null;
                }
                updateLiveDataRegistration(36, discountLabelVisibilityData);
                // Like the other visibility Integers, this one unboxes to 0 when unset, so
                // discountLabelText and primaryButtonLabelText would show.
                discountLabelVisibilityValue = safeUnbox(discountLabelVisibilityData != null ? (Integer) discountLabelVisibilityData.getValue() : null);
            } else {
                discountLabelVisibilityValue = 0;
            }
            if ((dirtyFlags & 0x144000000000L) != 0L) {
                androidx.lifecycle.LiveData rewardsTextData;
                if (viewModel != null) {
                    rewardsTextData = viewModel.rewardsText;
                } else {
                    rewardsTextData = null;
                }
                updateLiveDataRegistration(38, rewardsTextData);
                if (rewardsTextData != null) {
                    rewardsTextValue = (String) rewardsTextData.getValue();
                } else {
                    rewardsTextValue = null;
                }
            } else {
                rewardsTextValue = null;
            }
            long progressAreaFlags = dirtyFlags & 0x150000000000L;
            if (progressAreaFlags != 0L) {
                androidx.lifecycle.LiveData progressAreaVisibleData;
                if (viewModel != null) {
                    progressAreaVisibleData = viewModel.progressAreaVisible;
                } else {
                    progressAreaVisibleData = null;
                }
                updateLiveDataRegistration(40, progressAreaVisibleData);
                boolean progressAreaVisibleValue = safeUnbox(progressAreaVisibleData != null ? (Boolean) progressAreaVisibleData.getValue() : null);
                if (progressAreaFlags != 0L) {
                    dirtyFlagsHigh |= progressAreaVisibleValue ? 1048576L : 524288L;
                }
                if (progressAreaVisibleValue) {
                    // The mapping is inverted: progressAreaVisible true gives 8, hiding
                    // promptRowLabel and promptRowText, and false or unset gives 0.
                    progressAreaVisibility = 8;
                } else {
                    progressAreaVisibility = 0;
                }
            } else {
                progressAreaVisibility = 0;
            }
            if ((dirtyFlags & 0x160000000000L) != 0L) {
                androidx.lifecycle.LiveData prompt2LabelData;
                if (viewModel != null) {
                    prompt2LabelData = viewModel.prompt2Label;
                } else {
                    prompt2LabelData = null;
                }
                updateLiveDataRegistration(41, prompt2LabelData);
                if (prompt2LabelData != null) {
                    prompt2LabelValue = (String) prompt2LabelData.getValue();
                } else {
                    prompt2LabelValue = null;
                }
            } else {
                prompt2LabelValue = null;
            }
        } else {
            // This branch is reached when the dirty bits are limited to bit 24 and bit 43. Every
            // write that would use these defaults tests a mask the dirty bits miss, so none of
            // them reaches a view.
            enabledVisibility = 0;
            signedInVisibility = 0;
            secondaryButtonBackground = null;
            checkoutVisibilityValue = false;
            includeTaxesValue = false;
            signInVisibility = 0;
            pointsAreaVisibilityValue = 0;
            loyaltyConnectivityValue = false;
            rewardsViewAllVisibilityValue = 0;
            secondaryButtonTextColor = 0;
            purchaseLimitsHandler = null;
            loyaltyVisibility = 0;
            primaryButtonBackground = null;
            rewardsScreenVisibility = 0;
            clearAllLoyaltyVisibility = 0;
            progressAreaLabelValue = null;
            rewardsLabelVisibility = 0;
            repeatCustomerValue = null;
            discountLabelValue = 0;
            discountLabelVisibilityValue = 0;
            barcodeVisibility = 0;
            barcodeTitleValue = null;
            limitsVisibleValue = false;
            cartIsEmptyValue = false;
            progressAreaVisibility = 0;
            showRewardsVisibility = 0;
            rewardsColorVisibility = 0;
            primaryButtonTextValue = null;
            promptValue = null;
            rewardsTextValue = null;
            cartSummaryTotal = null;
            primaryButtonLabelValue = null;
            removeItemButtonText = null;
            prompt2LabelValue = null;
            headingTextValue = 0;
            subtitleTextValue = null;
            titleTextValue = null;
            rewardsChosenLabelValue = null;
            totalLabelValue = null;
            cartDetailVisibleValue = false;
            removeItemButtonColor = 0;
            showRewardListButtonColor = 0;
            checkoutEnabledValue = false;
            clearEnabledVisibility = 0;
        }
        CartListClickListener discountHandler;
        ClearAllClickHandler clearCartHandler;
        CartContentClickListener checkoutHandler;
        EditItemClickHandler editItemHandler;
        ShowRewardListClickListener showRewardListHandler;
        PayClickHandler payHandler;
        RemoveItemClickHandler removeItemHandler;
        AddItemClickHandler addItemHandler;
        ClearCartClickListener overrideHandler;
        // Handlers are built when the cart or invalidate-all bit is dirty and a cart is set. With
        // a null cart every handler is null, and because the write below tests only the dirty
        // mask, every listener is removed.
        if ((dirtyFlags & 0x180000000000L) != 0L && cartContent != null) {
            ClearAllClickHandler clearCartHandlerInstance = mClearCartHandler;
            if (clearCartHandlerInstance == null) {
                clearCartHandlerInstance = new ClearAllClickHandler();
                mClearCartHandler = clearCartHandlerInstance;
            }
            // Each cached handler has the current cart written into it before it is handed out, so
            // a replaced cart takes effect without new listener objects.
            clearCartHandlerInstance.cartContent = cartContent;
            clearCartHandler = cartContent == null ? null : clearCartHandlerInstance;
            CartContentClickListener checkoutHandlerInstance = mCheckoutHandler;
            if (checkoutHandlerInstance == null) {
                checkoutHandlerInstance = new CartContentClickListener();
                mCheckoutHandler = checkoutHandlerInstance;
            }
            checkoutHandlerInstance.cartContent = cartContent;
            checkoutHandler = cartContent == null ? null : checkoutHandlerInstance;
            AddItemClickHandler addItemHandlerInstance = mAddItemHandler;
            if (addItemHandlerInstance == null) {
                addItemHandlerInstance = new AddItemClickHandler();
                mAddItemHandler = addItemHandlerInstance;
            }
            addItemHandlerInstance.cartContent = cartContent;
            addItemHandler = cartContent == null ? null : addItemHandlerInstance;
            RemoveItemClickHandler removeItemHandlerInstance = mRemoveItemHandler;
            if (removeItemHandlerInstance == null) {
                removeItemHandlerInstance = new RemoveItemClickHandler();
                mRemoveItemHandler = removeItemHandlerInstance;
            }
            removeItemHandlerInstance.cartContent = cartContent;
            removeItemHandler = cartContent == null ? null : removeItemHandlerInstance;
            EditItemClickHandler editItemHandlerInstance = mEditItemHandler;
            if (editItemHandlerInstance == null) {
                editItemHandlerInstance = new EditItemClickHandler();
                mEditItemHandler = editItemHandlerInstance;
            }
            editItemHandlerInstance.cartContent = cartContent;
            editItemHandler = cartContent == null ? null : editItemHandlerInstance;
            CartListClickListener discountHandlerInstance = mDiscountHandler;
            if (discountHandlerInstance == null) {
                discountHandlerInstance = new CartListClickListener();
                mDiscountHandler = discountHandlerInstance;
            }
            discountHandlerInstance.cartContent = cartContent;
            discountHandler = cartContent == null ? null : discountHandlerInstance;
            PayClickHandler payHandlerInstance = mPayHandler;
            if (payHandlerInstance == null) {
                payHandlerInstance = new PayClickHandler();
                mPayHandler = payHandlerInstance;
            }
            payHandlerInstance.cartContent = cartContent;
            payHandler = cartContent == null ? null : payHandlerInstance;
            ClearCartClickListener overrideHandlerInstance = mOverrideHandler;
            if (overrideHandlerInstance == null) {
                overrideHandlerInstance = new ClearCartClickListener();
                mOverrideHandler = overrideHandlerInstance;
            }
            overrideHandlerInstance.cartContent = cartContent;
            overrideHandler = cartContent == null ? null : overrideHandlerInstance;
            ShowRewardListClickListener showRewardListHandlerInstance = mClearAllHandler;
            if (showRewardListHandlerInstance == null) {
                showRewardListHandlerInstance = new ShowRewardListClickListener();
                mClearAllHandler = showRewardListHandlerInstance;
            }
            showRewardListHandlerInstance.fragment = cartContent;
            showRewardListHandler = cartContent == null ? null : showRewardListHandlerInstance;
        } else {
            showRewardListHandler = null;
            payHandler = null;
            overrideHandler = null;
            addItemHandler = null;
            checkoutHandler = null;
            removeItemHandler = null;
            discountHandler = null;
            clearCartHandler = null;
            editItemHandler = null;
        }
        boolean titleRowShown;
        // This is reached only through limitsVisible being false in this pass, and alpine becomes
        // the candidate value for the title row.
        if ((dirtyFlagsHigh & 8L) != 0L) {
            androidx.lifecycle.LiveData alpineData;
            if (viewModel != null) {
                alpineData = viewModel.alpine;
            } else {
                alpineData = null;
            }
            updateLiveDataRegistration(8, alpineData);
            titleRowShown = safeUnbox(alpineData != null ? (Boolean) alpineData.getValue() : null);
        } else {
            titleRowShown = false;
        }
        boolean topAreaOrEmpty;
        // This is reached only through a non-empty cart, and loyaltyValueTopArea becomes the
        // candidate value for the primary row.
        if ((dirtyFlagsHigh & 0x200L) != 0L) {
            androidx.lifecycle.LiveData loyaltyValueTopAreaData;
            if (viewModel != null) {
                loyaltyValueTopAreaData = viewModel.loyaltyValueTopArea;
            } else {
                loyaltyValueTopAreaData = null;
            }
            updateLiveDataRegistration(26, loyaltyValueTopAreaData);
            topAreaOrEmpty = safeUnbox(loyaltyValueTopAreaData != null ? (Boolean) loyaltyValueTopAreaData.getValue() : null);
        } else {
            topAreaOrEmpty = false;
        }
        // Finishes the first part of the title row OR. If limitsVisible is true, titleRowShown
        // becomes true without alpine having been read. If limitsVisible and alpine are both
        // false, bit 0x20000000000000L is set so roundingEnabled is read next.
        long titleRowFlags = dirtyFlags & 0x142000200100L;
        if (titleRowFlags != 0L) {
            if (limitsVisibleValue) {
                titleRowShown = true;
            }
            if (titleRowFlags != 0L) {
                if (titleRowShown) {
                    dirtyFlags |= 0x40000000000000L;
                } else {
                    dirtyFlags |= 0x20000000000000L;
                }
            }
        } else {
            titleRowShown = false;
        }
        // Finishes the first part of the primary row OR. An empty cart forces true; otherwise
        // loyaltyValueTopArea decides. A false result sets 0x8000000000000L so springbig is read
        // next.
        long topAreaFlags = dirtyFlags & 0x148004800000L;
        if (topAreaFlags != 0L) {
            if (cartIsEmptyValue) {
                topAreaOrEmpty = true;
            }
            if (topAreaFlags != 0L) {
                if (topAreaOrEmpty) {
                    dirtyFlags |= 0x10000000000000L;
                } else {
                    dirtyFlags |= 0x8000000000000L;
                }
            }
        } else {
            topAreaOrEmpty = false;
        }
        boolean roundingEnabledValue;
        // This is reached only when limitsVisible and alpine are both false.
        if ((dirtyFlags & 0x20000000000000L) != 0L) {
            androidx.lifecycle.LiveData roundingEnabledData;
            if (viewModel != null) {
                roundingEnabledData = viewModel.roundingEnabled;
            } else {
                roundingEnabledData = null;
            }
            updateLiveDataRegistration(37, roundingEnabledData);
            roundingEnabledValue = safeUnbox(roundingEnabledData != null ? (Boolean) roundingEnabledData.getValue() : null);
        } else {
            roundingEnabledValue = false;
        }
        boolean primaryRowShown;
        // This is reached only when cartIsEmpty and loyaltyValueTopArea are both false.
        if ((dirtyFlags & 0x8000000000000L) != 0L) {
            androidx.lifecycle.LiveData springbigData;
            if (viewModel != null) {
                springbigData = viewModel.springbig;
            } else {
                springbigData = null;
            }
            updateLiveDataRegistration(39, springbigData);
            primaryRowShown = safeUnbox(springbigData != null ? (Boolean) springbigData.getValue() : null);
        } else {
            primaryRowShown = false;
        }
        // For example, cartIsEmpty false, loyaltyValueTopArea false and springbig true give
        // primaryRowShown true and visibility 0. All three false give 8, which hides
        // primaryRowLabel and primaryRowText.
        long primaryRowFlags = dirtyFlags & 0x148004800000L;
        int primaryRowVisibility;
        if (primaryRowFlags != 0L) {
            if (topAreaOrEmpty) {
                primaryRowShown = true;
            }
            if (primaryRowFlags != 0L) {
                dirtyFlags |= primaryRowShown ? 4611686018427387904L : 2305843009213693952L;
            }
            if (!primaryRowShown) {
                primaryRowVisibility = 8;
            } else {
                primaryRowVisibility = 0;
            }
        } else {
            primaryRowVisibility = 0;
        }
        long titleRowVisibilityFlags = dirtyFlags & 0x142000200100L;
        int titleRowChanged = titleRowVisibilityFlags < 0L ? -1 : titleRowVisibilityFlags == 0L ? 0 : 1;
        int titleRowVisibility;
        if (titleRowChanged != 0) {
            // The result is limitsVisible or alpine or roundingEnabled. For example, false, false,
            // true gives 0 and the title row shows, while all three false give 8.
            titleRowVisibility = (titleRowShown ? true : roundingEnabledValue) ? 0 : 8;
        } else {
            titleRowVisibility = 0;
        }
        // From here on, each view is written only when its mask meets the dirty bits, using the
        // values computed above.
        if ((dirtyFlags & 0x140000000200L) != 0L) {
            this.enabledSection.setVisibility(enabledVisibility);
        }
        // These writes run on the cart or invalidate-all bits. One edit handler is shared by
        // editItemButton and editItemActionButton, and secondaryButton takes the
        // ClearCartClickListener held in mOverrideHandler.
        if ((dirtyFlags & 0x180000000000L) != 0L) {
            this.editItemButton.setOnClickListener(editItemHandler);
            this.payButton.setOnClickListener(payHandler);
            this.editItemActionButton.setOnClickListener(editItemHandler);
            this.secondaryButton.setOnClickListener(overrideHandler);
            discountButton.setOnClickListener(discountHandler);
            checkoutButton.setOnClickListener(checkoutHandler);
            addItemButton.setOnClickListener(addItemHandler);
            clearAllButton.setOnClickListener(clearCartHandler);
            this.showRewardListButton.setOnClickListener(showRewardListHandler);
            this.removeItemButton.setOnClickListener(removeItemHandler);
        }
        if ((dirtyFlags & 0x140000001000L) != 0L) {
            this.payButton.setEnabled(loyaltyConnectivityValue);
            this.editItemActionButton.setEnabled(loyaltyConnectivityValue);
            this.secondaryButton.setEnabled(loyaltyConnectivityValue);
        }
        // The background and text colour are written together, so the secondary button's colour
        // always matches the drawable chosen in the same pass.
        if ((dirtyFlags & 0x140100000000L) != 0L) {
            this.primaryButton.setBackground(primaryButtonBackground);
            this.secondaryButton.setBackground(secondaryButtonBackground);
            this.secondaryButton.setTextColor(secondaryButtonTextColor);
        }
        if ((dirtyFlags & 0x140020000000L) != 0L) {
            // primaryButton's visibility, and secondaryButton's just below, come from Integer
            // LiveData passed through unchanged.
            this.primaryButton.setVisibility(pointsAreaVisibilityValue);
        }
        if ((dirtyFlags & 0x140000400000L) != 0L) {
            this.secondaryButton.setVisibility(rewardsViewAllVisibilityValue);
        }
        // checkoutButton leaves the layout together with the signed-in views when sign-in is
        // required. Its enabled state comes separately from checkoutVisibility.
        if ((dirtyFlags & 0x140000004000L) != 0L) {
            this.signedInSection.setVisibility(signedInVisibility);
            checkoutButton.setVisibility(signedInVisibility);
            signInView.setVisibility(signInVisibility);
            this.signedInFooter.setVisibility(signedInVisibility);
        }
        if ((dirtyFlags & 0x140000040000L) != 0L) {
            discountButton.setEnabled(includeTaxesValue);
        }
        // This write depends only on bits 44 and 42. The included binding receives the view model
        // here, and rewardsChosenText gets the purchase limits handler, or none when no view model
        // is set.
        if ((dirtyFlags & 0x140000000000L) != 0L) {
            loyaltyView.setVisibility(loyaltyVisibility);
            this.purchaseLimits.setViewModel(viewModel);
            rewardsChosenText.setOnClickListener(purchaseLimitsHandler);
        }
        if ((dirtyFlags & 0x140000000040L) != 0L) {
            checkoutButton.setEnabled(checkoutVisibilityValue);
        }
        if ((dirtyFlags & 0x140000100000L) != 0L) {
            TextViewBindingAdapter.setText(barcodeTitleText, barcodeTitleValue);
        }
        if ((dirtyFlags & 0x140000020000L) != 0L) {
            barcodeTitleText.setVisibility(barcodeVisibility);
            barcodeSectionView.setVisibility(barcodeVisibility);
            barcodeSectionDivider.setVisibility(barcodeVisibility);
        }
        // An unset discountLabelVisibility unboxes to 0, so both views become visible rather than
        // hidden.
        if ((dirtyFlags & 0x141000000000L) != 0L) {
            discountLabelText.setVisibility(discountLabelVisibilityValue);
            // The discount row's amount shows and hides with its caption.
            primaryButtonLabelText.setVisibility(discountLabelVisibilityValue);
        }
        if ((dirtyFlags & 0x140000000020L) != 0L) {
            discountLabelText.setTextColor(discountLabelValue);
        }
        if ((dirtyFlags & 0x140002000000L) != 0L) {
            TextViewBindingAdapter.setText(repeatCustomerText, repeatCustomerValue);
        }
        if ((dirtyFlags & 0x140008000000L) != 0L) {
            addItemButton.setVisibility(rewardsLabelVisibility);
        }
        if ((dirtyFlags & 0x140000000010L) != 0L) {
            TextViewBindingAdapter.setText(totalLabelText, totalLabelValue);
        }
        if ((dirtyFlags & 0x140000000800L) != 0L) {
            clearAllButton.setVisibility(clearEnabledVisibility);
        }
        if ((dirtyFlags & 0x140010000000L) != 0L) {
            TextViewBindingAdapter.setText(progressAreaText, progressAreaLabelValue);
        }
        if ((dirtyFlags & 0x140040000000L) != 0L) {
            clearAllLoyaltyView.setVisibility(clearAllLoyaltyVisibility);
        }
        if ((dirtyFlags & 0x140400000000L) != 0L) {
            rewardsScreenView.setVisibility(rewardsScreenVisibility);
        }
        if ((dirtyFlags & 0x140000000400L) != 0L) {
            this.showRewardListButton.setEnabled(checkoutEnabledValue);
            this.showRewardListButton.setTextColor(showRewardListButtonColor);
        }
        // titleRowChanged is non-zero exactly when the title row mask met the dirty bits.
        if (titleRowChanged != 0) {
            this.titleRowLabel.setVisibility(titleRowVisibility);
            titleRowText.setVisibility(titleRowVisibility);
        }
        if ((dirtyFlags & 0x148004800000L) != 0L) {
            primaryRowLabel.setVisibility(primaryRowVisibility);
            primaryRowText.setVisibility(primaryRowVisibility);
        }
        if ((dirtyFlags & 0x150000000000L) != 0L) {
            promptRowLabel.setVisibility(progressAreaVisibility);
            promptRowText.setVisibility(progressAreaVisibility);
        }
        if ((dirtyFlags & 0x140000080000L) != 0L) {
            rewardsRowLabel.setVisibility(showRewardsVisibility);
            rewardsRowText.setVisibility(showRewardsVisibility);
        }
        if ((dirtyFlags & 0x140000000080L) != 0L) {
            this.removeItemButton.setEnabled(cartDetailVisibleValue);
            this.removeItemButton.setTextColor(removeItemButtonColor);
        }
        if ((dirtyFlags & 0x140800000000L) != 0L) {
            TextViewBindingAdapter.setText(this.removeItemButton, removeItemButtonText);
        }
        if ((dirtyFlags & 0x140080000000L) != 0L) {
            rewardsView.setVisibility(rewardsColorVisibility);
        }
        if ((dirtyFlags & 0x140000000002L) != 0L) {
            TextViewBindingAdapter.setText(rewardsChosenText, rewardsChosenLabelValue);
        }
        if ((dirtyFlags & 0x140000000008L) != 0L) {
            TextViewBindingAdapter.setText(this.subtitleTextView, subtitleTextValue);
        }
        // headingText supplies subtitleTextView's colour, while subtitleText, written just above,
        // supplies its text.
        if ((dirtyFlags & 0x140000000004L) != 0L) {
            this.subtitleTextView.setTextColor(headingTextValue);
        }
        if ((dirtyFlags & 0x140000000001L) != 0L) {
            TextViewBindingAdapter.setText(titleRowText, titleTextValue);
        }
        if ((dirtyFlags & 0x140000008000L) != 0L) {
            TextViewBindingAdapter.setText(primaryRowText, primaryButtonTextValue);
        }
        if ((dirtyFlags & 0x140000002000L) != 0L) {
            TextViewBindingAdapter.setText(promptRowText, promptValue);
        }
        if ((dirtyFlags & 0x144000000000L) != 0L) {
            TextViewBindingAdapter.setText(rewardsRowText, rewardsTextValue);
        }
        if ((dirtyFlags & 0x140200000000L) != 0L) {
            TextViewBindingAdapter.setText(cartSummaryTotalText, cartSummaryTotal);
        }
        if ((dirtyFlags & 0x140000010000L) != 0L) {
            TextViewBindingAdapter.setText(primaryButtonLabelText, primaryButtonLabelValue);
        }
        if ((dirtyFlags & 0x160000000000L) != 0L) {
            TextViewBindingAdapter.setText(prompt2LabelText, prompt2LabelValue);
        }
        // Flushes the included binding last, so its pending work runs in this pass even when
        // nothing here was dirty, for example after only bit 24 was set.
        this.purchaseLimits.executePendingBindings();
    }

    /**
     * Dispatched for local field 38, which is registered on rewardsText; that value becomes
     * rewardsRowText's text.
     */
    public final boolean onChangeLoyaltyPointsVisible(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlagsLow |= 0x4000000000L;
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatched for local field 7, which is registered on cartDetailVisible. Bit 0x80L updates
     * removeItemButton's enabled state and its text colour together.
     */
    public final boolean onChangeCartPrompt(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlagsLow |= 0x80L;
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatched for local field 33, which is registered on cartSummaryTotalValue; that value
     * becomes cartSummaryTotalText's text.
     */
    public final boolean onChangeCartDetail(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlagsLow |= 0x200000000L;
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatched for local field 35, which is registered on removeItemButtonText; that value
     * becomes removeItemButton's text.
     */
    public final boolean onChangeLoyaltyPoints(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlagsLow |= 0x800000000L;
                return true;
            }
        }
        return false;
    }

    /**
     * Reports pending work when either flag word is non-zero or when the included binding has
     * pending work of its own. The flag words are checked under the lock, and the included binding
     * is asked only after the lock is released.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlagsLow != 0L || mDirtyFlagsHigh != 0L) {
                return true;
            }
        }
        if (purchaseLimits.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Dispatched for local field 29, which is registered on pointsAreaVisibility, an Integer that
     * becomes primaryButton's visibility.
     */
    public final boolean onChangeRewardsLimit(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlagsLow |= 0x20000000L;
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatched for local field 22, which is registered on rewardsViewAllVisibility, an Integer
     * that becomes secondaryButton's visibility.
     */
    public final boolean onChangeRewardsEnabled(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlagsLow |= 0x400000L;
                return true;
            }
        }
        return false;
    }

    /**
     * Sets bit 0x100000000000L alone. That bit lies in every view model read mask and in the
     * handler mask, so the next pass recomputes and writes every value. The high word is cleared
     * because the pass regenerates its bits. The included binding is invalidated before the rebind
     * is requested.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlagsLow = 17592186044416L;
            mDirtyFlagsHigh = 0L;
        }
        purchaseLimits.invalidateAll();
        requestRebind();
    }

    /**
     * Dispatched for local field 16, which is registered on primaryButtonLabel; that value becomes
     * primaryButtonLabelText's text.
     */
    public final boolean onChangeLoyaltyEnabledFlag(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlagsLow |= 0x10000L;
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a change on local field N to the handler that sets bit 1L << N. Case 24 receives the
     * included binding rather than a LiveData, and case 41 is handled inline. An unknown local id,
     * or a field id other than 0, returns false, so no rebind is scheduled.
     */
    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                {
                    androidx.lifecycle.LiveData data = (androidx.lifecycle.LiveData) object;
                    return onChangeRewardsColor(fieldId);
                }
            case 1:
                {
                    androidx.lifecycle.LiveData data = (androidx.lifecycle.LiveData) object;
                    return onChangeLoyaltyPointsTitle(fieldId);
                }
            case 2:
                {
                    androidx.lifecycle.LiveData data = (androidx.lifecycle.LiveData) object;
                    return onChangeHeadingText(fieldId);
                }
            case 3:
                {
                    androidx.lifecycle.LiveData data = (androidx.lifecycle.LiveData) object;
                    return onChangeSubtitleText(fieldId);
                }
            case 4:
                {
                    androidx.lifecycle.LiveData data = (androidx.lifecycle.LiveData) object;
                    return onChangeProgressVisible2(fieldId);
                }
            case 5:
                {
                    androidx.lifecycle.LiveData data = (androidx.lifecycle.LiveData) object;
                    return onChangeDiscountLabel(fieldId);
                }
            case 6:
                {
                    androidx.lifecycle.LiveData data = (androidx.lifecycle.LiveData) object;
                    return onChangeLoyaltyGroupVisible(fieldId);
                }
            case 7:
                {
                    androidx.lifecycle.LiveData data = (androidx.lifecycle.LiveData) object;
                    return onChangeCartPrompt(fieldId);
                }
            case 8:
                {
                    androidx.lifecycle.LiveData data = (androidx.lifecycle.LiveData) object;
                    return onChangeCheckoutEnabled(fieldId);
                }
            case 9:
                {
                    androidx.lifecycle.LiveData data = (androidx.lifecycle.LiveData) object;
                    return onChangeTotalVisible(fieldId);
                }
            case 10:
                {
                    androidx.lifecycle.LiveData data = (androidx.lifecycle.LiveData) object;
                    return onChangeSubtotalVisible(fieldId);
                }
            case 11:
                {
                    androidx.lifecycle.LiveData data = (androidx.lifecycle.LiveData) object;
                    return onChangeDiscountVisible(fieldId);
                }
            case 12:
                {
                    androidx.lifecycle.LiveData data = (androidx.lifecycle.LiveData) object;
                    return onChangeBottomBarVisible(fieldId);
                }
            case 13:
                {
                    androidx.lifecycle.LiveData data = (androidx.lifecycle.LiveData) object;
                    return onChangeClearEnabled(fieldId);
                }
            case 14:
                {
                    androidx.lifecycle.LiveData data = (androidx.lifecycle.LiveData) object;
                    return onChangeCartEmpty(fieldId);
                }
            case 15:
                {
                    androidx.lifecycle.LiveData data = (androidx.lifecycle.LiveData) object;
                    return onChangeTitleText(fieldId);
                }
            case 16:
                {
                    androidx.lifecycle.LiveData data = (androidx.lifecycle.LiveData) object;
                    return onChangeLoyaltyEnabledFlag(fieldId);
                }
            case 17:
                {
                    androidx.lifecycle.LiveData data = (androidx.lifecycle.LiveData) object;
                    return onChangeTotalLabel(fieldId);
                }
            case 18:
                {
                    androidx.lifecycle.LiveData data = (androidx.lifecycle.LiveData) object;
                    return onChangeLoyaltyEnabledFlag2(fieldId);
                }
            case 19:
                {
                    androidx.lifecycle.LiveData data = (androidx.lifecycle.LiveData) object;
                    return onChangeItemCount(fieldId);
                }
            case 20:
                {
                    androidx.lifecycle.LiveData data = (androidx.lifecycle.LiveData) object;
                    return onChangeOverrideRequired(fieldId);
                }
            case 21:
                {
                    androidx.lifecycle.LiveData data = (androidx.lifecycle.LiveData) object;
                    return onChangeLimitsVisible(fieldId);
                }
            case 22:
                {
                    androidx.lifecycle.LiveData data = (androidx.lifecycle.LiveData) object;
                    return onChangeRewardsEnabled(fieldId);
                }
            case 23:
                {
                    androidx.lifecycle.LiveData data = (androidx.lifecycle.LiveData) object;
                    return onChangeTaxVisible(fieldId);
                }
            case 24:
                {
                    PurchaseLimitsContentV2Binding binding = (PurchaseLimitsContentV2Binding) object;
                    return onChangeCartItems(fieldId);
                }
            case 25:
                {
                    androidx.lifecycle.LiveData data = (androidx.lifecycle.LiveData) object;
                    return onChangeCheckoutLabel(fieldId);
                }
            case 26:
                {
                    androidx.lifecycle.LiveData data = (androidx.lifecycle.LiveData) object;
                    return onChangeLoyaltyPointsVisible2(fieldId);
                }
            case 27:
                {
                    androidx.lifecycle.LiveData data = (androidx.lifecycle.LiveData) object;
                    return onChangeLoyaltyEnabled(fieldId);
                }
            case 28:
                {
                    androidx.lifecycle.LiveData data = (androidx.lifecycle.LiveData) object;
                    return onChangeIsBusy(fieldId);
                }
            case 29:
                {
                    androidx.lifecycle.LiveData data = (androidx.lifecycle.LiveData) object;
                    return onChangeRewardsLimit(fieldId);
                }
            case 30:
                {
                    androidx.lifecycle.LiveData data = (androidx.lifecycle.LiveData) object;
                    return onChangeLimitLabel(fieldId);
                }
            case 31:
                {
                    androidx.lifecycle.LiveData data = (androidx.lifecycle.LiveData) object;
                    return onChangeProgressVisible(fieldId);
                }
            case 32:
                {
                    androidx.lifecycle.LiveData data = (androidx.lifecycle.LiveData) object;
                    return onChangeSecondaryVisible(fieldId);
                }
            case 33:
                {
                    androidx.lifecycle.LiveData data = (androidx.lifecycle.LiveData) object;
                    return onChangeCartDetail(fieldId);
                }
            case 34:
                {
                    androidx.lifecycle.LiveData data = (androidx.lifecycle.LiveData) object;
                    return onChangeLimitCount(fieldId);
                }
            case 35:
                {
                    androidx.lifecycle.LiveData data = (androidx.lifecycle.LiveData) object;
                    return onChangeLoyaltyPoints(fieldId);
                }
            case 36:
                {
                    androidx.lifecycle.LiveData data = (androidx.lifecycle.LiveData) object;
                    return onChangeRewardsLabel(fieldId);
                }
            case 37:
                {
                    androidx.lifecycle.LiveData data = (androidx.lifecycle.LiveData) object;
                    return onChangeCartTotalValue(fieldId);
                }
            case 38:
                {
                    androidx.lifecycle.LiveData data = (androidx.lifecycle.LiveData) object;
                    return onChangeLoyaltyPointsVisible(fieldId);
                }
            case 39:
                {
                    androidx.lifecycle.LiveData data = (androidx.lifecycle.LiveData) object;
                    return onChangeBarcodeVisible(fieldId);
                }
            case 40:
                {
                    androidx.lifecycle.LiveData data = (androidx.lifecycle.LiveData) object;
                    return onChangeProgressAreaVisible(fieldId);
                }
            case 41:
                {
                    androidx.lifecycle.LiveData data = (androidx.lifecycle.LiveData) object;
                    // Sets bit 0x20000000000L for prompt2Label, whose value becomes
                    // prompt2LabelText's text.
                    if (fieldId == 0) {
                        synchronized (this) {
                            mDirtyFlagsLow |= 0x20000000000L;
                            return true;
                        }
                    }
                    break;
                }
            default:
                break;
        }
        return false;
    }

    /**
     * Passes the owner on to the included binding as well, so its LiveData observers run against
     * the same lifecycle as this binding's.
     */
    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        purchaseLimits.setLifecycleOwner(owner);
    }

    /**
     * Stores the cart and sets only bit 0x80000000000L, so the next pass rebuilds the click
     * handlers from the new cart without re-reading any view model value. Property observers are
     * notified before the rebind is requested.
     */
    @Override
    public final void setCart(ShoppingCartContentV2 cartContent) {
        this.cartContent = cartContent;
        synchronized (this) {
            mDirtyFlagsLow |= 0x80000000000L;
        }
        notifyPropertyChanged(2);
        requestRebind();
    }

    /**
     * Dispatched for local field 24, which carries the included binding. Bit 0x1000000L is outside
     * every mask in executeBindings, so the rebind it asks for ends up only flushing
     * purchaseLimits.
     */
    public final boolean onChangeCartItems(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlagsLow |= 0x1000000L;
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatched for local field 12, which is registered on loyaltyConnectivity; that value sets
     * the enabled state of payButton, editItemActionButton and secondaryButton.
     */
    public final boolean onChangeBottomBarVisible(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlagsLow |= 0x1000L;
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatched for local field 4, which is registered on totalLabel; that value becomes
     * totalLabelText's text.
     */
    public final boolean onChangeProgressVisible2(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlagsLow |= 0x10L;
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatched for local field 18, which is registered on includeTaxes; that value sets
     * discountButton's enabled state.
     */
    public final boolean onChangeLoyaltyEnabledFlag2(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlagsLow |= 0x40000L;
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatched for local field 25, which is registered on repeatCustomerVisibility, a String
     * that becomes repeatCustomerText's text.
     */
    public final boolean onChangeCheckoutLabel(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlagsLow |= 0x2000000L;
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatched for local field 28, which is registered on progressAreaLabel; that value becomes
     * progressAreaText's text.
     */
    public final boolean onChangeIsBusy(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlagsLow |= 0x10000000L;
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatched for local field 1, which is registered on rewardsChosenLabel; that value becomes
     * rewardsChosenText's text.
     */
    public final boolean onChangeLoyaltyPointsTitle(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlagsLow |= 2L;
                return true;
            }
        }
        return false;
    }

    /**
     * mapBindings walks the inflated view tree and fills 47 slots from view tags, the include
     * table and the id table, then hands the array to the private constructor.
     */
    public ShoppingCartContentV2Binding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 47, INCLUDES, VIEW_ID_SPARSE_ARRAY));
    }

    private ShoppingCartContentV2Binding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts each slot to its view type and hands them on in the superclass's parameter order.
        // Slot 0, the root, is not passed, and of the id-mapped slots 41 to 46 only 44, the
        // recycler view, is passed.
        this(bindingComponent, root, (ComposeView) bindings[13], (Button) bindings[32], (Button) bindings[36],
                (Button) bindings[33], (AppCompatButton) bindings[39], (Button) bindings[37],
                (PlatformTextView) bindings[3], (ConstraintLayout) bindings[1], (ConstraintLayout) bindings[5],
                (PlatformButton) bindings[4], (Group) bindings[35], (PlatformTextView) bindings[12],
                (PlatformTextView) bindings[7], (PlatformTextView) bindings[6], (PlatformTextView) bindings[9],
                (TextView) bindings[17], (ConstraintLayout) bindings[15], (TextView) bindings[16],
                (ConstraintLayout) bindings[10], (PlatformTextView) bindings[11], (Group) bindings[31],
                (ProgressBar) bindings[38], (ProgressBar) bindings[34], (PurchaseLimitsContentV2Binding) bindings[40],
                (RecyclerView) bindings[44], (TextView) bindings[20], (TextView) bindings[28],
                (TextView) bindings[22], (TextView) bindings[18], (TextView) bindings[26],
                (TextView) bindings[24], (ComposeView) bindings[14], (PlatformTextView) bindings[8],
                (TextView) bindings[21], (TextView) bindings[29], (TextView) bindings[23],
                (TextView) bindings[19], (TextView) bindings[27], (TextView) bindings[25],
                (TextView) bindings[30], (PlatformTextView) bindings[2]);
        // Both words are set to all ones here, but invalidateAll at the end of this constructor
        // overwrites them, so the first pass starts from bit 0x100000000000L alone. The
        // setTag(null) calls that follow clear the binding tags mapBindings used to locate each
        // view.
        this.mDirtyFlagsLow = -1L;
        this.mDirtyFlagsHigh = -1L;
        ((ComposeView) bindings[13]).setTag(null);
        ((Button) bindings[32]).setTag(null);
        ((Button) bindings[36]).setTag(null);
        ((Button) bindings[33]).setTag(null);
        ((AppCompatButton) bindings[39]).setTag(null);
        ((Button) bindings[37]).setTag(null);
        ((PlatformTextView) bindings[3]).setTag(null);
        ((ConstraintLayout) bindings[1]).setTag(null);
        ((ConstraintLayout) bindings[5]).setTag(null);
        ((PlatformButton) bindings[4]).setTag(null);
        ((Group) bindings[35]).setTag(null);
        ((PlatformTextView) bindings[12]).setTag(null);
        ((PlatformTextView) bindings[7]).setTag(null);
        ((PlatformTextView) bindings[6]).setTag(null);
        ((PlatformTextView) bindings[9]).setTag(null);
        ((TextView) bindings[17]).setTag(null);
        ((ConstraintLayout) bindings[15]).setTag(null);
        ((TextView) bindings[16]).setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        ((ConstraintLayout) bindings[10]).setTag(null);
        ((PlatformTextView) bindings[11]).setTag(null);
        ((Group) bindings[31]).setTag(null);
        ((ProgressBar) bindings[38]).setTag(null);
        ((ProgressBar) bindings[34]).setTag(null);
        // Link the included layout's binding back to this one.
        setContainedBinding(this.purchaseLimits);
        ((TextView) bindings[20]).setTag(null);
        ((TextView) bindings[28]).setTag(null);
        ((TextView) bindings[22]).setTag(null);
        ((TextView) bindings[18]).setTag(null);
        ((TextView) bindings[26]).setTag(null);
        ((TextView) bindings[24]).setTag(null);
        ((ComposeView) bindings[14]).setTag(null);
        ((PlatformTextView) bindings[8]).setTag(null);
        ((TextView) bindings[21]).setTag(null);
        ((TextView) bindings[29]).setTag(null);
        ((TextView) bindings[23]).setTag(null);
        ((TextView) bindings[19]).setTag(null);
        ((TextView) bindings[27]).setTag(null);
        ((TextView) bindings[25]).setTag(null);
        ((TextView) bindings[30]).setTag(null);
        ((PlatformTextView) bindings[2]).setTag(null);
        // Tags the root view with this binding so the binding can later be looked up from its
        // root.
        setRootTag(root);
        // Replaces the all-ones words and schedules the first full pass; it also invalidates the
        // included binding.
        invalidateAll();
    }

    private ShoppingCartContentV2Binding(DataBindingComponent bindingComponent, View root, ComposeView composeView,
            Button firstButton, Button secondButton, Button thirdButton, AppCompatButton appCompatButton,
            Button fourthButton, PlatformTextView firstPlatformTextView, ConstraintLayout firstConstraintLayout,
            ConstraintLayout secondConstraintLayout, PlatformButton platformButton, Group firstGroup,
            PlatformTextView secondPlatformTextView, PlatformTextView thirdPlatformTextView,
            PlatformTextView fourthPlatformTextView, PlatformTextView fifthPlatformTextView, TextView firstTextView,
            ConstraintLayout thirdConstraintLayout, TextView secondTextView, ConstraintLayout fourthConstraintLayout,
            PlatformTextView sixthPlatformTextView, Group secondGroup, ProgressBar firstProgressBar,
            ProgressBar secondProgressBar, PurchaseLimitsContentV2Binding purchaseLimitsBinding,
            RecyclerView recyclerView, TextView thirdTextView, TextView fourthTextView, TextView fifthTextView,
            TextView sixthTextView, TextView seventhTextView, TextView eighthTextView, ComposeView secondComposeView,
            PlatformTextView seventhPlatformTextView, TextView ninthTextView, TextView tenthTextView,
            TextView eleventhTextView, TextView twelfthTextView, TextView thirteenthTextView,
            TextView fourteenthTextView, TextView fifteenthTextView, PlatformTextView eighthPlatformTextView) {
        // Each view is matched to the superclass constructor by position, so reordering these
        // arguments would hand views to the wrong parameters.
        super(bindingComponent, root, composeView, firstButton, secondButton, thirdButton, appCompatButton,
                fourthButton, firstPlatformTextView, firstConstraintLayout, secondConstraintLayout, platformButton,
                firstGroup, secondPlatformTextView, thirdPlatformTextView, fourthPlatformTextView,
                fifthPlatformTextView, firstTextView, thirdConstraintLayout, secondTextView, fourthConstraintLayout,
                sixthPlatformTextView, secondGroup, firstProgressBar, secondProgressBar, purchaseLimitsBinding,
                recyclerView, thirdTextView, fourthTextView, fifthTextView, sixthTextView, seventhTextView,
                eighthTextView, secondComposeView, seventhPlatformTextView, ninthTextView, tenthTextView,
                eleventhTextView, twelfthTextView, thirteenthTextView, fourteenthTextView, fifteenthTextView,
                eighthPlatformTextView);
    }
}

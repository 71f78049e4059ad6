/*
 * Keeps the views of a product edit/add dialog in step with a view model's LiveData values, and
 * turns quantity button clicks into writes back to the dialog's view model. Each observed LiveData
 * is registered under a local id from 0 to 15. When one changes, onFieldChange sets the matching
 * bit in dirtyFlags and returns true so the runtime schedules a rebind. executeBindings then
 * snapshots and clears the flags, derives texts and visibilities only for dirty bits, and writes
 * each result to its views under the same bit mask. The constructor ends with invalidateAll, whose
 * bit 18 also attaches the radio and button listeners on the first pass.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dorlelia.pos.R;
import com.dorlelia.pos.controls.PlatformButton;
import com.dorlelia.pos.controls.PlatformEditText;
import com.dorlelia.pos.controls.PlatformRadioButton;
import com.dorlelia.pos.controls.PlatformSpinner;
import com.dorlelia.pos.controls.PlatformTextView;
import com.dorlelia.pos.salesv2.dialogs.cartEditAddProductDetailsDialog.CartEditAddProductDetailsDialogBase;
import com.dorlelia.pos.salesv2.dialogs.cartEditAddProductDetailsDialog.CartEditAddProductDetailsDialogViewModel;

import java.math.BigDecimal;
import kotlin.jvm.internal.Intrinsics;

/**
 * Binds the cart edit/add product details layout to CartEditAddProductDetailsDialogViewModel (held in
 * listener) and to the dialog (held in selectedItem). dirtyFlags records which parts must be
 * refreshed on the next executeBindings pass.
 */
public final class CartEditAddProductDetailsDialogBinding extends CartEditProductDialogBase implements IntCallback {
    /**
     * Maps ids of views that carry no binding tag to their slots 26 to 34 in the array that
     * mapBindings fills; tagged views take the lower slots, with the root at slot 0.
     */
    public static final SparseIntArray viewsWithIds;

    /** The platform's API level, as the data-binding runtime reads it when it inflates a binding. */
    public static final int sdkVersion = android.os.Build.VERSION.SDK_INT;
    /**
     * Starts with all 64 bits set, so hasPendingBindings is true until the constructor's
     * invalidateAll replaces this with bit 18 alone. Bits 0 to 15 belong to the LiveData
     * registrations and bit 16 to the dialog variable; every read and write of this field happens
     * under this object's lock.
     */
    public long dirtyFlags = -1L;
    /**
     * Attached to fixedPriceRadio through CompoundButtonBindings.setListener on each full
     * invalidation; built in a field initializer, so it exists before the constructor calls
     * invalidateAll.
     */
    public final CallbackAdapter firstEditTextAttrChanged = new CallbackAdapter((Object) this);
    /**
     * Attached to discountRadio the same way on each full invalidation; the byte argument is
     * passed to AutoSizeHelper unchanged.
     */
    public final AutoSizeHelper secondEditTextAttrChanged = new AutoSizeHelper(this, (byte) 16);
    /**
     * Created with id 2 and set on addButton; 2 is the onValue branch that raises the amount.
     */
    public final ActionClickListener2 increaseQuantityListener;
    /**
     * Created with id 1 and set on removeButton; 1 is the onValue branch that lowers the amount.
     */
    public final ActionClickListener2 decreaseQuantityListener;

    public CartEditAddProductDetailsDialogBinding(DataBindingComponent bindingComponent, View view) {
        // mapBindings walks the inflated view tree into a 35-slot array, matching binding tags and
        // the viewsWithIds table; the null argument means the layout has no included bindings.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 35, null, viewsWithIds));
    }

    @Override
    public final boolean hasPendingBindings() {
        // Any set bit counts as pending, so the all-ones starting value reports pending work right
        // away.
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing. Bit 18 (0x40000) lies inside every 0x6xxxx mask in
            // executeBindings, so this single bit refreshes every view and also reattaches the
            // listeners.
            dirtyFlags = 0x40000L;
        }
        // Called after the synchronized block has ended, so the lock is not held while the rebind
        // is requested.
        requestRebind();
    }

    private CartEditAddProductDetailsDialogBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slot numbers come from mapBindings: the low slots come from binding tags, and 27, 28 and
        // 33 come from viewsWithIds.
        super(bindingComponent, view, ((PlatformTextView) bindings[1]), ((TextView) bindings[23]), ((PlatformTextView) bindings[8]), ((PlatformButton) bindings[27]), ((PlatformButton) bindings[28]), ((PlatformRadioButton) bindings[16]), ((PlatformTextView) bindings[11]), ((PlatformRadioButton) bindings[15]), ((PlatformTextView) bindings[24]), ((PlatformEditText) bindings[17]), ((PlatformEditText) bindings[18]), ((PlatformTextView) bindings[33]), ((PlatformTextView) bindings[9]), ((PlatformTextView) bindings[7]), ((LinearLayout) bindings[6]), ((PlatformButton) bindings[4]), ((PlatformButton) bindings[2]), ((RadioGroup) bindings[14]), ((PlatformTextView) bindings[22]), ((PlatformTextView) bindings[21]), ((PlatformSpinner) bindings[25]), ((PlatformSpinner) bindings[10]), ((PlatformEditText) bindings[20]), ((PlatformTextView) bindings[13]), ((PlatformTextView) bindings[5]), ((PlatformEditText) bindings[3]), ((PlatformEditText) bindings[19]), ((PlatformTextView) bindings[12]));
        // Clearing each tag removes the binding marker that mapBindings matched on, so the marker
        // does not stay on the view after mapping.
        this.titleView.setTag((Object) null);
        this.labelView.setTag((Object) null);
        this.subtitleView.setTag((Object) null);
        this.fixedPriceRadio.setTag((Object) null);
        this.fixedPriceLabel.setTag((Object) null);
        this.discountRadio.setTag((Object) null);
        this.discountLabel.setTag((Object) null);
        this.priceEdit.setTag((Object) null);
        this.quantityHintView.setTag((Object) null);
        ((ConstraintLayout) bindings[0]).setTag((Object) null);
        this.priceHintView.setTag((Object) null);
        this.totalView.setTag((Object) null);
        this.detailsContainer.setTag((Object) null);
        this.addButton.setTag((Object) null);
        this.removeButton.setTag((Object) null);
        this.priceTypeGroup.setTag((Object) null);
        this.unitView.setTag((Object) null);
        this.taxView.setTag((Object) null);
        this.categorySpinner.setTag((Object) null);
        this.modifierSpinner.setTag((Object) null);
        this.notesEdit.setTag((Object) null);
        this.discountValueView.setTag((Object) null);
        this.statusView.setTag((Object) null);
        this.reasonEdit.setTag((Object) null);
        this.commentEdit.setTag((Object) null);
        this.errorView.setTag((Object) null);
        // Records this binding on the root view once the child tags are cleared, so the binding
        // can be found from the view later.
        setRootTag(view);
        // The listeners are assigned before invalidateAll, so the first pass, which sets them on
        // the buttons under bit 18, never receives null.
        this.increaseQuantityListener = new ActionClickListener2(this, 2);
        this.decreaseQuantityListener = new ActionClickListener2(this, 1);
        // Replaces the all-ones initial flags with bit 18 and requests the first binding pass.
        invalidateAll();
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        // Slot numbers continue after the tag-mapped slots; the highest is 34, which fits the 35
        // slots requested from mapBindings.
        sparseIntArray.put(R.id.linearLayout, 26);
        sparseIntArray.put(R.id.btnCancelDialog, 27);
        sparseIntArray.put(R.id.btnSaveDialog, 28);
        sparseIntArray.put(R.id.view, 29);
        sparseIntArray.put(R.id.platformTextView2, 30);
        sparseIntArray.put(R.id.promotionLeftBarrier, 31);
        sparseIntArray.put(R.id.promotionBottomBarrier, 32);
        sparseIntArray.put(R.id.packagePromotionCountTextView, 33);
        sparseIntArray.put(R.id.guideline3, 34);
    }

    /**
     * Runs in two phases: first it derives every text, flag and visibility whose bits are dirty,
     * then it writes them to the views. Results chain through local bits. The catalog step can set
     * bit 20 to request a second manual-discount read, and that result decides bit 31 for the
     * priceEdit step, so the order of these steps matters.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags2;
        // Snapshot and clear under the lock: a change that arrives while views are being updated
        // sets a fresh bit and causes another pass instead of being lost.
        synchronized (this) {
            dirtyFlags2 = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Read once into a local, so one pass works against one view model. Every branch below
        // handles null by falling back to null, false or 0.
        CartEditAddProductDetailsDialogViewModel itemDetailsViewModel = this.listener;
        // Starts true and only becomes false at the priceEdit step, when a catalog price exists
        // and no manual discount applies.
        boolean hidePriceEdit = true;
        boolean notLoading;
        String promotionSummaryText;
        boolean hasCatalogPrice;
        String discountText;
        boolean isManualDiscount;
        int quantityButtonsVisibility;
        String unitPriceText;
        String priceLabelText;
        int totalDiscountVisibility;
        int categoryVisibility;
        String discountLabelText;
        Drawable background;
        int promoVisibility;
        boolean isPriceEditable;
        String quantityText;
        int modifierVisibility;
        int catalogPriceVisibility;
        String taxTotalText;
        String taxLabelText;
        boolean notManualDiscount;
        boolean isTotalDiscount;
        String titleText;
        String subtotalText;
        String notesText;
        String discountTotalText;
        // Mask 0x6ffff covers the 16 LiveData bits plus bits 17 and 18. When none is set, the else
        // branch assigns defaults, and no view is touched, because every apply check below uses a
        // mask within this set.
        if ((0x6ffffL & dirtyFlags2) != 0L) {
            // Each LiveData block follows one pattern. Its mask is its own bit ORed with 0x60000,
            // so it runs when that value changed or on a full refresh.
            // updateLiveDataRegistration(id, data) subscribes the binding under that id, so later
            // changes come back through onFieldChange with the same id.
            if ((dirtyFlags2 & 0x60001L) != 0L) {
                androidx.lifecycle.LiveData manualDiscount = itemDetailsViewModel != null ? itemDetailsViewModel.isManualDiscount : null;
                updateLiveDataRegistration(0, manualDiscount);
                // safeUnbox turns a null Boolean into false, so an unset value checks
                // fixedPriceRadio and clears discountRadio; the two radios always receive opposite
                // states.
                isManualDiscount = ViewDataBinding.safeUnbox(manualDiscount != null ? (Boolean) manualDiscount.getValue() : null);
                notManualDiscount = !isManualDiscount;
            } else {
                isManualDiscount = false;
                notManualDiscount = false;
            }
            if ((dirtyFlags2 & 0x60002L) != 0L) {
                androidx.lifecycle.LiveData discountTotal = itemDetailsViewModel != null ? itemDetailsViewModel.discountTotal : null;
                updateLiveDataRegistration(1, discountTotal);
                BigDecimal amount = discountTotal != null ? (BigDecimal) discountTotal.getValue() : null;
                // toPlainString avoids exponent notation: a BigDecimal of 1E+2 shows as "100",
                // while 12.50 keeps its scale and shows as "12.50".
                discountTotalText = amount != null ? amount.toPlainString() : null;
            } else {
                discountTotalText = null;
            }
            if ((dirtyFlags2 & 0x60004L) != 0L) {
                androidx.lifecycle.LiveData loading = itemDetailsViewModel != null ? itemDetailsViewModel.isLoading : null;
                updateLiveDataRegistration(2, loading);
                // A null or false isLoading gives notLoading = true, which enables reasonEdit at
                // the apply step.
                notLoading = !ViewDataBinding.safeUnbox(loading != null ? (Boolean) loading.getValue() : null);
            } else {
                notLoading = false;
            }
            if ((dirtyFlags2 & 0x60008L) != 0L) {
                androidx.lifecycle.LiveData notes = itemDetailsViewModel != null ? itemDetailsViewModel.notes : null;
                updateLiveDataRegistration(3, notes);
                notesText = notes != null ? (String) notes.getValue() : null;
            } else {
                notesText = null;
            }
            long viewModelFlags = dirtyFlags2 & 0x60000L;
            if (viewModelFlags != 0L) {
                boolean showModifier;
                boolean showCategory;
                // These are plain fields, not LiveData, so nothing is registered for them; they
                // are re-read only when bit 17 or 18 is dirty.
                if (itemDetailsViewModel != null) {
                    showModifier = itemDetailsViewModel.showModifier;
                    isTotalDiscount = itemDetailsViewModel.isTotalDiscount;
                    showCategory = itemDetailsViewModel.showCategory;
                } else {
                    showModifier = false;
                    isTotalDiscount = false;
                    showCategory = false;
                }
                if (viewModelFlags != 0L) {
                    // The high bits ORed into the local copy only record which branch this pass
                    // took; they are never written back to the dirtyFlags field.
                    dirtyFlags2 |= showModifier ? 17592186044416L : 8796093022208L;
                }
                if ((dirtyFlags2 & 0x60000L) != 0L) {
                    dirtyFlags2 |= isTotalDiscount ? 71468322914304L : 35734161457152L;
                }
                if ((dirtyFlags2 & 0x60000L) != 0L) {
                    dirtyFlags2 |= showCategory ? 4398046511104L : 2199023255552L;
                }
                // View constants: 0 is VISIBLE, 4 INVISIBLE, 8 GONE. With a null view model all
                // three flags are false, so the modifier views and statusView are GONE while
                // addButton and removeButton stay VISIBLE.
                modifierVisibility = showModifier ? 0 : 8;
                totalDiscountVisibility = isTotalDiscount ? 0 : 8;
                // The inverse of statusView: a total discount hides the quantity buttons and shows
                // statusView.
                quantityButtonsVisibility = isTotalDiscount ? 8 : 0;
                // The label string is looked up through fixedPriceLabel's resources, so it follows
                // that view's current configuration.
                discountLabelText = this.fixedPriceLabel.getResources()
                        .getString(isTotalDiscount ? R.string.sales_total_discount : R.string.sales_unit_discount);
                categoryVisibility = showCategory ? 0 : 8;
            } else {
                discountLabelText = null;
                modifierVisibility = 0;
                totalDiscountVisibility = 0;
                isTotalDiscount = false;
                categoryVisibility = 0;
                quantityButtonsVisibility = 0;
            }
            if ((dirtyFlags2 & 0x60020L) != 0L) {
                androidx.lifecycle.LiveData discount = itemDetailsViewModel != null ? itemDetailsViewModel.discountText : null;
                updateLiveDataRegistration(5, discount);
                discountText = discount != null ? (String) discount.getValue() : null;
            } else {
                discountText = null;
            }
            // Bit 4 (0x10) is a second registration on isManualDiscount. It joins this mask so
            // that a manual-discount change also recomputes the catalog-dependent visibilities
            // below.
            long catalogFlags = dirtyFlags2 & 0x60010L;
            if (catalogFlags != 0L) {
                hasCatalogPrice = itemDetailsViewModel != null ? itemDetailsViewModel.hasCatalogPrice : false;
                if (catalogFlags != 0L) {
                    // Bit 20 (0x100000) requests the id-4 read of isManualDiscount right after the
                    // first phase; without a catalog price, bit 19 is set instead and no such read
                    // happens.
                    if (hasCatalogPrice) {
                        dirtyFlags2 |= 0x100000L;
                    } else {
                        dirtyFlags2 |= 0x80000L;
                    }
                }
                if ((dirtyFlags2 & 0x60000L) != 0L) {
                    dirtyFlags2 |= hasCatalogPrice ? 17196646400L : 8598323200L;
                }
                // GONE only on a refresh pass (bit 17 or 18) with no catalog price. On a pass
                // caused by bit 4 alone, the value stays 0 but is not applied, because these views
                // update only under 0x60000.
                if ((dirtyFlags2 & 0x60000L) != 0L && !hasCatalogPrice) {
                    catalogPriceVisibility = 8;
                } else {
                    catalogPriceVisibility = 0;
                }
            } else {
                hasCatalogPrice = false;
                catalogPriceVisibility = 0;
            }
            if ((dirtyFlags2 & 0x60040L) != 0L) {
                androidx.lifecycle.LiveData priceLabel = itemDetailsViewModel != null ? itemDetailsViewModel.priceLabel : null;
                updateLiveDataRegistration(6, priceLabel);
                priceLabelText = priceLabel != null ? (String) priceLabel.getValue() : null;
            } else {
                priceLabelText = null;
            }
            if ((dirtyFlags2 & 0x60080L) != 0L) {
                androidx.lifecycle.LiveData promotionSummary = itemDetailsViewModel != null ? itemDetailsViewModel.promotionSummary : null;
                updateLiveDataRegistration(7, promotionSummary);
                promotionSummaryText = promotionSummary != null ? (String) promotionSummary.getValue() : null;
            } else {
                promotionSummaryText = null;
            }
            if ((dirtyFlags2 & 0x60100L) != 0L) {
                androidx.lifecycle.LiveData title = itemDetailsViewModel != null ? itemDetailsViewModel.title : null;
                updateLiveDataRegistration(8, title);
                titleText = title != null ? (String) title.getValue() : null;
            } else {
                titleText = null;
            }
            if ((dirtyFlags2 & 0x60200L) != 0L) {
                // tenderTotal feeds taxTotalText, which the apply phase writes into priceEdit.
                androidx.lifecycle.LiveData taxTotal = itemDetailsViewModel != null ? itemDetailsViewModel.tenderTotal : null;
                updateLiveDataRegistration(9, taxTotal);
                BigDecimal amount = taxTotal != null ? (BigDecimal) taxTotal.getValue() : null;
                taxTotalText = amount != null ? amount.toPlainString() : null;
            } else {
                taxTotalText = null;
            }
            long promoFlags = dirtyFlags2 & 0x60400L;
            if (promoFlags != 0L) {
                androidx.lifecycle.LiveData promoNames = itemDetailsViewModel != null ? itemDetailsViewModel.promoNames : null;
                updateLiveDataRegistration(10, promoNames);
                // A null promoNames value unboxes to false, so detailsContainer becomes GONE.
                boolean promotions = ViewDataBinding.safeUnbox(promoNames != null ? (Boolean) promoNames.getValue() : null);
                if (promoFlags != 0L) {
                    dirtyFlags2 |= promotions ? 4194304L : 2097152L;
                }
                promoVisibility = !promotions ? 8 : 0;
            } else {
                promoVisibility = 0;
            }
            if ((dirtyFlags2 & 0x60800L) != 0L) {
                androidx.lifecycle.LiveData unitPrice = itemDetailsViewModel != null ? itemDetailsViewModel.unitPrice : null;
                updateLiveDataRegistration(11, unitPrice);
                BigDecimal amount = unitPrice != null ? (BigDecimal) unitPrice.getValue() : null;
                unitPriceText = amount != null ? amount.toPlainString() : null;
            } else {
                unitPriceText = null;
            }
            if ((dirtyFlags2 & 0x61000L) != 0L) {
                androidx.lifecycle.LiveData taxLabel = itemDetailsViewModel != null ? itemDetailsViewModel.taxLabel : null;
                updateLiveDataRegistration(12, taxLabel);
                taxLabelText = taxLabel != null ? (String) taxLabel.getValue() : null;
            } else {
                taxLabelText = null;
            }
            long editableFlags = dirtyFlags2 & 0x62000L;
            // The priceEditable result drives both the enabled state and the background of
            // categorySpinner.
            if (editableFlags != 0L) {
                androidx.lifecycle.LiveData priceEditable = itemDetailsViewModel != null ? itemDetailsViewModel.priceEditable : null;
                updateLiveDataRegistration(13, priceEditable);
                isPriceEditable = ViewDataBinding.safeUnbox(priceEditable != null ? (Boolean) priceEditable.getValue() : null);
                if (editableFlags != 0L) {
                    dirtyFlags2 |= isPriceEditable ? 68719476736L : 34359738368L;
                }
                // One of two drawable resources is picked by isPriceEditable and resolved with the
                // spinner's own context.
                View spinner = this.categorySpinner;
                if (isPriceEditable) {
                    background = DrawableResolver.resolve(spinner.getContext(), R.drawable.linearlayout_product);
                } else {
                    background = DrawableResolver.resolve(spinner.getContext(), R.drawable.button_primarytwo_disabled);
                }
            } else {
                isPriceEditable = false;
                background = null;
            }
            if ((dirtyFlags2 & 0x64000L) != 0L) {
                androidx.lifecycle.LiveData subtotal = itemDetailsViewModel != null ? itemDetailsViewModel.subtotal : null;
                updateLiveDataRegistration(14, subtotal);
                BigDecimal amount = subtotal != null ? (BigDecimal) subtotal.getValue() : null;
                subtotalText = amount != null ? amount.toPlainString() : null;
            } else {
                subtotalText = null;
            }
            if ((dirtyFlags2 & 0x68000L) != 0L) {
                androidx.lifecycle.LiveData quantity = itemDetailsViewModel != null ? itemDetailsViewModel.quantity : null;
                updateLiveDataRegistration(15, quantity);
                BigDecimal amount = quantity != null ? (BigDecimal) quantity.getValue() : null;
                quantityText = amount != null ? amount.toPlainString() : null;
            } else {
                quantityText = null;
            }
        } else {
            // Java needs every local assigned before use. These defaults are never applied,
            // because every apply mask below falls inside 0x6ffff.
            promotionSummaryText = null;
            taxTotalText = null;
            discountText = null;
            titleText = null;
            discountLabelText = null;
            discountTotalText = null;
            notesText = null;
            unitPriceText = null;
            quantityText = null;
            subtotalText = null;
            taxLabelText = null;
            priceLabelText = null;
            background = null;
            modifierVisibility = 0;
            totalDiscountVisibility = 0;
            quantityButtonsVisibility = 0;
            notManualDiscount = false;
            catalogPriceVisibility = 0;
            categoryVisibility = 0;
            isManualDiscount = false;
            hasCatalogPrice = false;
            isTotalDiscount = false;
            notLoading = false;
            promoVisibility = 0;
            isPriceEditable = false;
        }
        boolean manualDiscountOnCatalog;
        // Second read of isManualDiscount, done only when bit 20 was set above, that is, when the
        // catalog mask ran and a catalog price exists.
        if ((dirtyFlags2 & 0x100000L) != 0L) {
            androidx.lifecycle.LiveData manualDiscount = itemDetailsViewModel != null ? itemDetailsViewModel.isManualDiscount : null;
            // Registered under id 4, so changes seen through this registration arrive as
            // localFieldId 4 and set bit 4 (0x10), not bit 0.
            updateLiveDataRegistration(4, manualDiscount);
            manualDiscountOnCatalog = ViewDataBinding.safeUnbox(manualDiscount != null ? (Boolean) manualDiscount.getValue() : null);
        } else {
            manualDiscountOnCatalog = false;
        }
        long viewModelFlags = dirtyFlags2 & 0x60000L;
        int labelVisibility;
        if (viewModelFlags != 0L) {
            // labelView shows only for a total discount on a product with a catalog price. For
            // example, isTotalDiscount true with hasCatalogPrice false gives 4 (INVISIBLE), so the
            // view keeps its layout space.
            if (!hasCatalogPrice) {
                isTotalDiscount = false;
            }
            if (viewModelFlags != 0L) {
                dirtyFlags2 |= isTotalDiscount ? 274877906944L : 137438953472L;
            }
            labelVisibility = isTotalDiscount ? 0 : 4;
        } else {
            labelVisibility = 0;
        }
        long catalogFlags = dirtyFlags2 & 0x60010L;
        int quantityHintVisibility;
        if (catalogFlags != 0L) {
            // A manual discount only counts when a catalog price exists; quantityHintView is then
            // shown (0) or made INVISIBLE (4).
            if (!hasCatalogPrice) {
                manualDiscountOnCatalog = false;
            }
            if (catalogFlags != 0L) {
                dirtyFlags2 |= manualDiscountOnCatalog ? 5368709120L : 2684354560L;
            }
            quantityHintVisibility = manualDiscountOnCatalog ? 0 : 4;
        } else {
            quantityHintVisibility = 0;
            manualDiscountOnCatalog = false;
        }
        // Bit 31 is set in the step above only when manualDiscountOnCatalog is false, which is the
        // only case where this value is used.
        boolean noCatalogPrice = (dirtyFlags2 & 0x80000000L) != 0L ? !hasCatalogPrice : false;
        long priceEditFlags = dirtyFlags2 & 0x60010L;
        int priceEditVisibility;
        if (priceEditFlags != 0L) {
            // Net rule: priceEdit is INVISIBLE when manualDiscountOnCatalog is true or no catalog
            // price exists. With a catalog price and no manual discount, noCatalogPrice is false,
            // so priceEdit gets 0. With a manual discount, hidePriceEdit stays true, giving 4.
            if (!manualDiscountOnCatalog) {
                hidePriceEdit = noCatalogPrice;
            }
            if (priceEditFlags != 0L) {
                dirtyFlags2 |= hidePriceEdit ? 268435456L : 134217728L;
            }
            priceEditVisibility = hidePriceEdit ? 4 : 0;
        } else {
            priceEditVisibility = 0;
        }
        // Apply phase: each view is written under the same mask that computed its value, so a
        // value left at its null or 0 default by a skipped block never overwrites a view.
        if ((dirtyFlags2 & 0x60100L) != 0L) {
            TextViewBindingAdapter.setText(this.titleView, titleText);
        }
        if ((dirtyFlags2 & 0x60020L) != 0L) {
            TextViewBindingAdapter.setText(this.labelView, discountText);
        }
        // Visibilities from non-LiveData fields are applied only on bit 17 or 18. Several views
        // share catalogPriceVisibility and so appear or hide together.
        if ((dirtyFlags2 & 0x60000L) != 0L) {
            this.labelView.setVisibility(labelVisibility);
            TextViewBindingAdapter.setText(this.fixedPriceLabel, discountLabelText);
            this.fixedPriceLabel.setVisibility(catalogPriceVisibility);
            this.discountLabel.setVisibility(categoryVisibility);
            this.priceHintView.setVisibility(modifierVisibility);
            this.addButton.setVisibility(quantityButtonsVisibility);
            this.removeButton.setVisibility(quantityButtonsVisibility);
            this.priceTypeGroup.setVisibility(catalogPriceVisibility);
            this.unitView.setVisibility(catalogPriceVisibility);
            this.taxView.setVisibility(catalogPriceVisibility);
            this.categorySpinner.setVisibility(categoryVisibility);
            this.modifierSpinner.setVisibility(modifierVisibility);
            this.notesEdit.setVisibility(catalogPriceVisibility);
            this.discountValueView.setVisibility(catalogPriceVisibility);
            this.statusView.setVisibility(totalDiscountVisibility);
            this.commentEdit.setVisibility(catalogPriceVisibility);
            this.errorView.setVisibility(catalogPriceVisibility);
        }
        if ((dirtyFlags2 & 0x60080L) != 0L) {
            TextViewBindingAdapter.setText(this.subtitleView, promotionSummaryText);
        }
        if ((dirtyFlags2 & 0x60001L) != 0L) {
            CompoundButtonBindings.setChecked(this.fixedPriceRadio, notManualDiscount);
            CompoundButtonBindings.setChecked(this.discountRadio, isManualDiscount);
        }
        // Listeners are set only on a full invalidation, not on every pass, because the listener
        // objects are final and never change.
        if ((dirtyFlags2 & 0x40000L) != 0L) {
            CompoundButtonBindings.setListener(this.fixedPriceRadio, this.firstEditTextAttrChanged);
            CompoundButtonBindings.setListener(this.discountRadio, this.secondEditTextAttrChanged);
            this.addButton.setOnClickListener(this.increaseQuantityListener);
            this.removeButton.setOnClickListener(this.decreaseQuantityListener);
        }
        if ((dirtyFlags2 & 0x60200L) != 0L) {
            TextViewBindingAdapter.setText(this.priceEdit, taxTotalText);
        }
        // Both visibilities depend on hasCatalogPrice and the id-4 manual-discount read, so they
        // refresh on bit 4 as well as on a full refresh.
        if ((dirtyFlags2 & 0x60010L) != 0L) {
            this.priceEdit.setVisibility(priceEditVisibility);
            this.quantityHintView.setVisibility(quantityHintVisibility);
        }
        // quantityHintView takes its text from discountTotal under bit 1 and its visibility from
        // the catalog step, so the two can update on different passes.
        if ((dirtyFlags2 & 0x60002L) != 0L) {
            TextViewBindingAdapter.setText(this.quantityHintView, discountTotalText);
        }
        if ((dirtyFlags2 & 0x60008L) != 0L) {
            TextViewBindingAdapter.setText(this.totalView, notesText);
        }
        if ((dirtyFlags2 & 0x60400L) != 0L) {
            this.detailsContainer.setVisibility(promoVisibility);
        }
        if ((dirtyFlags2 & 0x60040L) != 0L) {
            TextViewBindingAdapter.setText(this.unitView, priceLabelText);
        }
        if ((dirtyFlags2 & 0x61000L) != 0L) {
            TextViewBindingAdapter.setText(this.taxView, taxLabelText);
        }
        // Background and enabled state are set together from the same isPriceEditable value, so
        // they always match.
        if ((dirtyFlags2 & 0x62000L) != 0L) {
            this.categorySpinner.setBackground(background);
            this.categorySpinner.setEnabled(isPriceEditable);
        }
        if ((dirtyFlags2 & 0x64000L) != 0L) {
            TextViewBindingAdapter.setText(this.notesEdit, subtotalText);
        }
        if ((dirtyFlags2 & 0x68000L) != 0L) {
            TextViewBindingAdapter.setText(this.reasonEdit, quantityText);
        }
        // Only reasonEdit's enabled state depends on isLoading; its text comes from quantity under
        // bit 15.
        if ((dirtyFlags2 & 0x60004L) != 0L) {
            this.reasonEdit.setEnabled(notLoading);
        }
        if ((dirtyFlags2 & 0x60800L) != 0L) {
            TextViewBindingAdapter.setText(this.commentEdit, unitPriceText);
        }
    }

    /**
     * localFieldId is the id that executeBindings passed to updateLiveDataRegistration, and each
     * case sets bit 1 << id. Only fieldId 0, a change to the whole LiveData value, is accepted;
     * any other fieldId returns false, so no rebind is scheduled.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                MutableLiveData observable = (MutableLiveData) object;
                return onChangeViewModelField0(fieldId);
            }
            case 1: {
                MutableLiveData observable = (MutableLiveData) object;
                return onChangeViewModelField1(fieldId);
            }
            case 2: {
                MutableLiveData observable = (MutableLiveData) object;
                return onChangeViewModelField2(fieldId);
            }
            case 3: {
                androidx.lifecycle.LiveData observable = (androidx.lifecycle.LiveData) object;
                return onChangeViewModelField3(fieldId);
            }
            case 4: {
                MutableLiveData observable = (MutableLiveData) object;
                return onChangeViewModelField4(fieldId);
            }
            case 5: {
                MutableLiveData observable = (MutableLiveData) object;
                return onChangeViewModelField5(fieldId);
            }
            case 6: {
                androidx.lifecycle.LiveData observable = (androidx.lifecycle.LiveData) object;
                return onChangeViewModelField6(fieldId);
            }
            case 7: {
                androidx.lifecycle.LiveData observable = (androidx.lifecycle.LiveData) object;
                return onChangeViewModelField7(fieldId);
            }
            case 8: {
                androidx.lifecycle.LiveData observable = (androidx.lifecycle.LiveData) object;
                return onChangeViewModelField8(fieldId);
            }
            case 9: {
                MutableLiveData observable = (MutableLiveData) object;
                return onChangeViewModelField9(fieldId);
            }
            case 10: {
                androidx.lifecycle.LiveData observable = (androidx.lifecycle.LiveData) object;
                return onChangeViewModelField10(fieldId);
            }
            case 11: {
                MutableLiveData observable = (MutableLiveData) object;
                return onChangeViewModelField11(fieldId);
            }
            case 12: {
                androidx.lifecycle.LiveData observable = (androidx.lifecycle.LiveData) object;
                return onChangeViewModelField12(fieldId);
            }
            case 13: {
                androidx.lifecycle.LiveData observable = (androidx.lifecycle.LiveData) object;
                return onChangeViewModelField13(fieldId);
            }
            case 14: {
                MutableLiveData observable = (MutableLiveData) object;
                return onChangeViewModelField14(fieldId);
            }
            case 15: {
                MutableLiveData observable = (MutableLiveData) object;
                // Same rule as the other cases, written inline: bit 15 (32768, 0x8000) stands for
                // quantity.
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 32768;
                }
                return true;
            }
            default:
                return false;
        }
    }

    /**
     * Bit 0 (0x1), isManualDiscount under id 0, drives both radio buttons; returning true makes
     * the runtime schedule a rebind.
     */
    public final boolean onChangeViewModelField0(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    /**
     * Bit 1 (0x2), discountTotal, whose text goes to quantityHintView.
     */
    public final boolean onChangeViewModelField1(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    /**
     * Bit 2 (0x4), isLoading, which enables or disables reasonEdit.
     */
    public final boolean onChangeViewModelField2(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        return true;
    }

    /**
     * Bit 3 (0x8), notes, whose text goes to totalView.
     */
    public final boolean onChangeViewModelField3(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        return true;
    }

    /**
     * Bit 4 (0x10), the second isManualDiscount registration; it reruns the catalog steps that set
     * the priceEdit and quantityHintView visibilities.
     */
    public final boolean onChangeViewModelField4(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 16;
        }
        return true;
    }

    /**
     * Bit 5 (0x20), discountText, shown in labelView.
     */
    public final boolean onChangeViewModelField5(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 32;
        }
        return true;
    }

    /**
     * Bit 6 (0x40), priceLabel, shown in unitView.
     */
    public final boolean onChangeViewModelField6(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 64;
        }
        return true;
    }

    /**
     * Bit 7 (0x80), promotionSummary, shown in subtitleView.
     */
    public final boolean onChangeViewModelField7(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 128;
        }
        return true;
    }

    /**
     * Bit 8 (0x100), title, shown in titleView.
     */
    public final boolean onChangeViewModelField8(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 256;
        }
        return true;
    }

    /**
     * Bit 9 (0x200), tenderTotal, shown in priceEdit.
     */
    public final boolean onChangeViewModelField9(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 512;
        }
        return true;
    }

    /**
     * Bit 10 (0x400), promoNames, which sets detailsContainer's visibility.
     */
    public final boolean onChangeViewModelField10(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1024;
        }
        return true;
    }

    /**
     * Bit 11 (0x800), unitPrice, shown in commentEdit.
     */
    public final boolean onChangeViewModelField11(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2048;
        }
        return true;
    }

    /**
     * Bit 12 (0x1000), taxLabel, shown in taxView.
     */
    public final boolean onChangeViewModelField12(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 4096;
        }
        return true;
    }

    /**
     * Bit 13 (0x2000), priceEditable, which sets categorySpinner's enabled state and background.
     */
    public final boolean onChangeViewModelField13(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 8192;
        }
        return true;
    }

    /**
     * Bit 14 (0x4000), subtotal, shown in notesEdit.
     */
    public final boolean onChangeViewModelField14(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 16384;
        }
        return true;
    }

    /**
     * Stores the dialog that onValue writes through. The field is assigned outside the lock; only
     * the flag update is synchronized. notifyPropertyChanged(2) tells property observers that
     * variable 2 changed, and requestRebind then schedules a pass.
     */
    @Override
    public final void bind(CartEditAddProductDetailsDialogBase model) {
        this.selectedItem = model;
        synchronized (this) {
            this.dirtyFlags |= 65536;
        }
        notifyPropertyChanged(2);
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Variable 2 is the dialog, as bind notifies it.
        if (2 == variableId) {
            // A non-null value of another type fails here with ClassCastException; any other id
            // returns false, which tells the caller the variable is not handled here.
            bind((CartEditAddProductDetailsDialogBase) variable);
            return true;
        }
        return false;
    }

    // Click callbacks: 1 lowers the amount by one while it is positive, 2 raises it by one up to the catalog limit.
    @Override
    public final void onValue(int item) {
        // An id other than 1 or 2, a null dialog, a null view model or a null price LiveData all
        // fall through with no change.
        if (item != 1) {
            if (item == 2) {
                CartEditAddProductDetailsDialogBase model2 = this.selectedItem;
                CartEditAddProductDetailsDialogViewModel listener2 = this.listener;
                if (model2 != null && listener2 != null) {
                    androidx.lifecycle.LiveData priceData = listener2.price;
                    if (priceData != null) {
                        // The amount is read from the binding's view model (listener) but written
                        // to the dialog's own viewModel.
                        BigDecimal currentAmount = (BigDecimal) priceData.getValue();
                        BigDecimal nextAmount = currentAmount.add(BigDecimal.ONE);
                        CartEditAddProductDetailsDialogViewModel viewModel = model2.viewModel;
                        if (viewModel == null) {
                            // viewModel is a Kotlin lateinit property: reading it before it is set
                            // throws UninitializedPropertyAccessException, and the throw null
                            // after it is never reached.
                            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                            throw null;
                        }
                        // The cap is looked up from the selected catalog key; a null key passes
                        // null to findAmountByCatalogId.
                        CatalogProductId catalogProductId = (CatalogProductId) viewModel.selectedCatalogKey.getValue();
                        BigDecimal maxAmount = viewModel.findAmountByCatalogId(catalogProductId != null ? catalogProductId.value : null);
                        // A null cap means no limit. For example, an amount of 4 with a cap of 5
                        // writes 5, while an amount of 5 with a cap of 5 gives 6, which is over
                        // the cap, so nothing changes.
                        if (maxAmount == null || nextAmount.compareTo(maxAmount) <= 0) {
                            CartEditAddProductDetailsDialogViewModel viewModel2 = model2.viewModel;
                            if (viewModel2 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                                throw null;
                            }
                            // price is set first, then quantity, both to the same new amount; each
                            // setValue notifies its own observers.
                            viewModel2.price.setValue(nextAmount);
                            CartEditAddProductDetailsDialogViewModel viewModel3 = model2.viewModel;
                            if (viewModel3 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                                throw null;
                            }
                            viewModel3.quantity.setValue(nextAmount);
                            return;
                        }
                    }
                }
            }
        } else {
            CartEditAddProductDetailsDialogBase model = this.selectedItem;
            CartEditAddProductDetailsDialogViewModel listener = this.listener;
            if (model != null && listener != null) {
                androidx.lifecycle.LiveData priceData = listener.price;
                if (priceData != null) {
                    BigDecimal currentAmount = (BigDecimal) priceData.getValue();
                    // compareTo ignores scale, so 0.00 also counts as zero and is left unchanged.
                    // For example, 2 becomes 1, and 0 stays 0.
                    if (currentAmount.compareTo(BigDecimal.ZERO) > 0) {
                        BigDecimal nextAmount = currentAmount.subtract(BigDecimal.ONE);
                        CartEditAddProductDetailsDialogViewModel viewModel2 = model.viewModel;
                        if (viewModel2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                            throw null;
                        }
                        viewModel2.price.setValue(nextAmount);
                        CartEditAddProductDetailsDialogViewModel viewModel3 = model.viewModel;
                        if (viewModel3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                            throw null;
                        }
                        viewModel3.quantity.setValue(nextAmount);
                        return;
                    }
                }
            }
        }
    }

    /** Public for the dialog, which schedules the rebind after setting the view model (its inlined setter). */
    @Override
    public void requestRebind() {
        super.requestRebind();
    }

    /** The dialog variable's setter (variable 2), as the generated binding names it. */
    public final void setDialog(CartEditAddProductDetailsDialogBase dialog) {
        // Takes the same path as setVariable(2, dialog), without the cast.
        bind(dialog);
    }
}

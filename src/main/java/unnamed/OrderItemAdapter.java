/*
 * RecyclerView adapter that fills each row of a confirm-order list from a CartConfirmationLine.
 * onCreateViewHolder inflates the inherited layoutId into a CartItemViewHolder. onBindViewHolder
 * hands the holder and position to bindItem, which looks up the row's text views and writes the
 * name, SKU, amounts, quantity and package number. It then shows or hides the confirmation icon,
 * value and statusView according to the line's scanState. Rows are recycled, so every branch sets
 * each view's visibility explicitly and no state from a previous item survives. Last, statusView
 * gets a click listener built from the adapter and the line.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ionspin.kotlin.bignum.decimal.RoundingMode;
import com.dorlelia.pos.POSApplication;
import com.dorlelia.pos.fragments.orders.confirm.ConfirmOrderDialog;

import kotlin.collections.EmptyList;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class OrderItemAdapter extends ListAdapterBase {
    public final Function1 itemClickListener;

    /**
     * The list, the int and the dialog go unchanged to ListAdapterBase; only the click listener is
     * kept here.
     */
    public OrderItemAdapter(java.util.List<Object> list, int i, ConfirmOrderDialog confirmOrderDialog, Function1 itemClickListener) {
        super(list, i, confirmOrderDialog);
        this.itemClickListener = itemClickListener;
    }

    @Override
    public final void onBindViewHolder(androidx.recyclerview.widget.RecyclerView.ViewHolder viewHolder, int i) {
        // The cast holds because createItemViewHolder only ever returns a CartItemViewHolder.
        bindItem((BaseViewHolder) viewHolder, i);
    }

    @Override
    public final androidx.recyclerview.widget.RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return createItemViewHolder(viewGroup, i);
    }

    @Override
    public final BaseViewHolder createItemViewHolder(ViewGroup viewGroup, int i) {
        // attachToRoot is false because the RecyclerView attaches the row itself; the parent is
        // passed so that its layout params are resolved.
        View viewInflate = LayoutInflater.from(viewGroup.getContext()).inflate(layoutId, viewGroup, false);
        return new CartItemViewHolder(viewInflate);
    }

    @Override
    public final void bindItem(BaseViewHolder baseViewHolder, int i) {
        CartItemViewHolder orderItemViewHolder = (CartItemViewHolder) baseViewHolder;
        // Every element of items must be a CartConfirmationLine, otherwise this cast throws
        // ClassCastException.
        CartConfirmationLine candidate = (CartConfirmationLine) items.get(i);
        UtilityBase quantity = candidate.quantity;
        View itemView = orderItemViewHolder.itemView;
        // Views are looked up again on every bind. The holder fields do not match the ids:
        // priceView holds the SKU label, totalView the price, taxView the total, discountView the
        // confirmation icon, skuView the confirmation value, statusView the skip label and
        // noteView the package number.
        orderItemViewHolder.nameView = (TextView) itemView.findViewById(com.dorlelia.pos.R.id.Item_value_label);
        orderItemViewHolder.priceView = (TextView) itemView.findViewById(com.dorlelia.pos.R.id.SKU_value_label);
        orderItemViewHolder.quantityView = (TextView) itemView.findViewById(com.dorlelia.pos.R.id.qty_value_label);
        orderItemViewHolder.totalView = (TextView) itemView.findViewById(com.dorlelia.pos.R.id.price_value_label);
        orderItemViewHolder.taxView = (TextView) itemView.findViewById(com.dorlelia.pos.R.id.total_value_label);
        orderItemViewHolder.discountView = (TextView) itemView.findViewById(com.dorlelia.pos.R.id.scanned_to_confirm_icon_label);
        orderItemViewHolder.skuView = (TextView) itemView.findViewById(com.dorlelia.pos.R.id.scanned_to_confirm_value_label);
        orderItemViewHolder.statusView = (TextView) itemView.findViewById(com.dorlelia.pos.R.id.scanned_to_confirm_skip_label);
        orderItemViewHolder.noteView = (TextView) itemView.findViewById(com.dorlelia.pos.R.id.package_number_label);
        TextView nameView = orderItemViewHolder.nameView;
        if (nameView != null) {
            nameView.setText(candidate.name);
        }
        TextView priceView = orderItemViewHolder.priceView;
        if (priceView != null) {
            String sku = candidate.sku;
            // A null SKU is written as an empty string so that a recycled row does not keep the
            // previous line's SKU.
            priceView.setText(sku == null ? "" : sku);
        }
        TextView totalView = orderItemViewHolder.totalView;
        if (totalView != null) {
            // Price and total are converted to java.math.BigDecimal and formatted by
            // StringUtils.formatAmount with "-" as the first argument.
            totalView.setText(StringUtils.formatAmount("-", DecimalConverter.toJavaBigDecimal(candidate.price.amount)));
        }
        TextView taxView = orderItemViewHolder.taxView;
        if (taxView != null) {
            taxView.setText(StringUtils.formatAmount("-", DecimalConverter.toJavaBigDecimal(candidate.total.amount)));
        }
        TextView quantityView = orderItemViewHolder.quantityView;
        if (quantityView != null) {
            com.ionspin.kotlin.bignum.decimal.BigDecimal decimal = CartLineAccessor.toDecimal(quantity);
            RoundingMode roundingMode = RoundingMode.ROUND_HALF_AWAY_FROM_ZERO;
            // The quantity is rounded half away from zero to two decimals and printed without an
            // exponent, e.g. 1.005 becomes 1.01.
            String quantityText = decimal.roundToDigitPositionAfterDecimalPoint(2L, roundingMode).toStringExpanded();
            // EachQuantity2 shows the bare number and DecimalWrapper gets a g suffix (0.5 becomes
            // 0.5g). Any other quantity type calls Unreachable.fail and returns, which leaves the
            // remaining views and the click listener unbound.
            if (!(quantity instanceof EachQuantity2)) {
                if (!(quantity instanceof DecimalWrapper)) {
                    Unreachable.fail();
                    return;
                }
                quantityText = quantityText.concat("g");
            }
            quantityView.setText(quantityText);
        }
        String packageNumber = candidate.packageNumber;
        View noteView = orderItemViewHolder.noteView;
        // The note view shows the package number when there is one and is set to GONE otherwise,
        // so recycled rows reset it.
        if (packageNumber != null) {
            if (noteView != null) {
                noteView.setVisibility(View.VISIBLE);
            }
            TextView noteView2 = orderItemViewHolder.noteView;
            if (noteView2 != null) {
                noteView2.setText(packageNumber);
            }
        } else if (noteView != null) {
            noteView.setVisibility(View.GONE);
        }
        ConfirmationStatus state = candidate.scanState;
        // Each scanState branch sets the visibility of discountView, skuView and statusView
        // together. NoConfirmationRequired shows only skuView, with the all_NA string read through
        // POSApplication.
        if (Intrinsics.areEqual(state, ConfirmationStatus.NoConfirmationRequired.INSTANCE)) {
            View discountView = orderItemViewHolder.discountView;
            if (discountView != null) {
                discountView.setVisibility(View.GONE);
            }
            View skuView = orderItemViewHolder.skuView;
            if (skuView != null) {
                skuView.setVisibility(View.VISIBLE);
            }
            View statusView = orderItemViewHolder.statusView;
            if (statusView != null) {
                statusView.setVisibility(View.GONE);
            }
            TextView skuView2 = orderItemViewHolder.skuView;
            if (skuView2 != null) {
                skuView2.setText(POSApplication.getInstance().getString(com.dorlelia.pos.R.string.all_NA));
            }
        } else {
            // FullyConfirmed shows only the green check-circle icon; if the view has no Context,
            // the text is set to null because text is still null at this point.
            boolean confirmed = Intrinsics.areEqual(state, ConfirmationStatus.FullyConfirmed.INSTANCE);
            String text = null;
            if (confirmed) {
                View discountView2 = orderItemViewHolder.discountView;
                if (discountView2 != null) {
                    discountView2.setVisibility(View.VISIBLE);
                }
                View skuView3 = orderItemViewHolder.skuView;
                if (skuView3 != null) {
                    skuView3.setVisibility(View.GONE);
                }
                View statusView2 = orderItemViewHolder.statusView;
                if (statusView2 != null) {
                    statusView2.setVisibility(View.GONE);
                }
                TextView discountView3 = orderItemViewHolder.discountView;
                if (discountView3 != null) {
                    Context context = discountView3.getContext();
                    discountView3.setText(context != null ? context.getString(com.dorlelia.pos.R.string.icon_check_circle) : text);
                }
                TextView discountView4 = orderItemViewHolder.discountView;
                if (discountView4 != null) {
                    // The icon colour is set only in the branches that show discountView; the
                    // hiding branches leave it as it was.
                    discountView4.setTextColor(POSApplication.getInstance().getColor(net.elrozo.compose.R.color.green));
                }
            } else if (state instanceof PartiallyConfirmed) {
                EachQuantity2 scannedQuantity = ((PartiallyConfirmed) state).confirmed;
                View discountView5 = orderItemViewHolder.discountView;
                if (discountView5 != null) {
                    discountView5.setVisibility(View.VISIBLE);
                }
                View skuView4 = orderItemViewHolder.skuView;
                if (skuView4 != null) {
                    skuView4.setVisibility(View.VISIBLE);
                }
                View statusView3 = orderItemViewHolder.statusView;
                if (statusView3 != null) {
                    statusView3.setVisibility(View.VISIBLE);
                }
                TextView discountView6 = orderItemViewHolder.discountView;
                if (discountView6 != null) {
                    Context context = discountView6.getContext();
                    discountView6.setText(context != null ? context.getString(com.dorlelia.pos.R.string.icon_warning) : text);
                }
                TextView discountView7 = orderItemViewHolder.discountView;
                if (discountView7 != null) {
                    discountView7.setTextColor(POSApplication.getInstance().getColor(net.elrozo.compose.R.color.orangeDark));
                }
                TextView skuView5 = orderItemViewHolder.skuView;
                if (skuView5 != null) {
                    com.ionspin.kotlin.bignum.decimal.BigDecimal scannedDecimal = CartLineAccessor.toDecimal(scannedQuantity);
                    RoundingMode mode = RoundingMode.NONE;
                    com.ionspin.kotlin.bignum.decimal.BigDecimal scannedRounded = scannedDecimal.roundToDigitPositionAfterDecimalPoint(0L, mode);
                    com.ionspin.kotlin.bignum.decimal.BigDecimal quantityRounded = CartLineAccessor.toDecimal(quantity).roundToDigitPositionAfterDecimalPoint(0L, mode);
                    // Both quantities are rounded to zero decimals with RoundingMode.NONE and
                    // joined with a slash, e.g. 3 scanned of 5 shows 3/5.
                    skuView5.setText(scannedRounded + "/" + quantityRounded);
                }
            } else if (Intrinsics.areEqual(state, ConfirmationStatus.RequiresConfirmation.INSTANCE)) {
                View discountView8 = orderItemViewHolder.discountView;
                if (discountView8 != null) {
                    discountView8.setVisibility(View.GONE);
                }
                View skuView6 = orderItemViewHolder.skuView;
                if (skuView6 != null) {
                    skuView6.setVisibility(View.GONE);
                }
                View statusView4 = orderItemViewHolder.statusView;
                if (statusView4 != null) {
                    statusView4.setVisibility(View.VISIBLE);
                }
            } else {
                // Any state other than Skipped reaching here calls Unreachable.fail and returns
                // before the click listener is attached.
                if (!Intrinsics.areEqual(state, ConfirmationStatus.Skipped.INSTANCE)) {
                    Unreachable.fail();
                    return;
                }
                View discountView9 = orderItemViewHolder.discountView;
                if (discountView9 != null) {
                    discountView9.setVisibility(View.GONE);
                }
                View skuView7 = orderItemViewHolder.skuView;
                if (skuView7 != null) {
                    skuView7.setVisibility(View.VISIBLE);
                }
                View statusView5 = orderItemViewHolder.statusView;
                if (statusView5 != null) {
                    statusView5.setVisibility(View.GONE);
                }
                TextView skuView8 = orderItemViewHolder.skuView;
                if (skuView8 != null) {
                    // The skipped text is read through discountView's Context; if discountView or
                    // its Context is null, skuView gets null text.
                    View discountView10 = orderItemViewHolder.discountView;
                    if (discountView10 != null) {
                        Context context = discountView10.getContext();
                        if (context != null) {
                            text = context.getString(com.dorlelia.pos.R.string.all_skipped);
                        }
                    }
                    skuView8.setText(text);
                }
            }
        }
        View statusView6 = orderItemViewHolder.statusView;
        if (statusView6 != null) {
            // Reached only when neither Unreachable.fail path returned; the listener gets the
            // adapter, the current line and kind 5.
            statusView6.setOnClickListener(new ClickDispatcher(this, candidate, (byte) 5));
        }
    }
}

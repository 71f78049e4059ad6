/*
 * RecyclerView adapter that shows purchase-limit errors, one row each. The ListAdapter compares
 * list versions with PurchaseLimitDiffCallback. onCreateViewHolder inflates the row layout and
 * wraps it in a binding and a holder. onBindViewHolder turns the error at a position into a
 * localized message and writes it into that holder's error text view. Variants carrying data are
 * recognised by type checks, and singleton variants by equality.
 */
package unnamed;

import com.dorlelia.pos.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;


public final class PurchaseLimitErrorAdapter extends ListAdapter {

    public PurchaseLimitErrorAdapter() {
        // The diff callback decides which items and contents changed when a new list is submitted,
        // so only those rows are rebound.
        super(PurchaseLimitDiffCallback.INSTANCE);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        String errorMessage;

        PurchaseLimitErrorViewHolder viewHolder = (PurchaseLimitErrorViewHolder) holder;
        // The item is read from the adapter's current list, so the cast assumes every submitted
        // element is a PurchaseLimitError.
        PurchaseLimitError item = (PurchaseLimitError) getItem(position);

        TextView errorText = viewHolder.binding.errorText;
        if (item instanceof MissingMeasurementField) {
            String format = StringUtils.getString2(R.string.sales_x_doesnt_have_the_expected_measurement_field_y);
            // Item id and field fill the format's placeholders in that order. The other two-value
            // branches follow the same order.
            errorMessage = String.format(format, new Object[]{((MissingMeasurementField) item).itemId, ((MissingMeasurementField) item).field});
        } else if (item instanceof MissingUnit) {
            String format = StringUtils.getString2(R.string.sales_x_doesnt_have_the_expected_unit_y);
            errorMessage = String.format(format, new Object[]{((MissingUnit) item).itemId, ((MissingUnit) item).unit});
        } else if (item.equals(PurchaseLimitError.Configuration.WrongSchemaVersion.INSTANCE)) {
            // WrongSchemaVersion gets a fixed, untranslated text that embeds the item's toString
            // instead of a string resource.
            errorMessage = "should never happen [" + item + "]";
        } else if (item instanceof PurchaseAmountUnavailable) {
            String format = StringUtils.getString2(R.string.sales_could_not_get_y_purchase_amount);
            errorMessage = String.format(format, new Object[]{((PurchaseAmountUnavailable) item).name});
        } else if (item.equals(PurchaseLimitError.Limit.Unavailable.InvalidLicense.INSTANCE)) {
            errorMessage = StringUtils.getString2(R.string.sales_limit_is_unavailable_license_isnt_valid);
        } else if (item instanceof LimitUnavailable) {
            String format = StringUtils.getString2(R.string.sales_limit_unavailable);
            errorMessage = String.format(format, new Object[]{((LimitUnavailable) item).name});
        } else if (item.equals(PurchaseLimitError.Limit.Unavailable.NoMatchingRecord.INSTANCE)) {
            errorMessage = StringUtils.getString2(R.string.sales_limit_is_unavailable_no_matching_record);
        } else if (item.equals(PurchaseLimitError.Limit.Unavailable.InactiveCard.INSTANCE)) {
            errorMessage = StringUtils.getString2(R.string.this_card_is_not_active_or_the_number_is_not_in_correct_format);
        } else if (item instanceof RemainingAmountUnavailable) {
            String format = StringUtils.getString2(R.string.sales_could_not_get_y_remaining_amount);
            errorMessage = String.format(format, new Object[]{((RemainingAmountUnavailable) item).name});
        } else if (item instanceof MissingPackageCannabinoid) {
            String format = StringUtils.getString2(R.string.sales_x_doesnt_have_the_expected_package_cannabinoid_y);
            errorMessage = String.format(format, new Object[]{((MissingPackageCannabinoid) item).itemId, ((MissingPackageCannabinoid) item).cannabinoid});
        } else {
            // Any other error type goes to Unreachable.fail. The return leaves the text view
            // unchanged if that call returns.
            Unreachable.fail();
            return;
        }
        errorText.setText(errorMessage);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated without attaching it to the parent, because the RecyclerView adds it
        // itself.
        View viewHolder = LayoutInflater.from(parent.getContext()).inflate(R.layout.purchase_limit_error_v2, parent, false);
        ConstraintLayout constraintLayout = (ConstraintLayout) viewHolder;
        int id = R.id.error_icon;
        // error_icon is looked up only to confirm it exists and is not passed to the binding.
        AppCompatTextView errorIcon = (AppCompatTextView) ViewBindingFinder.findView(viewHolder, id);
        if (errorIcon != null) {
            id = R.id.error_text;
            AppCompatTextView errorText = (AppCompatTextView) ViewBindingFinder.findView(viewHolder, id);
            if (errorText != null) {
                 PurchaseLimitErrorBinding permitErrorViewHolder = new PurchaseLimitErrorBinding(constraintLayout, errorText, (byte) 3);
                 return new PurchaseLimitErrorViewHolder(permitErrorViewHolder);
            }
        }
        // id still holds the id of whichever lookup failed, so the message names the missing view.
        // The null return is reached only if throwNullPointer returns.
        ThrowHelpers.throwNullPointer("Missing required view with ID: ".concat(viewHolder.getResources().getResourceName(id)));
        return null;
    }
}

/*
 * Handles a click on one suggestion row of an autocomplete field: the tag of tagView becomes the
 * field's text, the suggestion list in itemsLayout is hidden, and the chosen item is stored on the
 * field. The kind byte picks which field type the shared editText is cast to. A kind of 0 means a
 * PlatformAutoCompleteEditTextCustomer, and every other value means a
 * PlatformAutoCompleteIdentifiableEditText, so a kind that does not match the field fails with
 * ClassCastException at the cast. All four values are fixed at construction.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import com.dorlelia.pos.controls.PlatformAutoCompleteEditText;
import com.dorlelia.pos.controls.PlatformAutoCompleteEditTextCustomer;
import com.dorlelia.pos.controls.PlatformAutoCompleteIdentifiableEditText;
import com.dorlelia.pos.controls.PlatformTextView;
import com.dorlelia.pos.models.ObjectWithIdName;
import com.dorlelia.pos.models.customer.RelatedCustomer;

import java.util.UUID;

public final class AutoCompleteSelectionListener implements View.OnClickListener {
    public final byte kind;
    public final PlatformAutoCompleteEditText editText;
    public final PlatformTextView tagView;
    public final Object selectedItem;

    public AutoCompleteSelectionListener(PlatformAutoCompleteEditText editText, PlatformTextView tagView, Object selectedItem, byte kind) {
        this.kind = kind;
        this.editText = editText;
        this.tagView = tagView;
        this.selectedItem = selectedItem;
    }

    @Override
    public void onClick(View view) {
        byte kind = this.kind;
        Object selectedItem = this.selectedItem;
        PlatformAutoCompleteEditText editText = this.editText;
        View tagView = this.tagView;
        switch (kind) {

            case 0: {
                // The row's tag must be non-null, since calling toString() on a missing tag throws
                // NullPointerException before anything changes.
                String tag = tagView.getTag().toString();
                PlatformAutoCompleteEditTextCustomer customerText = (PlatformAutoCompleteEditTextCustomer) editText;
                customerText.setEditTextValue(tag);
                PlatformAutoCompleteEditText self = customerText.self;
                customerText.editText.getText().toString();
                self.getClass();
                customerText.itemsLayout.setVisibility(View.GONE);
                // For customers, selectedItem must be a TextView whose text is a UUID string. If
                // it is not, UUID.fromString throws IllegalArgumentException after the text has
                // already been set and the list hidden.
                customerText.selectedItem = new RelatedCustomer(UUID.fromString(((TextView) selectedItem).getText().toString()), tag);
                return;
            }

            default: {
                String tag = tagView.getTag().toString();
                PlatformAutoCompleteIdentifiableEditText identifiableText = (PlatformAutoCompleteIdentifiableEditText) editText;
                PlatformAutoCompleteIdentifiableEditText.updateEditTextValue(identifiableText, tag);
                PlatformAutoCompleteEditText self = identifiableText.self;
                identifiableText.editText.getText().toString();
                self.getClass();
                identifiableText.itemsLayout.setVisibility(View.GONE);
                // For every other kind, selectedItem must itself be an ObjectWithIdName and is
                // stored as is.
                identifiableText.selected = ((ObjectWithIdName) selectedItem);
                return;
            }

        }
    }
}

/*
 * Keeps the customer search controls in step with typed text, with the mode byte choosing between
 * the main search field and the secondary one. After each change, blank text hides the no-result
 * view. The chosen clear button is hidden for blank text and shown otherwise. The other two
 * callbacks only check their argument for null.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.dorlelia.pos.fragments.content.CustomerSearchContent;

public final class SearchTextWatcher implements TextWatcher {
    public final byte mode;
    public final CustomerSearchContent content;

    public SearchTextWatcher(CustomerSearchContent customerSearchContent, byte b) {
        this.mode = b;
        this.content = customerSearchContent;
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
        int i;
        byte b = this.mode;
        CustomerSearchContent customerSearchContent = this.content;
        editable.getClass();
        switch (b) {
            case 0:
                boolean isBlank = StringUtils.isBlank(editable.toString());
                // Non-blank text leaves the no-result view as it was.
                if (isBlank) {
                    customerSearchContent.get_noResultFound().setVisibility(View.GONE);
                }
                View view2 = customerSearchContent.get_clearMainSearchCondition();
                // The clear button may be absent, in which case only the no-result view is
                // updated.
                if (view2 != null) {
                    if (isBlank) {
                        // The values 8 and 0 are View.GONE and View.VISIBLE, which matches the
                        // default branch below.
                        i = 8;
                    } else {
                        i = 0;
                    }
                    view2.setVisibility(i);
                    return;
                }
                return;
            // Any mode other than 0 drives the secondary clear button.
            default:
                boolean isBlank2 = StringUtils.isBlank(editable.toString());
                if (isBlank2) {
                    customerSearchContent.get_noResultFound().setVisibility(View.GONE);
                }
                View view3 = customerSearchContent.get_clearSecondarySearchCondition();
                if (view3 != null) {
                    view3.setVisibility(isBlank2 ? View.GONE : View.VISIBLE);
                    return;
                }
                return;
        }
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        byte b = this.mode;
        charSequence.getClass();
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        byte b = this.mode;
        charSequence.getClass();
    }
}

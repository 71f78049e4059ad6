/*
 * Routes clicks to one of five static handlers of CustomerSearchContent, passing along the content
 * instance and the clicked view, so one listener class can serve several views.
 */
package unnamed;

import android.view.View;

import com.dorlelia.pos.fragments.content.CustomerSearchContent;

public final class ClickHandler implements View.OnClickListener {
    public final byte $mode;
    public final CustomerSearchContent content;

    /**
     * The byte is stored as the mode that onClick switches on.
     */
    public ClickHandler(CustomerSearchContent customerSearchContent, byte b) {
        this.$mode = b;
        this.content = customerSearchContent;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Modes 0 to 3 each pick one handler; any other value, including negative bytes, goes to
        // the new-customer handler.
        switch (this.$mode) {
            case 0:
                CustomerSearchContent.handleClearMainClick(this.content, view);
                return;
            case 1:
                CustomerSearchContent.handleClearSecondaryClick(this.content, view);
                return;
            case 2:
                CustomerSearchContent.handleSearchIconClick(this.content, view);
                return;
            case 3:
                CustomerSearchContent.handleSearchIcon2Click(this.content, view);
                return;
            default:
                CustomerSearchContent.handleNewCustomerClick(this.content, view);
                return;
        }
    }
}

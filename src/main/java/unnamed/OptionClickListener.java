/*
 * Click handler that opens an option fragment inside a container through ViewOptionHost. kind
 * chooses the fragment: 0 for payment summary, 1 for drawer transfer, and anything else for the
 * default option.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;

public final class OptionClickListener implements View.OnClickListener {
    public final ViewOptionHost host;
    public final LinearLayout container;
    public final byte kind;

    public OptionClickListener(ViewOptionHost host, LinearLayout container, byte kind) {
        this.kind = kind;
        this.host = host;
        this.container = container;
    }

    @Override  // android.view.View$OnClickListener
    public final void onClick(View view) {
        byte kind = this.kind;
        LinearLayout container = this.container;
        ViewOptionHost host = this.host;
        switch (kind) {
            case 0:
                // getClass throws NullPointerException when container is null, before showOption
                // runs. Each click creates a fresh fragment.
                container.getClass();
                host.showOption(container, new PaymentSummaryFragment());
                return;
            case 1:
                container.getClass();
                host.showOption(container, new DrawerTransferFragment());
                return;
            default:
                container.getClass();
                host.showOption(container, new DefaultOptionFragment());
                return;
        }
    }
}

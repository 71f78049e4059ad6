/*
 * Click listener that passes each click to whatever listener the host view model holds at the
 * moment of the click.
 */
package unnamed;

import android.view.View;

public class ForwardingClickListener implements View.OnClickListener
{
    public ObservableViewModel host;

    @Override
    public void onClick(View view) {
        View.OnClickListener dataSource = host.dataSource;
        // Clicks are dropped while no listener is set.
        if (dataSource != null) {
            dataSource.onClick(view);
        }
    }
}

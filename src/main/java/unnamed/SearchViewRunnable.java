/*
 * Runnable bound to a SearchView, where the action byte selects the work. A value of 0 calls the
 * view's s method. Any other value calls b(null) on the view's o1 when o1 is a vra.
 */
package unnamed;

import androidx.appcompat.widget.SearchView;

public final class SearchViewRunnable implements Runnable
{
    public final SearchView searchView;
    public final byte action;

    public SearchViewRunnable(SearchView searchView, byte action)
    {
        this.action = action;
        this.searchView = searchView;
    }

    @Override // java.lang.Runnable
    public final void run()
    {
        {
            // Only 0 is special; every other byte takes the default branch.
            switch(action)
            {
                case 0:
                    this.searchView.s();
                    return;
                default:
                    SearchView searchView = this.searchView;
                    gb2 pending = searchView.o1;
                    // When o1 is null or some other gb2 type, nothing happens.
                    if (pending instanceof vra) {
                        pending.b(null);
                        return;
                    }
                    return;
            }
        }
    }
}

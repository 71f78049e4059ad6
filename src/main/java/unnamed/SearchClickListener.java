/*
 * Routes a click to one of three SearchView actions chosen by mode at construction: mode 0 empties
 * the view's k and j text fields and then calls k(), mode 1 calls m(), and any other mode calls
 * g().
 */
package unnamed;

import android.view.View;

import com.google.android.material.search.SearchView;

public final class SearchClickListener implements View.OnClickListener {
    public final byte mode;
    public final SearchView searchView;

    public SearchClickListener(SearchView paramsearchView, byte mode) {
        this.mode = mode;
        this.searchView = paramsearchView;
    }

    @Override
    public final void onClick(View paramView) {
        byte mode = this.mode;
        switch (mode){
            case 0: {
                int i = SearchView.a1;
                // Both fields are emptied before k() runs.
                this.searchView.k.setText("");
                this.searchView.j.setText("");
                this.searchView.k();
                return;
            }
            case 1: {
                int i = SearchView.a1;
                this.searchView.m();
                return;
            }
            default: {
                int i = SearchView.a1;
                this.searchView.g();
                return;
            }
        }
    }
}

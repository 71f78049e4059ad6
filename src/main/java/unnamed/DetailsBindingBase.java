/*
 * Data binding for the purchase_limits_content_v2 layout, holding two text views, three recycler
 * views and a container, plus a ReportDataSource variable set through bindViewModel. Each inflate
 * or bind overload without a component passes DataBindingUtil's default component to the
 * deprecated overload that takes one.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorlelia.pos.R;

public abstract class DetailsBindingBase extends ViewDataBinding {
    public final AppCompatTextView titleView;

    public final AppCompatTextView subtitleView;

    public final RecyclerView firstList;

    public final RecyclerView secondList;

    public final ConstraintLayout container;

    public final RecyclerView thirdList;

    public ReportDataSource viewModel;

    protected DetailsBindingBase(Object dataBindingComponent, View view, AppCompatTextView titleView, AppCompatTextView subtitleView, RecyclerView firstList, RecyclerView secondList, ConstraintLayout container, RecyclerView thirdList) {
        // The 4 is the local field count handed to ViewDataBinding, the number of observable
        // fields this binding tracks.
        super(dataBindingComponent, view, 4);
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.firstList = firstList;
        this.secondList = secondList;
        this.container = container;
        this.thirdList = thirdList;
    }

    public static final int DEFAULT_FLAGS = 0;

    public abstract void bindViewModel(ReportDataSource viewModel);

    public static DetailsBindingBase inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DetailsBindingBase inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // root supplies layout params for the inflated view and, when attachToRoot is true, also
        // becomes its parent.
        return ViewDataBinding.<DetailsBindingBase>inflateInternal(inflater, R.layout.purchase_limits_content_v2, root, attachToRoot, component);
    }

    public static DetailsBindingBase inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DetailsBindingBase inflate(LayoutInflater inflater, Object component) {
        // With no parent given, the view is inflated detached and without parent layout params.
        return ViewDataBinding.<DetailsBindingBase>inflateInternal(inflater, R.layout.purchase_limits_content_v2, null, false, component);
    }

    public static DetailsBindingBase bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DetailsBindingBase bind(View view, Object component) {
        // Binds a view that is already inflated, looked up against purchase_limits_content_v2, and
        // casts the result to this class.
        return (DetailsBindingBase) bind(component, view, R.layout.purchase_limits_content_v2);
    }
}

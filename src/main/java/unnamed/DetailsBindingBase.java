package unnamed;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public abstract class DetailsBindingBase extends BindingAdapters {
    public final AppCompatTextView titleView;

    public final AppCompatTextView subtitleView;

    public final RecyclerView firstList;

    public final RecyclerView secondList;

    public final ConstraintLayout container;

    public final RecyclerView thirdList;

    /**
     * Not set by the constructor, so it stays null until assigned; bindViewModel is the abstract
     * hook for it.
     */
    public ReportDataSource viewModel;

    /**
     * Views are stored as given, with no null checks, and the fields are final.
     */
    public DetailsBindingBase(vi2 dataBindingComponent, View view, AppCompatTextView titleView, AppCompatTextView subtitleView, RecyclerView firstList, RecyclerView secondList, ConstraintLayout container, RecyclerView thirdList) {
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
}

/*
 * Data binding base for the tax total popup; its two text labels, its total view and its tax list
 * are final fields set once in the constructor.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorlelia.pos.salesv2.carts.TaxTotalPopupV2Fragment;
import com.dorlelia.pos.salesv2.carts.TaxTotalPopupV2FragmentViewModel;

/**
 * Binding for the tax total popup's views. cart and viewModel stay null until set, and setCart and
 * setViewModel are left to subclasses.
 */
public abstract class TaxTotalPopupBinding extends ViewDataBinding {

	protected TaxTotalPopupBinding(Object component, View view, TextView taxLabel, TextView taxAmount, RecyclerView taxList, TextView totalView) {
		// The 2 is ViewDataBinding's local field count, the number of observable fields the
		// concrete binding tracks.
		super(component, view, 2);
		this.taxLabel = taxLabel;
		this.taxAmount = taxAmount;
		this.taxList = taxList;
		this.totalView = totalView;
	}

	public final TextView taxLabel;
	public final TextView taxAmount;
	public final TextView totalView;
	public final RecyclerView taxList;
	public TaxTotalPopupV2Fragment cart;
	public TaxTotalPopupV2FragmentViewModel viewModel;

	public abstract void setCart(TaxTotalPopupV2Fragment cart);

	public abstract void setViewModel(TaxTotalPopupV2FragmentViewModel viewModel);

	/**
	 * NO_VIEW_ID is set to 0 in the static initializer rather than inline, so it is not a
	 * compile-time constant and is read from this class at run time.
	 */
	public static final int NO_VIEW_ID;

	static {
		NO_VIEW_ID = 0;
	}

}

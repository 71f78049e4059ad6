/*
 * Base fragment for a selectable list screen: its layout holds a title bar, back and save buttons,
 * a search box, header and footer slots and a list area, and the list is filled by an asynchronous
 * load. onViewCreated finds the views, pads them for popups, and builds the list area in refreshUI
 * before calling setupList. setupList shows the loading view while Items is null and hands the
 * load to a coroutine shim with a SelectListLoadCallback. RefreshList clears Items to force a
 * reload and gives back the old adapter's selection. Selection changes reach registered listeners
 * through notifySelectionChanged.
 */
package com.dorlelia.pos.fragments;

import unnamed.ExecutorHolder2;
import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Filter;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwnerKt;

import com.dorlelia.pos.R;
import com.dorlelia.pos.activities.PopupFragmentWrapperActivity;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlinx.coroutines.Job;
import unnamed.CoroutineBuilders;
import unnamed.ItemButtonCallback;
import unnamed.ScannerCallbackBase;
import unnamed.SelectListAdapterBase;
import unnamed.SelectListLoadCallback;
import unnamed.SelectListShim;
import unnamed.StringUtils;
import unnamed.PosViewUtils;

public abstract class SelectListFragmentBase<T> extends POSFragmentBase
{
	public boolean showSelected = true;
	public boolean usedInScrollView = false;

	/**
	 * Null means not loaded yet: setupList then shows the loading view, and RefreshList sets it
	 * back to null to force a reload.
	 */
	public List<T> Items = null;
	public List<T> SelectedItems = new ArrayList<T>();//allowing for multi select, only the first item gets used at first
	/**
	 * Makes getListView pick the match-parent list layout and makes refreshUI stretch rootView,
	 * the list view and listContainer; setMatchParentHeights also sets it.
	 */
	public boolean matchParentHeight = false;

	protected boolean searchable = true;
	protected boolean ShowBackButton = true;
	protected boolean showTitleHeader = true;
	protected boolean allowSave = false;
	protected boolean showLoading = true;
	protected boolean showTitleDivider = false;
	protected boolean showBackArrow = true;
	protected boolean addPopupPadding = true;

	protected AbsListView list;
	protected SelectListAdapterBase listAdapter;

	protected LinearLayout backButton;
	protected TextView txtTitle;
	protected View listView;
	protected LinearLayout listContainer;

	protected TextView txtBackText;
	protected TextView txtBackArrow;

	protected LinearLayout contentContainer;
	protected LinearLayout emptyList;
	protected TextView emptyListString;
	protected TextView emptyListInfo;

	protected FrameLayout rootView;
	protected EditText txtSearch;
	protected TextView searchIcon;
	protected LinearLayout searchLayout;
	protected LinearLayout titleContainer;
	private LinearLayout headerLayout;
	private LinearLayout footerLayout;
	protected Button btnSave;

	protected LinearLayout loading;
	protected ProgressBar progressBar;
	protected TextView txtLoadingPrompt;
	protected int loadingPromptID;

	/**
	 * These resource-ID settings use -1 as "not set": refreshUI and getHeaderView only apply an ID
	 * greater than 0, except the two empty prompts, which are hidden only when exactly -1.
	 */
	protected int newItemCaptionID = -1;
	protected int ItemLayoutID = -1;
	protected int TitleID = -1;
	protected float TitleSize = 0;
	protected int EmptyPromptID = R.string.all_no_results_found;
	protected int EmptyListInfoID = -1;
	protected int backgroundColor = -1;
	protected int listViewBackgroundDrawable = -1;
	protected int listViewBackgroundColor = -1;
	protected int backText = -1;
	protected int saveID = -1;

	protected View titleDivider;

	/**
	 * Created on the first addSelectionChangedListener call, so it stays null while nobody
	 * listens.
	 */
	private ArrayList<ScannerCallbackBase> selectionChangedListeners;

	/**
	 * Extra padding for popup mode, added around contentContainer: 64dp left and right, 20dp top
	 * and bottom, converted to pixels once.
	 */
	private static final int POPUP_PADDING_SIDE = PosViewUtils.dpToPixels(64);
	private static final int POPUP_PADDING_TOP_BOTTOM = PosViewUtils.dpToPixels(20);

	private boolean isInPopup() {
		return getActivity() != null && getActivity() instanceof PopupFragmentWrapperActivity;
	}

	private void setSelectedItems(SelectListAdapterBase adapter, List<T> items) {
		// Keeps only items still present in Items, in the order given; while Items is null (a reload
		// is running, whose new adapter takes SelectedItems), every item stays selected.
		List<T> selected = new ArrayList<T>();
		for(T i:items) {
			if(Items==null || Items.contains(i)) {
				selected.add(i);
			}
		}

		listAdapter.setSelected(selected);
		SelectedItems = selected;
	}

	public void RefreshList() {
		RefreshList(getActivity());
	}

	public void RefreshList(Activity activity) {
		// Does nothing before the first adapter exists or while the fragment has no activity.
		if(listAdapter!=null && activity!=null) {
			Items = null;
			// The old adapter's selection is read before setupList starts the new load, then
			// handed back through setSelectedItems so the reload keeps what was picked.
			final List<T> selectedItems = listAdapter.selectedItems;
			setupList(activity);
			setSelectedItems(listAdapter, selectedItems);

			listAdapter.notifyDataSetChanged();
			refreshUI();
		}
	}

	public void SelectionChanged(T item) {
		notifySelectionChanged(item);
	}

	/**
	 * Only the first entry counts; returns null when nothing is selected.
	 */
	public T getSelectedItem() {
		if(SelectedItems.size()>0)
			return SelectedItems.get(0);
		return null;
	}

	/**
	 * Replaces the whole selection with one item; the adapter's selection and the listeners are
	 * not updated here.
	 */
	public void setSelectedItem(T item) {
		if(SelectedItems==null) {
			SelectedItems = new ArrayList<T>();
		}

		SelectedItems.clear();
		SelectedItems.add(item);
	}

	public void addSelectionChangedListener(ScannerCallbackBase listener) {
		if(selectionChangedListeners==null) {
			selectionChangedListeners = new ArrayList<ScannerCallbackBase>();
		}

		// The same listener added twice is called twice.
		selectionChangedListeners.add(listener);
	}

	/**
	 * Must run before initUI and refreshUI, which use these fields; an id missing from the
	 * inflated layout leaves its field null.
	 */
	public void findControls(View v) {
		this.btnSave = (Button)v.findViewById(R.id.btnSave);
		this.rootView = (FrameLayout)v.findViewById(R.id.rootView);
		this.backButton = (LinearLayout) v.findViewById(R.id.backButton);
		this.txtTitle = (TextView) v.findViewById(R.id.title);
		this.txtSearch = (EditText) v.findViewById(R.id.Search);
		this.searchLayout = (LinearLayout) v.findViewById(R.id.SearchLayout);
		this.titleContainer = (LinearLayout) v.findViewById(R.id.TitleContainer);
		this.headerLayout = (LinearLayout)v.findViewById(R.id.headerLayout);
		this.footerLayout = (LinearLayout)v.findViewById(R.id.footerLayout);
		this.loading = (LinearLayout) v.findViewById(R.id.searchResultsLoadingAnimation);
		this.txtLoadingPrompt = (TextView)v.findViewById(R.id.txtLoadingPrompt);
		this.txtBackText = (TextView)v.findViewById(R.id.backText);
		this.txtBackArrow = (TextView)v.findViewById(R.id.backArrow);
		this.listContainer = (LinearLayout)v.findViewById(R.id.ListContainer);
		this.contentContainer = (LinearLayout)v.findViewById(R.id.contentContainer);
		this.titleDivider = v.findViewById(R.id.titleDivider);
		this.searchIcon = (TextView)v.findViewById(R.id.searchIcon);
		this.progressBar = (ProgressBar) v.findViewById(R.id.progress_bar);
	}

	public void onSearch(String text) {
		// The adapter's Filter runs asynchronously; listAdapter must already be set or this throws
		// NullPointerException.
		Filter filter = listAdapter.getFilter();
		filter.filter(text);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)	{
		View v;

		v = inflater.inflate(R.layout.select_list_fragment_base, container, false);

		return v;
	}

	@Override
	public void onViewCreated(View v, Bundle savedInstanceState)
	{
		super.onViewCreated(v, savedInstanceState);
		findControls(v);

		initUI();
		// refreshUI must come before setupList: it creates the list view and assigns list and
		// emptyListString, which showLoading uses.
		refreshUI();
		setupList();
	}

	public void initUI() {
		// Either the isPopup flag or a popup host activity triggers this; the padding is added to
		// the current padding, so a second initUI call pads twice.
		if(addPopupPadding && (isPopup || isInPopup())) {
			contentContainer.setPadding(contentContainer.getPaddingLeft() + POPUP_PADDING_SIDE,  contentContainer.getPaddingTop() + POPUP_PADDING_TOP_BOTTOM, contentContainer.getPaddingRight() + POPUP_PADDING_SIDE, contentContainer.getPaddingBottom() + POPUP_PADDING_TOP_BOTTOM);
		}
	}

	public View getHeaderView() {
		// With the default -1 there is no header; a positive string ID gives a button that calls
		// onNewButtonClicked.
		if(newItemCaptionID>0){
			View v = View.inflate(getActivity(), R.layout.button_primay_header_footer_layout, null);
			Button btn = (Button) v.findViewById(R.id.btnButton);
			btn.setText(getString(newItemCaptionID));
			btn.setOnClickListener(view -> onNewButtonClicked());
			return v;
		}
		return null;
	}

	public View getFooterView() {
		return null;
	}

	public void notifyChange(){
		if(listAdapter!=null) {
			listAdapter.notifyDataSetChanged();
		}
	}

	public int getChoiceMode() {
		return list.getChoiceMode();
	}

	public void setChoiceMode(int choiceMode) {
		list.setChoiceMode(choiceMode);
	}

	public void showLoading() {
		// emptyListString must already exist from refreshUI when this runs.
		if(showLoading) {
			listContainer.setVisibility(View.GONE);
			loading.setVisibility(View.VISIBLE);

			//clear the empty list text
			emptyListString.setText("");
		}
	}

	public void hideLoading() {
		// getString needs an attached activity, so a load finishing after detachment changes
		// nothing.
		if(getActivity() != null) {
			loading.setVisibility(View.GONE);
			listContainer.setVisibility(View.VISIBLE);

			// Restores the empty-list prompt that showLoading cleared.
			if(EmptyPromptID>0) {
				emptyListString.setText(getString(EmptyPromptID));
			}
		}
	}

	public List<T> getItems()
	{
		return null;
	}

	public void refreshUI() {
		// Inflates a new list view on every call and swaps it into listContainer, so list and the
		// empty-list views then point at the new views; the adapter is not attached here.
		this.listView = getListView();
		this.listContainer.removeAllViews();
		this.listContainer.addView(listView);
		list = (AbsListView)listView.findViewById(R.id.List);
		emptyList = (LinearLayout)listView.findViewById(R.id.EmptyList);
		emptyListString = (TextView)listView.findViewById(R.id.EmptyListString);
		emptyListInfo = (TextView)listView.findViewById(R.id.EmptyListInformation);

		// Exactly -1 hides the prompt; any other value is looked up as a string resource.
		if(EmptyPromptID == -1) {
			emptyListString.setVisibility(View.GONE);
		} else {
			emptyListString.setText(getString(EmptyPromptID));
		}

		if(EmptyListInfoID == -1) {
			emptyListInfo.setVisibility(View.GONE);
		} else {
			emptyListInfo.setText(getString(EmptyListInfoID));
		}

		if(!showTitleHeader) {
			titleContainer.setVisibility(View.GONE);
		}
		else if (TitleID>0) {
			txtTitle.setText(getString(TitleID));
			if (TitleSize>0) {
				txtTitle.setTextSize(TitleSize);
			}
			if(isPopup) {
				titleContainer.setBackgroundResource(R.drawable.linearlayout_modal_header);
			}
		}

		if(showTitleDivider) {
			titleDivider.setVisibility(View.VISIBLE);
		}

		if(!searchable) {
			searchLayout.setVisibility(View.GONE);
		}

		if(ShowBackButton == true) {
			backButton.setOnClickListener(view -> onBackButtonPressed());
		}
		else {
			// INVISIBLE keeps the space the button takes in the layout; the save button below is
			// hidden the same way.
			backButton.setVisibility(View.INVISIBLE);
		}

		if(allowSave) {
			btnSave.setVisibility(View.VISIBLE);
			if(saveID>0) {
				btnSave.setText(getString(saveID));
			}
			btnSave.setOnClickListener(new SaveClickListener(this));
		} else {
			btnSave.setVisibility(View.INVISIBLE);
		}

		if(list!=null) {
			// A drawable takes precedence over a color; both are resource IDs.
			if (listViewBackgroundDrawable > 0) {
				list.setBackgroundResource(listViewBackgroundDrawable);
			} else if (listViewBackgroundColor > 0) {
				list.setBackgroundColor(getResources().getColor(listViewBackgroundColor));
			}
		}

		if(backgroundColor>0) {
			rootView.setBackgroundColor(getResources().getColor(backgroundColor));
		}

		if(loadingPromptID>0) {	//set the caption prompt text to a new caption
			txtLoadingPrompt.setText(getString(loadingPromptID));
		}

		// An explicit backText wins; otherwise popups show the cancel string and other screens
		// keep the layout's text.
		if(backText>0) {
			txtBackText.setText(getString(backText));
		} else if (isPopup) {
			txtBackText.setText(getString(com.dorlelia.pos.R.string.all_cancel));
		}

		if(showBackArrow==false) {
			txtBackArrow.setVisibility(View.GONE);
		}
		else {
			txtBackArrow.setVisibility(View.VISIBLE);
		}

		// Applied on every call because the list view was just re-inflated with new layout params.
		if(matchParentHeight) {
			setMatchParentHeights();
		}
	}

	/**
	 * A null header or footer view hides its slot; a non-null one replaces whatever the slot held.
	 */
	public void refreshHeaderAndFooter() {
		// header view
		View headerView = this.getHeaderView();
		if(headerView!=null) {
			headerLayout.setVisibility(View.VISIBLE);
			headerLayout.removeAllViews();
			headerLayout.addView(headerView);
		}
		else {
			headerLayout.setVisibility(View.GONE);
		}

		// footer view
		View footerView = this.getFooterView();
		if(footerView!=null) {
			footerLayout.setVisibility(View.VISIBLE);
			footerLayout.removeAllViews();
			footerLayout.addView(footerView);
		}
		else {
			footerLayout.setVisibility(View.GONE);
		}

	}

	public void setMatchParentHeights() {
		// Set first so later getListView calls inflate the match-parent layout.
		matchParentHeight = true;

		try {
			// rootView's params type depends on its parent: FrameLayout params are tried first and
			// LinearLayout params on ClassCastException; a parent of any other type makes the
			// second cast throw.
			FrameLayout.LayoutParams layout = (FrameLayout.LayoutParams)rootView.getLayoutParams();
			if(layout!=null) {
				layout.height = FrameLayout.LayoutParams.MATCH_PARENT;
				rootView.setLayoutParams(layout);
			}
		}
		catch (ClassCastException ex) {

			LinearLayout.LayoutParams linearLayout = (LinearLayout.LayoutParams)rootView.getLayoutParams();
			if(linearLayout!=null) {
				linearLayout.height = LinearLayout.LayoutParams.MATCH_PARENT;
				rootView.setLayoutParams(linearLayout);
			}
		}


		// listView was added to the LinearLayout listContainer without params, so Android gave it
		// LinearLayout.LayoutParams.
		LinearLayout.LayoutParams layout = (LinearLayout.LayoutParams)listView.getLayoutParams();
		if(layout!=null) {
			layout.height = LinearLayout.LayoutParams.MATCH_PARENT;
			listView.setLayoutParams(layout);
		}


		// Requires listContainer to sit in a RelativeLayout.
		RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams)listContainer.getLayoutParams();
		if(layoutParams!=null) {
			layoutParams.height = RelativeLayout.LayoutParams.MATCH_PARENT;
			listContainer.setLayoutParams(layoutParams);
		}
	}

	/**
	 * color is a color resource ID, resolved with getResources().getColor; it is stored so later
	 * refreshUI calls apply it, but only when no list drawable is set.
	 */
	public void setListBackgroundColor(int color) {
		this.listViewBackgroundColor = color;

		if(list!=null) {
			list.setBackgroundColor(getResources().getColor(listViewBackgroundColor));
		}
	}

	public View getListView() {
		if(matchParentHeight)
		{
			return View.inflate(getActivity(), R.layout.select_list_match_parent_list_layout, null);
		}

		return View.inflate(getActivity(), R.layout.select_list_list_layout, null);
	}

	public void onBackButtonPressed() {
		// Requires an attached activity; getActivity() is null otherwise.
		getActivity().onBackPressed();
	}

	public void onSaveClicked(Button buttonClicked) {
		// override if needed
	}

	public String getButtonContent() {
		return null;
	}

	public void onNewButtonClicked(){
		// override me if needed
	}

	public String getItemText(T item){
		// The default label is toString(), so a null item throws NullPointerException.
		return item.toString();
	}

	public void onItemClicked(T item, int position){
		// override me if needed
	}

	public boolean onItemLongClick(T item){
		return false;
	}

	public void onItemButtonClick(T item){
		// override me if needed
	}

	public void onItemButtonClick(T item, final ItemButtonCallback listener){
		// override me if needed
	}

	public void setupList() {
		setupList(getActivity());
	}

	//Populates the list with the data
	//Default implementation loads the items in a coroutine so the UI is still responsive while
	//the list is getting populated
    public void setupList(final Activity activity)
    {
		// Only a first load, or a reload after Items was cleared, shows the loading view.
		if(Items == null) {
			showLoading();
		}

		// cancel a load that is still running before starting a new one
		Job job = shim.job;
		if(job != null) {
			job.cancel(null);
		}
		// The raw casts drop T to fit the shim's Object-typed parameters; the new Job is kept in
		// shim so the next call can cancel it.
		shim.job = SelectListFragmentBaseJavaShim.INSTANCE.loadItemsAsync((List) Items, (SelectListFragmentBase<Object>) this, new SelectListLoadCallback(this, activity));
    }

	public void setupListFinished() {}

	public SelectListAdapterBase getAdapter(Activity activity){
		// Builds the adapter from the current Items, SelectedItems, showSelected and ItemLayoutID;
		// subclasses can override this to return their own adapter.
		return new SelectListAdapterBase(activity, showSelected, Items, ItemLayoutID, this, SelectedItems);
	}

	public void setNotFoundString(String string, String info) {
		// The prompt text is only set once refreshUI has created the empty-list views; a blank
		// info leaves the info view unchanged.
		if(emptyList!=null) {
			emptyListString.setText(string);
		}
		if(!StringUtils.isBlank(info)) {
			emptyListInfo.setText(info);
			emptyListInfo.setVisibility(View.VISIBLE);
		}
	}

	public void notifySelectionChanged(T item) {
		if(selectionChangedListeners!=null) {
			// Listeners are called in the order they were added; with none registered nothing
			// happens.
			for(ScannerCallbackBase l:selectionChangedListeners) {
				l.onSelectionChanged(item);
			}
		}
	}

	/**
	 * Holds the Job of the load in progress between setupList calls.
	 */
	private final SelectListShim shim = new SelectListShim();
}

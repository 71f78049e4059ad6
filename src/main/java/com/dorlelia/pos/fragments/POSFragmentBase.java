package com.dorlelia.pos.fragments;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.dorlelia.pos.POSApplication;
import com.dorlelia.pos.R;
import com.dorlelia.pos.activities.PopupFragmentWrapperActivity;
import com.dorlelia.pos.components.ConsoleNavController;
import com.dorlelia.pos.exceptions.POSException;
import com.dorlelia.pos.fragments.dialogs.LoadingContent;
import com.dorlelia.pos.fragments.dialogs.MessageBoxCallback;
import com.dorlelia.pos.fragments.dialogs.MessageBoxFragmentBase;
import com.dorlelia.pos.utilities.scales.ScaleConnector;

import java.io.Serializable;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;

import org.apache.log4j.Logger;

import unnamed.SalesServiceLocator;
import unnamed.DefaultLayoutController;
import unnamed.DefaultPopupController;
import unnamed.LayoutController;
import unnamed.LoadingEndRunnable;
import kotlin.jvm.internal.Intrinsics;
import unnamed.PopupController;
import unnamed.PopupFragmentManager;
import unnamed.MaxSizeable;
import unnamed.ScanCallback;
import unnamed.StringUtils;
import unnamed.WeightListener;
import unnamed.ZxingIntentScanner;

/**
 * Base class which provides some common functionality for all fragments. Not all
 * fragments will inherit from this base class however.
 */
public class POSFragmentBase extends Fragment implements Serializable {

	/**
	 * Excluded from serialization because this class implements Serializable.
	 */
	public transient Logger logger = Logger.getLogger(getClass());

	protected boolean _allowBackPressed = true;

	/**
	 * Subscribe only between onStart and onStop. Ignored when listensToEventsWhenStopped is true.
	 */
	public boolean listensToEventsWhenStarted = false;
	/**
	 * Subscribe from onCreate to onDestroy. Takes precedence over listensToEventsWhenStarted. Must
	 * be set before onCreate runs.
	 */
	protected boolean listensToEventsWhenStopped = false;

	public LayoutController _layoutController = null;

	public boolean isPopup = false;
	public POSFragmentBase current = this;
	public View fragmentView = null;

	private LoadingContent _loading;

	protected PopupController _popupController = null;

	protected POSApplication app = POSApplication.getInstance();

	private ScaleConnector scaleUtilities;

	/**
	 * The popup and layout methods below cast these controllers to the Default types, so a
	 * replacement of another type throws ClassCastException.
	 */
	public POSFragmentBase() {
		super();
		_popupController = new DefaultPopupController();
		_layoutController = new DefaultLayoutController();
	}

	/**
	 * Initialize a scale connection for this fragment
	 */
	private void initializeScale() {
		// Precondition: this fragment must implement WeightListener, or the cast throws
		// ClassCastException.
		scaleUtilities = new ScaleConnector((WeightListener) current);
		scaleUtilities.connect();
	}

	/**
	 * Accessor for the loading dialog of the given fragment.
	 */
	public static LoadingContent getLoadingDialog(POSFragmentBase base) {
		return base._loading;
	}

	/**
	 * Accessor to initialize a scale connection for the given fragment.
	 */
	public static void initializeScale(POSFragmentBase base) {
		base.initializeScale();
	}

	/**
	 * Add ourselves to the event bus
	 */
	private void subscribeToEvents() {
		try {
			// An IllegalArgumentException here is swallowed, so the fragment simply stays
			// unsubscribed.
			POSApplication.getInstance().getSessionState().register(this);
		}catch(IllegalArgumentException ex){
			/*Ignore if event handler is not current available*/
		}
	}

	/**
	 * Dismiss the popup fragment calling this method. Indicates the closed
	 * value is to result from this fragment.
	 */
	public void dismiss() {
		this.dismiss(MessageBoxFragmentBase.MessageBoxClosedValue.TRUE, null);
	}

	/**
	 * Dismiss the popup fragment calling this method, and save another object
	 * of additional information such as another model or return data.
	 *
	 * @param data
	 */
	public void dismiss(final Object data) {
		this.dismiss(MessageBoxFragmentBase.MessageBoxClosedValue.TRUE, data);
	}

	/**
	 * Dismiss the popup fragment calling this method, and save another object
	 * of additional information such as another model or return data. This
	 * time, pull the closed value from the input value.
	 *
	 * @param value
	 * @param data
	 */
	public void dismiss(final MessageBoxFragmentBase.MessageBoxClosedValue value, final Object data) {

		((DefaultPopupController) _popupController).closedValue = value;
		((DefaultPopupController) _popupController).closedData = data;

		// Don't want to dismiss popup if we're the
		// Activity in this instance.
		if (this.getActivity() instanceof PopupFragmentWrapperActivity && PopupFragmentManager.peekActiveFragment() == this) {
			this.getActivity().finish();
		} else {
			((DefaultPopupController) _popupController).notifyClosed(value, data);
		}
	}

	/**
	 * Ascend the hierarchy to see if any of our parents are not visible (if a
	 * parent is not visible then this Fragment is not visible).
	 */
	public boolean getAllowBackPressed() {
		// The loop stops at the first hidden fragment, counting this one, or at null once every
		// ancestor is visible.
		Fragment thisOrParent = this;

		while (thisOrParent != null && thisOrParent.isVisible()) {
			thisOrParent = thisOrParent.getParentFragment();
		}

		// A non-null stop means something is hidden, so back press is always allowed and
		// _allowBackPressed is not consulted.
		if (thisOrParent != null) {
			if (!thisOrParent.isVisible()) {
				// one of our parents is not visible
				return true;
			} else {
				return this._allowBackPressed;
			}
		}

		return this._allowBackPressed;
	}

	public PopupController getPopupController() {
		return this._popupController;
	}

	public boolean isCancelable() {
		return ((DefaultPopupController)_popupController).cancelable;
	}

	public boolean isLoadingSpinnerActive() {
		return this._loading != null;
	}

	public Boolean isScaleConnected() {
		if (scaleUtilities != null && scaleUtilities.handler != null) {
			// A running value that has not been set yet counts as not connected.
			final Boolean running = scaleUtilities.connected.getValue();
			return running != null && running;
		} else {
			return false;
		}
	}

	/**
	 * Remove us from the list of items to check
	 */
	private void unsubscribeFromEvents() {
		POSApplication.getInstance().getSessionState().unregister(this);
	}

	public void notifyMessageBoxClosed(final MessageBoxFragmentBase.MessageBoxClosedValue input, final Object data) {
		((DefaultPopupController) _popupController).notifyClosed(input, data);
	}

	/**
	 * Handle results from BarcodeScanner
	 */
	@Override
	public void onActivityResult(final int requestCode, final int resultCode, final Intent intent) {

		// Remember that a popup returned while one is still active
		final DefaultPopupController popupController = (DefaultPopupController) _popupController;
		// 99 is the request code that show() uses for popup wrapper activities.
		if (requestCode == 99 && PopupFragmentManager.peekActiveFragment() != null) {
			popupController.popupResultReceived = true;
		}

        // The scan state is fetched for every request code, not just scanner results.
        final ZxingIntentScanner scanState = (ZxingIntentScanner) ((SalesServiceLocator) POSApplication.getInstance().getAppGraph()).barcodeScannerProvider.get();

		switch (requestCode) {

			// Barcode Scanner
			case 11: {

				final ScanCallback codeCallback = scanState.callback;
				if (resultCode == Activity.RESULT_OK) {
					// Get the barcode and pass to listener
					if (codeCallback != null) {
						final String barcodeValue = intent.getStringExtra("SCAN_RESULT");
						codeCallback.onScanResult(barcodeValue, false);
					}
				} else {
					// Tell the listener the scan failed
					if (codeCallback != null) {
						final POSException ex = new POSException(POSApplication.getInstance().getString(R.string.customers_Scan_Failed));
						codeCallback.onScanError(ex);
					}
				}
			}
			break;

			// other requests
			default:
		}

		((SalesServiceLocator) POSApplication.getInstance().getAppGraph()).activityResultHandler().onActivityResult(requestCode, resultCode, intent);
	}

	/**
	 * Handle backButton press by the user.
	 */
	public boolean onBackPressed(final boolean consumed) {
		return consumed;
	}

	@Override
	public void onCreate(@Nullable final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Listen to events for the whole lifecycle
		if (listensToEventsWhenStopped) {
			subscribeToEvents();
		}
	}

	@Override
	public void onDestroy() {
		super.onDestroy();

		// Remove us from event listening
		if (listensToEventsWhenStopped) {
			unsubscribeFromEvents();
		}
	}

	@Deprecated()
	public void onLoadingEnd() {
		onLoadingEnd(null);
	}

	@Deprecated()
	public void onLoadingEnd(final MessageBoxCallback callback) {
		// The callback is stored on the dialog before it is dismissed.
		if (_loading != null) {
			if (callback != null) {
				_loading.setCallback(callback);
			}
			// We created this, proceed as normal
			_loading.dismiss();
			_loading = null;
		}
		else if (callback != null) {
			final Handler mainThread = new Handler();
			mainThread.post(new LoadingEndRunnable(this, callback));
		}

	}

	@Deprecated()
	public void onLoadingStart(final int resourceStringId) {
		this.onLoadingStart(StringUtils.getString(resourceStringId));
	}

	@Deprecated()
	public void onLoadingStart(final String message) {
		// A dialog still showing is dismissed before the _loading reference is replaced.
		if (_loading != null) {
			_loading.dismiss();
		}
		_loading = LoadingContent.Companion.create(message);
		_loading.showInFragment(this);
	}

	@Override
	public void onPause() {
		super.onPause();
		// Remove ourselves and any collected fragments from the active list
		final ConsoleNavController tracker = (ConsoleNavController) ((SalesServiceLocator) POSApplication.getInstance().getAppGraph()).consoleNavController();
		synchronized (tracker.fragmentReferences) {
			// The list drops this fragment, including duplicates, and entries whose fragment was
			// collected.
			final Iterator<WeakReference<Fragment>> it = tracker.fragmentReferences.iterator();
			while (it.hasNext()) {
				final Fragment base = it.next().get();
				if (base == null || base == this) {
					it.remove();
				}
			}
		}

		// If anything is monitoring the scale connection, disconnect it since
		// fragment isn't available
		if (scaleUtilities != null && scaleUtilities.handler != null) {
			scaleUtilities.handler.stop();
		}

	}

	/**
	 * Register as an active fragment and check for a pending popup.
	 */
	@Override
	public void onResume() {
		super.onResume();

		// Add ourselves to the list of active fragments
		final ConsoleNavController tracker = (ConsoleNavController) ((SalesServiceLocator) POSApplication.getInstance().getAppGraph()).consoleNavController();
		synchronized (tracker.fragmentReferences) {
			tracker.fragmentReferences.add(new WeakReference<>(this));
		}

		// Check if we should add a popup with current data
		(new PopupCheckRunnable(this)).run();
	}

	/**
	 * Subscribe to events while started, unless already subscribed for the
	 * whole lifecycle.
	 */
	@Override
	public void onStart() {
		super.onStart();

		// Skipped when listensToEventsWhenStopped is set, because onCreate already subscribed.
		if (!listensToEventsWhenStopped && listensToEventsWhenStarted) {
			subscribeToEvents();
		}

	}

	/**
	 * Unsubscribe from events subscribed to in onStart.
	 */
	@Override
	public void onStop() {
		super.onStop();

		if (!listensToEventsWhenStopped && listensToEventsWhenStarted) {
			unsubscribeFromEvents();
		}
	}

	@Override
	public void onViewCreated(@NonNull final View view, @Nullable final Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);

		fragmentView = view;

		// Apply the layout constraints to the view
		final DefaultLayoutController layout = (DefaultLayoutController) _layoutController;
		final int minHeight = layout.minHeight;
		// Only positive constraints are applied. Zero or negative leaves the view's own sizing.
		if (minHeight > 0) {
			view.setMinimumHeight(minHeight);
		}
		final double widthWeight = layout.widthWeight;
		if (widthWeight > 0.0) {
			// This overwrites any exactWidth set earlier. For example, widthWeight 0.5 on a
			// 1920-pixel-wide display gives 960. The cast truncates.
			layout.exactWidth = (int) (POSApplication.getInstance().getApplicationContext().getResources().getDisplayMetrics().widthPixels
					* widthWeight);
		}
		if (view instanceof MaxSizeable) {
			final MaxSizeable resizable = (MaxSizeable) view;
			resizable.setMaxHeight(layout.maxHeight);
			resizable.setMaxWidth(layout.maxWidth);
			resizable.setExactWidth(layout.exactWidth);
			resizable.setExactHeight(layout.exactHeight);
		}

		// a hack to force the fragment to respond first to the back press
		// button
		try {
			// Focus lets this view receive key events such as back first. Failures are ignored.
			fragmentView.setFocusableInTouchMode(true);
			fragmentView.requestFocus();
		} catch (final Exception ex) {

		}
	}

	public void setAllowBackPressed(final boolean canPressBack) {
		this._allowBackPressed = canPressBack;
	}

	/**
	 * Set whether or not this popup fragment can be canceled
	 * 
	 * @param cancelable
	 */
	public void setCancelable(final boolean cancelable) {
		((DefaultPopupController)_popupController).cancelable = cancelable;
	}

	public void setDialogClosedListener(final MessageBoxCallback listener) {
		DefaultPopupController controller = (DefaultPopupController) _popupController;
		ArrayList<MessageBoxCallback> listeners = controller.listeners;
		// The list is created on first use. The same listener can be added more than once.
		if (listeners == null) {
			listeners = new ArrayList<>();
			controller.listeners = listeners;
		}
		listeners.add(listener);
	}

	/**
	 * Switch to requiring only one listener
	 * 
	 * @param listener
	 */
	public void setExclusiveDialogClosedListener(MessageBoxCallback listener) {
        DefaultPopupController controller = (DefaultPopupController) _popupController;
        if (controller.listeners == null) {
            controller.listeners = new ArrayList<>();
        }

        // Any earlier exclusive list is replaced. Every current listener not equal to the new one
        // moves into it.
        controller.exclusiveListeners = new ArrayList<>();
        ArrayList<MessageBoxCallback> listeners = controller.listeners;
        final Iterator<MessageBoxCallback> it = listeners.iterator();
        while (it.hasNext()) {
            final MessageBoxCallback exclusiveListener = it.next();
            if (!Intrinsics.areEqual(exclusiveListener, listener)) {
                ArrayList<MessageBoxCallback> list = controller.exclusiveListeners;
                if (list != null) {
                    list.add(exclusiveListener);
                }
            }
        }


        ArrayList<MessageBoxCallback> arrayList = controller.listeners;
        // After this, listeners holds only the new listener, once.
        arrayList.clear();

        ArrayList<MessageBoxCallback> listenersList = controller.listeners;
        listenersList.add(listener);
	}

	/**
	 * Set the proportion of the screen width
	 * 
	 * @param width
	 *            a double percentage value from [0, 1]
	 */
	public void setWidthWeight(double width) {
		((DefaultLayoutController)_layoutController).widthWeight = width;
	}

	/**
	 * Render the fragment given as a popup.
	 */
	public void show(final POSFragmentBase parent) {
		// The popup stays pushed even if no activity is launched below.
		final Fragment fragment = PopupFragmentManager.pushPopup(this, parent);

		final Intent popupIntent = new Intent(POSApplication.getInstance().getApplicationContext(),
				PopupFragmentWrapperActivity.class);
		popupIntent.putExtra("PopupType", 3);
		popupIntent.putExtra("dropShadowLevel", 0.5f);

		try {
			if (fragment != null) {
				// Launched from the returned fragment if there is one, otherwise from the main
				// activity. If neither exists, nothing is launched.
				fragment.startActivityForResult(popupIntent, 99);
			} else if (POSApplication.getInstance().mainActivity != null) {
				POSApplication.getInstance().mainActivity.startActivityForResult(popupIntent, 99);
			}
		} catch (final IllegalStateException ex) {
			PopupFragmentManager.log.debug("Error showing popup fragment: " + toString(), ex);
		}
	}

}

/*
 * Common base for the POS activities. It records whether the activity is between onResume and
 * onPause, posts resume, back-press and permission-result events to the session event bus, and
 * hides the soft keyboard when a tap misses the focused text field. Its EventBus subscriber
 * methods log scanner device and capture-service states, reconnect the capture client after a
 * disconnect, and pass decoded scan bytes as UTF-8 text to the barcode controller. The application
 * instance is cached in onCreate, and services come from the SalesServiceLocator app graph.
 */
package com.dorlelia.pos.activities;

import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import com.dorlelia.pos.POSApplication;
import com.dorlelia.pos.utilities.barcodeScanning.BarcodeScannerController;
import com.belvomex.capture.client.DeviceClient;

import java.nio.charset.Charset;

import org.apache.log4j.Logger;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.ActivityHolder;
import unnamed.ActivityResumedEvent;
import unnamed.BackPressedEvent;
import unnamed.LoggingEventBus;
import unnamed.SalesServiceLocator;
import unnamed.ScreenshotObserver;
import unnamed.ScreenshotService;
import unnamed.CaptureHub;
import unnamed.DecodedData;
import unnamed.CaptureClient;
import unnamed.DeviceStateEvent;
import unnamed.DataDecodedEvent;
import org.greenrobot.eventbus.Subscribe;
import unnamed.CaptureServiceLauncher;
import unnamed.IndexedLabelKey;
import unnamed.Packet;
import unnamed.ConnectionStateNotification;

public abstract class POSActivityBase extends AppCompatActivity {

	/**
	 * When false, onBackPressed does nothing: no event is posted and no back handling runs.
	 */
	public boolean CanGoBack = true;
	protected transient Logger logger;
	/**
	 * True only between onResume and onPause.
	 */
	private boolean activityActive = false;
	public POSApplication app;

	public POSActivityBase()
	{
		super();
		logger = Logger.getLogger(getClass());
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent event) {
		// On finger-up outside the focused EditText, the event is dispatched first so that a tap
		// on another field can move focus there. The keyboard is hidden only if focus after the
		// dispatch is still an EditText that the tap missed.
		if (event.getAction() == MotionEvent.ACTION_UP) {
			View v = getCurrentFocus();
			if (v instanceof EditText) {
				Rect outRect = new Rect();
				v.getGlobalVisibleRect(outRect);

				if (!outRect.contains((int)event.getRawX(), (int)event.getRawY())) {
					boolean out = super.dispatchTouchEvent( event );

					View currentFocus = getCurrentFocus();

					if (currentFocus instanceof EditText) {
						outRect = new Rect();
						currentFocus.getGlobalVisibleRect(outRect);

						if (!outRect.contains((int) event.getRawX(), (int) event.getRawY())) {
							InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
							imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
						}
					}

					return out;
				}
			}
		}
		// Every other touch takes the normal path unchanged.
		return super.dispatchTouchEvent( event );
	}

	public boolean isActivityActive() {
		return activityActive;
	}

	@Override
	public void onBackPressed() {
		if (CanGoBack) {
			POSApplication.getInstance().getSessionState().post(new BackPressedEvent());
			// The event's handler pops the back stack or asks to log out; the screens' own back callbacks still
			// take the press, but with none enabled the activity is not left (nor the logout question with it).
			if (getOnBackPressedDispatcher().hasEnabledCallbacks()) super.onBackPressed();
		}
	}

	/**
	 * Skips the CanGoBack check and the BackPressedEvent and goes straight to the platform's back
	 * handling.
	 */
	public void onBackPressedBypass() {
		super.onBackPressed();
	}	//Used in PopupFragmentWrapperActivity

	/**
	 * sticky means the last posted event is also delivered when a subscriber registers; MAIN runs
	 * the handler on the UI thread.
	 */
	@Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
	public void onCaptureDeviceStateChange(DeviceStateEvent event) {
		DeviceClient deviceClient = event.device;
		int status = event.state.state;
		// Successful device connection (state 8)
		if (status == 8) {
			logger.debug("Capture Device - BelvoMex Scanner Connected and Ready To Use");
		} else {
			logger.debug("Capture Device - Connection to BelvoMex Scanner Not Ready To Use");
		}
	}

	@Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
	public void onCaptureServiceConnectionStateChange(ConnectionStateNotification event) {
		Packet p = event.packet;
		byte state = p.type;
		IndexedLabelKey payload = p.payload;
		// A missing payload counts as error id 0, so only a payload whose index is -32500 logs its
		// label as an error.
		int errId = payload != null ? payload.index : 0;

		if (errId == -32500) {
			logger.error(payload.label);
		}

		switch (state) {
			case 0:
			{
				logger.debug("Capture service disconnected, trying to restart");
				CaptureHub hub = CaptureHub.instance;
				// restart at most once every 10 minutes
				if (hub == null || System.currentTimeMillis() - hub.lastRestartTime <= 600000L) {
					break;
				}
				// The timestamp is set before reconnecting, so a disconnect during this reconnect
				// is throttled too: a restart at t=0 blocks the next one until more than 600000 ms
				// have passed.
				hub.lastRestartTime = System.currentTimeMillis();
				hub.captureClient.disconnect2();
				CaptureClient client = hub.captureClient;
				// An unbound service is launched first and connect2 gets 10; a bound one gets 0.
				if (!CaptureHub.bound) {
					CaptureServiceLauncher.launch(this);
					client.connect2(10, hub);
				} else {
					client.connect2(0, hub);
				}
				break;
			}
			case 1:
				logger.debug("Capture service disconnecting...");
				break;
			case 2:
				logger.debug("Capture service connecting...");
				break;
			case 3:
				logger.debug("Capture service connected");
				break;
			case 4:
				logger.debug("Capture service ready");
				break;
			// Any state byte outside 0 to 4 is logged as an error.
			default:
				logger.error("Connection State not found: " + state);
				break;
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		app = (POSApplication) getApplication();
	}

	@Override
	public void onPause() {
		super.onPause();
		activityActive = false;
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);

		POSApplication pg = POSApplication.getInstance();
		LoggingEventBus bus = pg.getSessionState();
		// The request code, grant results and this activity go to every subscriber on the session
		// bus, whatever the request was.
		ActivityHolder holder = new ActivityHolder();
		holder.sequence = requestCode;
		holder.ids = grantResults;
		holder.activity = this;
		bus.post(holder);

		SalesServiceLocator graph = (SalesServiceLocator)pg.getAppGraph();
		ScreenshotService screenshotService = graph.screenshotServiceProvider.get();
		ScreenshotObserver observer = screenshotService.observer;

		// once permission request 4 is granted, take the pending screenshot
		if (observer != null && requestCode == 4) {
			// An empty result array, as when a request is cancelled, gives null and skips the
			// screenshot; 0 is PackageManager.PERMISSION_GRANTED.
			Integer firstResult = grantResults.length == 0 ? null : grantResults[0];
			if (firstResult != null && firstResult.intValue() == 0) {
				try {
					observer.loadLatestScreenshot(observer.lastUri);
				} catch (Exception e) {
					observer.log.error("Screenshot error " + e);
				}
			}
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		activityActive = true;
		POSApplication.getInstance().getSessionState().post(new ActivityResumedEvent());
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		// Saving state at a point where the platform no longer allows it can throw
		// IllegalStateException; the exception is swallowed instead of crashing the activity.
		try
		{
			super.onSaveInstanceState(outState);
		}
		catch (IllegalStateException ignored) {

		}
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onScan(DataDecodedEvent holder) {
		DecodedData res = holder.decodedData;
		String value = null;
		// Null data leaves value null, and that null is still passed to handleScan.
		Charset charset = Charset.forName("UTF-8");
		byte[] b = res.data;
		if (b != null) {
			value = new String(b, charset);
		}

		POSApplication pg = POSApplication.getInstance();
		SalesServiceLocator locator = (SalesServiceLocator)pg.getAppGraph();
		BarcodeScannerController h = (BarcodeScannerController)locator.barcodeControllerProvider.get();
		h.handleScan(value);
	}
}

/*
 * Hosts the active popup fragment from PopupFragmentManager in a wrapper activity and sizes and
 * places its container from intent extras. onCreate takes the fragment, rejects one already marked
 * isPopup, then marks it and installs click and close listeners. It commits the fragment into
 * fragmentContainer synchronously and applies one of four layouts chosen by PopupType. finish
 * clears isPopup so the fragment can be hosted again. Back presses close the popup unless a back
 * stack can pop, and activity results are forwarded to the app graph's gateway. Window transitions
 * are turned off on create and on pause.
 */
package com.dorlelia.pos.activities;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentManager;

import com.dorlelia.pos.POSApplication;
import com.dorlelia.pos.R;
import com.dorlelia.pos.fragments.POSFragmentBase;

import unnamed.InjectableActivity;
import unnamed.MiscUtils;
import unnamed.PopupClosedListener;
import unnamed.PopupFragmentManager;
import unnamed.DefaultLayoutController;
import unnamed.RootClickListener;
import unnamed.SalesServiceLocator;
import kotlin.jvm.internal.Intrinsics;

public class PopupFragmentWrapperActivity extends InjectableActivity {

	public POSFragmentBase popupFragment;
	public LinearLayout fragmentContainer;
	public LinearLayout rootLayout;

	@Override
	public final void finish() {
		// A fragment still marked isPopup would be rejected by the next wrapper's onCreate.
		if(popupFragment != null) {
			popupFragment.isPopup = false;
		}
		super.finish();
	}

	@Override
	public final void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		POSApplication e = POSApplication.getInstance();

		SalesServiceLocator graph = (SalesServiceLocator)e.getAppGraph();

		// Results are passed to the gateway from the app graph rather than handled by this
		// activity.
		graph.getGateway().onActivityResult(requestCode, resultCode, data);
	}

	@Override
	public final void onBackPressed() {
		// Normal back handling runs only when either fragment manager has back stack entries.
		// Otherwise onBackPressedBypass closes the popup without the CanGoBack check or the
		// BackPressedEvent.
		if ((popupFragment != null && popupFragment.getFragmentManager() != null && popupFragment.getFragmentManager().getBackStackEntryCount() > 0) ||
				(popupFragment != null && popupFragment.isAdded() && popupFragment.getChildFragmentManager() != null && popupFragment.getChildFragmentManager().getBackStackEntryCount() > 0))
		{
			super.onBackPressed();
		}
		else
		{
			super.onBackPressedBypass();
		}
	}

	/** Called when the activity is first created. */
	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Zero animation resources make the popup appear without a transition; onPause does the
		// same when it leaves.
		overridePendingTransition(0, 0);
		setContentView(R.layout.popup_fragment_wrapper_activity);

		fragmentContainer = (LinearLayout)findViewById(R.id.fragmentContainer);
		rootLayout = (LinearLayout)findViewById(R.id.rootView);

		popupFragment = PopupFragmentManager.peekActiveFragment();

		// With no fragment, or one already hosted by another wrapper, this wrapper closes at once.
		// popupFragment is nulled first so that finish cannot clear the other wrapper's isPopup
		// flag.
		if(popupFragment == null || popupFragment.isPopup == true) {
			popupFragment = null;
			finish();
			return;
		}

		System.out.println ("--------------------------------- frag.isPopup ["+popupFragment.isPopup+"]  " + popupFragment.toString());

		popupFragment.isPopup = true;

		// A touch outside the window closes the popup.
		setFinishOnTouchOutside(true);

		rootLayout.setOnClickListener(new RootClickListener(this, this, (byte) 3));

		popupFragment.setExclusiveDialogClosedListener(new PopupClosedListener(this, this));

		Intent wrapperIntent = getIntent();
		// getExtras() must not be null. A missing int key reads as 0, so an intent without
		// PopupType gets layout 0 and a missing size gets 0.
		int popupType = wrapperIntent.getExtras().getInt("PopupType");
		int width = wrapperIntent.getExtras().getInt("_width");
		int height = wrapperIntent.getExtras().getInt("height");

		if(popupFragment != null) {
			FragmentManager fragmentManager = getSupportFragmentManager();
			androidx.fragment.app.FragmentTransaction fragmentTransaction = MiscUtils.beginTransaction(fragmentManager, getSupportFragmentManager());

			fragmentTransaction.replace(R.id.fragmentContainer, this.popupFragment, null);
			fragmentTransaction.commit();

			// Runs the committed replace now instead of on a later main-loop pass.
			fragmentManager.executePendingTransactions();

			// PopupType selects how the popup is sized and placed
			switch (popupType) {
				// Values other than 0 to 3 match no case and keep the container's XML layout.
				case 0:
				{
					// Anchored layout: the container's top-left corner sits at (x, y) and its
					// height is bounded by the space below y.
					int segmentHeight = wrapperIntent.getExtras().getInt("minHeight");
					float dimmingLevel = wrapperIntent.getExtras().getFloat("dropShadowLevel");
					int x = wrapperIntent.getExtras().getInt("x");
					int y = wrapperIntent.getExtras().getInt("y");
					POSApplication pg = POSApplication.getInstance();
					Context context = pg.getApplicationContext();
					Resources resources = context.getResources();
					DisplayMetrics metrics = resources.getDisplayMetrics();
					// For example, a 1920 px screen with y = 400 leaves 1520 px. That value caps
					// the fragment's height and, when the height extra is -1, becomes its exact
					// height.
					int availableHeight = metrics.heightPixels - y;

					if (height == -1)
						((DefaultLayoutController) popupFragment._layoutController).exactHeight = availableHeight;

					((DefaultLayoutController) popupFragment._layoutController).maxHeight = availableHeight;
					((DefaultLayoutController) popupFragment._layoutController).minHeight = segmentHeight;

					// The container gets the requested width and height, and its margins move it
					// to the anchor point.
					LinearLayout.LayoutParams containerParams = (LinearLayout.LayoutParams) this.fragmentContainer.getLayoutParams();
					containerParams.gravity = (Gravity.TOP | Gravity.LEFT);
					containerParams.width = width;
					containerParams.height = height;
					containerParams.leftMargin = x;
					containerParams.topMargin = y;

					WindowManager.LayoutParams windowLayoutParams = getWindow().getAttributes();
					windowLayoutParams.dimAmount = dimmingLevel;
					// A transparent window background leaves only the positioned container
					// visible.
					this.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

					this.fragmentContainer.setLayoutParams(containerParams);
				}
				break;

				// Fixed size and centered; height also serves as the fragment's minimum height and
				// width as its maximum width.
				case 1:
				{
					LinearLayout.LayoutParams containerParams = (LinearLayout.LayoutParams)this.fragmentContainer.getLayoutParams();
					containerParams.width = width;
					containerParams.height = height;
					((DefaultLayoutController)popupFragment._layoutController).minHeight = height;
					((DefaultLayoutController)popupFragment._layoutController).maxWidth = width;
					this.fragmentContainer.setLayoutParams(containerParams);

					rootLayout.setGravity(Gravity.CENTER);
				}
				break;

				case 2:
				{
					// Centered, with maximum size taken from the maxHeight and _maxWidth extras.
					int segmentHeight = wrapperIntent.getExtras().getInt("maxHeight");
					int segmentWidth = wrapperIntent.getExtras().getInt("_maxWidth");

					POSApplication pg = POSApplication.getInstance();
					Context context = pg.getApplicationContext();
					Resources resources = context.getResources();
					DisplayMetrics metrics = resources.getDisplayMetrics();

					// Each bound is clamped to the screen, so a 2000 px max height on a 1920 px
					// screen becomes 1920.
					if (segmentHeight > metrics.heightPixels)
						segmentHeight = metrics.heightPixels;
					if (segmentWidth > metrics.widthPixels)
						segmentWidth = metrics.widthPixels;

					((DefaultLayoutController)popupFragment._layoutController).maxHeight = segmentHeight;
					((DefaultLayoutController)popupFragment._layoutController).maxWidth = segmentWidth;

					rootLayout.setGravity(Gravity.CENTER);
				}
				break;

				// Centered at the fragment's own size; only the dim level is set.
				case 3:
				{
					float dimmingLevel = wrapperIntent.getExtras().getFloat("dropShadowLevel");
					rootLayout.setGravity(Gravity.CENTER);
					WindowManager.LayoutParams windowLayoutParams = getWindow().getAttributes();
					windowLayoutParams.dimAmount = dimmingLevel;
				}
				break;
			}
		} else
			Intrinsics.throwUninitializedPropertyAccessException("frag");
	}

	@Override
	public final void onPause() {
		super.onPause();
		// Turns off the exit transition as well.
		overridePendingTransition(0, 0);
	}
}

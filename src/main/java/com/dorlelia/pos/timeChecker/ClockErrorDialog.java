package com.dorlelia.pos.timeChecker;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorlelia.pos.R;
import com.dorlelia.pos.utilities.analytics.AnalyticEventName;

import java.util.List;


import org.apache.log4j.Logger;

import unnamed.Analytics;
import unnamed.AnalyticEvent;
import unnamed.ClockErrorDialogBinding;
import unnamed.DualButtonPanel;
import androidx.fragment.app.DialogFragment;
import unnamed.FragmentDialog;
import kotlin.jvm.internal.Intrinsics;
import unnamed.LayoutSizes;
import unnamed.TimeZoneMismatch;
import unnamed.TimeZoneSnapshot;
import unnamed.Unreachable;
import unnamed.UtcClockSkew;
import unnamed.ViewDataBinding;

/**
 * Dialog that lists the clock errors passed under ERRORS_KEY; build it through Companion.create.
 */
public final class ClockErrorDialog extends DialogFragment {

	public ClockErrorDialog() {
		super();
		// Not cancelable, so back or an outside touch cannot dismiss it.
		setCancelable(false);
	}

	public boolean mismatchEventTracked = false;

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Restored from saved state so a recreated dialog does not log the mismatch event again.
		mismatchEventTracked = savedInstanceState != null
				&& savedInstanceState.getBoolean("MISMATCH_EVENT_TRACKED_KEY");
	}

	@NonNull
	@Override
	public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
		return new FragmentDialog(this, requireContext(), getTheme(), (byte) 4);
	}

    public DualButtonPanel binding;

    @NonNull
    @Override
	public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        DualButtonPanel inflated = (DualButtonPanel) ViewDataBinding.inflateInternal(inflater, R.layout.clock_error_dialog, container, false, null);
        ClockErrorDialogBinding bindingImpl = (ClockErrorDialogBinding) inflated;
        bindingImpl.mTimeChecker = this;
        // After setting mTimeChecker, mark it dirty and request a rebind so the layout picks it
        // up.
        synchronized (bindingImpl) {
            bindingImpl.mDirtyFlags |= 1L;
        }
        bindingImpl.notifyPropertyChanged(2);
        bindingImpl.requestRebind();
        // The view's lifecycle owner is used, so bound observers stop when the view is destroyed,
        // not when the fragment is.
        inflated.setLifecycleOwner(getViewLifecycleOwner());
        binding = inflated;
        View view = inflated.mRoot;
        return view;
    }

	@Override
	public void onResume() {
		super.onResume();
		// The dialog or its window may be null, so width and gravity are set only when both exist.
		Dialog dialog = getDialog();
		if (dialog != null) {
			Window window = dialog.getWindow();
			if (window != null) {
				window.setLayout(LayoutSizes.INSTANCE.standard, WindowManager.LayoutParams.WRAP_CONTENT);
			}
		}
		dialog = getDialog();
		if (dialog != null) {
			Window window = dialog.getWindow();
			if (window != null) {
				window.setGravity(Gravity.CENTER);
			}
		}
	}

	@Override
	public void onSaveInstanceState(@NonNull Bundle outState) {
		super.onSaveInstanceState(outState);
		outState.putBoolean("MISMATCH_EVENT_TRACKED_KEY", mismatchEventTracked);
	}

	@Override
	public void onStart() {
		super.onStart();
		// Track the mismatch dialog once, and only while it is actually showing.
		if (mismatchEventTracked) return;
		Dialog dialog = getDialog();
		// onStart can run before the dialog is showing; nothing is recorded then, and a later
		// onStart tries again.
		if (dialog == null || !dialog.isShowing()) return;
		Bundle arguments = getArguments();
		if (arguments == null) return;
		ClockErrors errors = arguments.getParcelable("ERRORS_KEY");
		if (errors == null) return;
		TimeZoneOffsetDoesNotMatchHub zoneMismatch = errors.getTimeZoneOffsetDoesNotMatchHub();
		if (zoneMismatch == null) return;
		// Set before the tracker and analytics calls, so a refused or failed record is not retried
		// by this instance.
		mismatchEventTracked = true;

		TimeZoneSnapshot snapshot = new TimeZoneSnapshot(
				zoneMismatch.getHubId(),
				zoneMismatch.getHubDstEnabled(),
				zoneMismatch.getHubOffsetSeconds(),
				zoneMismatch.getAndroidZone(),
				zoneMismatch.getAndroidOffsetSeconds()
		);

		// The tracker refuses when the snapshot differs from its last one, or when this kind was
		// already recorded for it; no event is sent then.
		if (!TimeZoneDiagnosticTracker.instance
				.recordDiagnostic(snapshot, TimeZoneDiagnosticKind.MismatchDialogShown)) {
			return;
		}

		// Analytics errors are logged and swallowed, so onStart always completes.
		try {
			Analytics.Companion.getInstance();
			AnalyticEvent event = new AnalyticEvent(AnalyticEventName.TimeZoneMismatchDialogShown);
			event.putString("HubTimeZoneId", zoneMismatch.getHubId());
			event.putBoolean("HubDstEnabled", zoneMismatch.getHubDstEnabled());
			// putInt takes the value first and the key second.
			event.putInt(zoneMismatch.getHubOffsetSeconds(), "HubOffsetSeconds");
			event.putString("AndroidTimeZoneId", zoneMismatch.getAndroidZone());
			event.putInt(zoneMismatch.getAndroidOffsetSeconds(), "AndroidOffsetSeconds");
			Analytics.getInstance().logEvent(event);
		} catch (Throwable e) {
			Logger.getLogger(ClockErrorDialog.class).warn("Failed to track time zone mismatch dialog", e);
		}
	}

	@Override
	public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		Bundle arguments = getArguments();
		if (arguments != null) {
			ClockErrors errors = arguments.getParcelable("ERRORS_KEY");
			if (errors != null) {
				// The message is built only when ERRORS_KEY holds a ClockErrors; otherwise the
				// text is left unset.
				new ClockErrorTextUpdater(this).invoke(errors);
			}
		}
	}

	public static final Companion Companion = new Companion(0);

	public static final class Companion {
		public Companion(int i) {
			this();
		}

		/**
		 * Takes the first UtcClockSkew and the first TimeZoneMismatch; either may be absent.
		 * TimeCheckFailed is skipped. Any other result seen before the match goes to
		 * Unreachable.fail and makes this return null. An empty list gives two nulls.
		 */
		public static ClockErrorDialog create(List<? extends TimeCheckResult> results) {
			Bundle bundle = new Bundle();

			// The first UTC clock skew, rounded to whole minutes
			UtcClockOffset utcOffset = null;
			for (TimeCheckResult result : results) {
				if (result instanceof UtcClockSkew) {
					// Converting to whole minutes and back means no seconds appear in the text.
					utcOffset = new UtcClockOffset(((UtcClockSkew) result).wholeMinutesText());
					break;
				}
				if (!(result instanceof TimeZoneMismatch) && !Intrinsics.areEqual(result, TimeCheckResult.TimeCheckFailed.instance)) {
					Unreachable.fail();
					return null;
				}
			}

			TimeZoneOffsetDoesNotMatchHub zoneMismatch = null;
			for (TimeCheckResult result : results) {
				if (result instanceof TimeZoneMismatch) {
					TimeZoneMismatch mismatch = (TimeZoneMismatch) result;
					zoneMismatch = new TimeZoneOffsetDoesNotMatchHub(
							mismatch.getHubTimeZoneId(),
							mismatch.getHubDstEnabled(),
							mismatch.hubOffsetText(),
							mismatch.getAndroidTimeZoneId(),
							mismatch.androidOffsetText(),
							(int) mismatch.hubOffsetSeconds(),
							(int) mismatch.androidOffsetSeconds()
					);
					break;
				}
				if (!(result instanceof UtcClockSkew) && !Intrinsics.areEqual(result, TimeCheckResult.TimeCheckFailed.instance)) {
					Unreachable.fail();
					return null;
				}
			}

			// Both values may be null; the dialog then shows an empty message.
			bundle.putParcelable("ERRORS_KEY", new ClockErrors(utcOffset, zoneMismatch));

			ClockErrorDialog dialog = new ClockErrorDialog();
			dialog.setArguments(bundle);
			return dialog;
		}

		private Companion() {}
	}
}
